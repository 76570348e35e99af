package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belronex.starminicabsApp.booking.R;

/**
 * Binding for a pending-state layout with no binding expressions: it maps nine view slots and
 * keeps the root container. setVariable and onFieldChange always return false, and executeBindings
 * only clears the flags. The inherited viewModel field is never read here, and since setVariable
 * refuses every id, it can be set only by assigning the public field.
 */
public class PendingElnoViaBinding extends BasePendingElnoViaBinding {
  /**
   * Slots 1 to 8 hold the spaces, progress bar and status image; slot 0, the root container, comes
   * from its tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout container;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_top_space, 1);
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_bottom_space, 2);
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_start_space, 3);
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_end_space, 4);
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_title_progress_space, 5);
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_progress, 6);
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_seperator_status_space, 7);
    sViewsWithIds.put(R.id.fragment_pending_ride_tracking_status_img, 8);
  }

  public PendingElnoViaBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots, one more than the highest mapped index (8).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PendingElnoViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields; the casts follow the base constructor's parameter order, and the base
    // class stores none of these views.
    super(bindingComponent, root, 0
        , (Space) bindings[2]
        , (Space) bindings[4]
        , (ProgressBar) bindings[6]
        , (Space) bindings[7]
        , (Space) bindings[3]
        , (View) bindings[8]
        , (Space) bindings[5]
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
        // 0x2 is the only bit ever set, so the binding reports pending work from each invalidation
        // until the next executeBindings.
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
    // Refuses every id, so a view model passed this way is not stored.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; without it, hasPendingBindings would stay true.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
