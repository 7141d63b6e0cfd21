package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP calls to the promoted-apps server at AppConstants.appsServerUrl, run on the caller's
 * thread.
 */
public final class ApiClient {

    /**
     * A reply with a 2xx code goes to onSuccess; any other reply, with its code and body, and a
     * call that got no reply, with code 0 and the error's message, go to onFailure.
     */
    public interface Callback {
        void onSuccess(int code, String content);

        void onFailure(int code, String content);
    }

    private ApiClient() {
    }

    /**
     * Asks path on the server with params, a form-encoded query: in the body of a POST when post
     * is true, else after the URL of a GET.
     */
    public static void request(String path, String params, boolean post, Callback callback) {
        try {
            String url = AppConstants.appsServerUrl + path + (post ? "" : "?" + params);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(params.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            boolean success = code >= 200 && code < 300;
            String content = read(success ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (success) {
                callback.onSuccess(code, content);
            } else {
                callback.onFailure(code, content);
            }
        } catch (IOException e) {
            callback.onFailure(0, String.valueOf(e.getMessage()));
        }
    }

    private static String read(InputStream input) throws IOException {
        if (input == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = input.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        input.close();
        return bytes.toString("UTF-8");
    }
}
