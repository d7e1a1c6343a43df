/*
 * Opens the recipes.db database bundled with the app through SQLiteAssetHelper, at version 1 with
 * the default cursor factory.
 */
package mivevio.demo.com.newrecipe;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "recipes.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context){

        super(context, DATABASE_NAME,null, DATABASE_VERSION);
    }
}
