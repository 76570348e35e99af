package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belronex.starminicabsApp.booking.R;

/**
 * Binding for a payment authorization layout that has no binding expressions: it maps ten view
 * slots and keeps the root container, with no variable and no observed field. setVariable and
 * onFieldChange always return false, and executeBindings only clears the flags, so the views
 * change only through direct calls on the exposed fields.
 */
public class PaymentAuthorizationBinding extends BasePaymentAuthorizationBinding {
  /**
   * Slots 1 to 9 hold the spaces, title, progress bar, status text and status image; slot 0, the
   * root container, comes from its tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_payment_authorization_top_space, 1);
    sViewsWithIds.put(R.id.fragment_payment_authorization_bottom_space, 2);
    sViewsWithIds.put(R.id.fragment_payment_authorization_title, 3);
    sViewsWithIds.put(R.id.fragment_payment_authorization_title_progress_space, 4);
    sViewsWithIds.put(R.id.fragment_payment_authorization_progress, 5);
    sViewsWithIds.put(R.id.fragment_payment_authorization_separator_status_space, 6);
    sViewsWithIds.put(R.id.fragment_payment_authorization_status_text, 7);
    sViewsWithIds.put(R.id.fragment_payment_authorization_status_img, 8);
    sViewsWithIds.put(R.id.fragment_payment_authorization_status_img_cancel_space, 9);
  }

  public final ConstraintLayout container;

  public long mDirtyFlags = -1;

  public PaymentAuthorizationBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots, one more than the highest mapped index (9).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PaymentAuthorizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields; the casts follow the base constructor's parameter order, so bindings[8]
    // becomes statusImage.
    super(bindingComponent, root, 0
        , (Space) bindings[2]
        , (ProgressBar) bindings[5]
        , (Space) bindings[6]
        , (ImageView) bindings[8]
        , (Space) bindings[9]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[3]
        , (Space) bindings[4]
        , (Space) bindings[1]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set, so hasPendingBindings is true from each invalidation until
        // the next executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable is refused, because the layout declares none.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; without it, hasPendingBindings would keep returning
    // true.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
