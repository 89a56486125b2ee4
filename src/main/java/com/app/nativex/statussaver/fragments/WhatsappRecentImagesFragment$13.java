package com.app.nativex.statussaver.fragments;

/**
 * Empty task; running it has no effect.
 */
class WhatsappRecentImagesFragment$13 implements Runnable {
    @Override
    public void run() {
    }
}
