package com.braberex.plugin;

import android.os.Handler;
import android.os.Message;

/** Hands the plugin's messages 104 to 109 on to AdManager, on the main looper. */
class MessageCallback implements Handler.Callback {
	@Override
	public boolean handleMessage(Message msg) {
		AdManager.onMessage(msg.what);
		return true;
	}
}
