/*
 * Feeds a grid from three lists that the caller supplies; the adapter keeps them by reference and
 * does not copy them. The row count follows the names list, and getItem returns the app's link
 * rather than its name. Each bind reuses or inflates a cell, sets the app's name, clears the icon,
 * and starts a background thread. That thread downloads and decodes the icon, then posts it back
 * to the view's thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import seldelio.findthedifference.R;

/**
 * The exit screen's grid: a cell an app, its name under its icon. The three lists hold the same
 * app at the same index.
 */
public class ExitAppsAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> appUrls;
    private final ArrayList<String> imageUrls;
    private final ArrayList<String> appNames;

    public ExitAppsAdapter(Context context, ArrayList<String> appUrls, ArrayList<String> imageUrls,
                           ArrayList<String> appNames) {
        this.context = context;
        this.appUrls = appUrls;
        this.imageUrls = imageUrls;
        this.appNames = appNames;
    }

    @Override
    public int getCount() {
        // getView and getItem read the other two lists at the same position, so each of those
        // lists needs at least as many entries as appNames.
        return appNames.size();
    }

    @Override
    public Object getItem(int position) {
        return appUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.exit_app_item, parent, false);
        ((TextView) cell.findViewById(R.id.app_name)).setText(appNames.get(position));
        final ImageView icon = cell.findViewById(R.id.app_icon);
        final String imageUrl = imageUrls.get(position);
        // The tag tells a recycled cell's late icon from the one it shows now.
        icon.setTag(imageUrl);
        // Clearing the icon first stops a recycled cell from showing the previous app's icon until
        // the new one arrives.
        icon.setImageDrawable(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream input = new URL(imageUrl).openStream()) {
                    // decodeStream returns null for data it cannot decode, and setting that null
                    // leaves the icon empty.
                    final Bitmap bitmap = BitmapFactory.decodeStream(input);
                    icon.post(new Runnable() {
                        @Override
                        public void run() {
                            // The check runs on the view's thread after the download. Suppose a
                            // cell bound to app 0 is rebound to app 5 while app 0's icon is
                            // loading: the tag now holds app 5's URL, the equals test fails, and
                            // app 0's bitmap is dropped.
                            if (imageUrl.equals(icon.getTag())) {
                                icon.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (IOException e) {
                    // A failed download leaves the icon empty, and nothing retries it.
                    e.printStackTrace();
                }
            }
        }).start();
        return cell;
    }
}
