// Stand-in for the project's build here: a small replacement of the picker library (no registry serves it).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
