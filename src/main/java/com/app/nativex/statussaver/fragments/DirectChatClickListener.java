/*
 * Starts the stored intent for a result from the stored DirectChatFragment under request code 17
 * on each click, the same as DirectChatAltClickListener.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Intent;
import android.view.View;

public final class DirectChatClickListener implements View.OnClickListener {
    public final Intent intent;
    public final DirectChatFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(this.intent, 17);
    }

    public DirectChatClickListener(DirectChatFragment directChatFragment, Intent intent) {
        this.fragment = directChatFragment;
        this.intent = intent;
    }
}
