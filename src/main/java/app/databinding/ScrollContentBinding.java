/*
 * Declares the typed views of the scroll content layout and static helpers that inflate or bind it
 * with the default component. The views include two MaterialButtons, two RecyclerViews, a
 * NestedScrollView and an included toolbar binding. The constructor passes component, root and a
 * local field count of 1 to ViewDataBinding, then stores the seventeen views it receives.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayoutCompat toolbarLayout;
    public final LinearLayoutCompat bottomLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final LinearLayoutCompat headerLayout;
    public final TextView titleView;
    public final LinearLayoutCompat filterLayout;
    public final LinearLayoutCompat sortLayout;
    public final RecyclerView itemList;
    public final NestedScrollView scrollView;
    public final TextView emptyView;
    public final RecyclerView gridList;
    public final View divider;
    public final LinearLayoutCompat footerLayout;
    public final View overlay;
    /**
     * Binding for the included toolbar layout.
     */
    public final ImageRowBinding2 includedToolbar;
    public final LinearLayoutCompat rootLayout;


    /**
     * Parameter order must match the subclass call exactly. Many neighbouring parameters share the
     * type LinearLayoutCompat, so a swapped pair would still compile but bind the wrong view.
     */
    public ScrollContentBinding(DataBindingComponent component, View root, LinearLayoutCompat toolbarLayout, LinearLayoutCompat bottomLayout, MaterialButton primaryButton, MaterialButton secondaryButton, LinearLayoutCompat headerLayout, TextView textView, LinearLayoutCompat filterLayout, LinearLayoutCompat sortLayout, RecyclerView itemList, NestedScrollView scrollView, TextView emptyView, RecyclerView gridList, View divider, LinearLayoutCompat footerLayout, View overlay, ImageRowBinding2 includedToolbar, LinearLayoutCompat rootLayout) {
        // Reserves one local observable slot, which the subclass checks as field 0 in
        // onFieldChange.
        super(component, root, 1);
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;

        // The textView parameter is stored as titleView.
        this.titleView = textView;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.itemList = itemList;
        this.scrollView = scrollView;

        this.emptyView = emptyView;

        this.gridList = gridList;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.overlay = overlay;
        this.includedToolbar = includedToolbar;

        this.rootLayout = rootLayout;
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scroll_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scroll_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the scroll_content layout.
     */
    public static ScrollContentBinding bind(View view) {
        return (ScrollContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scroll_content);
    }
}
