package com.braberex.plugin;

/** Whether the config turns analytics on. */
public class UserAnalysis {
	private final boolean enabled;

	UserAnalysis(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
