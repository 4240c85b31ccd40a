/*
 * Holds two untyped values whose meaning depends on the constructor used. With a Context they are
 * Resources and a package name for finding strings by name. With components they are the
 * singletons and the activity component for building fragment components. With a Room database
 * they are that database and an identity-based set. Each method works only for the constructor
 * whose values it casts.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppResources implements FragmentComponentBuilder {
    public final Object resources;
    public final Object packageName;

    public AppResources(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The fixed resource id must exist in the app's resources, or getResourcePackageName
        // throws Resources.NotFoundException.
        this.packageName = ((Resources) this.resources).getResourcePackageName(2132017309);
    }

    /**
     * Returns null when no string resource has this name, since getIdentifier then gives 0. Only
     * an instance made from a Context can call this without a ClassCastException.
     */
    public String getStringByName(String name) {
        Resources resources = (Resources) this.resources;
        String packageName = (String) this.packageName;
        int resourceId = resources.getIdentifier(name, "string", packageName);
        return resourceId == 0 ? null : resources.getString(resourceId);
    }

    public AppResources(AppComponent2 appComponent, ActivityComponentImpl activityComponentImpl, AppComponentImpl appComponentImpl) {
        this.resources = appComponent;
        this.packageName = appComponentImpl;
    }

    public AppResources(RoomDatabase roomDatabase) {
        this.resources = roomDatabase;
        // The set compares its elements by identity, not equals, so two equal but distinct objects
        // are both kept.
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(...)");
        this.packageName = set;
    }

    @Override
    public AppResources fragment(Fragment fragment) {
        // The fragment component binds nothing from the fragment itself.
        return this;
    }

    @Override
    public MembersInjectorImpl build() {
        // Valid only for the component constructor, which stores the components in these fields.
        return new MembersInjectorImpl((AppComponent2) resources, (AppComponentImpl) packageName);
    }
}
