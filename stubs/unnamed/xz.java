/*
 * Stand-in for the ad service's banner size (the ad service is not rebuilt here): g is the
 * standard banner, 50 dp high.
 */
package unnamed;

public final class xz {

    public static final xz g = new xz(50);

    public final int heightDp;

    private xz(int heightDp) {
        this.heightDp = heightDp;
    }
}
