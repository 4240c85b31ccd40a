/*
 * Holds the views of the home_bottom_navigation layout, among them a BottomNavigationView, an
 * action button and two side icons. It offers inflate and bind entry points through
 * ViewDataBinding with the default component. The layout declares no variables, so the binding
 * only exposes its views.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class MainNavBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    public final android.widget.ImageView actionButton;
    public final android.widget.RelativeLayout middleLayout;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;

    public MainNavBinding(DataBindingComponent bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, android.widget.ImageView actionButton, android.widget.RelativeLayout middleLayout, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon
        ) {
        // Passes 0 to ViewDataBinding; no fields are observed.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
        this.actionButton = actionButton;
        this.middleLayout = middleLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public static MainNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_bottom_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainNavBinding inflate(LayoutInflater inflater) {
        // The returned root is detached, and the caller places it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_bottom_navigation, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainNavBinding bind(View view) {
        // The view must be the root of a home_bottom_navigation layout for the cast to hold.
        return (MainNavBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_navigation);
    }
}
