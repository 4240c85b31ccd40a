/*
 * Gson factory for classes with SerializeAsNull fields: writing runs the normal delegate adapter
 * into a JSON tree, strips nulls of unannotated fields, then emits the tree with null output
 * forced on, so annotated fields appear as explicit nulls. Reading goes straight to the delegate.
 */
package com.gardenor.app.data.network.config

import com.google.gson.annotations.SerializedName
import app.factories.SerializeAsNull
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Field

internal class SerializableAsNullConverter : TypeAdapterFactory {

    /**
     * Uses the SerializedName value as the JSON key when present, otherwise the field name.
     */
    private fun TypeAdapterFactory.serializedName(field: Field) =
        field.declaredAnnotations.filterIsInstance<SerializedName>().firstOrNull()?.value
            ?: field.name

    override fun <T> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // Only fields declared on the raw type itself are inspected, so inherited annotated fields
        // are not seen.
        val fields = type.rawType.declaredFields
        val annotatedFields = fields
            .filter { it.declaredAnnotations.any { annotation -> annotation is SerializeAsNull } }

        val aliases = annotatedFields.map { serializedName(it) }
        val nonAliasedFieldNames = fields.map { serializedName(it) }
        // JSON keys whose nulls get dropped; with fields a (annotated) and b, this is [b], so
        // a=null and b=null write {"a":null}.
        val serializableFields = nonAliasedFieldNames - aliases.toSet()

        // Returning null lets Gson fall through to other factories when the type has no annotated
        // field.
        if (aliases.isNullOrEmpty()) return null

        return object : TypeAdapter<T>() {

            /**
             * Skipping this factory in the lookup keeps the delegate from being this same adapter
             * and recursing.
             */
            private val delegateAdapter = gson.getDelegateAdapter(
                this@SerializableAsNullConverter, type
            )

            private val jsonAdapter = gson.getAdapter(JsonElement::class.java)

            override fun read(reader: JsonReader): T? {
                return delegateAdapter.read(reader)
            }

            override fun write(writer: JsonWriter, value: T) {
                if (value == null) {
                    writer.nullValue()
                    return
                }

                val tree = try {
                    JsonTreeWriter().let {
                        delegateAdapter.write(it, value)
                        it.get()
                    }
                } catch (exception: IOException) {
                    throw JsonIOException(exception)
                }

                // asMap is a live view of the object, so removals below change the tree that gets
                // written.
                val members = tree.asJsonObject.asMap()

                serializableFields
                    .filter { members[it] is JsonNull }
                    .forEach { members.remove(it) }

                // Null output is forced on so the remaining JsonNull members are written, then the
                // caller's setting is restored.
                val lenient = writer.serializeNulls
                writer.serializeNulls = true
                jsonAdapter.write(writer, tree)
                writer.serializeNulls = lenient
            }

        }
    }

}
