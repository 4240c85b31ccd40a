/*
 * Wraps a Java Class as a ReflectClass whose equality and hash follow the wrapped class and whose
 * text notes that Kotlin reflection is missing.
 */
package app.collections2

class JavaClassReference(private val jClass: Class<*>) : ReflectClass {

    override val javaClass: Class<*>
        get() = jClass

    override fun equals(other: Any?): Boolean {
        return (other is JavaClassReference) && jClass == other.jClass
    }

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString() = "${jClass.toString()} (Kotlin reflection is not available)"
}
