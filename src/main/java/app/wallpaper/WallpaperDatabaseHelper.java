/*
 * Manages the app's SQLite database, database.db at version 1, which ships prebuilt in the assets
 * folder instead of being built by SQL. copyDatabaseFromAssets puts the asset file in place on
 * first use. openExistingDatabase opens that file read-write into the shared database field, and
 * setFavourite writes one row's favourite column. Both reuse the database and values fields, so
 * the handle from the latest call is the one later code sees.
 */
package app.wallpaper;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class WallpaperDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    public ContentValues values;
    public SQLiteDatabase database;

    // Copies the bundled database from assets when it is not yet on the device.
    public final void copyDatabaseFromAssets() throws IOException {
        boolean checkDB= false;
        try {
            String myPath = context.getDatabasePath("database.db").getPath();
            // Only the presence of the file is checked, not its contents.
            boolean checkDB1 = (new File(myPath)).exists();
            checkDB= checkDB1;

        }catch(SQLiteException e){

        }
        if(!checkDB){
            // Opening through the helper makes the framework create the databases folder and an
            // empty file, so the output stream has a folder to write into; close releases that
            // handle before the file is overwritten.
            this.getReadableDatabase();

            final String pathToDatabaseIndatabases = context.getDatabasePath("database.db").getPath();
            this.close();
            // Both streams are closed however the copy ends.
            try (OutputStream myOutput = new FileOutputStream(pathToDatabaseIndatabases);
                 InputStream myInput = this.context.getAssets().open("database.db")) {
                byte[] buffer = new byte[1024];
                int offset;
                // read returns -1 at the end of the asset, which ends the loop, and each pass
                // writes only the bytes actually read, at most 1024.
                while ((offset = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, offset);
                }

                myOutput.flush();
            } catch (IOException e) {
                // A partial copy is removed, so the next call copies again instead of keeping it.
                // The IOException is turned into an Error, which callers catching IOException do
                // not catch.
                new File(pathToDatabaseIndatabases).delete();
                throw new Error("Error copying database");
            }
        }
    }


    public WallpaperDatabaseHelper(Context context) {
        super(context, "database.db", null, 1);
        this.context = context;
    }

    public final void setFavourite(int id, String favourite) {
        this.database = this.getWritableDatabase();
        this.values = new ContentValues();
        this.values.put("favourite", favourite);
        // Since id is an int, the clause is a plain number such as id=7, and an id with no row
        // updates nothing.
        this.database.update("wallpaper_table", this.values,
                "id=" + id, null);
    }

    public final void openExistingDatabase() throws SQLException {
        this.database = SQLiteDatabase.openDatabase(context.getDatabasePath("database.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Left empty because the tables come from the asset copy, not from SQL run here.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // When the stored version is older, the file is deleted, so a later copyDatabaseFromAssets
        // finds it missing and copies the asset again.
        if (newVersion>oldVersion) {
            Log.v("Database Upgrade", "Database version higher than old.");
            File file = context.getDatabasePath("database.db");
            if(file.exists()) {
                file.delete();
                System.out.println("delete database file.");
            }
        }
    }


}
