// Replacement for LitePal (not served): findAll/delete/save over Android SQLite, one table per model class built from its fields, values as parameters.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private const val DB_NAME = "litepal.db"
    private const val ID = "id"

    private var helper: SQLiteOpenHelper? = null
    private val tables = HashSet<Class<*>>()

    /** The Application calls this once in onCreate, before any other call. */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        helper?.close()
        tables.clear()
        // Real LitePal takes the database name, version and mapped classes from litepal.xml and
        // alters tables when the version rises, but here the name and version 1 are fixed and
        // onUpgrade is empty, so a table is created once and never changed.
        helper = object : SQLiteOpenHelper(context.applicationContext, DB_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /** Every row of the model's table, oldest first. */
    @JvmStatic
    @Synchronized
    fun <T> findAll(modelClass: Class<T>): List<T> {
        // Real LitePal's findAll also takes optional ids to filter by, but this one always returns
        // every row of the table.
        val db = table(modelClass)
        val fields = columns(modelClass)
        val result = ArrayList<T>()
        db.query(tableName(modelClass), null, null, null, null, null, ID).use { c ->
            while (c.moveToNext()) {
                val model = newInstance(modelClass)
                for (f in fields) {
                    val i = c.getColumnIndex(f.name)
                    if (i >= 0) f.set(model, read(c, i, f.type))
                }
                setId(model, c.getLong(c.getColumnIndexOrThrow(ID)))
                result.add(model)
            }
        }
        return result
    }

    /** Deletes the row with this id; answers the number of rows deleted. */
    @JvmStatic
    @Synchronized
    fun delete(modelClass: Class<*>, id: Long): Int =
        table(modelClass).delete(tableName(modelClass), "$ID = ?", arrayOf(id.toString()))

    @Synchronized
    internal fun save(model: LitePalSupport): Boolean {
        val modelClass = model.javaClass
        val db = table(modelClass)
        val values = ContentValues()
        for (f in columns(modelClass)) put(values, f.name, f.get(model))
        val id = if (model.baseObjId > 0) model.baseObjId else idField(modelClass)?.let { (it.get(model) as Number).toLong() } ?: 0
        if (id > 0) values.put(ID, id)
        // CONFLICT_REPLACE deletes a row with the same id and inserts a new one, whereas real
        // LitePal's save() on an already saved model updates that row in place.
        val rowId = db.insertWithOnConflict(tableName(modelClass), null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (rowId == -1L) return false
        setId(model, rowId)
        return true
    }

    private fun db(): SQLiteDatabase =
        (helper ?: throw IllegalStateException("LitePal.initialize(context) was not called")).writableDatabase

    private fun tableName(modelClass: Class<*>) = modelClass.simpleName.lowercase()

    /** The database, with the model's table created on first use. */
    private fun table(modelClass: Class<*>): SQLiteDatabase {
        val db = db()
        if (tables.add(modelClass)) {
            val cols = columns(modelClass).joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" }
            db.execSQL("CREATE TABLE IF NOT EXISTS \"${tableName(modelClass)}\" ($ID INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
        }
        return db
    }

    /** The stored fields of the model (id apart): instance fields of supported types, up to LitePalSupport. */
    private fun columns(modelClass: Class<*>): List<Field> {
        val fields = ArrayList<Field>()
        var type: Class<*>? = modelClass
        while (type != null && type != LitePalSupport::class.java && type != Any::class.java) {
            for (f in type.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                if (f.name.equals(ID, ignoreCase = true) || sqlType(f.type) == null) continue
                f.isAccessible = true
                fields.add(f)
            }
            type = type.superclass
        }
        return fields
    }

    private fun idField(modelClass: Class<*>): Field? {
        var type: Class<*>? = modelClass
        while (type != null && type != LitePalSupport::class.java) {
            type.declaredFields.firstOrNull {
                it.name.equals(ID, ignoreCase = true) && !Modifier.isStatic(it.modifiers) &&
                    (it.type == Long::class.javaPrimitiveType || it.type == Long::class.javaObjectType ||
                        it.type == Int::class.javaPrimitiveType || it.type == Int::class.javaObjectType)
            }?.let { it.isAccessible = true; return it }
            type = type.superclass
        }
        return null
    }

    private fun setId(model: Any?, id: Long) {
        if (model is LitePalSupport) model.baseObjId = id
        val f = model?.let { idField(it.javaClass) } ?: return
        if (f.type == Long::class.javaPrimitiveType || f.type == Long::class.javaObjectType) f.set(model, id) else f.set(model, id.toInt())
    }

    /**
     * Fields of any type not listed here, such as Date, which real LitePal stores, get no column
     * and are neither saved nor read.
     */
    private fun sqlType(type: Class<*>): String? = when (type) {
        String::class.java -> "TEXT"
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Double::class.javaPrimitiveType, Double::class.javaObjectType, Float::class.javaPrimitiveType, Float::class.javaObjectType -> "REAL"
        ByteArray::class.java -> "BLOB"
        else -> null
    }

    private fun put(values: ContentValues, key: String, value: Any?) {
        when (value) {
            null -> values.putNull(key)
            is String -> values.put(key, value)
            is Int -> values.put(key, value)
            is Long -> values.put(key, value)
            is Short -> values.put(key, value)
            is Boolean -> values.put(key, if (value) 1 else 0)
            is Double -> values.put(key, value)
            is Float -> values.put(key, value)
            is ByteArray -> values.put(key, value)
        }
    }

    private fun read(c: Cursor, i: Int, type: Class<*>): Any? {
        if (c.isNull(i)) return if (type.isPrimitive) zero(type) else null
        return when (type) {
            String::class.java -> c.getString(i)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(i)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(i)
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> c.getShort(i)
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> c.getInt(i) != 0
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> c.getDouble(i)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> c.getFloat(i)
            else -> c.getBlob(i)
        }
    }

    private fun zero(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Short::class.javaPrimitiveType -> 0.toShort()
        Byte::class.javaPrimitiveType -> 0.toByte()
        Boolean::class.javaPrimitiveType -> false
        Double::class.javaPrimitiveType -> 0.0
        Float::class.javaPrimitiveType -> 0f
        Char::class.javaPrimitiveType -> 0.toChar()
        else -> null
    }

    /** A blank model: the no-argument constructor, else the shortest one with "" / zero / null arguments (the fields are set after). */
    private fun <T> newInstance(modelClass: Class<T>): T {
        val ctor = modelClass.declaredConstructors.filter { !it.isSynthetic }.minByOrNull { it.parameterTypes.size }
            ?: throw IllegalStateException("${modelClass.name} has no constructor")
        ctor.isAccessible = true
        val args = ctor.parameterTypes.map { if (it == String::class.java) "" else zero(it) }.toTypedArray()
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(*args) as T
    }
}
