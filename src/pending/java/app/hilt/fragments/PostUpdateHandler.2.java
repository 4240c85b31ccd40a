// Piece of PostUpdateHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 and the default of PostUpdateHandler, whose targets
// (BajaSearch, Live) are not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, the kind in the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import app.carousel.ui.CarouselAdapter2;
import app.databinding.LiveBaseBinding;
import android.widget.TextView;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.search.BajaSearch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

            case 1:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the view-more state unchanged.
                if (bool != null) {
                    ((CarouselAdapter2) ((BajaSearch) this.fragment).resultsAdapter.getValue()).setViewMoreVisible(bool);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Live live = (Live) this.fragment;
                LiveBaseBinding liveBaseBinding = live.binding;
                if (liveBaseBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                TextView textView = liveBaseBinding.topicText;
                // The topic view is made visible before the text is known, so it can show null
                // text when no topic is available.
                textView.setVisibility(0);
                if (str == null) {
                    // With no explicit topic it falls back to the current live response's topic or
                    // its default.
                    LiveResponse d = live.getViewModel().liveResponse.d();
                    str = d != null ? d.getTopicOrDefault(live.f0()) : null;
                }
                textView.setText(str);
                return Unit.INSTANCE;
