// Piece of AddCaption.kt: members of another version of the caption screen, which
// hold what no file holds: the cropper's options and launcher (CroppingOptions with a crop contract,
// AppUtils.registerImageCropLauncher, AddPostViewModel.addImages), an inline image adapter listener
// (PostImageAdapter.PostImageListener, AddPostViewModel.removeSelectedImage) and a (DisplayPost) -> Unit that writes a
// post's tags into the mention field and that nothing calls. The screen builds its image adapter through
// ProviderFactory kind 0 (DataLoadHandler kind 0 removes an image), follows the seek bar with itemClickListener
// (PlayerTask kind 0), and takes a fetched post audio through RecordingLambda kind 0; the singleAudio observer of
// another version below reads the fetched PostPlay as an AudioFile. Each goes back with what it names; then this file is deleted.

// imports
import com.github.dhaval2404.imagepicker.provider.CroppingOptions

    /**
     * Three fixed crop choices, each a label with two float values, built once when the screen
     * instance is created.
     */
    private val cropOptions =
        arrayListOf(CroppingOptions("1:1", 1f, 1f), CroppingOptions("4:3", 3f, 4f), CroppingOptions("16:9", 16f, 9f))

    /**
     * Created on first access, so the listener object and its hold on addPostViewModel exist only
     * once something first reads imageAdapter.
     */
    private val imageAdapter by lazy {
        PostImageAdapter(object : PostImageAdapter.PostImageListener {
            // The adapter reports the image's id, whether it was already uploaded, and its
            // response object; only the first branch below keeps the response.
            override fun onImageRemoved(id: Int, isUploaded: Boolean, postImageResponse: PostImageResponse) {
                with(addPostViewModel) {
                    when {
                        // Uploaded images, and ones with id -3, are added to imageList once before
                        // removal; that list is sent later as deleteImages.
                        isUploaded || id == -3 -> {
                            if (!imageList.contains(postImageResponse))
                                imageList.add(postImageResponse)
                            removeSelectedImage(id, postImageResponse)
                        }
                        else -> removeSelectedImage(id)
                    }
                }
                // When the last image is removed, the placeholder image and its text are shown
                // again.
                if (addPostViewModel.selectedImages.value?.size == 0) {
                    // Reached only for a known, empty list: a null selectedImages value makes size
                    // null, which is not 0, so the placeholder stays as it is.
                    binding.imageView.visibility = View.VISIBLE
                    binding.showImageText.visibility = View.VISIBLE
                }
            }
        })
    }


    /**
     * Example: tags named rose and fern give "#rose #fern"; a post with no tags gives an empty
     * string, which clears the field.
     */
    private val itemClickListener: (DisplayPost) -> Unit = { post ->
        binding.mentionEdit.setText(post.tags.joinToString(" ", transform = { "#${it.name}" }))
    }

    /**
     * Runs while the fragment is being constructed, as a property initializer; the first lambda
     * hands the cropped result to addImages and the second shows a long could_not_access_file
     * toast.
     */
    private val cropLauncher =
        AppUtils.registerImageCropLauncher(this, { addPostViewModel.addImages(it) },
                                           { AppUtils.showLongToastRes(R.string.could_not_access_file, this) })

        /**
         * Only UPDATE screens take the value, and a null emission is ignored, so the current audio
         * stays in place.
         */
        addPostViewModel.singleAudio.observe(viewLifecycleOwner) { singleAudio ->
            if (addPostType == PostAddType.UPDATE && singleAudio != null) {
                // The file is stored first, then bound, given to the seek bar and prepared in the
                // player, so all four use the same object.
                currentAudioFile = singleAudio
                binding.setAudioFile(singleAudio)
                setupSeekBar(singleAudio)
                preparePlayer(singleAudio)
            }
        }
