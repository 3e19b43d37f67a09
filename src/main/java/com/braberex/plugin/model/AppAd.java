package com.braberex.plugin.model;

/** An app to advertise: a row of the more-games list or an app of the exit prompt. */
public class AppAd {
	public String packageName;
	public String url;
	public String imageUrl;
	public String title;
	public String summary;
	public String name;
	public String description;
	public String iconUrl;
}
