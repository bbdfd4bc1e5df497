/*
 * Two-way binds the etPhone EditText to the phone ObservableField of a LoginModel. setLoginModel
 * stores the model and marks it dirty. executeBindings, which the base class runs later, then
 * registers a listener on the model's phone field, copies the field's value into etPhone and, on a
 * full refresh, installs a text watcher whose inputListener writes user edits back to the same
 * field. When the field changes later, onFieldChange sets a dirty bit and a new pass copies the
 * value again. Bits in mDirtyFlags: 0x1 phone changed, 0x2 model replaced, 0x4 full refresh.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.module.login.LoginModel;

public class LoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnGetConfirmCode;
    public final EditText etPhone;
    public final ImageView ivQQ;
    public final ImageView ivWeChat;
    private final ConstraintLayout rootLayout;
    public final TextView tvContract;
    public final TextView tvTitle;
    @Nullable
    private LoginModel mLoginModel;
    private long mDirtyFlags = -1;

    static {
        // etPhone has no entry here. It is found by its binding tag in slot 1, and the constructor
        // then clears that tag. The id-only views take slots 2 to 6.
        sViewsWithIds.put(R.id.tvTitle,2);
        sViewsWithIds.put(R.id.btnGetConfirmCode,3);
        sViewsWithIds.put(R.id.ivWeChat,4);
        sViewsWithIds.put(R.id.ivQQ,5);
        sViewsWithIds.put(R.id.tvContract,6);
    }

    public LoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0, the model's phone ObservableField.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnGetConfirmCode = (Button) bindings[3];
        this.etPhone = (EditText) bindings[1];
        // Clears the binding tag used to find etPhone, so the view's tag is free for other use.
        this.etPhone.setTag(null);
        this.ivQQ = (ImageView) bindings[5];
        this.ivWeChat = (ImageView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContract = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModelPhone(ObservableField<String> Phone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Only field id 0 sets the phone bit. Any other property id returns false and
                    // causes no rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setLoginModel(@Nullable LoginModel model) {
        this.mLoginModel = model;
        synchronized(this) {
            // ORs in 0x2 so that a pending phone or full-refresh bit is kept; requestRebind then
            // queues one pass.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // model was replaced.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public LoginModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
        ObservableField<String> modelPhoneGet = null;
        String modelPhone = null;

        // 0x7 covers all three bits, so any of them recomputes the phone text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelPhoneGet = model.getPhone();
            }
            // Moves listener slot 0 to the current phone field. When the model is null this passes
            // null, which drops the previous registration, so a replaced model's field no longer
            // triggers rebinds.
            updateRegistration(0, modelPhoneGet);



            if (modelPhoneGet != null) {
                modelPhone = modelPhoneGet.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the shown text already equals the
            // new value. This stops text written back by the watcher from looping into another
            // setText.
            TextViewBindingAdapter.setText(this.etPhone, modelPhone);
        }
        // Only the full-refresh bit installs the watcher, so it is attached once per invalidateAll
        // and not on every phone change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etPhone, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,
                    inputListener);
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
            // Assigns 0x4 alone. Because 0x4 is inside the 0x7 mask, a full refresh also reloads
            // the phone text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Writes the text typed into etPhone back into the model's phone field.
    private android.databinding.InverseBindingListener inputListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            com.norrovel.bananasays.module.login.LoginModel model = mLoginModel;

            // With no model set, or with a model that returns no phone field, nothing is written
            // back and the typed text stays only in the view.
            boolean hasModel = (model) != (null);
            if (hasModel) {

                ObservableField<String> phone = model.getPhone();


                boolean hasPhone = (phone) != (null);
                if (hasPhone) {

                    // Setting the field fires its change callback, which sets bit 0x1. The next
                    // pass then calls setText with equal text, and the adapter skips it.
                    phone.set(text);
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
