/*
 * Runtime annotation on types or fields naming a converter class; nullSafe is true unless set
 * otherwise.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE, ElementType.FIELD })
public @interface TypeConverter {
	Class<?> value();
	boolean nullSafe() default true;
}
