/*
 * Drives the delivery order screen from a DeliveryOrderViewModel. executeBindings reads the
 * model's LiveData for title, home tab, order number, delivery info, loading state and payment
 * offer. It copies them into the address, name, notes and order fields, the fare labels, the
 * payment field, the confirm button state and the containers' visibility. Each LiveData sits in
 * its own observer slot whose change callback sets one dirty bit, and each field is refreshed when
 * its own bit, the model bit or the rebind bit is set. Four text watchers work the other way,
 * writing customer name, notes, order number and order type edits into the current
 * DeliveryInfoViewModel.
 */
package app.booking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belronex.starminicabsApp.booking.R;

import app.booking.delivery2.DeliveryInfoViewModel;
import app.booking.delivery2.DeliveryOrderViewModel;
import app.payment.methods.SelectedPaymentMethodViewModel;

public class DeliveryOrderBindingImpl extends AbstractDeliveryOrderBinding  {

    /**
     * Maps the layout ids of views that carry no binding expression to indices 14 to 26 of the
     * array mapBindings builds. Views with expressions take indices 0 to 13 from their layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_delivery_order_toolbar, 14);
        sViewsWithIds.put(R.id.fragment_delivery_order_scroll_view, 15);
        sViewsWithIds.put(R.id.fragment_delivery_order_top_space, 16);
        sViewsWithIds.put(R.id.fragment_delivery_order_start_space, 17);
        sViewsWithIds.put(R.id.fragment_delivery_order_end_space, 18);
        sViewsWithIds.put(R.id.fragment_delivery_order_pickup_address_text_input_layout, 19);
        sViewsWithIds.put(R.id.fragment_delivery_order_delivery_address_text_input_layout, 20);
        sViewsWithIds.put(R.id.fragment_delivery_order_customer_name_text_input_layout, 21);
        sViewsWithIds.put(R.id.fragment_delivery_order_type_text_input_layout, 22);
        sViewsWithIds.put(R.id.fragment_delivery_order_order_number_text_input_layout, 23);
        sViewsWithIds.put(R.id.fragment_delivery_order_payment_method_text_input_layout, 24);
        sViewsWithIds.put(R.id.fragment_delivery_order_notes_text_input_layout, 25);
        sViewsWithIds.put(R.id.fragment_delivery_order_disclaimer, 26);
    }
    public final ConstraintLayout mboundView0;
    public final FrameLayout mboundView1;
    public final FrameLayout mboundView2;
    public final ConstraintLayout mboundView3;
    // Each listener writes the edited text back into the current delivery info
    public InverseBindingListener customerNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is written straight into a field of the DeliveryInfoViewModel held by the
            // LiveData, without setValue. The LiveData therefore does not notify, and the user's
            // own typing never marks slot 3 dirty or triggers a re-read.
            String textChangeParam = TextViewBindingAdapter.getTextString(customerNameInput);
            DeliveryOrderViewModel amodel = viewModel;
            boolean viewModelNotNull = amodel != null;
            LiveData deliveryInfoLiveData = null;
            if (viewModelNotNull) {
                deliveryInfoLiveData = amodel.observeDeliveryInfo();

                boolean deliveryInfoLiveDataNotNull = deliveryInfoLiveData != null;
                if (deliveryInfoLiveDataNotNull) {
                    // If the LiveData holds no delivery info yet, the edit is not stored anywhere.
                    DeliveryInfoViewModel deliveryInfo = (DeliveryInfoViewModel) deliveryInfoLiveData.getValue();

                    boolean deliveryInfoNotNull = deliveryInfo != null;
                    if (deliveryInfoNotNull) {
                        deliveryInfo.customerName = textChangeParam;
                    }
                }
            }
        }
    };
    public InverseBindingListener notesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textChangeParam = TextViewBindingAdapter.getTextString(notesInput);
            DeliveryOrderViewModel amodel = viewModel;
            boolean viewModelNotNull = amodel != null;
            LiveData deliveryInfoLiveData = null;
            if (viewModelNotNull) {
                deliveryInfoLiveData = amodel.observeDeliveryInfo();

                boolean deliveryInfoLiveDataNotNull = deliveryInfoLiveData != null;
                if (deliveryInfoLiveDataNotNull) {
                    DeliveryInfoViewModel deliveryInfo = (DeliveryInfoViewModel) deliveryInfoLiveData.getValue();

                    boolean deliveryInfoNotNull = deliveryInfo != null;
                    if (deliveryInfoNotNull) {
                        // Same path as the customer name listener, but the text lands in
                        // additionalNotes.
                        deliveryInfo.additionalNotes = textChangeParam;
                    }
                }
            }
        }
    };
    public InverseBindingListener orderNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textChangeParam = TextViewBindingAdapter.getTextString(orderNumberInput);
            DeliveryOrderViewModel amodel = viewModel;
            boolean viewModelNotNull = amodel != null;
            LiveData deliveryInfoLiveData = null;
            if (viewModelNotNull) {
                deliveryInfoLiveData = amodel.observeDeliveryInfo();

                boolean deliveryInfoLiveDataNotNull = deliveryInfoLiveData != null;
                if (deliveryInfoLiveDataNotNull) {
                    DeliveryInfoViewModel deliveryInfo = (DeliveryInfoViewModel) deliveryInfoLiveData.getValue();

                    boolean deliveryInfoNotNull = deliveryInfo != null;
                    if (deliveryInfoNotNull) {
                        // The order number typed here goes into the delivery info. This is
                        // separate from the observeOrderNumber LiveData, which feeds the pickup
                        // address field.
                        deliveryInfo.orderNumber = textChangeParam;
                    }
                }
            }
        }
    };
    public InverseBindingListener orderTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textChangeParam = TextViewBindingAdapter.getTextString(orderTypeInput);
            DeliveryOrderViewModel amodel = viewModel;
            boolean viewModelNotNull = amodel != null;
            LiveData deliveryInfoLiveData = null;
            if (viewModelNotNull) {
                deliveryInfoLiveData = amodel.observeDeliveryInfo();

                boolean deliveryInfoLiveDataNotNull = deliveryInfoLiveData != null;
                if (deliveryInfoLiveDataNotNull) {
                    DeliveryInfoViewModel deliveryInfo = (DeliveryInfoViewModel) deliveryInfoLiveData.getValue();

                    boolean deliveryInfoNotNull = deliveryInfo != null;
                    if (deliveryInfoNotNull) {
                        // Stores the typed order type, which executeBindings copies back into the
                        // same field only when delivery info, model or rebind bits are set.
                        deliveryInfo.orderType = textChangeParam;
                    }
                }
            }
        }
    };

    // Bits 0-6 track the observed LiveData fields, bit 7 the view model, bit 8 a full rebind
    public long dirtyFlags = -1L;


    public DeliveryOrderBindingImpl(DataBindingComponent bindingComponent, View _root) {
        // Asks mapBindings for 27 entries: 0 to 13 for tagged views and 14 to 26 for those listed
        // in sViewsWithIds.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 27, null, sViewsWithIds));
    }
    private DeliveryOrderBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // 7 is the number of observer slots, one for each LiveData read in executeBindings. The
        // casts follow the superclass parameter order, so index 4 becomes pickupAddressInput and
        // index 13 the confirm button. Swapping two casts of the same view type here would bind
        // the wrong views and still compile.
        super(bindingComponent, _root, 7
            , (Button) bindings[13]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[21]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[20]
            , (TextView) bindings[26]
            , (Space) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[25]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[23]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[19]
            , (ScrollView) bindings[15]
            , (Space) bindings[17]
            , (Toolbar) bindings[14]
            , (Space) bindings[16]
            , (TextInputLayout) bindings[22]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view to this binding.
        this.confirmButton.setTag(null);
        this.customerNameInput.setTag(null);
        this.deliveryAddressInput.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.notesInput.setTag(null);
        this.orderNumberInput.setTag(null);
        this.orderTypeInput.setTag(null);
        this.paymentMethodInput.setTag(null);
        this.pickupAddressInput.setTag(null);
        // Indices 0 to 3 are the layout containers that have bindings: mboundView1 and mboundView3
        // take their visibility from the home tab value, and mboundView2 from the loading state.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(_root);
        // Schedules the first pass. With no model yet, it writes null text everywhere, hides the
        // pickup container and the loading container with GONE, makes the payment container
        // INVISIBLE and leaves the confirm button enabled.
        invalidateAll();
    }

    @Override
    public void setViewModel(DeliveryOrderViewModel ViewModel) {
        // No updateRegistration call is made for the model itself, so changes to the model object
        // do not mark this binding dirty; only its LiveData fields are observed.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryOrderViewModel viewModel = this.viewModel;
        String titleValue = null;
        String orderNumberValue = null;
        String deliveryInfoOrderTypeGet = null;
        String deliveryInfoCustomerNameGet = null;
        String deliveryInfoEstimatedFareGet = null;
        String deliveryInfoOrderNumberGet = null;
        String deliveryInfoNotesGet = null;
        int estimatedFareVisibility = 0;
        boolean notLoading = false;
        Drawable paymentOfferIcon = null;
        String paymentOfferName = null;
        int paymentVisibility = 0;
        int loadingVisibility = 0;
        int pickupVisibility = 0;

        // 0x1ff spans the seven slot bits plus the model and rebind bits. Each block below tests
        // its own slot bit together with 0x180; for example, 0x184 is used for the order number in
        // slot 2.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.observeTitle();
                }
                // Registration runs even when the LiveData is null, which drops any observer left
                // from an earlier model.
                updateLiveDataRegistration(0, titleLiveData);

                if (titleLiveData != null) {
                    titleValue = (String) titleLiveData.getValue();
                }
            }
            long dirtyFlagsForPaymentVisible = dirtyFlags & 0x182L;
            if (dirtyFlagsForPaymentVisible != 0) {
                LiveData paymentVisibleLiveData = null;
                if (viewModel != null) {
                    // The payment container follows getHomeTab, the same LiveData that slot 4
                    // reads for the pickup container, so a change to it sets both 0x2 and 0x10.
                    // True shows both containers. False hides pickup with GONE but makes payment
                    // INVISIBLE, which keeps its space in the layout.
                    paymentVisibleLiveData = viewModel.getHomeTab();
                }
                updateLiveDataRegistration(1, paymentVisibleLiveData);

                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value counts as false.
                boolean paymentVisible = ViewDataBinding.safeUnbox(paymentVisibleLiveData != null ? (Boolean) paymentVisibleLiveData.getValue() : null);
                if (dirtyFlagsForPaymentVisible != 0) {
                    // The chosen bit (4096 or 2048) lies above 0x1ff, so it cannot trip any of the
                    // view-update masks that follow; the same holds for the bits chosen in the
                    // later visibility blocks.
                    dirtyFlags |= paymentVisible ? 4096L : 2048L;
                }
                paymentVisibility = paymentVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData orderNumberLiveData = null;
                if (viewModel != null) {
                    orderNumberLiveData = viewModel.observeOrderNumber();
                }
                // Slot 2 carries the order number string, which is later written into
                // pickupAddressInput.
                updateLiveDataRegistration(2, orderNumberLiveData);

                if (orderNumberLiveData != null) {
                    orderNumberValue = (String) orderNumberLiveData.getValue();
                }
            }
            long dirtyFlagsForDeliveryInfo = dirtyFlags & 0x188L;
            if (dirtyFlagsForDeliveryInfo != 0) {
                LiveData deliveryInfoLiveData = null;
                if (viewModel != null) {
                    deliveryInfoLiveData = viewModel.observeDeliveryInfo();
                }
                // The delivery info fields are copied only when slot 3 fires or the model or
                // rebind bit is set. Edits made through the text watchers change those fields
                // directly, so they do not cause a re-read.
                updateLiveDataRegistration(3, deliveryInfoLiveData);

                DeliveryInfoViewModel deliveryInfoValue = null;
                if (deliveryInfoLiveData != null) {
                    deliveryInfoValue = (DeliveryInfoViewModel) deliveryInfoLiveData.getValue();
                }

                boolean estimatedFareVisible = false;
                if (deliveryInfoValue != null) {
                    // With no delivery info, every text stays null and estimatedFareVisible stays
                    // false, which hides both fare labels with GONE.
                    estimatedFareVisible = deliveryInfoValue.isFareVisible;
                    deliveryInfoOrderTypeGet = deliveryInfoValue.orderType;
                    deliveryInfoCustomerNameGet = deliveryInfoValue.customerName;
                    deliveryInfoEstimatedFareGet = deliveryInfoValue.estimatedFare;
                    deliveryInfoOrderNumberGet = deliveryInfoValue.orderNumber;
                    deliveryInfoNotesGet = deliveryInfoValue.additionalNotes;
                }
                if (dirtyFlagsForDeliveryInfo != 0) {
                    dirtyFlags |= estimatedFareVisible ? 16384L : 8192L;
                }
                estimatedFareVisibility = estimatedFareVisible ? View.VISIBLE : View.GONE;
            }
            long dirtyFlagsForPickupVisible = dirtyFlags & 0x190L;
            if (dirtyFlagsForPickupVisible != 0) {
                LiveData pickupVisibleLiveData = null;
                if (viewModel != null) {
                    pickupVisibleLiveData = viewModel.getHomeTab();
                }
                updateLiveDataRegistration(4, pickupVisibleLiveData);

                boolean pickupVisible = ViewDataBinding.safeUnbox(pickupVisibleLiveData != null ? (Boolean) pickupVisibleLiveData.getValue() : null);
                if (dirtyFlagsForPickupVisible != 0) {
                    dirtyFlags |= pickupVisible ? 1024L : 512L;
                }
                pickupVisibility = pickupVisible ? View.VISIBLE : View.GONE;
            }
            long dirtyFlagsForLoading = dirtyFlags & 0x1a0L;
            if (dirtyFlagsForLoading != 0) {
                LiveData loadingLiveData = null;
                if (viewModel != null) {
                    loadingLiveData = viewModel.observeLoading();
                }
                updateLiveDataRegistration(5, loadingLiveData);

                // For example, loading true gives VISIBLE for mboundView2 and false for
                // notLoading, so the confirm button is disabled while loading and enabled again
                // once the value turns false.
                boolean loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (dirtyFlagsForLoading != 0) {
                    dirtyFlags |= loading ? 65536L : 32768L;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                notLoading = ViewDataBinding.safeUnbox(!loading);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData paymentOfferLiveData = null;
                if (viewModel != null) {
                    paymentOfferLiveData = viewModel.observeOffer();
                }
                updateLiveDataRegistration(6, paymentOfferLiveData);

                SelectedPaymentMethodViewModel paymentOffer = null;
                if (paymentOfferLiveData != null) {
                    paymentOffer = (SelectedPaymentMethodViewModel) paymentOfferLiveData.getValue();
                }

                // A null offer leaves the icon and name null, so the payment field gets no start
                // drawable and null text.
                if (paymentOffer != null) {
                    paymentOfferIcon = paymentOffer.icon;
                    paymentOfferName = paymentOffer.label;
                }
            }
        }
        // Views are written only after all values are read. Each write is guarded by the same mask
        // used to read its value, so a value is never written without first being computed.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.confirmButton.setEnabled(notLoading);
            this.mboundView2.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.customerNameInput, deliveryInfoCustomerNameGet);
            // The estimated fare text goes into primaryLabel, and both labels share the one
            // visibility value.
            TextViewBindingAdapter.setText(this.primaryLabel, deliveryInfoEstimatedFareGet);
            this.primaryLabel.setVisibility(estimatedFareVisibility);
            this.secondaryLabel.setVisibility(estimatedFareVisibility);
            TextViewBindingAdapter.setText(this.notesInput, deliveryInfoNotesGet);
            TextViewBindingAdapter.setText(this.orderNumberInput, deliveryInfoOrderNumberGet);
            TextViewBindingAdapter.setText(this.orderTypeInput, deliveryInfoOrderTypeGet);
        }
        // The watchers are attached only on a full rebind (0x100), not on each data change or
        // model swap.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.customerNameInput, null, null, null, customerNameListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, notesListener);
            TextViewBindingAdapter.setTextWatcher(this.orderNumberInput, null, null, null, orderNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.orderTypeInput, null, null, null, orderTypeListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The delivery address field shows the value of the title LiveData.
            TextViewBindingAdapter.setText(this.deliveryAddressInput, titleValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.paymentMethodInput, paymentOfferIcon);
            TextViewBindingAdapter.setText(this.paymentMethodInput, paymentOfferName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.pickupAddressInput, orderNumberValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView1.setVisibility(pickupVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView3.setVisibility(paymentVisibility);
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
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (8257537 == variableId) {
            setViewModel((DeliveryOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateLiveDataRegistration: 0 title, 1 and 4
        // the home tab LiveData, 2 order number, 3 delivery info, 5 loading, and 6 offer.
        switch (localFieldId) {
            case 0 :
                return onChangeModelObserveTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelObservePaymentVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelObserveOrderNumber((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelObserveDeliveryInfo((MutableLiveData<DeliveryInfoViewModel>) object, fieldId);
            case 4 :
                return onChangeModelObservePickupVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelObserveLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelObserveOffer((MutableLiveData<SelectedPaymentMethodViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the single bit for its slot, 0x1 through 0x40, and does so only for
     * fieldId 0. A true result tells the base class that a rebind is needed.
     */
    private boolean onChangeModelObserveTitle(MutableLiveData<String> ModelObserveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservePaymentVisible(MutableLiveData<Boolean> ModelObservePaymentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObserveOrderNumber(MutableLiveData<String> ModelObserveOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObserveDeliveryInfo(MutableLiveData<DeliveryInfoViewModel> ModelObserveDeliveryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservePickupVisible(MutableLiveData<Boolean> ModelObservePickupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObserveLoading(MutableLiveData<Boolean> ModelObserveLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObserveOffer(MutableLiveData<SelectedPaymentMethodViewModel> ModelObserveOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The rebind bit alone is enough, because every mask in executeBindings includes
            // 0x100.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

}
