/*
 * Shows a full-width dialog for creating or editing an alarm, with time pickers, a repeat-mode
 * spinner, weekday chips and a choice between the default ringtone and a searched, paged song
 * list. onCreateView inflates the binding, and onViewCreated then wires it to three view models,
 * so the two must run in that order. An Alarm passed in the arguments fills the view model and
 * switches the dialog to update mode. When the view model's loading flag turns true, the nested
 * Observer reads the pickers, builds an Alarm and writes it to the local repository and the
 * backend. Song downloads pass login, points and Wi-Fi checks before the media view model is asked
 * to fetch the file.
 */
package com.gardenor.app.ui.home.alarms.set

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.google.android.material.chip.Chip
import com.google.gson.Gson

import shared.app.common.data.local.util.CommonUtils
import shared.app.common.data.remote.model.UserBody
import shared.app.common.databinding.SetAlarmDialogBinding
import shared.app.common.di.PointsManager
import shared.app.common.di.ViewModelFactories
import shared.app.common.domain.model.Alarm
import shared.app.common.domain.model.User
import shared.app.common.domain.usecase.AlarmDeleteUseCase
import shared.app.common.domain.usecase.AlarmWriter
import shared.app.common.domain.usecase.SongFetchUseCase
import shared.app.common.ui.EndlessScrollListener
import shared.app.common.ui.home.GeneralActionsViewModel
import shared.app.common.ui.home.MediaViewModel
import shared.app.common.ui.home.alarms.set.AlarmDeleteCallback
import shared.app.common.ui.home.alarms.set.AlarmDialogMode
import shared.app.common.ui.home.alarms.set.AlarmSaveCallback
import shared.app.common.ui.home.alarms.set.RepeatModeSpinnerListener
import shared.app.common.ui.home.alarms.set.SearchEditorListener
import shared.app.common.ui.home.alarms.set.SearchKeyListener
import shared.app.common.ui.home.alarms.set.SetAlarmObserver
import shared.app.common.ui.home.alarms.set.SetAlarmViewModel
import shared.app.common.ui.home.alarms.set.SongFetchCallback
import shared.app.common.ui.home.alarms.set.SongsAdapter
import kotlin.math.abs

class SetAlarmDialogFragment : DialogFragment() {

    private lateinit var setAlarmViewModel: SetAlarmViewModel
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var generalActionsViewModel: GeneralActionsViewModel
    private lateinit var repeatModeSpinnerAdapter: ArrayAdapter<String>
    /**
     * Stays null until onViewCreated builds it, and searchSongs calls reset on it through a safe
     * call so that the next search starts paging from the beginning.
     */
    private var songListAdapter: EndlessScrollListener? = null
    /**
     * Assigned in onCreateView, so any use before that callback fails with an uninitialized
     * lateinit property.
     */
    private lateinit var setAlarmDialogBinding: SetAlarmDialogBinding

    /**
     * Sizing is applied here rather than in onCreateView because the dialog window exists by now.
     * The width is stretched to the screen and the height follows the content, and this is applied
     * again on every resume.
     */
    override fun onResume() {
        super.onResume()
        val dialog = requireDialog()
        val window = dialog.window!!
        val windowParams = window.attributes
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        requireDialog().window!!.attributes = windowParams
    }

    /**
     * Runs after onCreateView, so setAlarmDialogBinding is already assigned. The songsAdapter
     * lambdas and the Observer instances read the lateinit view models assigned here, so they must
     * not fire before this method has run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Obtain the view models
        setAlarmViewModel = ViewModelProvider(this,
            SetAlarmViewModel.SetAlarmViewModelFactory(
                ViewModelFactories.provideAlarmRepository(requireContext()),
                SongFetchUseCase(ViewModelFactories.provideRemoteDataSource(requireContext())),
                AlarmWriter(ViewModelFactories.provideRemoteDataSource(requireContext())),
                AlarmDeleteUseCase(ViewModelFactories.provideRemoteDataSource(requireContext())),
                ViewModelFactories.provideAlarmScheduler(requireContext())
            )
        )[SetAlarmViewModel::class.java]

        mediaViewModel = ViewModelProvider(
            this,
            ViewModelFactories.provideMediaViewModelFactory(requireContext())
        )[MediaViewModel::class.java]

        generalActionsViewModel = ViewModelProvider(
            this,
            ViewModelFactories.provideGeneralActionsViewModelFactory(requireContext())
        )[GeneralActionsViewModel::class.java]

        // Set up repeat mode spinner
        repeatModeSpinnerAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            listOf(
                requireContext().getString(R.string.alarm_repeat_once),
                requireContext().getString(R.string.alarm_repeat_daily),
                requireContext().getString(R.string.alarm_repeat_mon_to_fri),
                requireContext().getString(R.string.alarm_repeat_custom)
            )
        )
        // The spinner positions 0 to 3 follow this list order (once, daily, Monday to Friday,
        // custom), which matches the repeatAlarm cases handled in Observer.
        setAlarmDialogBinding.repeatModeSpinner.adapter = repeatModeSpinnerAdapter
        setAlarmDialogBinding.repeatModeSpinner.onItemSelectedListener =
            RepeatModeSpinnerListener(this)

        // Set LiveData observers
        setAlarmViewModel.dialogMode.observe(
            viewLifecycleOwner,
            SetAlarmObserver(this)
        )

        // Set the view model on the data binding
        setAlarmDialogBinding.setAlarmViewModel = setAlarmViewModel

        // Ringtone type group listener
        setAlarmDialogBinding.ringtoneTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Choosing the default ringtone hides the specific-song controls and clears any
                // chosen song id, so a previously picked song is not kept.
                R.id.ringtone_type_default -> {
                    setAlarmViewModel.setIsSpecific(View.GONE)
                    setAlarmViewModel.setSongId(View.GONE, "")
                    setAlarmViewModel.setSongName("Default")
                    setAlarmViewModel.setSongUrl("Random")
                }
                R.id.ringtone_type_specific -> {
                    setAlarmViewModel.setIsSpecific(View.VISIBLE)
                }
            }
        }

        // Refresh songs listener
        setAlarmDialogBinding.songsRefresh.setOnRefreshListener {
            // Pull-to-refresh reruns the current search text; an empty box makes searchSongs do
            // nothing.
            searchSongs(view)
        }

        // Clear search listener
        setAlarmDialogBinding.clearSearch.setOnCloseIconClickListener {
            // Clearing the search chip also clears the selected song, so a blank song id later
            // falls back to "Default" when the alarm is saved.
            setAlarmViewModel.setSongId(View.GONE, "")
            setAlarmViewModel.setSongName("")
            setAlarmViewModel.setSongUrl("")
        }

        // Search editor action listener
        setAlarmDialogBinding.searchBox.setOnEditorActionListener(SearchEditorListener(this))

        // Search key press listener
        setAlarmDialogBinding.searchBox.setOnKeyListener(SearchKeyListener(this))

        // The same manager instance is shared by the scroll listener and the RecyclerView, because
        // the listener reads scroll positions from it.
        val linearLayoutManager = LinearLayoutManager(context)

        // Load the next page of songs on scroll
        songListAdapter = EndlessScrollListener(linearLayoutManager, null, {
            // Inside this block, this is the view model, so SongFetchCallback receives the view
            // model. A null nextPageToken means no further page, and scrolling then triggers no
            // fetch. The query reuses selectedSongName, so later pages match the search that
            // loaded the first one.
            with(setAlarmViewModel) {
                nextPageToken?.let {
                    songFetchUseCase.fetch(
                        SongFetchUseCase.SongFetchRequest(selectedSongName.value, it),
                        SongFetchCallback(this)
                    )
                }
            }
        })

        // Set up songs list
        setAlarmDialogBinding.alarmSongsList.apply {
            layoutManager = linearLayoutManager
            // The non-null assertion holds because songListAdapter was assigned just above.
            addOnScrollListener(songListAdapter!!)
            adapter = songsAdapter
        }

        // Set up with parceled data
        arguments?.getParcelable<Alarm>("alarm-bundle")?.let { alarm ->
            with(setAlarmViewModel) {
                selectedHour.value = alarm.hour
                selectedMinute.value = alarm.minute
                selectedMeridiem.value = alarm.meridiem
                selectedWeekDayList.value = alarm.weekDays
                selectedSongId.value = alarm.songId
                selectedSongName.value = alarm.songName
                repeatAlarm.value = alarm.repeatMode
                isActive = alarm.active
                alarmId = alarm.id
                isNewAlarm = false
                dialogMode.value = AlarmDialogMode.UPDATE_ALARM
                // A song id of "Default" marks the default ringtone, so the radio flags and the
                // visibility of the song controls are set to match. Otherwise the stored song name
                // is shown as the selection.
                if (alarm.songId == "Default") {
                    isDefaultRingtone.value = true
                    isSpecificRingtone.value = false
                    setIsSpecific(View.GONE)
                } else {
                    isDefaultRingtone.value = false
                    isSpecificRingtone.value = true
                    setIsSpecific(View.VISIBLE)
                    setSongId(View.VISIBLE, alarm.songName)
                }
            }
        }

        setAlarmDialogBinding.alarmSongsList.adapter = songsAdapter

        // The save logic in Observer with DEFAULT_FLAG runs each time loading emits true. It ends
        // by setting loading back to false, which this observer receives and ignores.
        setAlarmViewModel.loading.observe(viewLifecycleOwner, Observer(DEFAULT_FLAG, this))

        // Obs download event
        mediaViewModel.saveEvent.observe(viewLifecycleOwner, Observer(1, this))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        // Inflated here, before onViewCreated uses it, and the lifecycle owner is set so that
        // data-binding expressions on LiveData update the views.
        setAlarmDialogBinding = SetAlarmDialogBinding.inflate(inflater)
        setAlarmDialogBinding.lifecycleOwner = this
        return setAlarmDialogBinding.root
    }

    /**
     * Built at construction time, before any view model exists. Its lambdas only read the lateinit
     * view models when the list calls them, which happens after onViewCreated. The first lambda
     * handles a tapped song, the second a download request and the trailing one forwards items to
     * handleDownload.
     */
    private val songsAdapter = SongsAdapter(
        { song, selected ->
            when (selected) {
                // Only a selected value of 3 accepts the song into the view model; any other value
                // shows a toast asking the user to download the song first.
                3 -> {
                    setAlarmViewModel.setSongId(0, song.title)
                    setAlarmViewModel.setSongName(song.id)
                    setAlarmViewModel.setSongUrl(song.title)
                }
                else -> {
                    Toast.makeText(context, getString(R.string.download_the_song_first), Toast.LENGTH_SHORT).show()
                }
            }
        }, { mediaUri, id ->
            val gson = Gson()
            // The user is read back from JSON in preferences. A missing entry leaves user null,
            // which falls through to the login toast below.
            var user: User? = null
            val userJson = requireContext().applicationContext
                .getSharedPreferences("saras_preferences", Context.MODE_PRIVATE)
                .getString("__user__", null)
            if (userJson != null) {
                user = gson.fromJson(userJson, UserBody::class.java).toUser()
            }
            if (user != null && user.isLoggedIn) {
                // The checks run in order: login, at least 10 points, then the Wi-Fi-only
                // preference, which defaults to true. For example, a logged-in user with 12 points
                // on mobile data with the preference unset gets the Wi-Fi toast and nothing is
                // downloaded.
                if (user.points >= 10) {
                    if (PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .getBoolean(requireContext().getString(R.string.key_pref_download_on_wifi), true)) {
                        val connectivityManager = requireContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        var isWifiConnected = false
                        // From API 23 the active network's capabilities are checked for a Wi-Fi
                        // transport; older versions compare the legacy network type. A null
                        // network or null capabilities leaves isWifiConnected false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val activeNetwork = connectivityManager.activeNetwork
                            if (activeNetwork != null) {
                                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                                if (networkCapabilities != null) {
                                    isWifiConnected =
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                }
                            }
                        } else {
                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                            if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                                isWifiConnected = true
                            }
                        }
                        if (isWifiConnected) {
                            downloadSong(mediaUri, id)
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.connect_to_wifi_to_download), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // With the Wi-Fi-only preference turned off, the download proceeds on any
                        // connection.
                        downloadSong(mediaUri, id)
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.not_enough_points), Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.login_to_download_songs), Toast.LENGTH_LONG).show()
            }
        }
    ) {
        mediaViewModel.handleDownload(it)
    }

    /**
     * Called only after the songsAdapter checks pass, but it checks points again through
     * PointsManager before downloading. It then lowers the stored points by 10, so 25 points
     * become 15.
     */
    fun downloadSong(path: String, id: Int) {
        if (PointsManager.hasEnoughPoints(requireContext())) {
            mediaViewModel.downloadSong(path)
            // Deduct points
            val gson = Gson()
            val sharedPreferences = requireContext().applicationContext
                .getSharedPreferences("saras_preferences", Context.MODE_PRIVATE)
            val userJson = sharedPreferences.getString("__user__", null)
            var user: User? = null
            if (userJson != null) {
                user = gson.fromJson(userJson, UserBody::class.java).toUser()
            }
            // Reaches here only through the download lambda, which already required a stored,
            // logged-in user.
            val currentUser = user!!
            val updatedUser = currentUser.withPoints(currentUser.points - 10)
            // commit writes synchronously, so the lowered points are stored before the next read
            // of "__user__".
            sharedPreferences.edit()
                .putString("__user__", gson.toJson(UserBody.fromUser(updatedUser)))
                .commit()
            // The action is tracked with the song's id, after the download request and the points
            // update.
            generalActionsViewModel.trackAction("ATDS", id, "song")
        } else {
            Toast.makeText(requireContext(), getString(R.string.not_enough_points), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Hides the keyboard and trims the query. A blank query changes nothing. Otherwise the scroll
     * listener and the list are reset before fetching, so that new results do not mix with pages
     * from the previous search.
     */
    private fun searchSongs(view: View) {
        CommonUtils.hideKeyboard(view.windowToken, requireContext())
        setAlarmDialogBinding.searchBox.text.toString().trim().also {
            if (it.isNotEmpty()) {
                songListAdapter?.reset()
                songsAdapter.submitList(null)
                setAlarmViewModel.fetchSongs(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * DEFAULT_FLAG is used by the nested Observer, which the companion makes reachable without a
     * fragment instance.
     */
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * A nested, non-inner class, so it keeps the fragment reference itself and reaches the
     * fragment's private members through it. The flag chooses the behaviour: DEFAULT_FLAG saves
     * the alarm when loading turns true, and 1 handles the media save event. Any other flag does
     * nothing.
     */
    class Observer(val flag: Int, val fragment: SetAlarmDialogFragment) : androidx.lifecycle.Observer<Any> {
        override fun onChanged(value: Any?) {
            when (flag) {
                DEFAULT_FLAG -> {
                    // The cast assumes both observed LiveData carry Boolean values. False is
                    // ignored here, including the false this block sets at its end.
                    if (value as Boolean) {
                        // Set values to view model
                        fragment.setAlarmViewModel.apply {
                            selectedHour.value = fragment.setAlarmDialogBinding.hoursPicker.value
                            selectedMinute.value = fragment.setAlarmDialogBinding.minutesPicker.value
                            selectedMeridiem.value = fragment.setAlarmDialogBinding.amPmPicker.value
                            val chipGroup = fragment.setAlarmDialogBinding.chipGroup
                            // Each case fills seven weekday slots. For a custom mode, each of the
                            // first seven chips is read in order, so checking only the second and
                            // fourth chips gives [0,1,0,1,0,0,0].
                            when (repeatAlarm.value) {
                                0 -> { selectedWeekDayList.value = listOf(0, 0, 0, 0, 0, 0, 0) }
                                1 -> { selectedWeekDayList.value = listOf(1, 1, 1, 1, 1, 1, 1) }
                                2 -> { selectedWeekDayList.value = listOf(0, 1, 1, 1, 1, 1, 0) }
                                3 -> {
                                    var isSomethingChecked = false
                                    val weekDayList = mutableListOf<Int>().apply {
                                        for (i in 0..6) {
                                            val checked = (chipGroup.getChildAt(i) as Chip).isChecked
                                            if (checked) isSomethingChecked = true
                                            add(if (checked) 1 else 0)
                                        }
                                    }
                                    // A custom mode with no chip checked is changed to mode 0, and
                                    // the list saved with it is all zeros, the same as a one-time
                                    // alarm.
                                    if (!isSomethingChecked) {
                                        repeatAlarm.value = 0
                                    }
                                    selectedWeekDayList.value = weekDayList
                                }
                            }

                            // A blank or "Default" song id is normalized to the default-ringtone
                            // pair, so a cleared selection is still saved with a song.
                            if (selectedSongId.value?.trim()?.isEmpty() == true || selectedSongId.value == "Default") {
                                selectedSongName.value = "Random"
                                selectedSongId.value = "Default"
                            }
                        }
                        // Set local variables
                        val id = abs(System.currentTimeMillis().toInt())
                        // The non-null assertions rely on the pickers and the mode branches above
                        // having filled every field.
                        val alarm = Alarm(
                            id,
                            fragment.setAlarmViewModel.selectedHour.value!!,
                            fragment.setAlarmViewModel.selectedMinute.value!!,
                            fragment.setAlarmViewModel.selectedMeridiem.value!!,
                            fragment.setAlarmViewModel.isActive,
                            fragment.setAlarmViewModel.repeatAlarm.value!!,
                            fragment.setAlarmViewModel.selectedWeekDayList.value!!,
                            fragment.setAlarmViewModel.selectedSongName.value!!,
                            fragment.setAlarmViewModel.selectedSongId.value!!
                        )
                        // A new alarm is saved locally and remotely. An edit removes the old alarm
                        // under its old id, then saves the changed alarm under a new id.
                        if (fragment.setAlarmViewModel.isNewAlarm) {
                            // Save in local DB
                            fragment.setAlarmViewModel.alarmRepository.save(alarm, false)

                            // Save in backend
                            val alarmModel = alarm.toAlarmModel()
                            fragment.setAlarmViewModel.alarmWriter.save(
                                AlarmWriter.AlarmSaveRequest(alarmModel),
                                AlarmSaveCallback
                            )
                        } else {
                            // Delete from local DB
                            fragment.setAlarmViewModel.alarmRepository.delete(
                                fragment.setAlarmViewModel.alarmId
                            )

                            // Delete from backend
                            fragment.setAlarmViewModel.alarmDeleteUseCase.delete(
                                AlarmDeleteUseCase.Request(fragment.setAlarmViewModel.alarmId),
                                AlarmDeleteCallback
                            )

                            // Assign a new alarm id
                            alarm.id = abs(System.currentTimeMillis().toInt())

                            // If active state add to local DB
                            if (alarm.active == 1) {
                                // Save in local DB
                                fragment.setAlarmViewModel.alarmRepository.save(alarm, false)
                            }

                            // Save in backend
                            val alarmModel = alarm.toAlarmModel()
                            fragment.setAlarmViewModel.alarmWriter.save(
                                AlarmWriter.AlarmSaveRequest(alarmModel),
                                AlarmSaveCallback
                            )
                        }
                        // The dialog is dismissed before tracking and before the loading reset, so
                        // both of those still run through the fragment reference after dismissal.
                        fragment.dismiss()
                        fragment.generalActionsViewModel.trackAction(
                            when {
                                // isNewAlarm was not changed during the save, so it still tells
                                // creation apart from an edit.
                                fragment.setAlarmViewModel.isNewAlarm -> "ATAC"
                                else -> "ATAE"
                            }
                        )
                        fragment.setAlarmViewModel.loading.value = false
                    }
                }
                1 -> {
                    // A false save event shows the wait-for-downloads message, then resets the
                    // event so the message is not shown again for the same event.
                    if (!(value as Boolean)) {
                        Toast.makeText(fragment.requireContext(),
                            fragment.getString(R.string.wait_for_the_ongoing_downloads_to_complete),
                            Toast.LENGTH_LONG)
                        .show()
                        fragment.mediaViewModel.resetSaveEvent()
                    }
                }
            }
        }
    }
}
