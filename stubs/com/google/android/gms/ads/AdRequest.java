// Stand-in for the Mobile Ads SDK's AdRequest: what an ad is asked with.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	private final List<String> testDevices;

	private AdRequest (List<String> testDevices) {
		this.testDevices = testDevices;
	}

	public static class Builder {
		private final ArrayList<String> testDevices = new ArrayList<String>();

		/** Marks a device as a test device. */
		public Builder b (String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		/** A new request. */
		public AdRequest a () {
			return new AdRequest(new ArrayList<String>(testDevices));
		}
	}
}
