/*
 * Static helpers: a permission check that also consults the matching app op; unwrapping of Hilt
 * component holders into a requested type; and hash mixing. The instance get lets its kind choose
 * which of two suppliers it reads.
 */
package app.compat2;

import appops.AppOpsCompat;
import appops.AppOpsHelper;
import flags.DataSupplier;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.p5_2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public final class PermissionChecker implements DataSupplier {
    /**
     * Matches the value checkPermission returns on success.
     */
    public static final int PERMISSION_GRANTED = 0;
    public final int kind;

    public PermissionChecker(int i) {
        this.kind = i;
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
    public static int checkPermission(Context context, String str) {
        int iMyPid = Process.myPid();
        int iMyUid = Process.myUid();
        String packageName = context.getPackageName();
        // The plain permission check runs first; a denied permission returns -1 without any app-op
        // lookup.
        if (context.checkPermission(str, iMyPid, iMyUid) == -1) {
            return -1;
        }
        // App ops are consulted only on API 23 and later. When no op maps to the permission, a
        // granted permission alone returns 0.
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsCompat.toOp(str) : null;
        if (op != null) {
            // With no package name from the context, the first package for this uid is used; a uid
            // with no packages counts as denied.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(iMyUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            // Starts non-zero, so a path that never gets an op result ends in -2; for example, on
            // API 29+ with no AppOpsManager the result is -2.
            int iCheckOp = 1;
            if (Process.myUid() == iMyUid && Objects.equals(context.getPackageName(), packageName)) {
                // On API 29+ the op is checked twice. First it is checked for the calling uid with
                // this package. Only if that passes is it checked for this uid with the context's
                // op package. Any non-zero result returns -2.
                if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager appOpsImpl = AppOpsHelper.getManager(context);
                    iCheckOp = appOpsImpl == null ? 1 : appOpsImpl.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                    if (iCheckOp == 0) {
                        String opPackage = AppOpsHelper.getOpPackage(context);
                        if (appOpsImpl != null) {
                            iCheckOp = appOpsImpl.checkOpNoThrow(op, iMyUid, opPackage);
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= 23) {
                    iCheckOp = AppOpsCompat.checkOp((AppOpsManager) AppOpsCompat.getAppOps(context), op, packageName);
                }
                if (iCheckOp != 0) {
                    return -2;
                }
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    iCheckOp = AppOpsCompat.checkOp((AppOpsManager) AppOpsCompat.getAppOps(context), op, packageName);
                }
                if (iCheckOp != 0) {
                    return -2;
                }
            }
        }
        return 0;
    }

    public static Object castComponent(Class cls, Object obj) {
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof GeneratedComponentManager) {
            // Managers are unwrapped recursively until a GeneratedComponent is reached, which is
            // then cast to cls.
            return castComponent(cls, ((GeneratedComponentManager) obj).generatedComponent());
        }
        // A null holder also reaches this line, and obj.getClass() then throws
        // NullPointerException instead of this message.
        throw new IllegalStateException("Given component holder " + obj.getClass() + " does not implement " + ((Object) GeneratedComponent.class) + " or " + ((Object) GeneratedComponentManager.class));
    }

    // Spreads the bits of a hash code before it is used as a table index.
    public static int mixHash(int i) {
        return Integer.rotateLeft((int) (i * (-862048943)), 15) * 461845907;
    }

    public static int hashOf(Object obj) {
        // Null hashes as 0 before mixing.
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 3:
                return f6_2.b.get().i();
            default:
                return ((p5_2) o5_2.b.a.get()).a();
        }
    }
}
