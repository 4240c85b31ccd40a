/*
 * Lazy supplier that builds the Library screen's adapter from the fragment's layout inflater. It
 * wires in an ActionInvoker in mode 0, so a tapped post starts playback through the library's
 * media view model.
 */
package app.ui.fragment;

import android.view.LayoutInflater;

import com.gardenor.app.ui.home.settings.library.Library;

import app.library.LibraryAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LibraryBinderFactory implements Function0 {
    public final Library library;
    public LibraryBinderFactory(Library library) {
        this.library = library;
    }

    @Override
    public final Object invoke() {
        Library capturedLibrary = this.library;
        LayoutInflater inflater = capturedLibrary.getLayoutInflater();
        // Kotlin's null check throws NullPointerException, naming getLayoutInflater, if the
        // inflater is null.
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        ActionInvoker callback = new ActionInvoker(capturedLibrary, 0);
        return new LibraryAdapter(inflater, callback);
    }
}
