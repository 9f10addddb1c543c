/*
 * Maps a sort number to one of ten drawable resource ids, t1 to t10, and uses t1 for any other
 * value.
 */
package cn.lanrotec.android.app.brainteaser.type;

import cn.lanrotec.android.app.brainteaser.R;

public class TypeUtility
{
	public static final int getImageId(int sort)
	{
		int imageId;
		switch(sort)
		{
			case 1:
				imageId = R.drawable.t1;
				break;
			case 2:
				imageId = R.drawable.t2;
				break;
			case 3:
				imageId = R.drawable.t3;
				break;
			case 4:
				imageId = R.drawable.t4;
				break;
			case 5:
				imageId = R.drawable.t5;
				break;
			case 6:
				imageId = R.drawable.t6;
				break;
			case 7:
				imageId = R.drawable.t7;
				break;
			case 8:
				imageId = R.drawable.t8;
				break;
			case 9:
				imageId = R.drawable.t9;
				break;
			case 10:
				imageId = R.drawable.t10;
				break;
			// Zero, negative numbers and anything above ten land here, so the method still returns
			// a real drawable id; for example, sort 11 gives t1.
			default:
				imageId = R.drawable.t1;
		}
		return imageId;
	}
}
