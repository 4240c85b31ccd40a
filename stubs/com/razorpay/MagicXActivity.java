// Stand-in for Razorpay's MagicXActivity (in com.razorpay:standard-core, which is not served here; checkout
// 1.6.33 on the class path does not hold it). The tree names it only in two of its own multi-purpose
// runnables, whose branches for it are the SDK's own deferred steps of this activity; nothing in the tree
// starts the activity or builds those runnables for it, so both steps do nothing here.
package com.razorpay;

import android.app.Activity;

public class MagicXActivity extends Activity {
    public static void a(MagicXActivity activity) {
    }

    public static void b(MagicXActivity activity) {
    }
}
