package cn.lanrotec.android.app.brainteaser.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import cn.lanrotec.android.app.brainteaser.db.DatabaseHelper;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserTypeVO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the brainteaser table; each method opens its own database through a new
 * DatabaseHelper and closes it before returning, so no connection is held between calls.
 */
public class BrainTeaserDAO
{

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context
	 */
	public BrainTeaserDAO(Context context) throws SQLException
	{
		this.context = context;
	}

	/**
	 * Insert the BrainTeaserVO
	 * 
	 * @param brainteaser
	 *            BrainTeaserVO
	 */
	public void insert(BrainTeaserVO brainteaser) throws SQLException
	{
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// start the transation
		db.beginTransaction();

		// On failure finally rolls back the transaction and closes the db, and the SQLException
		// reaches the caller.
		try
		{
			// insert the entry
			db.execSQL("insert into brainteaser(sort, type, answer, brainteaser) "
							+ "values(?, ?, ?, ?)",
					new Object[] { brainteaser.getSort(),
							brainteaser.getBrainTeaserType().getId(),
							brainteaser.getAnswer(),
							brainteaser.getBrainTeaser() });
			// Mark the successful of transaction
			db.setTransactionSuccessful();
		}
		finally
		{
			// end the transaction
			db.endTransaction();
			// close the db
			db.close();
		}
	}

	/**
	 * Update the BrainTeaserVO
	 * 
	 * @param brainteaser
	 *            BrainTeaserVO
	 */
	public void update(BrainTeaserVO brainteaser) throws SQLException
	{
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// start the transaction
		db.beginTransaction();
		// Rows matched by _id only; an id with no row updates nothing and raises no error.
		try
		{
			// update
			db.execSQL("update brainteaser set sort = ?, type = ?, answer = ?, brainteaser = ? where _id = ?",
					new Object[] { brainteaser.getSort(),
							brainteaser.getBrainTeaserType().getId(),
							brainteaser.getAnswer(),
							brainteaser.getBrainTeaser(),
							brainteaser.getId() });
			// flag the transaction is successful
			db.setTransactionSuccessful();
		}
		finally
		{
			// end the data transaction
			db.endTransaction();
			// close db
			db.close();
		}
	}

	/**
	 * Delete the BrainTeaserVO
	 * 
	 * @param brainteaser
	 *            BrainTeaserVO
	 */
	public void delete(BrainTeaserVO brainteaser) throws SQLException
	{
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// start the transaction
		db.beginTransaction();
		// Deleting an id that is absent leaves the table unchanged without an exception.
		try
		{
			// delete the brain teaser by id
			db.execSQL("delete from brainteaser where _id = ?",
					new Object[] { brainteaser.getId() });
			// Flag the transaction is successful
			db.setTransactionSuccessful();
		}
		finally
		{
			// End the transaction
			db.endTransaction();
			// close db
			db.close();
		}
	}

	/**
	 * Get BrainTeaserVO by _id
	 * 
	 * @param id
	 *            _id
	 * @return BrainTeaserVO
	 */
	public BrainTeaserVO getById(int id) throws SQLException
	{
		// Stays null when no row has this _id, so callers must check for null.
		BrainTeaserVO brainteaser = null;
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getReadableDatabase();
		// Search the brain teaser by pk
		Cursor cursor = db.rawQuery("select * from brainteaser where _id = ?",
				new String[] { String.valueOf(id) });
		// if exists populate the data
		while (cursor.moveToNext())
		{
			brainteaser = new BrainTeaserVO();
			// transfer the data
			brainteaser.setId(id);
			// Sort and type are read as text and parsed; a null or non-numeric column makes
			// Integer.valueOf throw.
			brainteaser.setSort(Integer.valueOf(cursor.getString(cursor
					.getColumnIndex("sort"))));
			brainteaser.setAnswer(cursor.getString(cursor
					.getColumnIndex("answer")));
			brainteaser.setBrainTeaser(cursor.getString(cursor
					.getColumnIndex("brainteaser")));

			// Each row opens a second database via BrainTeaserTypeDAO while this cursor is still
			// open; the type is null if its id has no row in brainteasertype.
			BrainTeaserTypeVO type = new BrainTeaserTypeDAO(context)
					.getById(Integer.valueOf(cursor.getString(cursor
							.getColumnIndex("type"))));

			brainteaser.setBrainTeaserType(type);
		}
		// Close the cursor
		cursor.close();
		// Close DB connection
		db.close();
		// return the brain teaser
		return brainteaser;
	}
	
	/**
	 * Get all BrainTeaserVOs
	 */
	public List<BrainTeaserVO> getAll()
	{	
		// Returns an empty list, never null, when the table has no rows.
		List<BrainTeaserVO> brainteasers = new ArrayList<BrainTeaserVO>();
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getReadableDatabase();
		// Search the BrainTeaserVOs
		Cursor cursor = db.rawQuery("Select * from brainteaser", null);
		// Populate the data	
		while(cursor.moveToNext())
		{	
			BrainTeaserVO brainteaser = new BrainTeaserVO();
			brainteaser.setId(Integer.valueOf(cursor.getString(cursor.getColumnIndex("_id"))));
			brainteaser.setSort(Integer.valueOf(cursor.getString(cursor.getColumnIndex("sort"))));
			brainteaser.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
			brainteaser.setBrainTeaser(cursor.getString(cursor.getColumnIndex("brainteaser")));
			
			// One extra type query per row, so loading N teasers runs N plus one queries.
			BrainTeaserTypeVO type = new BrainTeaserTypeDAO(this.context).getById(
					Integer.valueOf(cursor.getString(cursor.getColumnIndex("type"))));
			brainteaser.setBrainTeaserType(type);
			// Add the BrainTeaserVO to List
			brainteasers.add(brainteaser);		
		}
		// Close cursor
		cursor.close();
		// Close DB connection
		db.close();
		// return the BrainTeaserVOs		
		return brainteasers;
	}
	
	/**
	 * Get the count of the BrainTeaserVO
	 */
	public int getAllCount()
	{
		// Create DB instance
		DatabaseHelper helper = new DatabaseHelper(context);
		SQLiteDatabase db = helper.getReadableDatabase();
		// Count all brain teasers
		Cursor cursor = db.rawQuery("select count(*) from brainteaser ", null);

		// count(*) always yields exactly one row, so the result of moveToNext need not be checked.
		cursor.moveToNext();

		int count = cursor.getInt(0);
		// Close the cursor
		cursor.close();
		// Close DB connection
		db.close();
		return count;
	}
	
	/**
	 * Get the BrainTeaserVO list by type
	 */
	public List<BrainTeaserVO> getListByType(BrainTeaserTypeVO type)
	{
		// Every returned item shares the given type object instead of reloading it, so no type
		// queries are made here.
		List<BrainTeaserVO> brainteasers = new ArrayList<BrainTeaserVO>();
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getReadableDatabase();
		// Search the BrainTeaserVOs
		Cursor cursor = db.rawQuery("Select * from brainteaser where type = ? ", 
				new String[] {String.valueOf(type.getId())});
		// Populate the data	
		while(cursor.moveToNext())
		{	
			BrainTeaserVO brainteaser = new BrainTeaserVO();
			brainteaser.setId(Integer.valueOf(cursor.getString(cursor.getColumnIndex("_id"))));
			brainteaser.setSort(Integer.valueOf(cursor.getString(cursor.getColumnIndex("sort"))));
			brainteaser.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
			brainteaser.setBrainTeaser(cursor.getString(cursor.getColumnIndex("brainteaser")));
			
			brainteaser.setBrainTeaserType(type);
			// Add the BrainTeaserVO to List
			brainteasers.add(brainteaser);		
		}
		// Close cursor
		cursor.close();
		// Close DB connection
		db.close();
		// return the BrainTeaserVOs		
		return brainteasers;		
	}
	
	private Context context;
}
