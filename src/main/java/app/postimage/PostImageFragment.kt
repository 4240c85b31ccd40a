/*
 * Shows one image of a post's image list, chosen by position, sized by the stored width and
 * height. Values come from the fragment arguments or, when those are absent, from the saved state.
 * onSaveInstanceState copies the arguments under the same keys, so onViewCreated reads either
 * bundle alike. A tap passes the list and bundle to PostImageClickListener.
 */
package app.postimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ValueInputBinding
import com.gardenor.app.R

class PostImageFragment : Fragment() {
    lateinit var binding: ValueInputBinding

    val imageListKey = "post_image_list"
    val titleKey = "post_title"
    val descKey = "post_desc"
    val heightKey = "post_height"
    val widthKey = "post_width"

    /**
     * Must be set before onViewCreated runs, since it indexes the image list; an out-of-range
     * value throws.
     */
    var position : Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValueInputBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        arguments?.let { bundle ->
            outState.putStringArrayList(imageListKey, bundle.getStringArrayList(imageListKey))
            outState.putString(titleKey, bundle.getString(titleKey))
            outState.putString(descKey, bundle.getString(descKey))
            // getInt yields 0 for a missing key, which onViewCreated treats as no known size.
            outState.putInt(heightKey, bundle.getInt(heightKey))
            outState.putInt(widthKey, bundle.getInt(widthKey))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments ?: savedInstanceState
        // Throws if neither bundle exists or the image list key is missing.
        val images = bundle?.getStringArrayList(imageListKey)!!
        binding.setCaption(images[position])

        val height = bundle.getInt(heightKey)
        val width = bundle.getInt(widthKey)

        // A zero height skips the ratio, avoiding division by zero; width 1200 and height 800 give
        // 1.5.
        if (height > 0) {
            binding.setRatio(1.0f * width / height)
        }
        binding.imageView.setOnClickListener(PostImageClickListener(this, images, view, bundle))
        // Only the third slot of a list longer than three shows the remaining count; 5 images show
        // 2.
        if (images.size > 3 && position == 2) {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = getString(R.string.and_more, images.size - 3)
        }

    }

}
