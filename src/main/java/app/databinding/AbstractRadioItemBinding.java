/*
 * Abstract binding for a list row holding a radio button, a title and its ConstraintLayout root,
 * with a CommunicationLanguageItemViewModel slot that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.communicationlanguage.CommunicationLanguageItemViewModel;

public abstract class AbstractRadioItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public CommunicationLanguageItemViewModel viewModel;

    public abstract void setViewModel(CommunicationLanguageItemViewModel communicationLanguageItemViewModel);

    /**
     * Of the views passed after the count, only the radio button, root layout and title text are
     * kept; the spacers and the plain View are dropped.
     */
    public AbstractRadioItemBinding(Object obj, View view, int i, Space space, View view2, Space space2, RadioButton radioButton2, ConstraintLayout constraintLayout, Space space3, TextView textView, Space space4) {
        super(obj, view, i);
        this.radioButton = radioButton2;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }
}
