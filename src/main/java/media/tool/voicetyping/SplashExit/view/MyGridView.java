package media.tool.voicetyping.SplashExit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // With wrap_content height, measure all rows so the grid is not scrollable itself.
    @Override
    @SuppressLint({"WrongConstant"})
    protected void onMeasure(int i, int i2) {
        // -2 equals WRAP_CONTENT, and Integer.MIN_VALUE equals the AT_MOST mode. MAX_VALUE >> 2
        // (536870911) is the largest size the spec's 30-bit field holds.
        super.onMeasure(i, getLayoutParams().height == -2 ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE) : i2);
    }

}
