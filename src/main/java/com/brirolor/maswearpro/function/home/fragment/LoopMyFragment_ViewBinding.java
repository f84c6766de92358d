/*
 * Fills the fragment's view fields by id from the inflated source view, on top of the base
 * fragment's binding. Each lookup passes the field name for the error raised when the view is
 * missing or of the wrong type. unbind clears the fields so the fragment no longer holds its
 * views, and a second unbind throws.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment_ViewBinding;

import me.panpf.sketch.SketchImageView;

public class LoopMyFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null after unbind; unbind uses this to detect that the bindings were already cleared.
     */
    private LoopMyFragment target;

    public LoopMyFragment_ViewBinding(LoopMyFragment target, View source) {
        super(target, source);

        this.target = target;

        // rootView is a plain View field, so it needs no type check.
        target.rootView = Utils.findRequiredView(source, R.id.fragment_my_root_view, "field 'rootView'");
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SketchImageView.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.my_email_tv, "field 'emailTv'", TextView.class);
        target.mNewVersionImg = Utils.findRequiredViewAsType(source, R.id.my_new_app_version_img, "field 'mNewVersionImg'", ImageView.class);
        target.deviceTv = Utils.findRequiredViewAsType(source, R.id.my_device_tv, "field 'deviceTv'", TextView.class);
        target.watchFaceLl = Utils.findRequiredViewAsType(source, R.id.my_watch_face_rl, "field 'watchFaceLl'", RelativeLayout.class);
        target.contactRl = Utils.findRequiredViewAsType(source, R.id.my_contact_rl, "field 'contactRl'", RelativeLayout.class);
        target.batteryImg = Utils.findRequiredViewAsType(source, R.id.my_device_battery_img, "field 'batteryImg'", ImageView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.my_level_tv, "field 'levelTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LoopMyFragment target = this.target;
        // The null check makes repeated unbind calls fail loudly instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.iv_head = null;
        target.tv_nick_name = null;
        target.emailTv = null;
        target.mNewVersionImg = null;
        target.deviceTv = null;
        target.watchFaceLl = null;
        target.contactRl = null;
        target.batteryImg = null;
        target.levelTv = null;

        // The base class clears its own bindings after these fields.
        super.unbind();
    }
}
