package com.braberex.plugin.ads;

/** The house ad: its title, its downloaded image and the url it opens. */
public class AdItem {
	public String title;
	public String imagePath;
	public String url;
}
