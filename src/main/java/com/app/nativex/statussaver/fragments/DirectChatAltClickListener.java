/*
 * Click handler that starts the stored intent from the stored DirectChatFragment with request code
 * 17, so the result returns to that fragment's result callback.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Intent;
import android.view.View;

public final class DirectChatAltClickListener implements View.OnClickListener {
    public final Intent intent;
    public final DirectChatFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(this.intent, 17);
    }

    public DirectChatAltClickListener(DirectChatFragment directChatFragment, Intent intent) {
        this.fragment = directChatFragment;
        this.intent = intent;
    }
}
