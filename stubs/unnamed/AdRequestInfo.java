/*
 * Stand-in for the ad service's ad request (the ad service is not rebuilt here). It carries
 * nothing: the stand-in's loads always succeed.
 */
package unnamed;

public class AdRequestInfo {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequestInfo build() {
            return new AdRequestInfo();
        }
    }
}
