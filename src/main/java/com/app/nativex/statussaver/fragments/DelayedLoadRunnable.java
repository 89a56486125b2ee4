/*
 * A Runnable with an empty run method; posting or calling it does nothing.
 */
package com.app.nativex.statussaver.fragments;

class DelayedLoadRunnable implements Runnable {
	@Override
	public void run() {

	}
}
