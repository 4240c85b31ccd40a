// Stand-in for net.gotev Speech's SpeechRecognitionNotAvailable (not served here): the device has no
// speech recognition service.
package net.gotev.speech

class SpeechRecognitionNotAvailable : Exception("Speech recognition not available")
