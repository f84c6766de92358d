/*
 * Base fragment that inflates the layout id from setLayoutId, binds ButterKnife views to it, calls
 * init and unbinds when its view is destroyed. Navigation goes through the hosting BaseActivity.
 */
package com.brirolor.maswearpro.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brirolor.maswearpro.base.activity.BaseActivity;

/**
 * Fragment counterpart of BaseActivity: inflates setLayoutId(), binds its views, then runs init().
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // init runs after binding, so bound view fields are set when it reads them.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // The unbinder is set to null after unbinding, so a second onDestroyView skips it.
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showActivity(Class<?> cls) {
        mActivity.showActivity(cls);
    }

    protected abstract int setLayoutId();

    protected abstract void init();
}
