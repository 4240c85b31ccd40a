package base

import androidx.lifecycle.ViewModel

/**
 * The base of the view models that only hold screen state shared between fragments (no sources).
 */
abstract class BaseViewModel : ViewModel()
