/*
 * Binds a form of views (title, avatar, camera icon, birthday, gender options, finish button and a
 * text input) to a LoginModel, keeping the input in two-way sync with the model's input text
 * field. setModel, reached directly or via setVariable, stores the model and requests a rebind.
 * executeBindings then reads the model's ObservableField, registers it under local id 0 and pushes
 * its value into etInput. Typing fires inputTextListener, which writes the text back into that
 * field. The field's own changes come back through onFieldChange, which sets bit 0 and triggers
 * another pass.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.module.login.LoginModel;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.SquaredMiddlewareView;

public class LoginBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // etInput (slot 1) is missing here because it is found through its binding tag, not an id.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivUserAvatar, 3);
        sViewsWithIds.put(R.id.ivLoginCamera, 4);
        sViewsWithIds.put(R.id.tvBirthday, 5);
        sViewsWithIds.put(R.id.tvGenderMale, 6);
        sViewsWithIds.put(R.id.tvGenderFemale, 7);
        sViewsWithIds.put(R.id.btnFinish, 8);
    }

    @NonNull
    public final Button btnFinish;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivLoginCamera;
    @NonNull
    public final SquaredMiddlewareView ivUserAvatar;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextViewPlus tvGenderFemale;
    @NonNull
    public final TextViewPlus tvGenderMale;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ScrollView scrollView;
    @Nullable
    private LoginModel model;
    // bit 0: model text changed, bit 1: model changed, bit 2: full rebind
    private long dirtyFlags = -1L;
    /**
     * Handles the view-to-model direction of the sync. It reads etInput's current text and stores
     * it in model.getInputText(). If the model or the field is null, the text is dropped.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etInput);
            if (model != null) {
                ObservableField<String> text = model.getInputText();
                if (text != null) {
                    text.set(textString);
                }
            }
        }
    };

    public LoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot: the local id 0 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[8];

        this.etInput = (EditText) bindings[1];
        this.etInput.setTag(null);
        this.ivLoginCamera = (ImageView) bindings[4];
        this.ivUserAvatar = (SquaredMiddlewareView) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvBirthday = (TextView) bindings[5];
        this.tvGenderFemale = (TextViewPlus) bindings[7];
        this.tvGenderMale = (TextViewPlus) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModelText(ObservableField<String> ModelText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable LoginModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Announces the change under id 3, the same id that setVariable accepts for the model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public LoginModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> modeltext = null;
        String etInputanddroidTextString = null;
        LoginModel model = this.model;

        // Mask 7 covers all three bits, so a text change, a new model or a full rebind each reread
        // the text. Example: setModel leaves the flags at 2, and 2 & 7 = 2, so etInput is
        // refreshed.
        if ((dirtyFlags & 7) != 0) {

            if (model != null) {
                modeltext = model.getInputText();
            }
            // Runs even when the field is null, so any registration on an earlier model's field is
            // dropped and only the current field feeds onFieldChange.
            updateRegistration(0, modeltext);

            if (modeltext != null) {
                etInputanddroidTextString = modeltext.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.etInput, etInputanddroidTextString);
        }
        // Bit 4 is set only by invalidateAll, so the watcher is attached after construction, not
        // on every model or text change. With flags 2 from setModel, 2 & 4 = 0, so this step is
        // skipped.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputTextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (3 == variableId) {
            setModel((LoginModel) variable);
            return true;
        }
        return false;
    }
}
