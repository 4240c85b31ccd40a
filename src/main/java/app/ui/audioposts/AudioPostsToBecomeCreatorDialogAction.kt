/*
 * Navigation action that carries one CreatorStatus value: the arguments getter stores it in a
 * Bundle under "status", and actionId names the fixed destination action.
 */
package app.ui.audioposts

import android.os.Bundle
import android.os.Parcelable
import com.gardenor.app.domain.model.CreatorStatus
import java.io.Serializable
import androidx.navigation.NavDirections

public class AudioPostsToBecomeCreatorDialogAction(
    @JvmField public val status: CreatorStatus
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable; a type with neither makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CreatorStatus::class.java)) {
            result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreatorStatus::class.java)) {
            result.putSerializable("status", this.status as Serializable)
        } else {
            throw UnsupportedOperationException(CreatorStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override val actionId: Int get() {
        return 2131361958
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AudioPostsToBecomeCreatorDialogAction) {
            return false
        }
        // Compares status by reference rather than with equals(), while hashCode uses
        // status.hashCode().
        return status === other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "ActionAudioPostsToBecomeCreatorDialog(status=" + status + ")"
    }
}
