/*
 * Shows one brain teaser at a time from the list of teasers that share its type, starting at the
 * teaser and index passed in the launching intent. init loads that list through BrainTeaserDAO and
 * fills brainTeasers and position, which the button handlers then read. The previous and next
 * buttons move position around the list and call refresh, which replaces the current teaser and
 * its text. The answer button shows the current teaser's answer, and Up returns to the list screen
 * for the current teaser's type.
 */
package cn.lanrotec.android.app.brainteaser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lanrotec.android.app.brainteaser.db.dao.BrainTeaserDAO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserTypeVO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserVO;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.devspark.appmsg.AppMsg;

import java.util.ArrayList;

import org.json.JSONObject;

public class BrainTeaserActivity extends Activity {

	private Button preButton;
	private Button answerButton;
	private Button nextButton;

	/**
	 * All teasers of the shown teaser's type; position indexes into it and brainTeaser holds the
	 * item on screen.
	 */
	private ArrayList<BrainTeaserVO> brainTeasers;
	private BrainTeaserVO brainTeaser;
	private BrainTeaserTypeVO type;
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brainteaser);

		preButton = findViewById(R.id.preButton);
		answerButton = findViewById(R.id.answerButton);
		nextButton = findViewById(R.id.nextButton);

		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Must run before any button click, because the handlers below read brainTeasers and
		// position, which are filled only here.
		init();
		initAdForBaidu();

		preButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps around: at index 0 the previous item is the last one, e.g. with 5 teasers
				// position goes from 0 to 4.
				if (position == 0) {
					position = brainTeasers.size() - 1;
				} else {
					position--;
				}
				refresh(brainTeasers.get(position));
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps forward: on the last index the next item is the first, e.g. with 5 teasers
				// position goes from 4 to 0.
				if (position == brainTeasers.size() - 1) {
					position = 0;
				} else {
					position++;
				}
				refresh(brainTeasers.get(position));
			}
		});

		answerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showAnswer();
			}
		});

	}

	/**
	 * Shows the current teaser's answer as a bottom message that stays for AppMsg.LENGTH_SHORT (3000 ms).
	 */
	private void showAnswer() {
		// Reads the field that init or refresh last set, so the answer always belongs to the text
		// on screen.
		CharSequence msg = this.brainTeaser.getAnswer();
		AppMsg.Style style = new AppMsg.Style(AppMsg.LENGTH_SHORT, R.color.info);
		AppMsg appMsg = AppMsg.makeText(this, msg, style);
		appMsg.setLayoutGravity(Gravity.BOTTOM);
		appMsg.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, BrainTeaserListActivity.class);
			// With CLEAR_TOP, an existing list screen in the back stack is brought forward and the
			// activities above it are cleared.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// The list screen rebuilds itself from this "type" extra, so it shows the category of
			// the teaser currently displayed.
			intent.putExtra("type", this.brainTeaser.getBrainTeaserType());
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void init() {
		TextView brainTeaserText = findViewById(R.id.brainTeaserContent);
		Intent intent = getIntent();
		// Everything below runs only when the intent carries a "brainTeaser" extra.
		if (!(intent.getExtras().get("brainTeaser") == null)) {
			brainTeaser = (BrainTeaserVO) intent.getExtras().get("brainTeaser");
			// This is the row index from the list screen, so it points at the right teaser only
			// while getListByType returns the same order here as it did there.
			position = intent.getExtras().getInt("position");
			BrainTeaserTypeVO typeVO = brainTeaser.getBrainTeaserType();
			BrainTeaserDAO dao = new BrainTeaserDAO(this);
			// The cast requires getListByType to return an ArrayList at runtime.
			brainTeasers = (ArrayList<BrainTeaserVO>) dao.getListByType(typeVO);
			brainTeaserText.setText(brainTeaser.getBrainTeaser());
		}
	}

	/**
	 * Updates the field as well as the text, so the answer button and Up navigation follow the new
	 * item.
	 */
	private void refresh(BrainTeaserVO brainTeaser) {
		this.brainTeaser = brainTeaser;
		TextView brainTeaserText = findViewById(R.id.brainTeaserContent);
		brainTeaserText.setText(brainTeaser.getBrainTeaser());
	}

	/**
	 * Attaches a listener to the banner ad view that only writes each ad and video event to the
	 * log with Log.w; it does not change the teaser screen.
	 */
	private void initAdForBaidu() {
		// 获取百度广告
		AdView adView = findViewById(R.id.baiduAdViewBottom);
		adView.setListener(new AdViewListener() {
			public void onAdSwitch() {
				Log.w("", "onAdSwitch");
			}

			public void onAdShow(JSONObject info) {
				Log.w("", "onAdShow " + info.toString());
			}

			public void onAdReady(AdView adView) {
				Log.w("", "onAdReady " + adView);
			}

			public void onAdFailed(String reason) {
				Log.w("", "onAdFailed " + reason);
			}

			public void onAdClick(JSONObject info) {
				Log.w("", "onAdClick " + info.toString());
			}

			@Override
			public void onVideoStart() {
				Log.w("", "onVideoStart");

			}

			@Override
			public void onVideoFinish() {
				Log.w("", "onVideoFinish");

			}

			@Override
			public void onVideoClickAd() {
				Log.w("", "onVideoFinish");

			}

			@Override
			public void onVideoClickClose() {
				Log.w("", "onVideoFinish");

			}

			@Override
			public void onVideoClickReplay() {
				Log.w("", "onVideoFinish");

			}

			@Override
			public void onVideoError() {
				Log.w("", "onVideoFinish");
			}
		});
	}

}
