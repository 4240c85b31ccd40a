/*
 * Supplies an int flag value by casting J() from W4_2.b's current object. As an f_2 it returns a
 * new empty LinkedHashMap on each d() call.
 */
package app.db.util;

import com.google.android.gms.internal.measurement.W4_2;

import java.util.LinkedHashMap;
import java.util.List;

import support.Registry;

public final class DefaultValueFactory implements FlagValueSupplier, com.google.gson.internal.f_2 {
  public static Registry registry;

  @Override
  public final Object get() {
    List list = ExperimentFlags.ALL;
    return (int) W4_2.b.get().J();
  }

  @Override
  public final Object d() {
    return new LinkedHashMap();
  }
}
