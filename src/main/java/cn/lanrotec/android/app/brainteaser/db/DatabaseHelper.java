package cn.lanrotec.android.app.brainteaser.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the teaser database; the first open makes the schema and loads the teasers shipped in
 * the assets.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
	private static final String DATABASE_NAME = "brainteaser.db";

	/**
	 * onCreate runs only when no database file exists yet. Raising this number calls onUpgrade,
	 * which does nothing, so schema or asset changes would not reach databases that already exist.
	 */
	private static final int DATABASE_VERSION = 1;

	private final Context context;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context
	 */
	public DatabaseHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("create table brainteasertype(_id integer primary key, sort integer, name text)");
		db.execSQL("create table brainteaser(_id integer primary key, sort integer, type integer, "
				+ "answer text, brainteaser text)");
		// Type rows take their _id from the file so that the type column of teasers can refer to
		// them; teaser _id values are left to SQLite.
		load(db, "brainteasertype.txt", "insert into brainteasertype(_id, sort, name) values(?, ?, ?)");
		load(db, "brainteaser.txt",
				"insert into brainteaser(sort, type, answer, brainteaser) values(?, ?, ?, ?)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Only version 1 exists so far: nothing to upgrade.
	}

	/**
	 * Inserts each tab-separated line of the asset file as one row.
	 */
	private void load(SQLiteDatabase db, String asset, String sql)
	{
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets()
					.open(asset), "UTF-8"));
			try
			{
				String line;
				while ((line = reader.readLine()) != null)
				{
					// Each tab-separated field binds to the next placeholder in order. split drops
					// trailing empty fields, and more fields than placeholders makes execSQL
					// throw.
					db.execSQL(sql, line.split("\t"));
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch (IOException ex)
		{
			// SQLiteOpenHelper runs onCreate inside a transaction, so this exception rolls back
			// the whole creation and the next open tries again.
			throw new IllegalStateException("Cannot load " + asset, ex);
		}
	}
}
