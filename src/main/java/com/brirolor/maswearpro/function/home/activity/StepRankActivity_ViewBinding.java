/*
 * Connects StepRankActivity's annotated view fields to the views with the matching ids and later
 * releases them. Each lookup requires a view of the stated type under the given root and fails
 * with the quoted field name otherwise. The one-argument constructor searches the window's decor
 * view, so content must be set first.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class StepRankActivity_ViewBinding implements Unbinder {
    private StepRankActivity target;

    @UiThread
    public StepRankActivity_ViewBinding(StepRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StepRankActivity_ViewBinding(StepRankActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.step_rank_avatar_img, "field 'avatarImg'", SketchImageView.class);
        target.usernameTv = Utils.findRequiredViewAsType(source, R.id.step_rank_username_tv, "field 'usernameTv'", TextView.class);
        target.rankingTv = Utils.findRequiredViewAsType(source, R.id.step_rank_ranking_tv, "field 'rankingTv'", TextView.class);
        target.stepNumTv = Utils.findRequiredViewAsType(source, R.id.step_rank_step_num_tv, "field 'stepNumTv'", TextView.class);
        target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.step_rank_like_num_tv, "field 'likeNumTv'", TextView.class);
        target.rankRecycler = Utils.findRequiredViewAsType(source, R.id.step_rank_recycler, "field 'rankRecycler'", RecyclerView.class);
        target.likeImg = Utils.findRequiredViewAsType(source, R.id.step_rank_like_img, "field 'likeImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepRankActivity target = this.target;
        // The first unbind clears target, so a second call on the same binding throws instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are nulled so the activity no longer holds references to its views after
        // unbinding.
        target.titleBar = null;
        target.avatarImg = null;
        target.usernameTv = null;
        target.rankingTv = null;
        target.stepNumTv = null;
        target.likeNumTv = null;
        target.rankRecycler = null;
        target.likeImg = null;
    }
}
