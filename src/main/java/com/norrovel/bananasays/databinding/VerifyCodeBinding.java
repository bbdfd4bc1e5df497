/*
 * Binds a verification screen to a LoginModel. tvCodeSent shows a formatted string built from the
 * model's phone field, and etPhone is two-way bound to the model's confirm code field.
 * setLoginModel marks the model dirty. executeBindings then registers listeners on both
 * ObservableFields, phone under local id 0 and confirm code under 1, recomputes only the views
 * whose bits are set, and on a full refresh installs the watcher that writes edits back. Dirty
 * bits: 0x1 phone changed, 0x2 confirm code changed, 0x4 model replaced, 0x8 full refresh.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.module.login.LoginModel;

public class VerifyCodeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnGetConfirmCode;
    public final EditText etPhone;
    private final ConstraintLayout rootLayout;
    public final TextView tvCodeSent;
    public final TextView tvTitle;
    @Nullable
    private LoginModel mLoginModel;
    private long mDirtyFlags = -1;

    static {
        // tvCodeSent and etPhone are found by binding tags in slots 1 and 2, so only the id-only
        // views need entries here.
        sViewsWithIds.put(R.id.tvTitle,3);
        sViewsWithIds.put(R.id.btnGetConfirmCode,4);
    }

    public VerifyCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 is the phone field and id 1 the confirm code field, as
        // registered in executeBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnGetConfirmCode = (Button) bindings[4];
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCodeSent = (TextView) bindings[1];
        this.tvCodeSent.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModelCodeSent(ObservableField<String> CodeSent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Local id 0 is the phone field. Its change sets 0x1, which falls only in the
                    // 0xd mask, so just the code-sent text is rebuilt.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelPhone(ObservableField<String> Phone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Local id 1 is the confirm code field. Its change sets 0x2, which falls only
                    // in the 0xe mask, so just etPhone's text is refreshed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public void setLoginModel(@Nullable LoginModel model) {
        this.mLoginModel = model;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // model was replaced.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCodeSent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.norrovel.bananasays.module.login.LoginModel model = mLoginModel;
        String codeSentText = null;
        String confirmCode = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8. For example, a phone change alone leaves flags at 0x1: 0x1
            // & 0xd is nonzero and 0x1 & 0xe is zero, so only tvCodeSent is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> modelPhone = null;
                if (model != null) {
                    modelPhone = model.getPhone();
                }
                // Moves listener slot 0 to the current phone field. Passing null when there is no
                // model drops the previous registration.
                updateRegistration(0, modelPhone);
                String phone = null;
                if (modelPhone != null) {
                    phone = modelPhone.get();
                }
                // With no model or no phone field, null is passed as the format argument.
                codeSentText = tvCodeSent.getResources().getString(R.string.str_format_had_send_confirm_code, phone);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> modelConfirmCode = null;
                if (model != null) {
                    modelConfirmCode = model.getConfirmCode();
                }
                // Moves listener slot 1 to the current confirm code field, or drops it when there
                // is no model.
                updateRegistration(1, modelConfirmCode);
                if (modelConfirmCode != null) {
                    confirmCode = modelConfirmCode.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged. This stops
            // text written back by the watcher from looping into another setText.
            TextViewBindingAdapter.setText(this.etPhone, confirmCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-refresh bit installs the watcher, so it is attached once per
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,
                    inputListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvCodeSent, codeSentText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, so a full refresh recomputes both texts as well as
            // installing the watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // Writes the text typed into etPhone back into the model's confirm code field.
    private android.databinding.InverseBindingListener inputListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            com.norrovel.bananasays.module.login.LoginModel model = mLoginModel;

            // With no model set, or with a model that returns no confirm code field, nothing is
            // written back and the typed text stays only in the view.
            boolean hasModel = (model) != (null);
            if (hasModel) {

                ObservableField<String> confirmCode = model.getConfirmCode();


                boolean hasConfirmCode = (confirmCode) != (null);
                if (hasConfirmCode) {

                    // Setting the field fires its change callback under local id 1, which sets
                    // 0x2. The next pass then calls setText with equal text, and the adapter skips
                    // it.
                    confirmCode.set(text);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the only variable id this binding takes; any other id returns false so the caller
        // knows nothing was applied.
        if (3 == variableId) {
            setLoginModel((LoginModel) variable);
            return true;
        }
        return false;
    }
}
