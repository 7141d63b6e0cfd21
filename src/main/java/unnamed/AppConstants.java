package unnamed;

/**
 * The app's links and texts, and the address of the promoted-apps server.
 */
public final class AppConstants {

    /**
     * The promoted-apps server that the exit screen asks and that serves the privacy page. It
     * points at this machine, where stubs/appsserver stands in for it (see README).
     */
    public static String appsServerUrl = "http://localhost:8765/";

    public static final String appId = "seldelio.findthedifference";

    public static final String developerName = "Find the Difference team";

    public static final String moreAppsUrl = "market://search?q=pub:" + developerName;

    public static final String shareMessage = "Spot the differences between two pictures before the time runs out!";

    public static final String PRIVACY_POLICY_URL = appsServerUrl + "privacy.html";

    private AppConstants() {
    }
}
