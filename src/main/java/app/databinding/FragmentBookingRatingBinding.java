/*
 * Two-way binds the booking rating screen to a BookingRatingViewModel. Seven LiveData fields on
 * the view model are observed under local field ids 0–6, and each change sets one bit in
 * mDirtyFlags. executeBindings turns the collected bits into text, rating and visibility updates
 * for the title, subtitle, rating bar, comment input and three container views. The two
 * InverseBindingListeners carry user edits the other way, writing the comment text and rating back
 * into the view model's MutableLiveData, which re-enters the flag path. Bits 0x80 (new view model)
 * and 0x100 (invalidate all) are part of every value mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import booking.rating.BookingRatingContentViewModel;
import booking.rating.BookingRatingViewModel;

import com.belronex.core.presentation.ratingbar.VectorRatingBar;
import com.belronex.starminicabsApp.R;

public class FragmentBookingRatingBinding extends FragmentBookingRatingBindingBase  {

  /**
   * Layout ids for slots 8–14 of the bindings array. Slots 0–7 are filled from view tags, which
   * the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_booking_rating_toolbar, 8);
    sViewsWithIds.put(R.id.fragment_booking_rating_top_space, 9);
    sViewsWithIds.put(R.id.fragment_booking_rating_start_space, 10);
    sViewsWithIds.put(R.id.fragment_booking_rating_end_space, 11);
    sViewsWithIds.put(R.id.fragment_booking_rating_title_subtitle_space, 12);
    sViewsWithIds.put(R.id.fragment_booking_rating_subtitle_rating_space, 13);
    sViewsWithIds.put(R.id.fragment_booking_rating_rating_bar_message_space, 14);
  }
  // views
  public final ConstraintLayout mboundView0;
  public final FrameLayout mboundView1;
  public final ConstraintLayout mboundView2;
  public final FrameLayout mboundView7;
  // Inverse Binding Event Handlers
  public InverseBindingListener fragmentBookingRatingCommentInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.comment.getValue()
      //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fragmentBookingRatingCommentInput);
      // localize variables for thread safety
      // viewModel
      BookingRatingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<java.lang.String> viewModelComment = viewModel.comment;
        if (viewModelComment != null) {
          viewModelComment.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * The same round trip for the rating bar: the float from getRating is boxed into
   * viewModel.rating. The resulting LiveData change sets flag 0x4, and the equality check in
   * executeBindings keeps that rebind from calling setRating with the value the bar already shows.
   */
  public InverseBindingListener fragmentBookingRatingRatingBarandroidRatingAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.rating.getValue()
      //         is viewModel.rating.setValue((java.lang.Float) callbackArg_0)
      float callbackArg_0 = fragmentBookingRatingRatingBar.getRating();
      // localize variables for thread safety
      // viewModel
      BookingRatingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<java.lang.Float> viewModelRating = viewModel.rating;
        if (viewModelRating != null) {
          viewModelRating.setValue(callbackArg_0);
        }
      }
    }
  };

  public FragmentBookingRatingBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots. Slots 0–7 are tagged views: root, FrameLayout, inner ConstraintLayout, title,
    // subtitle, rating bar, comment input and second FrameLayout. Slots 8–14 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentBookingRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 7 matches the seven observer slots (ids 0–6) used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 7
        , (Space) bindings[11]
        , (EditText) bindings[6]
        , (VectorRatingBar) bindings[5]
        , (Space) bindings[14]
        , (Space) bindings[10]
        , (TextView) bindings[4]
        , (Space) bindings[13]
        , (TextView) bindings[3]
        , (Space) bindings[12]
        , (Toolbar) bindings[8]
        , (Space) bindings[9]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.fragmentBookingRatingCommentInput.setTag(null);
    this.fragmentBookingRatingRatingBar.setTag(null);
    this.fragmentBookingRatingSubtitle.setTag(null);
    this.fragmentBookingRatingTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Starts with only the invalidate-all bit, so the first pass fills every view. It also
    // attaches the text watcher and rating listener, which are set only when 0x100 is present.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 alone passes every mask in executeBindings, including the listener check that tests
      // 0x100 by itself.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts to the LiveData type registered under that id in executeBindings. The
    // numbering must stay in step with the updateLiveDataRegistration calls there.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRatingContent((MutableLiveData<BookingRatingContentViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelRatingBarVisible((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelRating((MutableLiveData<Float>) object, fieldId);
      case 3 :
        return onChangeViewModelComment((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelSubtitleVisible((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelRatingVisible((MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelTitleContent((MutableLiveData<BookingRatingContentViewModel>) object, fieldId);
    }
    return false;
  }
  /**
   * The handlers for ids 0–6 each set one bit, 0x1 through 0x40, in the order of the flag mapping
   * below. Any fieldId other than 0 is ignored and returns false.
   */
  private boolean onChangeViewModelRatingContent(MutableLiveData<BookingRatingContentViewModel> ViewModelRatingContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRatingBarVisible(MutableLiveData<Boolean> ViewModelRatingBarVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRating(MutableLiveData<Float> ViewModelRating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelComment(MutableLiveData<String> ViewModelComment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitleVisible(MutableLiveData<Boolean> ViewModelSubtitleVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRatingVisible(MutableLiveData<Boolean> ViewModelRatingVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleContent(MutableLiveData<BookingRatingContentViewModel> ViewModelTitleContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(BookingRatingViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is in every value mask, so a new view model re-reads all seven LiveData fields
      // and re-registers observers on the new instances.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock. Changes that arrive during this pass set new bits and
      // are handled on the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BookingRatingViewModel viewModel = mViewModel;
    // A null view model, LiveData or value leaves the rating at 0.0 and the strings null. The
    // visibility locals are always reassigned before the same mask applies them.
    float viewModelRatingValue = 0.0F;
    java.lang.String viewModelRatingContentContent = null;
    int viewModelRatingContentVisibility = 0;
    int viewModelRatingBarVisibility = 0;
    java.lang.String viewModelCommentGetValue = null;
    int viewModelSubtitleVisibility = 0;
    int viewModelRatingVisibility = 0;
    java.lang.String viewModelTitleContentContent = null;
    int viewModelTitleContentVisibility = 0;

    // 0x1ff covers bits 0–8, i.e. any recorded change; the per-field masks below narrow it.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // 0x181 = ratingContent (0x1) | view model (0x80) | invalidate all (0x100). Example: if only
      // 0x4 is set because the rating emitted, 0x4 & 0x181 = 0 and this block is skipped.
      long ratingContentFlags = dirtyFlags & 0x181L;
      if (ratingContentFlags != 0) {
        LiveData<BookingRatingContentViewModel> viewModelRatingContent = null;
        if (viewModel != null) {
          // read viewModel.ratingContent
          viewModelRatingContent = viewModel.ratingContent;
        }
        // Registering under id 0 moves the observer to the current LiveData. Passing null when
        // there is no view model drops the old registration.
        updateLiveDataRegistration(0, viewModelRatingContent);
        BookingRatingContentViewModel viewModelRatingContentGetValue = null;
        if (viewModelRatingContent != null) {
          // read viewModel.ratingContent.getValue()
          viewModelRatingContentGetValue = viewModelRatingContent.getValue();
        }
        boolean viewModelRatingContentIsContentVisible = false;
        // A null content object keeps the text null and isContentVisible false, which maps to GONE
        // below.
        if (viewModelRatingContentGetValue != null) {
          viewModelRatingContentContent = viewModelRatingContentGetValue.content;
          viewModelRatingContentIsContentVisible = viewModelRatingContentGetValue.isContentVisible;
        }
        if (ratingContentFlags != 0) {
          dirtyFlags |= viewModelRatingContentIsContentVisible ? 0x10000L : 0x8000L;
        }
        viewModelRatingContentVisibility = viewModelRatingContentIsContentVisible ? View.VISIBLE : View.GONE;
      }

      // 0x182 adds ratingBarVisible (0x2) to the view model and invalidate-all bits.
      long ratingBarVisibleFlags = dirtyFlags & 0x182L;
      if (ratingBarVisibleFlags != 0) {
        LiveData<java.lang.Boolean> viewModelRatingBarVisible = null;
        if (viewModel != null) {
          // read viewModel.ratingBarVisible
          viewModelRatingBarVisible = viewModel.ratingBarVisible;
        }
        updateLiveDataRegistration(1, viewModelRatingBarVisible);
        // read safeUnbox(viewModel.ratingBarVisible.getValue())
        boolean viewModelRatingBarVisibleGetValue = ViewDataBinding.safeUnbox(viewModelRatingBarVisible != null ? viewModelRatingBarVisible.getValue() : null);
        if (ratingBarVisibleFlags != 0) {
          dirtyFlags |= viewModelRatingBarVisibleGetValue ? 0x4000L : 0x2000L;
        }
        viewModelRatingBarVisibility = viewModelRatingBarVisibleGetValue ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 0x184L) != 0) {
        LiveData<java.lang.Float> viewModelRating = null;
        if (viewModel != null) {
          // read viewModel.rating
          viewModelRating = viewModel.rating;
        }
        updateLiveDataRegistration(2, viewModelRating);
        java.lang.Float viewModelRatingGetValue = null;
        if (viewModelRating != null) {
          // read viewModel.rating.getValue()
          viewModelRatingGetValue = viewModelRating.getValue();
        }
        // A null Float leaves the rating at 0.0 rather than unboxing null.
        if (viewModelRatingGetValue != null) {
          viewModelRatingValue = viewModelRatingGetValue;
        }
      }

      if ((dirtyFlags & 0x188L) != 0) {
        LiveData<java.lang.String> viewModelComment = null;
        if (viewModel != null) {
          // read viewModel.comment
          viewModelComment = viewModel.comment;
        }
        updateLiveDataRegistration(3, viewModelComment);
        if (viewModelComment != null) {
          // read viewModel.comment.getValue()
          viewModelCommentGetValue = viewModelComment.getValue();
        }
      }

      // 0x190 = subtitleVisible (0x10) plus the view model and invalidate-all bits; it drives the
      // mboundView2 container.
      long subtitleVisibleFlags = dirtyFlags & 0x190L;
      if (subtitleVisibleFlags != 0) {
        LiveData<java.lang.Boolean> viewModelSubtitleVisible = null;
        if (viewModel != null) {
          // read viewModel.subtitleVisible
          viewModelSubtitleVisible = viewModel.subtitleVisible;
        }
        updateLiveDataRegistration(4, viewModelSubtitleVisible);
        // read safeUnbox(viewModel.subtitleVisible.getValue())
        boolean viewModelSubtitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSubtitleVisible != null ? viewModelSubtitleVisible.getValue() : null);
        if (subtitleVisibleFlags != 0) {
          dirtyFlags |= viewModelSubtitleVisibleGetValue ? 0x1000L : 0x800L;
        }
        // Unlike the other visibility flags, false here yields INVISIBLE, so the subtitle
        // container keeps its space in the layout.
        viewModelSubtitleVisibility = viewModelSubtitleVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
      }

      // 0x1a0 = ratingVisible (0x20) plus the view model and invalidate-all bits.
      long ratingVisibleFlags = dirtyFlags & 0x1a0L;
      if (ratingVisibleFlags != 0) {
        LiveData<java.lang.Boolean> viewModelRatingVisible = null;
        if (viewModel != null) {
          // read viewModel.ratingVisible
          viewModelRatingVisible = viewModel.ratingVisible;
        }
        updateLiveDataRegistration(5, viewModelRatingVisible);
        // read safeUnbox(viewModel.ratingVisible.getValue())
        boolean viewModelRatingVisibleGetValue = ViewDataBinding.safeUnbox(viewModelRatingVisible != null ? viewModelRatingVisible.getValue() : null);
        if (ratingVisibleFlags != 0) {
          dirtyFlags |= viewModelRatingVisibleGetValue ? 0x400L : 0x200L;
        }
        // false hides the whole mboundView1 container with GONE.
        viewModelRatingVisibility = viewModelRatingVisibleGetValue ? View.VISIBLE : View.GONE;
      }

      // 0x1c0 = titleContent (0x40) plus the view model and invalidate-all bits.
      long titleContentFlags = dirtyFlags & 0x1c0L;
      if (titleContentFlags != 0) {
        LiveData<BookingRatingContentViewModel> viewModelTitleContent = null;
        if (viewModel != null) {
          // read viewModel.titleContent
          viewModelTitleContent = viewModel.titleContent;
        }
        updateLiveDataRegistration(6, viewModelTitleContent);
        BookingRatingContentViewModel viewModelTitleContentGetValue = null;
        if (viewModelTitleContent != null) {
          // read viewModel.titleContent.getValue()
          viewModelTitleContentGetValue = viewModelTitleContent.getValue();
        }
        boolean viewModelTitleContentIsContentVisible = false;
        if (viewModelTitleContentGetValue != null) {
          viewModelTitleContentContent = viewModelTitleContentGetValue.content;
          viewModelTitleContentIsContentVisible = viewModelTitleContentGetValue.isContentVisible;
        }
        if (titleContentFlags != 0) {
          dirtyFlags |= viewModelTitleContentIsContentVisible ? 0x40000L : 0x20000L;
        }
        viewModelTitleContentVisibility = viewModelTitleContentIsContentVisible ? View.VISIBLE : View.GONE;
      }
    }

    if ((dirtyFlags & 0x188L) != 0) {
      // Pushes the LiveData text into the input. A comment change that the text watcher wrote back
      // also passes through here.
      TextViewBindingAdapter.setText(this.fragmentBookingRatingCommentInput, viewModelCommentGetValue);
    }
    // The watcher and rating listener are attached only on invalidate-all (0x100), i.e. at
    // construction or an explicit invalidateAll, not on each value change.
    if ((dirtyFlags & 0x100L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.fragmentBookingRatingCommentInput, null, null, null, fragmentBookingRatingCommentInputandroidTextAttrChanged);
      RatingBar ratingBar = this.fragmentBookingRatingRatingBar;
      InverseBindingListener ratingAttrChanged = fragmentBookingRatingRatingBarandroidRatingAttrChanged;
      if (ratingAttrChanged == null) {
        ratingBar.setOnRatingBarChangeListener(null);
      } else {
        RatingBarBindingAdapter.setListeners(ratingBar, null, ratingAttrChanged);
      }
    }
    if ((dirtyFlags & 0x184L) != 0) {
      RatingBar ratingBar = this.fragmentBookingRatingRatingBar;
      // Comparing first avoids calling setRating when the bar already shows the value. This
      // happens, for example, right after the user moved the bar and the listener wrote the same
      // float back.
      if (ratingBar.getRating() != viewModelRatingValue) {
        ratingBar.setRating(viewModelRatingValue);
      }
    }
    // The subtitle TextView takes its text and visibility from titleContent (mask 0x1c0).
    if ((dirtyFlags & 0x1c0L) != 0) {
      TextViewBindingAdapter.setText(this.fragmentBookingRatingSubtitle, viewModelTitleContentContent);
      this.fragmentBookingRatingSubtitle.setVisibility(viewModelTitleContentVisibility);
    }
    // The title TextView takes its text and visibility from ratingContent (mask 0x181).
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setText(this.fragmentBookingRatingTitle, viewModelRatingContentContent);
      this.fragmentBookingRatingTitle.setVisibility(viewModelRatingContentVisibility);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.mboundView1.setVisibility(viewModelRatingVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      this.mboundView2.setVisibility(viewModelSubtitleVisibility);
    }
    // Example: ratingBarVisible emits false and sets 0x2. Since 0x2 & 0x182 is nonzero,
    // mboundView7 becomes GONE, and views under other masks are not touched.
    if ((dirtyFlags & 0x182L) != 0) {
      this.mboundView7.setVisibility(viewModelRatingBarVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.ratingContent
      flag 1 (0x2L): viewModel.ratingBarVisible
      flag 2 (0x4L): viewModel.rating
      flag 3 (0x8L): viewModel.comment
      flag 4 (0x10L): viewModel.subtitleVisible
      flag 5 (0x20L): viewModel.ratingVisible
      flag 6 (0x40L): viewModel.titleContent
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the only one handled, matching notifyPropertyChanged in setViewModel;
        // any other id returns false.
        if (3 == variableId) {
            setViewModel((BookingRatingViewModel) variable);
            return true;
        }
        return false;
    }
}
