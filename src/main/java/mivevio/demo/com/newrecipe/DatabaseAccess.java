/*
 * Reads columns of the recipes table as lists of strings. getInstance hands out one shared object,
 * built with the first context it is given. open fetches the helper's writable database, and each
 * getter runs one SQL statement through query, which keeps the first column of every result row.
 * open must come before any getter or close, because all of them use the database field it sets.
 */
package mivevio.demo.com.newrecipe;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the recipes table of recipes.db; every list of all recipes is in id order.
 */
public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;

    public DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        this.database.close();
    }

    /**
     * Both whole-table getters sort by the same id column, so with distinct ids, index i of the
     * names and of the images belongs to one recipe.
     */
    public List<String> getitemname() {
        return query("SELECT name FROM recipes ORDER BY id");
    }

    public List<String> getitemimage() {
        return query("SELECT image FROM recipes ORDER BY id");
    }

    /**
     * The name is bound as a ? parameter. An unknown name gives an empty list, and a repeated name
     * gives one entry per matching row.
     */
    public List<String> getingredient(String name) {
        return query("SELECT ingredients FROM recipes WHERE name = ?", name);
    }

    public List<String> getpreparation(String name) {
        return query("SELECT preparation FROM recipes WHERE name = ?", name);
    }

    public List<String> getimage(String name) {
        return query("SELECT image FROM recipes WHERE name = ?", name);
    }

    /**
     * args is empty for the whole-table queries, so rawQuery gets no bindings there.
     */
    private List<String> query(String sql, String... args) {
        List<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
