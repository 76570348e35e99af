/*
 * Keeps a TextViewModel and a TextInputEditText inside a TextInputLayout in step, both ways.
 * executeBindings writes the model's input value into the edit text, and its label and hint text
 * into the layout's hint and helper text. A text watcher pushes each edit back into the input
 * LiveData. The model is observed in slot 1 and its input LiveData in slot 0, and their change
 * callbacks set bits in dirtyFlags. executeBindings zeroes those flags under the lock before
 * touching the views, so a change arriving mid-pass queues another pass.
 */
package app.booking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.booking.customfield.TextViewModel;

public class TextFieldBindingImpl extends AbstractTextFieldBinding  {

    public final TextInputLayout mboundView0;
    // Pushes text typed into the input back into the model's value
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content. When the model or its LiveData is null the
            // edit is ignored; otherwise setValue stores it, and that in turn marks slot 0 dirty.
            String textChangeParam = TextViewBindingAdapter.getTextString(textInput);
            TextViewModel amodel = viewModel;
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
     * Bit 0x1 marks the value LiveData changed, 0x2 the model replaced or changed, and 0x4 a full
     * rebind. Starting at -1 marks all of them until the first executeBindings clears the field.
     */
    public long dirtyFlags = -1L;


    public TextFieldBindingImpl(DataBindingComponent bindingComponent, View _root) {
        // Index 0 of the mapped array is the root TextInputLayout and index 1 the edit text.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, null));
    }
    private TextFieldBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 2
            , (TextInputEditText) bindings[1]
            );
        this.textInput.setTag(null);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setViewModel(TextViewModel ViewModel) {
        // Slot 1 observes the model itself, so its own change notifications set 0x2 through
        // onChangeViewModel; a later call moves the observer to the new model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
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
        String viewModelHint = null;
        TextViewModel viewModel = this.viewModel;
        String viewModelValueGetValue = null;
        String viewModelHelperText = null;

        // When a new model is set (0x2), both 0x2 & 7 and 0x2 & 6 are non-zero, so the text, hint
        // and helper text are all refreshed. 0x2 & 4 is 0, so the existing watcher stays in place.
        long dirtyFlagsForViewModel = dirtyFlags & 7L;
        if (dirtyFlagsForViewModel != 0) {


            if ((dirtyFlags & 6L) != 0) {
                    if (viewModel != null) {
                        viewModelHint = viewModel.getLabel();
                        viewModelHelperText = viewModel.getHintText();
                    }
            }

            MutableLiveData<String> viewModelValue = null;
                if (viewModel != null) {
                    viewModelValue = viewModel.getInput();
                }
                // Slot 0 follows whichever input LiveData the current model returns, and a null
                // model unregisters it.
                updateLiveDataRegistration(0, viewModelValue);


                viewModelValueGetValue = viewModelValue != null ? viewModelValue.getValue() : null;
        }
        if (dirtyFlagsForViewModel != 0) {
            // Runs on any dirty bit, including one caused by the user's own edit.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // writing back that edit does not disturb typing.
            TextViewBindingAdapter.setText(this.textInput, viewModelValueGetValue);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Attached only on a full rebind, so a model swap keeps the same watcher, which reads
            // viewModel fresh on each change.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.mboundView0.setHint(viewModelHint);
            this.mboundView0.setHelperText(viewModelHelperText);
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
            setViewModel((TextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((TextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only change id handled; any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeViewModelValue(MutableLiveData<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TextViewModel ViewModel, int fieldId) {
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
            // Assigning 0x4 replaces pending bits, but it still passes every mask in
            // executeBindings (7, 6 and 4).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
