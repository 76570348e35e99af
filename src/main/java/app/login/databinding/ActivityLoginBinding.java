/*
 * Declares the login screen's binding: the primary and secondary buttons that its subclass
 * updates, and mViewModel, the LoginViewModel whose LiveData states drive them. The constructor
 * stores only the two buttons, and the subclass implements setViewModel.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.presentation.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    public LoginViewModel mViewModel;

    public ActivityLoginBinding(Object obj, View view, int i, Button button, FrameLayout frameLayout, ImageView imageView, Guideline guideline, LinearLayout linearLayout, Button button2) {
        super(obj, view, i);
        this.primaryButton = button;
        this.secondaryButton = button2;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);
}
