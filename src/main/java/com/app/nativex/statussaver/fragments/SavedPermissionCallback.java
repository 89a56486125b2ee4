/*
 * Serves the saved-files screen both as the result callback of a multiple-permission request and
 * as its pull-to-refresh listener. A fully granted result swaps the permission layout for the list
 * and loads the saved files. A refresh reloads only when StorageUtils reports that no request is
 * required.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.R;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import utils.StorageUtils;

public final class SavedPermissionCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener
{
public final WhatsappSavedFragment fragment;
    @Override
    public void onActivityResult(final Object o) {
        final Map map = (Map)o;
        Objects.requireNonNull(fragment);
        // every requested permission has to be granted
        final Iterator<Boolean> iterator = map.values().iterator();
        // The loop stops at the first false; an empty result map leaves b true and counts as
        // granted.
        boolean b = true;
        while (iterator.hasNext() && b) {
            b = iterator.next();
        }
        if (b) {
            fragment.permissionLayout.setVisibility(View.GONE);
            fragment.swipeRefreshLayout.setVisibility(View.VISIBLE);
            fragment.loadSavedFiles();
            return;
        }
        // On a denial both layouts stay as they were and only a long toast is shown.
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        Objects.requireNonNull(fragment);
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
