/*
 * Links EditCardRecyclerAdapter.ViewHolder's drag image and name text fields to the views in one
 * item layout. The views are looked up under the item's root view and must exist with the stated
 * types. unbind nulls both fields and can run only once per binding.
 */
package com.brirolor.maswearpro.function.home.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class EditCardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EditCardRecyclerAdapter.ViewHolder target;

    @UiThread
    public EditCardRecyclerAdapter$ViewHolder_ViewBinding(EditCardRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both ids are looked up inside source, the inflated row, not the whole screen.
        target.dragImg = Utils.findRequiredViewAsType(source, R.id.item_edit_card_drag_img, "field 'dragImg'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_edit_card_name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCardRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dragImg = null;
        target.nameTv = null;
    }
}
