/*
 * Stand-in for the Google Mobile Ads request (play-services-ads), an ad service that is not rebuilt:
 * a request that asks for nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
