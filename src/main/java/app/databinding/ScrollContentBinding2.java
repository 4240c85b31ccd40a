/*
 * Abstract binding for scroll_content2. It holds a NestedScrollView, three ConstraintLayouts, a
 * ProgressBar, a RecyclerView, three plain views and the ImageRowBinding2 of an included toolbar.
 * ProfileBinding2 extends it and drives toolbarLayout for invalidation, pending checks, lifecycle
 * and bind passes. The count 1 given to ViewDataBinding reserves local field id 0, which
 * ProfileBinding2's onFieldChange reads as the toolbar.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollContentBinding2 extends ViewDataBinding {
	public static final int NONE;
	public final View findContentView;
	public final View icImageDelete;
	public final View ivDivider;
	public final NestedScrollView layoutContent;
	public final ConstraintLayout layoutEmpty;
	public final ProgressBar layoutLoading;
	public final ConstraintLayout layoutTextField;
	public final ConstraintLayout lytBuyPanel;
	public final RecyclerView recyclerView;
	/**
	 * The include's binding; ProfileBinding2 forwards invalidation, pending checks, the lifecycle
	 * owner and each bind pass to it.
	 */
	public final ImageRowBinding2 toolbarLayout;

	static {
		NONE = 0;
	}

	/**
	 * Ten views are taken by position, and three are typed only as View, so swapping them still
	 * compiles but binds the wrong one.
	 */
	public ScrollContentBinding2(DataBindingComponent bindings, View root, View findContentView2, View icImageDelete2, View ivDivider2, NestedScrollView layoutContent2, ConstraintLayout layoutEmpty2, ProgressBar layoutLoading2, ConstraintLayout layoutTextField2, ConstraintLayout lytBuyPanel2, RecyclerView recyclerView2, ImageRowBinding2 toolbarLayout2) {
		super(bindings, root, 1);
		this.findContentView = findContentView2;
		this.icImageDelete = icImageDelete2;
		this.ivDivider = ivDivider2;
		this.layoutContent = layoutContent2;
		this.layoutEmpty = layoutEmpty2;
		this.layoutLoading = layoutLoading2;
		this.layoutTextField = layoutTextField2;
		this.lytBuyPanel = lytBuyPanel2;
		this.recyclerView = recyclerView2;
		this.toolbarLayout = toolbarLayout2;
	}

    public static ScrollContentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses root's layout params; the view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scroll_content2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScrollContentBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scroll_content2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ScrollContentBinding2 bind(View view) {
        // The cast assumes the view's root was inflated from scroll_content2.
        return (ScrollContentBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scroll_content2);
    }
}
