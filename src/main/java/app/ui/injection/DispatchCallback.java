package app.ui.injection;

import app.audio.support.AudioFilesAdapter;

import app.databinding.SearchBaseBinding;

import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 class for several callbacks, chosen by tag; target must be the type its branch
 * casts to, or invoke throws ClassCastException.
 */
public final class DispatchCallback implements Function1 {
    public final int tag;
    public final Object target;

    public DispatchCallback(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.tag) {
                default: // case 0
                    List scannedAudios = (List) obj;
                    RecordedFiles this$0 = (RecordedFiles) this.target;
                    ((AudioFilesAdapter) this$0.audioAdapter.getValue()).submitList(scannedAudios);
                    SearchBaseBinding searchBaseBinding = this$0.binding;
                    if (searchBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE: the empty view shows for a null or
                    // empty list and hides otherwise.
                    int i = scannedAudios != null && !scannedAudios.isEmpty() ? 8 : 0;
                    searchBaseBinding.emptyText.setVisibility(i);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows checked and unchecked throwables unchanged without wrapping them.
            throw rethrow(th);
        }
    }

    /**
     * Erasure of T lets a checked Throwable be thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
