/*
 * Binds the add-payment-method form's views to an AddPaymentMethodViewModel's LiveData fields, in
 * both directions. Each LiveData source owns one dirty bit, and its change callback sets that bit.
 * executeBindings takes a snapshot of the mask and clears it, re-reads only the sources whose own
 * bit, the view-model bit or the all-bindings bit is set, then pushes the values into text, hint,
 * visibility, background and dropdown items. Edits typed into the fields flow back through
 * InverseBindingListener instances, which are installed as text watchers on the first full pass
 * and write each field's text into a view-model LiveData. The dirty mask is shared state, guarded
 * by synchronizing on the binding. The constructor ends with invalidateAll, so the first pass
 * covers every binding.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.model.PostalCodeDescriptor;
import app.payment.addmethod.AddPaymentMethodViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belronex.starminicabsApp.R;

import java.util.List;

public class AddPaymentMethodBinding extends AbstractFormBinding  {

    /**
     * Maps the layout IDs of views that have an ID but no binding expression to their slots in the
     * bindings array, which fills slots 9 to 18. Slots 0 to 8 hold the expression-bound views
     * whose tags the constructor clears. Each index here must match the cast passed to the
     * superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_add_payment_method_credit_card_img, 9);
        sViewsWithIds.put(R.id.fragment_add_payment_method_credit_card_info_section_title, 10);
        sViewsWithIds.put(R.id.fragment_add_payment_method_card_name_text_input_layout, 11);
        sViewsWithIds.put(R.id.fragment_add_payment_method_card_number_text_input_layout, 12);
        sViewsWithIds.put(R.id.fragment_add_payment_method_card_expiration_text_input_layout, 13);
        sViewsWithIds.put(R.id.fragment_add_payment_method_card_cvc_text_input_layout, 14);
        sViewsWithIds.put(R.id.fragment_add_payment_method_section_barrier, 15);
        sViewsWithIds.put(R.id.fragment_add_payment_method_section_spacing, 16);
        sViewsWithIds.put(R.id.fragment_add_payment_method_billing_info_section_title, 17);
        sViewsWithIds.put(R.id.fragment_add_payment_method_countries_text_input_layout, 18);
    }

    /**
     * The root scroll view (slot 0) and the overlay container (slot 8) are kept as fields of this
     * class. Both are driven by the overlay flag: the scroll view's background colour and the
     * overlay's visibility.
     */
    public final ScrollView formScroll;
    public final FrameLayout overlayContainer;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array, one slot per indexed view,
     * and the private constructor then casts each slot to its typed field.
     */
    public AddPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private AddPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the superclass is the number of local observable ids, which matches ids
        // 0 to 9 used with updateLiveDataRegistration and switched on in onFieldChange. The
        // remaining arguments hand each indexed view to a base-class field in a fixed order, so
        // any index change in sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 10
            , (TextView) bindings[17]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[13]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[11]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[18]
            , (AutoCompleteTextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (Barrier) bindings[15]
            , (Space) bindings[16]
            );
        // Once mapped, the expression-bound views have their tags cleared. The root instead stores
        // this binding under the data-binding tag id a few lines below, so lookups from the root
        // view find this instance.
        this.firstTextInput.setTag(null);
        this.secondTextInput.setTag(null);
        this.thirdTextInput.setTag(null);
        this.fourthTextInput.setTag(null);
        this.dropdownInput.setTag(null);
        this.sixthTextInput.setTag(null);
        this.sixthTextInputLayout.setTag(null);
        this.formScroll = (ScrollView) bindings[0];
        this.formScroll.setTag(null);
        this.overlayContainer = (FrameLayout) bindings[8];
        this.overlayContainer.setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the field's initial all-ones mask with only the all-bindings bit
        // and schedules the first pass. Only a pass with that bit set installs the text watchers.
        invalidateAll();
    }
    /**
     * Swaps the bound view model and sets bit 0x400, which every source mask includes, so the next
     * pass re-reads and re-registers every source. It then notifies property id 3, the same id
     * setVariable accepts, and schedules a rebind. A null view model is accepted: every source
     * then reads as null, each registration is updated with null, text fields receive null, the
     * postal code layout is GONE, the overlay is hidden and the background is white.
     */
    @Override
    public void setViewModel(AddPaymentMethodViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Runs one binding pass. The mask is copied and zeroed under the lock, so a change that lands
     * during the pass sets a fresh bit for a later pass rather than being lost. Each source block
     * is guarded by its own bit OR'd with 0x400 (view model replaced) and 0x800 (all bindings).
     * Example: if only cardholderName changed, the snapshot is 0x1. Then 0x1 & 0xc01 is nonzero,
     * so the card name is read, while 0x1 & 0xc02 and every other source mask give zero, so only
     * the writes guarded by 0xc01 run below.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardNameValue = null;
        java.lang.String billingNameValue = null;
        java.lang.String postalCodeValue = null;
        java.lang.String cvcValue = null;
        java.util.List<?> validationErrorsValue = null;
        int overlayVisibleViewVISIBLEGONE = 0;
        int overlayVisibleBackgroundColor = 0;
        java.lang.String expiryDateValue = null;
        java.lang.String cardNumberValue = null;
        java.lang.String postalCodeLabel = null;
        int shouldShowPostalCodeViewVISIBLEGONE = 0;
        // Reads the field once, so every block in this pass uses the same view model.
        AddPaymentMethodViewModel viewModel = this.viewModel;

        // 0xfff covers bits 0x1 through 0x800. The derived bits from 0x1000 upward are only set
        // inside this block, so a snapshot without any of the low twelve bits skips every read.
        if ((dirtyFlags & 0xfffL) != 0) {


                if ((dirtyFlags & 0xc01L) != 0) {
                        LiveData<java.lang.String> cardNameMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.cardholderName
                            cardNameMutableLiveData = viewModel.cardholderName;
                        }
                        // Registers an observer on the current LiveData under local id 0, so a
                        // later value change arrives as onFieldChange case 0. The call is made
                        // even when the view model is null, so the registration always follows
                        // whatever source is current. The same pattern repeats below with ids 1 to
                        // 9.
                        updateLiveDataRegistration(0, cardNameMutableLiveData);


                        if (cardNameMutableLiveData != null) {
                            // read viewModel.cardholderName.getValue()
                            cardNameValue = cardNameMutableLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        LiveData<java.lang.String> billingNameMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.billingName
                            billingNameMutableLiveData = viewModel.billingName;
                        }
                        updateLiveDataRegistration(1, billingNameMutableLiveData);


                        if (billingNameMutableLiveData != null) {
                            // read viewModel.billingName.getValue()
                            billingNameValue = billingNameMutableLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        LiveData<java.lang.String> postalCodeMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.postalCode
                            postalCodeMutableLiveData = viewModel.postalCode;
                        }
                        updateLiveDataRegistration(2, postalCodeMutableLiveData);


                        if (postalCodeMutableLiveData != null) {
                            // read viewModel.postalCode.getValue()
                            postalCodeValue = postalCodeMutableLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        LiveData<java.lang.String> cvcMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.cvc
                            cvcMutableLiveData = viewModel.cvc;
                        }
                        updateLiveDataRegistration(3, cvcMutableLiveData);


                        if (cvcMutableLiveData != null) {
                            // read viewModel.cvc.getValue()
                            cvcValue = cvcMutableLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        LiveData<? extends java.util.List<?>> providesValidationErrorsMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.validationErrors
                            providesValidationErrorsMutableLiveData = viewModel.validationErrors;
                        }
                        updateLiveDataRegistration(4, providesValidationErrorsMutableLiveData);


                        if (providesValidationErrorsMutableLiveData != null) {
                            // read viewModel.validationErrors.getValue()
                            validationErrorsValue = providesValidationErrorsMutableLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        LiveData<java.lang.Boolean> operationErrorMessageOverlayVisible = null;
                        if (viewModel != null) {
                            // read viewModel.overlayVisible
                            operationErrorMessageOverlayVisible = viewModel.getHistoryTab();
                        }
                        // Registered under id 5. safeUnbox turns a null LiveData or a null value
                        // into false, so before any value arrives the overlay is GONE and the
                        // scroll view's background resolves to the white colour resource. A true
                        // value gives View.VISIBLE and the grey colour, both resolved through
                        // getColorFromResource with the scroll view's context.
                        updateLiveDataRegistration(5, operationErrorMessageOverlayVisible);


                        // read safeUnbox(viewModel.overlayVisible.getValue())
                        boolean overlayVisibleValue = safeUnbox(operationErrorMessageOverlayVisible != null ? operationErrorMessageOverlayVisible.getValue() : null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(overlayVisibleValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read safeUnbox(viewModel.overlayVisible.getValue()) ? View.VISIBLE : View.GONE
                        overlayVisibleViewVISIBLEGONE = ((overlayVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read safeUnbox(viewModel.overlayVisible.getValue()) ? @color/grey_disabled_25 : @color/white
                        overlayVisibleBackgroundColor = getColorFromResource(formScroll, (overlayVisibleValue) ? (R.color.grey_disabled_25) : (R.color.white));
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        LiveData<java.lang.String> expiryDateMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.expiryDate
                            expiryDateMutableLiveData = viewModel.expiryDate;
                        }
                        updateLiveDataRegistration(6, expiryDateMutableLiveData);


                        if (expiryDateMutableLiveData != null) {
                            // read viewModel.expiryDate.getValue()
                            expiryDateValue = expiryDateMutableLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        LiveData<java.lang.String> cardNumberMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.cardNumber
                            cardNumberMutableLiveData = viewModel.cardNumber;
                        }
                        updateLiveDataRegistration(7, cardNumberMutableLiveData);


                        if (cardNumberMutableLiveData != null) {
                            // read viewModel.cardNumber.getValue()
                            cardNumberValue = cardNumberMutableLiveData.getValue();
                        }
                }
                // 0xd00 is 0x800 | 0x400 | 0x100, so the postal code label is re-read only on a
                // full rebind, a new view model or a change to its own LiveData.
                if ((dirtyFlags & 0xd00L) != 0) {
                        LiveData<java.lang.String> postalCodeLabelMutableLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.postalCodeLabel
                            postalCodeLabelMutableLiveData = viewModel.postalCodeLabel;
                        }
                        updateLiveDataRegistration(8, postalCodeLabelMutableLiveData);


                        if (postalCodeLabelMutableLiveData != null) {
                            // read viewModel.postalCodeLabel.getValue()
                            postalCodeLabel = postalCodeLabelMutableLiveData.getValue();
                        }
                }
                // 0xe00 is 0x800 | 0x400 | 0x200. The layout visibility comes from the
                // descriptor's shouldShow field. A null view model, LiveData or descriptor leaves
                // shouldShowPostalCode false, which gives View.GONE, while a descriptor with
                // shouldShow true gives View.VISIBLE.
                if ((dirtyFlags & 0xe00L) != 0) {
                        LiveData<PostalCodeDescriptor> countryStateMutableLiveData = null;
                        PostalCodeDescriptor countryStateValue = null;
                        boolean shouldShowPostalCode = false;
                        if (viewModel != null) {
                            // read viewModel.countryState
                            countryStateMutableLiveData = viewModel.countryState;
                        }
                        updateLiveDataRegistration(9, countryStateMutableLiveData);


                        if (countryStateMutableLiveData != null) {
                            // read viewModel.countryState.getValue()
                            countryStateValue = countryStateMutableLiveData.getValue();
                        }


                        if (countryStateValue != null) {
                            // read viewModel.countryState.getValue().shouldShow
                            shouldShowPostalCode = countryStateValue.shouldShow;
                        }
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(shouldShowPostalCode) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.countryState.getValue().shouldShow ? View.VISIBLE : View.GONE
                        shouldShowPostalCodeViewVISIBLEGONE = ((shouldShowPostalCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {
            // Each write repeats its source's mask, so a view is touched only when its value was
            // re-read in this pass. Values not re-read keep their null or 0 defaults and must not
            // reach the views.
            TextViewBindingAdapter.setText(this.firstTextInput, cvcValue);
        }
        // Runs only when the all-bindings bit is set, that is on the first pass after
        // invalidateAll. setViewModel does not reinstall the watchers, and each listener reads the
        // view model at the moment it fires. Only the InverseBindingListener is supplied, so the
        // before, on and after text callbacks stay null.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstTextInput, null, null, null, cardNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondTextInput, null, null, null, cardNumberChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdTextInput, null, null, null, expiryChanged);
            TextViewBindingAdapter.setTextWatcher(this.fourthTextInput, null, null, null, cvcChanged);
            TextViewBindingAdapter.setTextWatcher(this.dropdownInput, null, null, null, countryChanged);
            TextViewBindingAdapter.setTextWatcher(this.sixthTextInput, null, null, null, billingNameChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextInput, expiryDateValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextInput, cardNameValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextInput, cardNumberValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.dropdownInput, billingNameValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // replace the dropdown's items when its adapter is an ArrayAdapter
            if (validationErrorsValue != null) {
                ListAdapter adapter = this.dropdownInput.getAdapter();
                ArrayAdapter arrayAdapter = (adapter instanceof ArrayAdapter) ? (ArrayAdapter) adapter : null;
                // Any other adapter type, or no adapter at all, is left untouched. A null list
                // keeps the previous items rather than clearing them, and notifyDataSetChanged
                // redraws the dropdown after the items are replaced.
                if (arrayAdapter != null) {
                    arrayAdapter.clear();
                    arrayAdapter.addAll(validationErrorsValue);
                    arrayAdapter.notifyDataSetChanged();
                }
            }
        }
        // The hint comes straight from the label's LiveData value, so a null label sets a null
        // hint.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.sixthTextInput.setHint(postalCodeLabel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.sixthTextInput, postalCodeValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Applies VISIBLE or GONE to the whole text-input layout, not just the edit text, so
            // the postal code label and field hide together.
            this.sixthTextInputLayout.setVisibility(shouldShowPostalCodeViewVISIBLEGONE);
        }
        // Background and overlay visibility share the 0xc20 mask and change together. A new
        // ColorDrawable is created on each pass that covers that mask.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.formScroll.setBackground(new ColorDrawable(overlayVisibleBackgroundColor));
            this.overlayContainer.setVisibility(overlayVisibleViewVISIBLEGONE);
        }
    }
    /**
     * Reports whether any dirty bit is still set, reading the mask under the same lock that the
     * setters and change callbacks use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns the mask rather than OR-ing into it, leaving only 0x800. Because every mask used in
     * executeBindings includes 0x800, the next pass re-reads every source and also installs the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    /**
     * Receives the local id that was passed to updateLiveDataRegistration and casts the object to
     * the LiveData type registered under that id. It returns whether the binding was marked dirty,
     * and returns false for an unknown id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardholderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBillingName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPostalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCvc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValidationErrors((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 5 :
                return onChangeViewModelOverlayVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPostalCodeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCountryState((androidx.lifecycle.MutableLiveData<PostalCodeDescriptor>) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers below share one rule: fieldId 0 signals that the observed LiveData itself
     * changed, so the handler ORs in that source's single bit under the lock and returns true; any
     * other fieldId is ignored. The bits run from 0x1 here to 0x200 for countryState and must
     * match the masks tested in executeBindings.
     */
    private boolean onChangeViewModelCardholderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardholderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationErrors(androidx.lifecycle.MutableLiveData<java.util.List<?>> ViewModelValidationErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds two outputs through mask 0xc20: the overlay's visibility and the scroll
     * view's background colour.
     */
    private boolean onChangeViewModelOverlayVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCodeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostalCodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the postal code layout's visibility, through mask 0xe00.
     */
    private boolean onChangeViewModelCountryState(androidx.lifecycle.MutableLiveData<PostalCodeDescriptor> ViewModelCountryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public InverseBindingListener cardNameChanged  = new InverseBindingListener(){
        // Each listener below runs after its field's text changes. It reads the field's content as
        // a String and, when a view model and the target LiveData both exist, sets that LiveData.
        // The setValue call reaches the observer registered in executeBindings and marks the
        // matching dirty bit for a later pass. With no view model, the edit is not stored
        // anywhere.
        @Override
            public void onChange() {
                java.lang.String cardNameTextValue = null;
                AddPaymentMethodViewModel viewModel = AddPaymentMethodBinding.this.viewModel;
                cardNameTextValue = TextViewBindingAdapter.getTextString(firstTextInput);

                if (viewModel != null) {
                        if (viewModel.cvc != null) {
                            viewModel.cvc.setValue(((java.lang.String) (cardNameTextValue)));
                        }
                }
        }
    };
    public InverseBindingListener cardNumberChanged  = new InverseBindingListener(){
        @Override
            public void onChange() {
                java.lang.String cardNumberTextValue = null;
                AddPaymentMethodViewModel viewModel = AddPaymentMethodBinding.this.viewModel;
                cardNumberTextValue = TextViewBindingAdapter.getTextString(secondTextInput);

                if (viewModel != null) {
                        if (viewModel.expiryDate != null) {
                            viewModel.expiryDate.setValue(((java.lang.String) (cardNumberTextValue)));
                        }
                }
        }
    };
    public InverseBindingListener expiryChanged  = new InverseBindingListener(){
        @Override
            public void onChange() {
                // The view model is read from the outer binding on every call, not captured at
                // install time, so a view model set later is the one written to.
                AddPaymentMethodViewModel viewModel = AddPaymentMethodBinding.this.viewModel;
                MutableLiveData<java.lang.String> viewModelCardholderName = null;
                java.lang.String expiryTextValue = null;
                expiryTextValue = TextViewBindingAdapter.getTextString(thirdTextInput);

                if (viewModel != null) {
                    viewModelCardholderName = viewModel.cardholderName;

                    if(viewModelCardholderName != null) {
                        viewModelCardholderName.setValue(((java.lang.String) (expiryTextValue)));
                    }
                }
        }
    };
    public InverseBindingListener cvcChanged  = new InverseBindingListener(){
        @Override
            public void onChange() {
                AddPaymentMethodViewModel viewModel = AddPaymentMethodBinding.this.viewModel;
                java.lang.String cvcTextValue = null;
                cvcTextValue = TextViewBindingAdapter.getTextString(fourthTextInput);

                if (viewModel != null) {
                        if (viewModel.cardNumber != null) {
                            viewModel.cardNumber.setValue(((java.lang.String) (cvcTextValue)));
                        }
                }
        }
    };
    public InverseBindingListener countryChanged  = new InverseBindingListener(){
        @Override
            public void onChange() {
                java.lang.String countryTextValue = null;
                AddPaymentMethodViewModel viewModel = AddPaymentMethodBinding.this.viewModel;
                countryTextValue = TextViewBindingAdapter.getTextString(dropdownInput);

                if (viewModel != null) {
                        if (viewModel.billingName != null) {
                            viewModel.billingName.setValue(((java.lang.String) (countryTextValue)));
                        }
                }
        }
    };
    public InverseBindingListener billingNameChanged  = new InverseBindingListener(){
        @Override
            public void onChange() {
                AddPaymentMethodViewModel viewModel = AddPaymentMethodBinding.this.viewModel;
                java.lang.String billingNameTextValue = null;
                billingNameTextValue = TextViewBindingAdapter.getTextString(sixthTextInput);

                if (viewModel != null) {
                        if (viewModel.postalCode != null) {
                            viewModel.postalCode.setValue(((java.lang.String) (billingNameTextValue)));
                        }
                }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewModel.cardholderName
        0x2L: viewModel.billingName
        0x4L: viewModel.postalCode
        0x8L: viewModel.cvc
        0x10L: viewModel.validationErrors
        0x20L: viewModel.overlayVisible
        0x40L: viewModel.expiryDate
        0x80L: viewModel.cardNumber
        0x100L: viewModel.postalCodeLabel
        0x200L: viewModel.countryState
        0x400L: viewModel
        0x800L: all bindings
        0x1000L / 0x2000L: safeUnbox(viewModel.overlayVisible.getValue()) ? View.VISIBLE : View.GONE
        0x4000L / 0x8000L: safeUnbox(viewModel.overlayVisible.getValue()) ? @color/grey_disabled_25 : @color/white
        0x10000L / 0x20000L: viewModel.countryState.getValue().shouldShow ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3, the id that setViewModel notifies, is accepted. Any object passed
        // under that id is cast to AddPaymentMethodViewModel, and a value of another type throws
        // ClassCastException. Every other id returns false.
        if (3 == variableId) {
            setViewModel((AddPaymentMethodViewModel) variable);
            return true;
        }
        return false;
    }
}
