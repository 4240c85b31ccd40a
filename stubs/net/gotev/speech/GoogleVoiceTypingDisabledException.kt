// Stand-in for net.gotev Speech's GoogleVoiceTypingDisabledException (not served here): the platform refused
// to start recognition (voice typing is turned off).
package net.gotev.speech

class GoogleVoiceTypingDisabledException : Exception("Google voice typing must be enabled")
