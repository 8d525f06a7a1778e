/*
 * A RelativeLayout that carries an integer areaID for callers to set and read; it defaults to 0.
 * The onMeasure override only delegates to RelativeLayout.
 */
package com.obverio.view.myWidget.myLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AreaRelativeLayout extends RelativeLayout {

    public AreaRelativeLayout(Context context) {
        super(context);
    }
    public AreaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public AreaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Package-private, so code in the same package can also read it directly.
     */
    int areaID;
    public void setAreaID(int areaID)
    {
        this.areaID = areaID;
    }
    public int getAreaID(){
        return areaID;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
