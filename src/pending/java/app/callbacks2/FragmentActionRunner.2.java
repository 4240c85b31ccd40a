// Piece of FragmentActionRunner.java: kind 0, which parses the path of
// app.callbacks2.RouteConfig, held by no file (nothing in the tree builds FragmentActionRunner(0)). It goes back into the
// switch of FragmentActionRunner.invoke once RouteConfig is written, with the imports it uses; then this file is deleted.

// imports
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Kind 0 splits the fragment part of a RouteConfig path. The path is parsed as a Uri,
             * and when it has a fragment, RouteConfig.parseFragment fills a list and a
             * StringBuilder. Those two are returned together as a Pair of the list and the built
             * text.
             */
            case 0:
                String str = ((RouteConfig) this.user).path;
                // Yields null when the path is null or has no fragment part.
                if (str != null) {
                    Uri uri = Uri.parse(str);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    if (uri.getFragment() != null) {
                        List list = new ArrayList();
                        // The path is parsed a second time here; both parses read the same string,
                        // so the fragment checked above is the one used.
                        Uri uri2 = Uri.parse(str);
                        Intrinsics.checkNotNullExpressionValue(uri2, "parse(...)");
                        String fragment = uri2.getFragment();
                        StringBuilder sb = new StringBuilder();
                        Intrinsics.checkNotNull(fragment);
                        // Fills the list and builder from the fragment; the result pairs the list
                        // with the builder's text.
                        RouteConfig.parseFragment(fragment, list, sb);
                        return new Pair(list, sb.toString());
                    }
                }
                return null;
