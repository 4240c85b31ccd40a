// Piece of ProviderLambda.java (see WORKFLOW.md, 'Pieces A.2'): the default of ProviderLambda, whose target (Playlist) is not in the
// build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.PaymentGateway;
import com.gardenor.app.ui.home.playlist.Playlist;

            default:

                Playlist playlist = (Playlist) fragment;
                playlist.startPayment(playlist.getSelectedItem(), PaymentGateway.RAZORPAY);
                break;
