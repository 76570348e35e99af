/*
 * Declares the view fields and view model reference of the booking rating binding. The constructor
 * receives eleven views from the subclass but keeps only the comment input, rating bar, title,
 * subtitle and toolbar; the six Space arguments are not stored. getViewModel returns whatever
 * setViewModel last assigned, or null before the first call.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import booking.rating.BookingRatingViewModel;

import com.belronex.core.presentation.ratingbar.VectorRatingBar;

public abstract class FragmentBookingRatingBindingBase extends ViewDataBinding {

  /**
   * Source of the comment text that the inverse text listener reads.
   */
  public final EditText fragmentBookingRatingCommentInput;

  /**
   * Typed as VectorRatingBar, but the subclass uses it through the RatingBar API: getRating,
   * setRating and the change listeners.
   */
  public final VectorRatingBar fragmentBookingRatingRatingBar;

  public final TextView fragmentBookingRatingSubtitle;

  public final TextView fragmentBookingRatingTitle;

  public final Toolbar fragmentBookingRatingToolbar;

  /**
   * Assigned by the subclass's setViewModel. The inverse listeners read it on each user edit.
   */
  public BookingRatingViewModel mViewModel;

  public FragmentBookingRatingBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Space fragmentBookingRatingEndSpace,
      EditText fragmentBookingRatingCommentInput,
      VectorRatingBar fragmentBookingRatingRatingBar,
      Space fragmentBookingRatingRatingBarMessageSpace,
      Space fragmentBookingRatingStartSpace,
      TextView fragmentBookingRatingSubtitle, Space fragmentBookingRatingSubtitleRatingSpace,
      TextView fragmentBookingRatingTitle, Space fragmentBookingRatingTitleSubtitleSpace,
      Toolbar fragmentBookingRatingToolbar, Space fragmentBookingRatingTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBookingRatingCommentInput = fragmentBookingRatingCommentInput;
    this.fragmentBookingRatingRatingBar = fragmentBookingRatingRatingBar;
    this.fragmentBookingRatingSubtitle = fragmentBookingRatingSubtitle;
    this.fragmentBookingRatingTitle = fragmentBookingRatingTitle;
    this.fragmentBookingRatingToolbar = fragmentBookingRatingToolbar;
  }

  public abstract void setViewModel(BookingRatingViewModel viewModel);

  public BookingRatingViewModel getViewModel() {
    return mViewModel;
  }
}
