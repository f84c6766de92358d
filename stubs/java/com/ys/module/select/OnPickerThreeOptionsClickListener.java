// Replacement for the unserved com.ys.module library: the choice of ThreeOptionsPicker, as indexes into its lists.
package com.ys.module.select;

import android.view.View;

public interface OnPickerThreeOptionsClickListener {
    void onSelect(int options1, int options2, int options3, View view);
}
