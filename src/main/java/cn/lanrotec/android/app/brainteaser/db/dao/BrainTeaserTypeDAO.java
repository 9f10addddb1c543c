package cn.lanrotec.android.app.brainteaser.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import cn.lanrotec.android.app.brainteaser.db.DatabaseHelper;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserTypeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only access to the brainteasertype table; each call opens and closes its own database.
 */
public class BrainTeaserTypeDAO
{

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context
	 */
	public BrainTeaserTypeDAO(Context context)
	{
		this.context = context;
	}

	/**
	 * Get BrainTeaserTypeVO by _id
	 * 
	 * @param id
	 *            _id
	 * @return BrainTeaserTypeVO
	 */
	public BrainTeaserTypeVO getById(int id) throws SQLException
	{
		// Null when no type has this _id; BrainTeaserDAO passes this null straight into the teaser
		// it builds.
		BrainTeaserTypeVO type = null;
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getReadableDatabase();
		// Search the type by pk
		Cursor cursor = db.rawQuery("select * from brainteasertype where _id = ?",
				new String[] { String.valueOf(id) });
		// if exists populate the data
		while (cursor.moveToNext())
		{
			type = new BrainTeaserTypeVO();
			// transfer the data
			type.setId(id);
			// A null or non-numeric sort column makes Integer.valueOf throw.
			type.setSort((Integer.valueOf(cursor.getString(cursor
					.getColumnIndex("sort")))));
			type.setName(cursor.getString(cursor.getColumnIndex("name")));
		}
		// Close the cursor
		cursor.close();
		// Close DB connection
		db.close();
		// return the type
		return type;
	}

	/**
	 * Get All BrainTeaserTypeVOs
	 */
	public List<BrainTeaserTypeVO> getAll()
	{
		// Empty list, not null, when there are no types.
		List<BrainTeaserTypeVO> types = new ArrayList<BrainTeaserTypeVO>();
		DatabaseHelper helper = new DatabaseHelper(this.context);
		SQLiteDatabase db = helper.getReadableDatabase();
		// Search All the BrainTeaserTypeVOs
		Cursor cursor = db.rawQuery("Select * from brainteasertype", null);
		// Populate the data
		while (cursor.moveToNext())
		{
			BrainTeaserTypeVO type = new BrainTeaserTypeVO();

			type.setId(Integer.valueOf(cursor.getString(cursor
					.getColumnIndex("_id"))));
			type.setSort(Integer.valueOf(cursor.getString(cursor
					.getColumnIndex("sort"))));
			type.setName(cursor.getString(cursor.getColumnIndex("name")));

			types.add(type);
		}
		// Close the Cursor
		cursor.close();
		// Close DB Connection
		db.close();
		// return the BrainTeaserTypeVOs
		return types;
	}
	
	private Context context;
}
