package com.gardenor.app.ui.home.station.edit

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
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
import helpers.showSnackbar
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.fragment.ScrollAndResultListener
import app.ui.station.BaseStationFragment

import dagger.hilt.android.AndroidEntryPoint
import java.io.File


@AndroidEntryPoint
class EditStation : BaseStationFragment() {
    lateinit var binding: StationDataBinding
    @JvmField val viewModel: Lazy<HomeViewModel> = viewModels()
    private val spinnerAdapter by lazy {
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.station_visibility,
            R.layout.text_item_2
        ).apply {
            setDropDownViewResource(R.layout.text_item_2)
        }
    }
    // The picked thumbnail is shown and saved to the station (ScrollAndResultListener's EditStation kind). A gallery's
    // content URI has no file behind its path to upload, so its image is copied to a cache file first.
    private val thumbnailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.takeIf { it.scheme == ContentResolver.SCHEME_CONTENT }?.let { picked ->
            runCatching {
                val resolver = requireContext().contentResolver
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(picked))
                val file = File.createTempFile("thumbnail", extension?.let { ".$it" }, requireContext().cacheDir)
                resolver.openInputStream(picked)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                result.data!!.data = Uri.fromFile(file)
            }
        }
        ScrollAndResultListener(this, 2).onActivityResult(result)
    }
    @JvmField var imageUri: Uri? = null
    private lateinit var stationDetails: StationData

    // The access shown (0 public, 1 private): a selection event that repeats it does not come from the user and is skipped
    private var accessPosition = -1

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
            // The shared toolbar hides its icons until a screen shows them.
            toolbar.thumbnail.visibility = View.VISIBLE
            toolbar.thumbnail.setOnClickListener { findNavController().navigateUp() }
            toolbar.title.text = getString(R.string.edit_station)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // UpdateUserStation's status.
        viewModel.value.statusLiveData.observe(viewLifecycleOwner) { result ->
            when (result.first) {
                ResponseStatus.LOADING -> {
                    with(binding) {
                        toolbar.progressBar.isVisible = true
                    }
                }

                ResponseStatus.SUCCESS -> {
                    with(binding) {
                        toolbar.progressBar.isVisible = false
                    }
                    findNavController().navigateUp()
                }

                else -> {
                    with(binding) {
                        toolbar.progressBar.isVisible = false
                        root.showSnackbar(result.second ?: getString(result.first.stringId))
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
            thumbnailLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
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
                    // The event of the selection set below, each time the view is made, is skipped.
                    if (pos == accessPosition) return
                    accessPosition = pos
                    viewModel.value.updateStationOption(
                        stationSlug = stationDetails.stationSlug,
                        isChannelOrPlaylist = stationDetails.isChannelOrPlaylist,
                        stationVisibilityType = pos + 1
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    /* no-op */
                }
            }

            // Selected before the first layout, so the one event it gives is of this position; the
            // false argument turns off the animation.
            // Public stations (access 1) are the first choice, private ones (2) the second; once
            // set here, the access stays as chosen when the view is made again (back from Edit).
            if (accessPosition < 0) accessPosition = if (stationDetails.isPublic) 0 else 1
            setSelection(accessPosition, false)
        }
    }

    fun onEditFieldClick(view: View) {
        // If the binding has no station set, a click does nothing.
        binding.station?.let {
            val editFieldAction = when (view) {
                binding.infoContainer -> EditFieldArgs(EditType.STATION_DESCRIPTION, it.description, station = it)
                binding.settingsContainer -> EditFieldArgs(EditType.STATION_NAME, it.name, station = it)
                else -> throw IllegalArgumentException("Unknown view clicked")
            }
            findNavController().navigateWithAction(editFieldAction)
        }
    }
}
