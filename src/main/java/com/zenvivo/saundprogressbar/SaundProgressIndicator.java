/*
 * A TextView subclass that only chains its three constructors down to TextView's and adds no
 * behaviour of its own.
 */
package com.zenvivo.saundprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SaundProgressIndicator extends TextView {

    public SaundProgressIndicator(Context context) {
        this(context, null);
    }

    public SaundProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaundProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
