/*
 * Binds the holder_auto_conf_device_select_action_info layout. Its RelativeLayout root contains an
 * ApplianceDetailInfoLayout, a selection button container and a selection image. The inflate
 * overloads build the view tree and delegate to bind, which resolves the three children by id in
 * order. bind either returns a populated instance or throws for the first id it cannot find.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.commViewItem.ApplianceDetailInfoLayout;
import com.lorverio.activity.R;

/**
 * HolderAutoConfDeviceSelectActionInfoBinding ViewBinding实现类
 * <p>
 * 对应视图文件：{@link com.lorverio.activity.R.layout#holder_auto_conf_device_select_action_info}
 */
public final class HolderAutoConfDeviceSelectActionInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the custom ApplianceDetailInfoLayout, so the view at this id must be of that class.
     * The generic result of findChildViewById is assigned to this type in bind, and a view of
     * another class would fail with ClassCastException there.
     */
    @NonNull
    public final ApplianceDetailInfoLayout detailInfoLayout;

    @NonNull
    public final RelativeLayout selectedButtonBgLayout;

    @NonNull
    public final ImageView selectedImageView;

    private HolderAutoConfDeviceSelectActionInfoBinding(@NonNull RelativeLayout rootView,
                                                        @NonNull ApplianceDetailInfoLayout detailInfoLayout,
                                                        @NonNull RelativeLayout selectedButtonBgLayout,
                                                        @NonNull ImageView selectedImageView) {
        this.rootView = rootView;
        this.detailInfoLayout = detailInfoLayout;
        this.selectedButtonBgLayout = selectedButtonBgLayout;
        this.selectedImageView = selectedImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAutoConfDeviceSelectActionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created without parent layout
        // params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAutoConfDeviceSelectActionInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated RelativeLayout. With true the
        // inflater would return the parent, and the cast in bind would no longer receive the
        // layout root.
        View root = inflater.inflate(R.layout.holder_auto_conf_device_select_action_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAutoConfDeviceSelectActionInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order follows the fields. If both detailInfoLayout and selectedImageView are
            // absent, only detailInfoLayout is reported, because the first failure ends the block.
            id = R.id.detailInfoLayout;
            ApplianceDetailInfoLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoLayout == null) {
                break missingId;
            }

            id = R.id.selectedButtonBgLayout;
            RelativeLayout selectedButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedButtonBgLayout == null) {
                break missingId;
            }

            id = R.id.selectedImageView;
            ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageView == null) {
                break missingId;
            }

            return new HolderAutoConfDeviceSelectActionInfoBinding((RelativeLayout) rootView,
                    detailInfoLayout, selectedButtonBgLayout, selectedImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
