package com.gardenor.app.ui.home.station.edit

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.databinding.StationDataBinding

import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.profile.edit.EditType
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.navigateWithAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dagger.hilt.android.AndroidEntryPoint

import g.d_2

import stationedit.BaseHomeFragment
import stationedit.EditFieldArgs

@AndroidEntryPoint
class EditStation : BaseHomeFragment() {
    private lateinit var binding: StationDataBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * The adapter reads the access types once, the first time it is used, so later LiveData
     * updates do not reach it. If there is no data yet, it shows a single "N/A".
     */
    private val statusAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            R.layout.text_item,
            viewModel.stationAccessTypeLiveData.value?.data?.map { it.name } ?: listOf("N/A")
        )
    }
    private val spinnerAdapter by lazy {
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.station_visibility,
            R.layout.text_item_2
        ).apply {
            setDropDownViewResource(R.layout.text_item_2)
        }
    }
    private val imagePickerLauncher = registerForActivityResult(
        d_2()
    ) { result: Uri? ->
        result?.let {
            // imageUri is set before the image loads, so it holds the picked image even if Glide
            // fails to load it.
            imageUri = result
            Glide.with(this)
                .load(result)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The camera placeholder is hidden only after the image has loaded.
                        binding.cameraContainer.isVisible = false
                        // Returning false lets Glide go on to set the drawable into logo.
                        return false
                    }
                })
                .into(binding.logo)
        }
    }
    private var imageUri: Uri? = null
    private lateinit var stationDetails: StationData

    // The first selection event does not come from the user and is skipped
    private var ignoreSpinnerEvent = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StationDataBinding.inflate(inflater).apply {
            setLifecycleOwner(this@EditStation)
            // stationDetails must be set here, before onViewCreated, because the spinner listener
            // and setSelection both read it.
            stationDetails = EditStationArgs.fromBundle(requireArguments()).stationDetails
            station = stationDetails
            toolbar.backButton.setOnClickListener { findNavController().navigateUp() }
            toolbar.title.text = getString(R.string.edit_station)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.editResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResponseStatus.LOADING -> {
                    with(binding) {
                        progressOverlay.isVisible = true
                    }
                }

                ResponseStatus.SUCCESS -> {
                    with(binding) {
                        progressOverlay.isVisible = false
                    }
                    findNavController().navigateUp()
                }

                else -> {
                    with(binding) {
                        progressOverlay.isVisible = false
                        root.showSnackbar(result.message.toString())
                    }
                }
            }
        }

        binding.infoContainer.setOnClickListener { onEditFieldClick(it) }
        binding.settingsContainer.setOnClickListener { onEditFieldClick(it) }
        binding.spinnerContainer.setOnClickListener {
            binding.spinner.performClick()
        }
        binding.logo.setOnClickListener {
            imagePickerLauncher.launch("image/*")
        }

        binding.spinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // The first selection is skipped whether it comes from the adapter being set
                    // or from the posted setSelection, so only one such event is dropped.
                    if (ignoreSpinnerEvent) {
                        ignoreSpinnerEvent = false
                        return
                    }
                    viewModel.updateStationOption(
                        stationSlug = stationDetails.slug,
                        isChannelOrPlaylist = stationDetails.isChannelOrPlaylist,
                        stationVisibilityType = pos + 1
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    /* no-op */
                }
            }

            // The post defers the selection until the spinner is laid out, and the false argument
            // turns off the animation.
            post { setSelection(stationDetails.stationAccess, false) }
        }
    }

    fun onEditFieldClick(view: View) {
        // If the binding has no station set, a click does nothing.
        binding.station?.let {
            val editFieldAction = when (view.id) {
                R.id.info_container -> EditFieldArgs(EditType.STATION_DESCRIPTION, it.description, station = it)
                R.id.name -> EditFieldArgs(EditType.STATION_NAME, it.name, station = it)
                else -> throw IllegalArgumentException("Unknown view clicked")
            }
            findNavController().navigateWithAction(editFieldAction)
        }
    }
}
