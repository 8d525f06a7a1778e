/*
 * Fills the holder's three annotated view fields by finding each id under the source view and
 * checking its type, then clears them again on unbind. ButterKnife.bind in the holder creates this
 * binding. findRequiredViewAsType throws, naming the field, when a view is missing or has another
 * type.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage.holders;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class HotelRoomInfoShowHolder_ViewBinding implements Unbinder {
    private HotelRoomInfoShowHolder target;

    public HotelRoomInfoShowHolder_ViewBinding(HotelRoomInfoShowHolder target, View source) {
        this.target = target;

        target.roomNameTextView = Utils.findRequiredViewAsType(source, R.id.roomNameTextView, "field 'roomNameTextView'", TextView.class);
        target.roomAccountTextView = Utils.findRequiredViewAsType(source, R.id.roomAccountTextView, "field 'roomAccountTextView'", TextView.class);
        target.loginButtonCardView = Utils.findRequiredViewAsType(source, R.id.loginButtonCardView, "field 'loginButtonCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        HotelRoomInfoShowHolder target = this.target;
        // unbind may run only once: target is set to null first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomNameTextView = null;
        target.roomAccountTextView = null;
        target.loginButtonCardView = null;
    }
}
