/*
 * One callback object serves several listener interfaces by keeping a single target and casting it
 * inside each callback. The constructor overload decides which callback may be used, since each
 * method casts target to the one type it expects. The permission-result callback reads a map of
 * grant flags and shows a granted or denied toast on the images fragment. The refresh callback
 * re-checks permissions on the videos fragment and then stops the pull-to-refresh spinner.
 */
package com.app.nativex.statussaver.fragments;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.R;

import g5.b0_2;

import h4.c1_2;
import h4.q0_2;
import h4.r1_2;
import h4.x0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.tasks2.s_2;

import y4.r_2;

public final class FragmentCallbacks
        implements ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener,
        d6.o_2.a_2,
        m4.a_2.d_2,
        r_2.g_2,
        b0_2.a_2,
        com.google.android.exoplayer2.source.rtsp.b_2.a_2,
        l4.b_2 {

    /**
     * Holds whatever the constructor received. Calling a callback that does not match the
     * constructor used throws ClassCastException at its cast.
     */
    public final Object target;

    @Override
    public final void a(Object object) {
        c1_2 clientDeathRecipient = (c1_2) this.target;
        r1_2.c_2 serviceConnection = (r1_2.c_2) object;
        serviceConnection.w(clientDeathRecipient);
    }

    @Override
    public final void onActivityResult(Object object) {
        WhatsappRecentImagesFragment imagesFragment = (WhatsappRecentImagesFragment) this.target;
        Map result = (Map) object;
        Iterator iterator = result.values().iterator();
        boolean granted = true;

        // The loop stops at the first false value. An empty map leaves granted true, so an empty
        // result counts as granted. Example: {READ=true, WRITE=false} ends with granted false.
        while (iterator.hasNext() && granted) {
            Boolean permission = (Boolean) iterator.next();
            granted = permission;
        }

        if (granted) {

            Toast.makeText(imagesFragment.getActivity(), imagesFragment.getResources().getString(R.string.permissiion_granted), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(imagesFragment.getActivity(), imagesFragment.getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final int e(Object object) {

        q0_2 clientDeathRecipient = (q0_2) this.target;
        y4.m_2 serviceConnection = (y4.m_2) object;
        int selected = -1;

        // The boolean from serviceConnection.e becomes 1 or 0, and if that call throws r_2.c_2 the
        // method returns -1.
        try {
            selected = serviceConnection.e(clientDeathRecipient) ? 1 : 0;
        } catch (r_2.c_2 unused) {
        }

        return selected;
    }

    @Override
    public final void onRefresh() {

        WhatsappRecentVideosFragment videosFragment = (WhatsappRecentVideosFragment) this.target;

        List<Object> uncheckedList = new ArrayList<>();

        // checkPermissionState runs before the spinner is cleared, so the refresh indicator stays
        // until that call returns.
        videosFragment.checkPermissionState();
        videosFragment.swipeRefresh.setRefreshing(false);
    }

    public FragmentCallbacks(WhatsappRecentImagesFragment target) {
        this.target = target;
    }

    public FragmentCallbacks(WhatsappRecentVideosFragment target) {
        this.target = target;
    }

    public FragmentCallbacks(com.google.android.exoplayer2.drm.f_2 target) {
        this.target = target;
    }

    public FragmentCallbacks(com.google.android.exoplayer2.source.rtsp.f_2.d_2 target) {
        this.target = target;
    }

    public FragmentCallbacks(c1_2 target) {
        this.target = target;
    }

    public FragmentCallbacks(q0_2 target) {
        this.target = target;
    }

    public FragmentCallbacks(m4.l_2 target) {
        this.target = target;
    }

    public FragmentCallbacks(m4.p_2 target) {
        this.target = target;
    }

    public FragmentCallbacks(s_2 target) {
        this.target = target;
    }

    @Override
    public final com.google.android.exoplayer2.drm.f_2 b(x0_2 object) {
        return (com.google.android.exoplayer2.drm.f_2) this.target;
    }

    @Override
    public final long c(long object) {
        return ((m4.p_2) this.target).g(object);
    }
}
