/*
 * Requests runtime permissions and reports a granted flag for each. getSynchronousResult is
 * consulted first and answers without launching when nothing is asked or all are already granted;
 * otherwise createIntent's Intent is launched and parseResult reads the names and grant codes back
 * from the returned Intent.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class RequestMultiplePermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request resolves at once to an empty map.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        var allGranted = true
        // Stops at the first permission not yet granted; one is enough to need the launch.
        for (p in input) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }

        if (allGranted) {
            // All permissions are already granted, so the result is returned immediately
            return SynchronousResult(input.associateWith { true })
        }
        return null
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // A failed or cancelled launch, or missing extras, gives an empty map.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()

        val resultSize = grantResults.size
        val resultList = ArrayList<Boolean>(resultSize)

        for (i in 0..<resultSize) {
            resultList.add(grantResults[i] == PackageManager.PERMISSION_GRANTED)
        }

        // zip stops at the shorter array; e.g. names [A, B] with results [GRANTED, DENIED] gives
        // {A=true, B=false}.
        return permissions.asList().zip(resultList).toMap()
    }
}
