// Piece of MixedWriteLambda.java: the kind 0 of MixedWriteLambda (a shrunk Room insert of
// LiveConnectionDaoImpl, whose insert is written in the DAO itself). Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.LiveConnected;

      /**
       * Kind 0 of the switch takes the connection passed as obj and checks that it is non-null. It
       * then hands that connection, with the LiveConnected held in extra, to the target DAO's
       * insertAdapter and returns Unit.
       */
      case 0:
        c1.a_2 _connection = (c1.a_2) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        ((LiveConnectionDaoImpl) this.target).insertAdapter.e(_connection, (LiveConnected) this.extra);
        return Unit.INSTANCE;
