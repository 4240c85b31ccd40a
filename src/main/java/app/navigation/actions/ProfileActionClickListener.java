package app.navigation.actions;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.gardenor.app.ui.home.post.SinglePost;
/**
 * Shared click listener; kind picks the screen and how target is cast.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                FragmentKt.findNavController((SinglePost) this.target).popBackStack();
                return;
            default:
                // The other kinds wait in ProfileActionClickListener.2.java until their screens come in.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
