/*
 * Fills one recycler row with a room's building, floor and room label and its account name, and
 * passes taps on the login card to a registered callback along with that row's data model.
 * viewItemInitial binds the three annotated views through ButterKnife, which must happen before
 * viewItemUpdate touches them. viewItemUpdate casts the holder's model to RecyclerViewDataModel
 * and reads its RoomInfo. The callback is read at tap time rather than when the row is filled, so
 * a callback set later still takes effect.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage.RecyclerViewDataModel;

public class HotelRoomInfoShowHolder extends BaseRecyclerViewHolder {
    private final String TAG = getClass().getSimpleName();
    private Callback callback;
    @BindView(R.id.roomNameTextView)
    TextView roomNameTextView;
    @BindView(R.id.roomAccountTextView)
    TextView roomAccountTextView;
    @BindView(R.id.loginButtonCardView)
    CardView loginButtonCardView;

    public HotelRoomInfoShowHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // Zero width means this row has no hidden-layout button, and the matching listener setter
        // below accordingly does nothing.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }

    @Override
    protected void viewItemUpdate() {
        // The base holder's model must be a RecyclerViewDataModel, or this cast throws
        // ClassCastException.
        RecyclerViewDataModel dataModel = (RecyclerViewDataModel)this.dataModel;

        RoomInfo roomInfo = dataModel.getRoomInfo();
        // The parts are joined as they come, with no padding. For example, building 2, floor 3,
        // room 15 gives the label prefix followed by 2_3_15.
        String roomInfoText = "房间号: " +
                roomInfo.getBuildingNumber() +
                "_" +
                roomInfo.getFloor() +
                "_" +
                roomInfo.getRoomNumber();
        roomNameTextView.setText(roomInfoText);
        roomAccountTextView.setText(roomInfo.getUserName());


        // Each update installs a new listener over the old one, so a recycled row reports the
        // model it was most recently filled with.
        loginButtonCardView.setOnClickListener(v -> {
            if (callback != null) {
                callback.loginButtonAction(dataModel);
            }
        });
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this, itemView);
    }

    public static int getLayoutResID() {
        return R.layout.holder_hotel_room_info_show;
    }

    public interface Callback {
        void loginButtonAction(RecyclerViewDataModel dataModel);
    }
}
