// Piece of ModelUpdateAction.java: the default of ModelUpdateAction (a shrunk Room
// callback, androidx.room.a_2.a_3, that no file in the build builds). It goes back into the switch of
// ModelUpdateAction.invoke with its caller; then this file is deleted.

// imports


            default:
                /**
                 * The receiver and the argument are cast and the result of the receiver's a call
                 * is returned; either cast failing throws ClassCastException.
                 */
                return ((androidx.room.a_2.a_3) this.receiver).a((String) this.argument);
