/*
 * Stand-in for the Google AdMob SDK interface com.google.ads.Ad.
 * It behaves like the network when it has no ad to give.
 */
package com.google.ads;

/** Marks an ad object passed to listeners. */
public interface Ad {
}
