package seldelio.findthedifference;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that keeps the coordinates of the last press in touchPoint. The play screen forwards
 * each press here after scoring it.
 */
public class TouchImage extends ImageView {
    Paint paint = new Paint();                 //Paint class Paints the style

    //constructor
    public TouchImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        {
            //Style of paint
            paint.setColor(Color.BLUE); //sets the color
            paint.setStyle(Paint.Style.STROKE); //sets the style
            paint.setStrokeWidth(4);
        }
    }
    TouchPoint touchPoint=new TouchPoint(); //TouchPoint stores the coordinates of the last touch
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    //This method is used to get the touch coordinates
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchPoint.touchX = event.getX();
            touchPoint.touchY = event.getY();
            invalidate();
        }
        // Returns true for every action, so the event is always consumed.
        return true;
    }

    //Acts as a container to store touchX and touchY values
    class TouchPoint
    {
        float touchX, touchY;

    }
}
