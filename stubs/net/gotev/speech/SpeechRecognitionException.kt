// Stand-in for net.gotev Speech's SpeechRecognitionException (not served here): a recognition error.
package net.gotev.speech

class SpeechRecognitionException(message: String) : Exception(message)
