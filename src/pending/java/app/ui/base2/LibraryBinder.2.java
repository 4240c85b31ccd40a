// Piece of LibraryBinder.java: the default kind (Library's lazy binding), which waits
// though Library is in the build: it builds the shrunk lazy binding bindings.LazyBinding over the shrunk Ka.j (neither
// in obfuscated-names.tsv), which no file holds; `fragment.v()` is getLayoutInflater(). The build's Library binds its
// ScrollContentBinding itself in onViewCreated and builds no LibraryBinder. The case goes back into the switch of
// LibraryBinder.invoke, in place of the default there, with the imports it uses; then this file is deleted.

// imports
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import com.gardenor.app.ui.home.settings.library.Library;
import Ka.j;
import bindings.LazyBinding;
import kotlin.jvm.internal.Intrinsics;

            default:
                {
                    // The default expects owner to be a Library and holds it as a Fragment, so the
                    // inflater comes from the fragment itself.
                    Fragment fragment = (Library) owner;
                    LayoutInflater inflater = fragment.v();
                    Intrinsics.e(inflater, "getLayoutInflater(...)");
                    // The handler is built with kind 2 and the same fragment, and it is handed to
                    // LazyBinding after the inflater, in that order, so the binding stays tied to
                    // this Library.
                    j handler = new j(2, fragment);
                    // Returns a lazy binding rather than Unit, so callers of the default case must
                    // expect a binding.
                    return new LazyBinding(inflater, handler);
                }
