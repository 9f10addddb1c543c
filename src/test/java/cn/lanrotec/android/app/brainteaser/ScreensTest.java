/*
 * Robolectric tests that drive the start, list and teaser screens, plus the TypeUtility image
 * mapping, against the data loaded from the shipped assets: three types, with type 1 holding four
 * teasers and type 2 holding three. Each screen test builds its activity from an intent that
 * carries the extras the screens hand to each other: "type", "brainTeaser" and "position". The
 * tests do not really navigate. Each one clicks, then reads the next started intent from the
 * activity's shadow and checks its target class and extras.
 */
package cn.lanrotec.android.app.brainteaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.lanrotec.android.app.brainteaser.db.dao.BrainTeaserDAO;
import cn.lanrotec.android.app.brainteaser.db.dao.BrainTeaserTypeDAO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserTypeVO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserVO;
import cn.lanrotec.android.app.brainteaser.type.TypeUtility;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Type ids 1 to 3 come from the shipped data, so the tests can fetch types by these fixed ids.
	 */
	private final BrainTeaserTypeDAO types = new BrainTeaserTypeDAO(RuntimeEnvironment.getApplication());

	@Test
	public void startScreenFromTheLauncherListsTypesAndOpensOne() throws Exception {
		// Resolves the launcher activity through the package manager rather than naming it, so the
		// test also checks that the manifest makes MainActivity the launcher entry.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launcher, 0).activityInfo.name;
		Activity activity = Robolectric.buildActivity(
				Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
		assertTrue(activity instanceof MainActivity);
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("设置", menu.findItem(R.id.action_settings).getTitle().toString());

		ListView list = activity.findViewById(R.id.typeListView);
		assertEquals(3, list.getAdapter().getCount());
		// Position 1 is the second type. Its row shows the type name, a count of its three teasers
		// and the image that TypeUtility picks for it.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("数字急转弯", ((TextView) row.findViewById(R.id.typeItemTitle)).getText().toString());
		assertEquals("共有3个题目", ((TextView) row.findViewById(R.id.typeItemText)).getText().toString());
		ImageView image = row.findViewById(R.id.typeItemImage);
		// getCreatedFromResId tells which drawable resource the ImageView was loaded from.
		assertEquals(R.drawable.t2, shadowOf(image.getDrawable()).getCreatedFromResId());

		// performItemClick fires the list's click listener without a touch. Robolectric records
		// startActivity instead of running it, so getNextStartedActivity returns the intent that
		// was sent.
		shadowOf(list).performItemClick(1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BrainTeaserListActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("数字急转弯", ((BrainTeaserTypeVO) started.getSerializableExtra("type")).getName());
	}

	@Test
	public void listScreenShowsTheTypesTeasersAndGoesBothWays() {
		BrainTeaserTypeVO type = types.getById(1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrainTeaserListActivity.class)
				.putExtra("type", type);
		BrainTeaserListActivity activity = Robolectric.buildActivity(BrainTeaserListActivity.class, intent)
				.setup().get();
		assertEquals("生活急转弯", activity.getTitle().toString());
		ListView list = activity.findViewById(R.id.BrainTeaserListView);
		assertEquals(4, list.getAdapter().getCount());
		// Each row is a single TextView. The third teaser of type 1 is shown with the prefix "3.
		// ".
		TextView row = (TextView) list.getAdapter().getView(2, null, list);
		assertEquals("3. 什么路最窄？", row.getText().toString());

		shadowOf(list).performItemClick(2);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BrainTeaserActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("冤家路窄", ((BrainTeaserVO) started.getSerializableExtra("brainTeaser")).getAnswer());
		// The clicked index travels as "position", which the teaser screen uses to step to the
		// previous or next teaser.
		assertEquals(2, started.getIntExtra("position", -1));

		// android.R.id.home is the action-bar up button. Up must reach MainActivity with
		// FLAG_ACTIVITY_CLEAR_TOP so the existing start screen is brought back rather than a new
		// one stacked on top.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void teaserScreenWrapsShowsTheAnswerAndGoesUp() {
		// Type 2 holds three teasers, so index 0 is first and index 2 is last for the wrap checks
		// below.
		List<BrainTeaserVO> teasers = new BrainTeaserDAO(RuntimeEnvironment.getApplication())
				.getListByType(types.getById(2));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrainTeaserActivity.class)
				.putExtra("brainTeaser", teasers.get(0)).putExtra("position", 0);
		BrainTeaserActivity activity = Robolectric.buildActivity(BrainTeaserActivity.class, intent)
				.setup().get();
		TextView content = activity.findViewById(R.id.brainTeaserContent);
		assertEquals(teasers.get(0).getBrainTeaser(), content.getText().toString());
		// Expects a log entry from the ad listener's failure callback, which the ad view fires as
		// soon as a listener is set.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("onAdFailed")));

		// From index 0, previous wraps to index 2 and next wraps back to 0. The last previous
		// leaves the screen on index 2, so the dialog must show that teaser's answer.
		activity.findViewById(R.id.preButton).performClick();
		assertEquals(teasers.get(2).getBrainTeaser(), content.getText().toString());
		activity.findViewById(R.id.nextButton).performClick();
		assertEquals(teasers.get(0).getBrainTeaser(), content.getText().toString());
		activity.findViewById(R.id.preButton).performClick();

		activity.findViewById(R.id.answerButton).performClick();
		// Runs the pending main-thread work so the answer dialog is shown before its message view
		// is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		TextView message = activity.getWindow().getDecorView().findViewById(android.R.id.message);
		assertEquals(teasers.get(2).getAnswer(), message.getText().toString());
		int info = activity.getResources().getColor(R.color.info, null);
		// The answer is shown on a background of the info colour, taken from the message view's
		// parent.
		assertEquals(info, ((ColorDrawable) ((ViewGroup) message.getParent()).getBackground()).getColor());

		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(activity).getNextStartedActivity();
		assertEquals(BrainTeaserListActivity.class.getName(), up.getComponent().getClassName());
		// Up from a teaser returns to the list of that teaser's type, here type 2.
		assertEquals("数字急转弯", ((BrainTeaserTypeVO) up.getSerializableExtra("type")).getName());
	}

	@Test
	public void typeImagesFollowTheSort() {
		// Sorts 1 to 10 must each map to a different drawable, while out-of-range sorts such as 0
		// and 11 fall back to t1.
		Set<Integer> images = new HashSet<Integer>();
		for (int sort = 1; sort <= 10; sort++) {
			images.add(TypeUtility.getImageId(sort));
		}
		assertEquals(10, images.size());
		assertEquals(R.drawable.t10, TypeUtility.getImageId(10));
		assertEquals(R.drawable.t1, TypeUtility.getImageId(0));
		assertEquals(R.drawable.t1, TypeUtility.getImageId(11));
	}
}
