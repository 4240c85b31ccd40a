/*
 * Acts as a one-argument Kotlin function whose work is picked by kind; only kind 1 does anything.
 * Kind 1 updates the comment text box of an All screen from a CommentTextBoxMode. NORMAL clears
 * and hides the text view, while any other mode fills it with the comment being edited and shows
 * it. Every call returns Unit.
 */
package app.ui.base2;

import android.view.View;
import android.widget.TextView;

import app.databinding.ListScreenBinding2;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentTextBoxMode;
import com.gardenor.app.ui.home.comments.all.All;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function1 {

    @Override
    public final Object invoke(Object value) {
        // Any kind other than 1 skips straight to returning Unit.
        switch (this.kind) {
            case 1: {
                // Stays -1 for a null value, which matches case -1 and leaves the view unchanged.
                int i = -1;
                if (value != null) {
                    // Maps the enum ordinal through a switch map so the cases below stay stable if
                    // the enum order changes.
                    // NORMAL is 1, EDITING 2.
                    i = value == CommentTextBoxMode.NORMAL ? 1 : 2;
                }
                switch (i) {
                    case -1:
                        break;
                    case 1: {
                        ListScreenBinding2 listScreenBinding4 = ((All) dtor).binding;
                        // The binding is read and checked again before each use; if it is null the
                        // call throws UninitializedPropertyAccessException naming binding, and the
                        // throw after it is never reached.
                        if (listScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding4.includeLayout.textView.setText("");
                            listScreenBinding4 = ((All) dtor).binding;
                            if (listScreenBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding4.includeLayout.textView.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 2: {
                        // Read from the view model at call time, so it reflects whichever comment
                        // is being edited now; it may be null.
                        Comment comment = ((All) dtor).getCommentsViewModel().getEditingComment().getValue();
                        ListScreenBinding2 listScreenBinding5 = ((All) dtor).binding;
                        if (listScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            TextView textView = listScreenBinding5.includeLayout.textView;
                            String str = "";
                            // A null comment and a null text both give an empty string: EDITING
                            // with text "Nice" shows "Nice", and with no comment it shows an empty
                            // but visible view.
                            if (comment != null) {
                                String b = comment.getComment();
                                if (b != null) {
                                    str = b;
                                }
                            }
                            textView.setText(str);
                            listScreenBinding5 = ((All) dtor).binding;
                            if (listScreenBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding5.includeLayout.textView.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects the branch that invoke runs.
     */
    public final int kind;
    /**
     * The target object, cast to All inside invoke.
     */
    public final Object dtor;

    public DispatchFunction(int kind, Object dtor) {
        this.kind = kind;
        this.dtor = dtor;
    }
}
