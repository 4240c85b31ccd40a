// Piece of InitializerProvider.java: kind 0, a view model initializer that builds
// app.callbacks2.InitializerState, which no file holds (nothing in the tree builds InitializerProvider(0)). It goes back into
// the switch of InitializerProvider.invoke once InitializerState is written, with the import it uses; then this file is deleted.

// imports
import androidx.lifecycle.viewmodel.CreationExtras;

            /**
             * Kind 0 is a view model initializer. It checks that the CreationExtras receiver is
             * non-null and returns a new InitializerState on each call, reading nothing from the
             * extras.
             */
            case 0:
                CreationExtras extras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                InitializerState initializerState = new InitializerState();
                return initializerState;
