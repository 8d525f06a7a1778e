/*
 * Adds nothing to Holder_D; it reuses the same view lookups under a separate type.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;

public class Holder_2D extends Holder_D {

    public Holder_2D(View sessionView) {
        super(sessionView);
    }

}
