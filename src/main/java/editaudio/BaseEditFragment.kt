package editaudio

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the edit-audio sheet (EditAudioActions): a bottom sheet, as the graph's dialog destination shows it. */
abstract class BaseEditFragment : BottomSheetDialogFragment()
