/*
 * Collects small static helpers for image files and class lookup, plus a flag value provider. File
 * helpers build an extension from a Uri and create a timestamped image file in a folder. Class
 * lookup loads a class by name and logs each failure kind through an optional Sentry logger.
 */
package app.util4;

import app.db.util.ExperimentFlags;
import flags.ValueProvider;

import runtime.StringOps;

import text.StringUtils;

import android.net.Uri;

import com.google.android.gms.internal.measurement.MeasurementFlags;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImageFileUtils implements ValueProvider {
    @Override public java.lang.Object getValue() {
        // Reading the list makes sure ExperimentFlags is initialized
        List all = ExperimentFlags.all;
        // The supplier's flag value is cast to int before being returned as an Object.
        return (int) MeasurementFlags.supplier.get().flagValue();
    }

    public static String getFileExtension(Uri uri) {
        String fileName = null;
        try {
            String path = uri.getPath();
            if(path != null && StringUtils.indexOf(6, path, ".") != -1) {
                String extension = path.substring(StringUtils.indexOf(6, path, ".") + 1);
                fileName = extension;
            }
        } catch (Exception e) {
            fileName = (String)null;
        }

        return StringOps.plus(fileName == null || fileName.length() == 0 ? "jpg": fileName, ".");
    }

    public static File createImageFile(File fileDir, String fileExt) {
        // A null extension defaults to ".jpg"; an empty string is kept as given.
        String shouldCreateFileExt = fileExt == null?".jpg":fileExt;

        try {
            // Names have millisecond resolution; if a file with that name already exists,
            // createNewFile returns false and that existing file is still returned.
            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())).format(new Date());
            String imageFileName = StringOps.plus(shouldCreateFileExt, StringOps.plus(timeStamp, "IMG_"));
            // The mkdirs result is not checked; if the folder is still missing, createNewFile
            // throws IOException and the method returns null.
            if(!fileDir.exists()) {
                fileDir.mkdirs();
            }

            File file = new File(fileDir, imageFileName);
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isClassAvailable(SentryOptions options, String className) {
        // Null options means no logger, so lookup failures go unlogged.
        return hasClass(className, options == null?null:options.getLogger());
    }

    public static boolean hasClass(String clazz, ILogger logger) {
        return loadClass(clazz, logger) != null;
    }

    /**
     * Class.forName also initializes the class, so a failing static initializer lands in the
     * Throwable branch; a missing class logs at INFO, link and other errors at ERROR, and every
     * failure returns null.
     */
    public static Class loadClass(String className, ILogger logger) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            if(logger != null) {
                logger.log(SentryLevel.INFO, "Class not available: ".concat(className));
            }
        } catch (UnsatisfiedLinkError e) {
            if(logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(className), e);
            }
        } catch (Throwable e) {
            if(logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to initialize ".concat(className), e);
            }
        }

        return null;
    }

    public static int roundToInt(float value) {
        // Math.round would turn NaN into 0, so NaN is rejected; other values round half up, e.g.
        // 2.5f gives 3 and -2.5f gives -2.
        if(Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return Math.round(value);
        }
    }
}
