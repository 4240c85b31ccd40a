/*
 * Builds each profile tab's custom header; TabLayoutMediator calls onConfigureTab once per tab
 * position when it attaches.
 */
package app.navigation.actions;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.IconTextBinding;

import com.gardenor.app.ui.home.profile.Profile;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ProfileTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Profile profile;

    public ProfileTabConfigurator(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = this.profile;
        LayoutInflater inflater = fragment.getLayoutInflater();
        // A fresh binding is inflated for every call, so each tab owns its own views; the
        // secondary text is cleared to an empty string.
        IconTextBinding tabBinding = IconTextBinding.inflate(inflater);
        tabBinding.secondaryText.setText("");
        // Position 0 gets the first title and icon, and every other position gets the second pair,
        // so any tabs beyond two repeat it.
        String title = fragment.getString(position == 0 ? 2132017934 : 2132018084);
        tabBinding.primaryText.setText(title);
        int icon = position == 0 ? 2131231335 : 2131231345;
        tabBinding.icon.setImageResource(icon);
        tab.setCustomView(tabBinding.getRoot());
    }
}
