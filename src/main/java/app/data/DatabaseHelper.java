/*
 * Builds the phrase database once from a bundled asset and reads the category list back out of it.
 * SQLiteOpenHelper runs onCreate only when it finds no database file, so the asset is parsed on
 * the first getReadableDatabase or getWritableDatabase call and never again; getCategories relies
 * on its own call to trigger that. Category keeps one row per distinct name, while Audiodata keeps
 * every phrase with its category name as text, so the two tables match by name, not by id.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.CategoryModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The phrase database: on creation it fills the Category and Audiodata tables from the shipped
 * data file, one "category|english|swahili|audio name" line a phrase, in the file's order.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "phrases.db";
    private static final String DATA_FILE = "phrases.txt";

    private final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 with no cursor factory; raising the version would send existing installs to
        // the empty onUpgrade instead of rebuilding.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Category (id INTEGER PRIMARY KEY AUTOINCREMENT, category_name TEXT NOT NULL UNIQUE)");
        db.execSQL("CREATE TABLE Audiodata (id INTEGER PRIMARY KEY AUTOINCREMENT, category_name TEXT NOT NULL, "
                + "english_text TEXT NOT NULL, armanic_text TEXT NOT NULL, audio_name TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank or whitespace-only lines are skipped, and so are lines whose very first
                // character is '#'; an indented '#' line is parsed as data.
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The pipe is escaped because split takes a regex; a line with fewer than four
                // fields throws ArrayIndexOutOfBoundsException, and fields past the fourth are
                // ignored.
                String[] fields = line.split("\\|");
                // INSERT OR IGNORE against the UNIQUE name keeps the first row for a repeated
                // category, so ids follow first appearance: lines for Greetings, Numbers,
                // Greetings give ids 1 and 2.
                db.execSQL("INSERT OR IGNORE INTO Category (category_name) VALUES (?)", new Object[]{fields[0]});
                db.execSQL("INSERT INTO Audiodata (category_name, english_text, armanic_text, audio_name) VALUES (?, ?, ?, ?)",
                        new Object[]{fields[0], fields[1], fields[2], fields[3]});
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot declare IOException; it surfaces from the
            // first database open.
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * The categories in the data file's order.
     */
    public ArrayList<CategoryModel> getCategories() {
        ArrayList<CategoryModel> categories = new ArrayList<>();
        try (Cursor cursor = this.getReadableDatabase().rawQuery("SELECT id, category_name FROM Category ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                CategoryModel category = new CategoryModel();
                // The integer id is kept as its decimal string, so id 2 becomes "2".
                category.categoryId = String.valueOf(cursor.getInt(0));
                category.categoryName = cursor.getString(1);
                categories.add(category);
            }
        }
        return categories;
    }
}
