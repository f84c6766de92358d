/*
 * Binds NewDialActivity's view fields to its layout and sends clicks on the four option rows to
 * its onClick. The constructor looks each view up by ID, assigns it to the activity's field and,
 * for the clickable rows, attaches a debouncing listener. It also keeps those four row views so
 * unbind can detach their listeners later. unbind clears every bound field and listener, and a
 * second call throws.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class NewDialActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value here is how a repeated unbind is detected.
     */
    private NewDialActivity target;

    /**
     * Row views kept only so unbind can remove their click listeners.
     */
    private View viewMyLl;
    private View viewMallLl;
    private View viewGalleryLl;
    private View viewLocalLl;

    /**
     * Uses the window's decor view as the root, so IDs are searched in the whole activity layout.
     */
    public NewDialActivity_ViewBinding(NewDialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewDialActivity_ViewBinding(final NewDialActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type. The
        // description string names the field in that error.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.new_dial_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        // Found and cast in two steps because the same view also needs a click listener attached.
        View viewMy = Utils.findRequiredView(source, R.id.new_dial_my_ll, "field 'myLl' and method 'onClick'");
        target.myLl = Utils.castView(viewMy, R.id.new_dial_my_ll, "field 'myLl'", LinearLayout.class);
        viewMyLl = viewMy;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
        // one. Accepted clicks go to the activity's onClick with the clicked view.
        viewMy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View viewMall = Utils.findRequiredView(source, R.id.new_dial_mall_ll, "field 'mallLl' and method 'onClick'");
        target.mallLl = Utils.castView(viewMall, R.id.new_dial_mall_ll,"field 'mallLl'", LinearLayout.class);
        viewMallLl = viewMall;
        viewMall.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onClick(p0);
            }
        });
        View viewGallery = Utils.findRequiredView(source, R.id.new_dial_gallery_ll, "field 'galleryLl' and method 'onClick'");
        target.galleryLl = Utils.castView(viewGallery, R.id.new_dial_gallery_ll, "field 'galleryLl'", LinearLayout.class);
        viewGalleryLl = viewGallery;
        viewGallery.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onClick(p0);
            }
        });
        View viewLocal = Utils.findRequiredView(source, R.id.new_dial_local_ll,"field 'localLl' and method 'onClick'");
        target.localLl = Utils.castView(viewLocal,R.id.new_dial_local_ll, "field 'localLl'", LinearLayout.class);
        viewLocalLl = viewLocal;
        viewLocal.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onClick(p0);
            }
        });
        target.previewRl = Utils.findRequiredViewAsType(source,R.id.new_dial_preview_rl, "field 'previewRl'", RelativeLayout.class);
        target.previewImg = Utils.findRequiredViewAsType(source,R.id.new_dial_preview_img, "field 'previewImg'", ImageView.class);
        target.timeAreaLl = Utils.findRequiredViewAsType(source,R.id.new_dial_time_area_ll, "field 'timeAreaLl'", LinearLayout.class);
        target.timeImg = Utils.findRequiredViewAsType(source, R.id.new_dial_time_img, "field 'timeImg'", ImageView.class);
        target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.new_dial_time_above_img, "field 'timeAboveImg'", ImageView.class);
        target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.new_dial_time_below_img, "field 'timeBelowImg'", ImageView.class);
        target.idImg = Utils.findRequiredViewAsType(source, R.id.new_dial_id_img, "field 'idImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewDialActivity newDialActivity = target;
        // Binding can be cleared only once; a second call fails here.
        if (newDialActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        newDialActivity.titleLl = null;
        newDialActivity.titleBar = null;
        newDialActivity.myLl = null;
        newDialActivity.mallLl = null;
        newDialActivity.galleryLl = null;
        newDialActivity.localLl = null;
        newDialActivity.previewRl = null;
        newDialActivity.previewImg = null;
        newDialActivity.timeAreaLl = null;
        newDialActivity.timeImg = null;
        newDialActivity.timeAboveImg = null;
        newDialActivity.timeBelowImg = null;
        newDialActivity.idImg =null;

        // Removing the listeners stops the views from holding callbacks that point back into the
        // activity.
        viewMyLl.setOnClickListener(null);
        viewMyLl = null;
        viewMallLl.setOnClickListener(null);
        viewMallLl = null;
        viewGalleryLl.setOnClickListener(null);
        viewGalleryLl = null;
        viewLocalLl.setOnClickListener(null);
        viewLocalLl = null;
    }
}
