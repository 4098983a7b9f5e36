// Stand-in for LitePal (not served): stores models in SQLite by reflection, a table per model class.
package org.litepal.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {

    /**
     * Only fields of these types become columns; LitePal also stores Date, char, short and byte[]
     * fields and keeps associations between models, which this stub skips without error.
     */
    private static final List<Class<?>> TYPES = Arrays.<Class<?>>asList(String.class, int.class, Integer.class,
            long.class, Long.class, boolean.class, Boolean.class, float.class, Float.class, double.class, Double.class);

    /** Row id; 0 until the first save. */
    private long baseObjId;

    /** Inserts the model the first time, then updates the same row. */
    public boolean save() {
        List<Field> fields = columns(getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : fields) {
            names.append(names.length() == 0 ? "\"" : ", \"").append(field.getName()).append(baseObjId > 0 ? "\" = ?" : "\"");
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        String table = getClass().getSimpleName();
        SQLiteStatement statement = table(getClass()).compileStatement(baseObjId > 0
                ? "UPDATE " + table + " SET " + names + " WHERE id = ?"
                : "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")");
        try {
            for (int i = 0; i < fields.size(); i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, fields.get(i).get(this));
            }
            if (baseObjId > 0) {
                statement.bindLong(fields.size() + 1, baseObjId);
                return statement.executeUpdateDelete() > 0;
            }
            baseObjId = statement.executeInsert();
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            // Failures come out as exceptions here, whereas LitePal's save() catches them and
            // returns false and leaves throwing to saveThrows().
            throw new RuntimeException(e);
        } finally {
            statement.close();
        }
    }

    /** Every saved row of the model class, in the order they were first saved. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Cursor cursor = table(modelClass).rawQuery("SELECT * FROM " + modelClass.getSimpleName() + " ORDER BY id", null);
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (!cursor.isNull(index)) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The model's database, with its table made if it is not there yet. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            sql.append(", \"").append(field.getName()).append(type == String.class ? "\" TEXT"
                    : type == float.class || type == Float.class || type == double.class || type == Double.class
                    ? "\" REAL" : "\" INTEGER");
        }
        SQLiteDatabase db = LitePal.getDatabase();
        // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, so a field added to a
        // model later gets no column; LitePal adds new columns when the version in litepal.xml is
        // raised.
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /** The model's own fields of a storable type, up to DataSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && TYPES.contains(field.getType())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }
}
