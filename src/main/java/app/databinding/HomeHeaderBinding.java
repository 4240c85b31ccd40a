/*
 * Holds the views of the home_header layout as final fields and offers inflate and bind entry
 * points that go through ViewDataBinding with the default component. No data variables are
 * declared, so a binding of this type only gives access to its views.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    public static final int UNSET;

    /**
     * These fields are filled once in the constructor and point at views inside the inflated
     * layout.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView fifthText;
    public final android.widget.LinearLayout bottomLayout;

    static {
        UNSET = 0;
    }

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root
        , android.widget.LinearLayout rootLayout, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.TextView fourthText, android.widget.LinearLayout footerLayout, android.widget.TextView fifthText, android.widget.LinearLayout bottomLayout
        ) {
        // Passes 0 to ViewDataBinding, matching a layout with no observed fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.footerLayout = footerLayout;
        this.fifthText = fifthText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; with false, the parent only
     * supplies layout parameters.
     */
    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeHeaderBinding inflate(LayoutInflater inflater) {
        // Without a parent, the result is detached and must be added to a view hierarchy by the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeHeaderBinding bind(View view) {
        // The view must be the root of a home_header layout for the cast to hold.
        return (HomeHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_header);
    }
}
