package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the level images that the levels XML names in assets.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * The decoded image, or null when the asset can't be read.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        try (InputStream input = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
