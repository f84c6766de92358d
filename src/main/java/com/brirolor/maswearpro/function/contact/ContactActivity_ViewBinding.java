/*
 * Looks up the six views of the contact screen inside a given root view and stores them in the
 * activity's annotated fields, then clears those fields on unbind. Each lookup throws an exception
 * naming the field if the id is missing or the view has a different type.
 */
package com.brirolor.maswearpro.function.contact;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.view.SideBar;

public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;

    public ContactActivity_ViewBinding(ContactActivity target) {
        // Uses the window's decor view as the root, so it can only find the views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ContactActivity_ViewBinding(ContactActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.noContactTv = Utils.findRequiredViewAsType(source, R.id.contact_no_data_tv, "field 'noContactTv'", TextView.class);
        target.listRl = Utils.findRequiredViewAsType(source, R.id.contact_list_rl, "field 'listRl'", RelativeLayout.class);
        target.contactListView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactListView'", ListView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.contact_sidebar, "field 'sideBar'", SideBar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.contact_search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        ContactActivity target = this.target;
        // A second unbind throws because the first call nulls target; clearing the fields
        // afterwards drops the activity's references to the bound views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.noContactTv = null;
        target.listRl = null;
        target.contactListView = null;
        target.sideBar = null;
        target.searchView = null;
    }
}
