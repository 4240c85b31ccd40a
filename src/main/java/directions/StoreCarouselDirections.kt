/*
 * The arguments are rebuilt on every read. carouselType is written with putSerializable, so the
 * receiving screen reads it back as a Serializable next to the sid string.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.model.CarouselType

/** The store sheet's "view more" of a carousel: CarouselPosts with the carousel's sid and type. */
data class StoreCarouselDirections(val sid: String, val carouselType: CarouselType) : NavDirections {
    override val actionId: Int
        get() = R.id.action_bajaStoreSheet_to_carouselPosts

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("sid", sid)
            putSerializable("carouselType", carouselType)
        }
}
