package com.app.nativex.statussaver.fragments;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import utils.StorageUtils;

/**
 * Handles the saved screen's permission result and its pull-to-refresh.
 */
public final class SavedPermissionCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener
{
public final WhatsappSavedFragment fragment;
    @Override
    public void onActivityResult(final Object o) {
        final WhatsappSavedFragment fragment = this.fragment;
        final Map map = (Map)o;
        final int requestCode = WhatsappSavedFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        // every requested permission has to be granted
        final Iterator<Boolean> iterator = map.values().iterator();
        boolean b = true;
        // Stops at the first denied permission; an empty result map counts as granted.
        while (iterator.hasNext() && b) {
            b = iterator.next();
        }
        if (b) {
            fragment.permissionLayout.setVisibility(8);
            fragment.swipeRefreshLayout.setVisibility(0);
            fragment.loadSavedFiles();
            return;
        }
        Toast.makeText(fragment.getActivity(), (CharSequence)fragment.getResources().getString(R.string.permission_denied), 1).show();
    }

    @Override
    public void onRefresh() {
        final WhatsappSavedFragment fragment = this.fragment;
        final int requestCode = WhatsappSavedFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        new ArrayList<>();
        // Files are reloaded only when no permission request is needed; the spinner is stopped
        // either way.
        if (!StorageUtils.isRequestRequired()) {
            fragment.loadSavedFiles();
        }
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    public SavedPermissionCallback(WhatsappSavedFragment fragment, int i) {
        this.fragment = fragment;
    }
}
