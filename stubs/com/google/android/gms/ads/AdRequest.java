// Stand-in for Google's old ads API, which no registry serves: a request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * This builder offers only build(); the library's builder also has setters such as
     * addTestDevice and addKeyword.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
