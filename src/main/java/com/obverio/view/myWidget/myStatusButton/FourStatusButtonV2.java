/*
 * Variant of FourStatusButton that uses a second set of drawables and shows a status by background
 * alone, leaving text and text colour as they are. Pending and unknown share one drawable, and
 * both disabled drawables are the same.
 */
package com.obverio.view.myWidget.myStatusButton;

import android.content.Context;
import android.util.AttributeSet;

import com.obverio.activity.R;
import com.obverio.common.util.L;

public class FourStatusButtonV2 extends FourStatusButton {
    public final String TAG = FourStatusButtonV2.class.getSimpleName();

    public FourStatusButtonV2(Context context) {
        this(context, null);
    }

    public FourStatusButtonV2(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public FourStatusButtonV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs after the base constructor, so these ids replace the base defaults before any status is
     * rendered.
     */
    private void init(Context context) {
        bg_on = R.drawable.home_switch_on_v2;
        bg_off = R.drawable.home_switch_off_v2;
        bg_pending = R.drawable.home_switch_pending_v2;
        bg_unknow = R.drawable.home_switch_pending_v2;
        bg_ctrl_disable_on = R.drawable.home_switch_ctrl_disable_v2;
        bg_ctrl_disable_off = R.drawable.home_switch_ctrl_disable_v2;
    }

    @Override
    public void setCheckedNotOnclick(int status) {
        if (lock() == false) {
            L.e(TAG, "Can not lock! setCheckedNotOnclick fail");
            return;
        }
        if (ctrlEnable) {
            switch (status) {
                // Unlike the base version, a pending status here starts no timeout; only
                // startCountDown arms one.
                case 2:
                    setBackgroundResource(bg_pending);
                    break;
                case 1:
                    setBackgroundResource(bg_on);
                    break;
                case 0:
                    setBackgroundResource(bg_off);
                    break;
                case 3:
                    setBackgroundResource(bg_unknow);
                    break;
                default:
            }
            setEnabled(true);
        } else {
            // When control is disabled, every status other than 1, including values outside 0..3,
            // shows the disabled-off drawable.
            switch (status) {
                case 1:
                    setBackgroundResource(bg_ctrl_disable_on);
                    break;
                case 0:
                default:
                    setBackgroundResource(bg_ctrl_disable_off);
            }
        }
        btnStatus = status;
        unlock();
    }
}
