// Stand-in for the ad service's AdRequest: only the members the app calls. It carries nothing;
// no ad is ever requested from anywhere.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
