package com.gardenor.app.ui.onboarding.auth

/** The interests that Interests submits: the signed-in user it submits them for, and the ids of the chosen topics. */
data class SubmitInterestsPayload(val pushToken: String, val topics: Set<Int>)
