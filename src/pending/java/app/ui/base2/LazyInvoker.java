/*
 * Zero-argument Kotlin function whose work is picked by kind. Kind 0 asks the HomeActivity's
 * search view model for its carousel, passing true, and returns Unit. Any other kind builds a new
 * FrameworkSQLiteOpenHelper.OpenHelper from the fields of the FrameworkSQLiteOpenHelper held in
 * dtor, configures it and returns it. Each call therefore creates a new helper.
 */
package app.ui.base2;

import android.content.Context;
import android.os.Build;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyInvoker implements Function0 {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((SearchViewModel) ((HomeActivity) dtor).searchViewModel.getValue())
                        .getBajaStoreCarousel(true);
                break;
            }
            default: {
                FrameworkSQLiteOpenHelper.OpenHelper h = null;
                int i = Build.VERSION.SDK_INT;
                // The no-backup path is used only on API 23 or later with b non-null and d true;
                // otherwise b is passed to the helper unchanged, including when it is null.
                if (i >= 23 && ((FrameworkSQLiteOpenHelper) dtor).b != null && ((FrameworkSQLiteOpenHelper) dtor).d) {
                    Context context = ((FrameworkSQLiteOpenHelper) dtor).a;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    // If b is "app.db", the helper gets the absolute path of app.db inside the
                    // context's no-backup files directory.
                    h = new FrameworkSQLiteOpenHelper.OpenHelper(((FrameworkSQLiteOpenHelper) dtor).a,
                            new File(noBackupFilesDir, ((FrameworkSQLiteOpenHelper) dtor).b).getAbsolutePath(),
                            new FrameworkSQLiteOpenHelper.a_2(),
                            ((FrameworkSQLiteOpenHelper) dtor).c,
                            ((FrameworkSQLiteOpenHelper) dtor).e
                    );
                } else {
                    Context context = ((FrameworkSQLiteOpenHelper) dtor).a;
                    Object dbRef = ((FrameworkSQLiteOpenHelper) dtor).b;
                    h = new FrameworkSQLiteOpenHelper.OpenHelper(context, (String) dbRef, new FrameworkSQLiteOpenHelper.a_2(),
                            ((FrameworkSQLiteOpenHelper) dtor).c, ((FrameworkSQLiteOpenHelper) dtor).e);
                }
                // Applied before returning, so the caller receives the helper with its logging
                // mode already set.
                h.setWriteAheadLoggingEnabled(((FrameworkSQLiteOpenHelper) dtor).g);
                return h;
            }
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final Object dtor;

    public LazyInvoker(int kind, Object dtor) {
        this.kind = kind;
        this.dtor = dtor;
    }
}
