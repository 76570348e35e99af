/*
 * Base binding for the email onboarding layout that keeps only the edit text and toolbar out of
 * the views passed to its constructor, plus a public viewModel field. Subclasses implement
 * setViewModel, which EmailOnboardingBinding does by storing the model and scheduling a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.onboarding.email.EmailOnboardingViewModel;

public abstract class AbstractEmailOnboardingBinding extends ViewDataBinding {
    // views
    public final EditText editText;
    public final Toolbar toolbar;
    // variables
    public EmailOnboardingViewModel viewModel;

    /**
     * The icon, title, subtitle and spacing views are accepted here but not stored.
     */
    public AbstractEmailOnboardingBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, Space bottomSpacing, Space endSpacing, ImageView icon, Space iconTitleSpacing, Space startSpacing, TextView subtitle, Space subtitleInputSpacing, TextView title, Space titleSubtitleSpacing, Toolbar toolbar, Space topSpacing) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(EmailOnboardingViewModel viewModel);

}
