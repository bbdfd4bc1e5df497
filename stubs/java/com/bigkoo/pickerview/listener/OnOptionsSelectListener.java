// Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served: told the option the
// user confirmed in an OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options2 and options3 are the indexes of the second and third column (0: one column here). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
