/*
 * Pings the server once a minute for as long as the timer runs, launching each ping in the view
 * model's scope.
 */
package com.gardenor.app.ui.home.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PingTimer(private val model: HomeViewModel)  : CountDownTimer(Long.MAX_VALUE, 1000 * 60) {
    override fun onFinish() {}
    override fun onTick(millisUntilFinished: Long) {

        model.viewModelScope.launch {
            model.pingServer()
        }
    }
}
