/*
 * Binds one SelectViewModel to a dropdown text field inside a TextInputLayout, in both directions.
 * executeBindings copies the model's input value into the dropdown, and its label and hint text
 * into the layout. A text watcher writes typed text back into the same input LiveData. Changes
 * reach the binding through two observer slots, slot 0 for the input LiveData and slot 1 for the
 * model itself, and each sets a bit in dirtyFlags. executeBindings then takes and clears those
 * bits and updates only the views they cover.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import app.booking.customfield.SelectViewModel;

public class AutoCompleteFieldBindingImpl extends AutoCompleteFieldBinding  {

    public final TextInputLayout mboundView0;
    // Pushes text typed into the dropdown back into the model's value
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the dropdown's current text as a String. If the model or its input LiveData is
            // null, the typed text is dropped rather than stored.
            String textChangeParam = TextViewBindingAdapter.getTextString(dropdown);
            SelectViewModel amodel = dropdownModel;
            boolean textvalueNotNull = amodel != null;
            MutableLiveData<String> valueLiveData = null;
            if (textvalueNotNull) {
                valueLiveData = amodel.getInput();

                boolean valueLiveDataNotNull = valueLiveData != null;
                if (valueLiveDataNotNull) {
                    valueLiveData.setValue(textChangeParam);
                }
            }
        }
    };

    /**
     * Bit 0x1 marks the input LiveData changed, 0x2 the model replaced or changed, and 0x4 a full
     * rebind. Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * pass clears it.
     */
    public long dirtyFlags = -1L;


    public AutoCompleteFieldBindingImpl(DataBindingComponent bindingComponent, View _root) {
        // mapBindings collects two views from the inflated root: index 0 is the TextInputLayout
        // root and index 1 the AutoCompleteTextView.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, null));
    }
    private AutoCompleteFieldBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 2
            , (AutoCompleteTextView) bindings[1]
            );
        this.dropdown.setTag(null);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setDropdownModel(SelectViewModel DropdownModel) {
        // Registering in slot 1 moves the observer from any earlier model to this one, so only the
        // current model's change notifications reach onChangeDropdownModel.
        updateRegistration(1, DropdownModel);
        this.dropdownModel = DropdownModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dropdownModelHint = null;
        SelectViewModel dropdownModel = this.dropdownModel;
        String dropdownModelValueGetValue = null;
        String dropdownModelHelperText = null;

        // Mask 7 covers every bit, so the input value is re-read on any change. For example, a
        // typed edit that updates the LiveData sets only 0x1: that refreshes the text, but 0x1 & 6
        // is 0, so the hint and helper text are left alone.
        long dirtyFlagsForDropdownModel = dirtyFlags & 7L;
        if (dirtyFlagsForDropdownModel != 0) {


            if ((dirtyFlags & 6L) != 0) {
                    if (dropdownModel != null) {
                        dropdownModelHint = dropdownModel.getLabel();
                        dropdownModelHelperText = dropdownModel.getHintText();
                    }
            }
                MutableLiveData<String> dropdownModelValue = null;
                if (dropdownModel != null) {
                    dropdownModelValue = dropdownModel.getInput();
                }
                // Re-registering slot 0 on each pass keeps the observer on the current model's
                // input LiveData, and drops it when the model is null.
                updateLiveDataRegistration(0, dropdownModelValue);

                dropdownModelValueGetValue = dropdownModelValue != null ? dropdownModelValue.getValue() : null;
        }
        if (dirtyFlagsForDropdownModel != 0) {
            TextViewBindingAdapter.setText(this.dropdown, dropdownModelValueGetValue);
        }
        if ((dirtyFlags & 4L) != 0) {
            // The watcher is attached only on a full rebind (0x4), not again on every value change
            // or model swap.
            TextViewBindingAdapter.setTextWatcher(this.dropdown, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.mboundView0.setHint(dropdownModelHint);
            this.mboundView0.setHelperText(dropdownModelHelperText);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8257537 == variableId) {
            setDropdownModel((SelectViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropdownModelValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDropdownModel((SelectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropdownModelValue(MutableLiveData<String> DropdownModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownModel(SelectViewModel DropdownModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending bits, but it still reaches every branch of
            // executeBindings, because masks 7 and 6 both include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
