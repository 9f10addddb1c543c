/*
 * Lists every teaser of the type received in the "type" extra, titles the screen with the type's
 * name, and labels each row with the teaser's sort value and its text. Tapping a row opens
 * BrainTeaserActivity with that teaser and its row index. Up returns to MainActivity.
 */
package cn.lanrotec.android.app.brainteaser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.lanrotec.android.app.brainteaser.db.dao.BrainTeaserDAO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserTypeVO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrainTeaserListActivity extends Activity {

	private ListView listView;
	private BrainTeaserTypeVO brainTeaserType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brainteaser_list);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		init();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, MainActivity.class);
			// CLEAR_TOP brings an existing MainActivity forward and clears the screens above it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void init() {
		listView = findViewById(R.id.BrainTeaserListView);
		Intent intent = getIntent();
		// With no "type" extra nothing is loaded and the list stays empty.
		if (!(intent.getExtras().get("type") == null)) {
			// 1.获取数据
			BrainTeaserTypeVO type = (BrainTeaserTypeVO) intent.getExtras()
					.get("type");
			setTitle(type.getName());
			this.brainTeaserType = type;
			BrainTeaserDAO dao = new BrainTeaserDAO(this);
			List<BrainTeaserVO> brainTeasers = dao.getListByType(type);
			// 2.准备需要的数据
			ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
			for (BrainTeaserVO brainTeaser : brainTeasers) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				StringBuilder brainTeaserBuilder = new StringBuilder();
				// Builds the row label from the sort value and the text, e.g. sort 3 with text "Q"
				// gives "3. Q".
				brainTeaserBuilder.append(brainTeaser.getSort().toString())
						.append(". ").append(brainTeaser.getBrainTeaser());
				map.put("BrainTeaserTitle", brainTeaserBuilder.toString());
				// The teaser object sits in the same row map but is not bound to any view; the
				// click handler reads it back from here.
				map.put("brainTeaser", brainTeaser);
				dataList.add(map);
			}
			// 3.定义适配器
			SimpleAdapter adapter = new SimpleAdapter(this, dataList,
					R.layout.brainteaserlistitem, new String[] {
							"BrainTeaserTitle"}, new int[] {
							R.id.brainteaser });
			// 4.绑定数据
			listView.setAdapter(adapter);
			// 5.设置监听
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// getItemAtPosition returns the row map built above, so the teaser is taken
					// from its "brainTeaser" key.
					BrainTeaserVO brainTeaser = (BrainTeaserVO) ((HashMap<String, Object>) listView
							.getItemAtPosition(position)).get("brainTeaser");
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(),
							BrainTeaserActivity.class);
					intent.putExtra("brainTeaser", brainTeaser);
					// BrainTeaserActivity uses this row index to find the teaser in its own
					// reloaded list for the same type, so both lists must keep one order.
					intent.putExtra("position", position);
					startActivity(intent);
				}

			});
		}

	}
}
