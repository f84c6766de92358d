/*
 * Binds the four views of an item_mode_select row to ModeSelectAdapter.ViewHolder and nulls them
 * on unbind, throwing if unbind is called a second time. The binding is reached through
 * ButterKnife.bind in the holder's constructor.
 */
package com.brirolor.maswearpro.function.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class ModeSelectAdapter$ViewHolder_ViewBinding implements Unbinder{
    private ModeSelectAdapter.ViewHolder target;

    public ModeSelectAdapter$ViewHolder_ViewBinding(ModeSelectAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.selectRl = Utils.findRequiredViewAsType(source,
                R.id.item_mode_select_rl, "field 'selectRl'", RelativeLayout.class);
        target.selectTv = Utils.findRequiredViewAsType(source,
                R.id.item_mode_select_tv, "field 'selectTv'", TextView.class);
        target.selectImg = Utils.findRequiredViewAsType(source,
                R.id.item_mode_select_img, "field 'selectImg'", ImageView.class);
        // divideView is declared as a plain View, so findRequiredView is used without a type
        // check; any view class with this id fits.
        target.divideView = Utils.findRequiredView(source,
                R.id.item_mode_select_divide_view, "field 'divideView'");
    }

    @Override
    public void unbind() {
        ModeSelectAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so a second unbind hits the check above.
        this.target = null;

        target.selectRl = null;
        target.selectTv = null;
        target.selectImg = null;
        target.divideView = null;
    }
}
