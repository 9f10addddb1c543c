/*
 * Robolectric tests of the two DAOs against the data that the first database open loads from the
 * assets: three types, ten teasers in all and four in type 1. The counts asserted here, 10 and 11,
 * assume that each test starts from freshly loaded data with no rows left over from an earlier
 * test.
 */
package cn.lanrotec.android.app.brainteaser.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserTypeVO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserVO;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final BrainTeaserDAO teasers = new BrainTeaserDAO(context);
	private final BrainTeaserTypeDAO types = new BrainTeaserTypeDAO(context);

	@Test
	public void firstOpenLoadsTheShippedTeasers() {
		List<BrainTeaserTypeVO> all = types.getAll();
		assertEquals(3, all.size());
		assertEquals("生活急转弯", all.get(0).getName());
		List<BrainTeaserVO> firstType = teasers.getListByType(all.get(0));
		assertEquals(4, firstType.size());
		assertEquals(Integer.valueOf(2), firstType.get(1).getSort());
		assertEquals("桌子", firstType.get(1).getAnswer());
		assertEquals(10, teasers.getAllCount());
	}

	@Test
	public void typeDaoReadsTypesById() {
		BrainTeaserTypeVO type = types.getById(3);
		assertEquals("猜字谜", type.getName());
		assertEquals(Integer.valueOf(3), type.getSort());
		// An unknown id gives null from both DAOs rather than an exception.
		assertNull(types.getById(99));
		assertNull(teasers.getById(99));
	}

	@Test
	public void teaserDaoInsertsUpdatesAndDeletes() {
		BrainTeaserTypeVO type = types.getById(2);
		BrainTeaserVO teaser = new BrainTeaserVO();
		teaser.setSort(4);
		teaser.setBrainTeaserType(type);
		teaser.setAnswer("零");
		teaser.setBrainTeaser("几减几等于几？");
		teasers.insert(teaser);
		assertEquals(11, teasers.getAllCount());
		List<BrainTeaserVO> all = teasers.getAll();
		// The new row's id is read from the last element of getAll, which relies on getAll
		// returning the inserted row last.
		int id = all.get(all.size() - 1).getId();

		BrainTeaserVO stored = teasers.getById(id);
		assertEquals("几减几等于几？", stored.getBrainTeaser());
		assertEquals("数字急转弯", stored.getBrainTeaserType().getName());
		// Type 2 held three teasers, so the insert raises its count to four.
		assertEquals(4, teasers.getListByType(type).size());

		stored.setAnswer("还是零");
		stored.setBrainTeaserType(types.getById(3));
		teasers.update(stored);
		assertEquals("还是零", teasers.getById(id).getAnswer());
		// update writes the new type, so type 2 drops back to three teasers.
		assertEquals(3, teasers.getListByType(type).size());

		teasers.delete(stored);
		assertNull(teasers.getById(id));
		assertEquals(10, teasers.getAllCount());
	}
}
