/*
 * Start screen that lists every teaser type from BrainTeaserTypeDAO, with each row showing the
 * type's name, how many teasers it has, and an image. Tapping a row opens BrainTeaserListActivity
 * with that type as the "type" extra.
 */
package cn.lanrotec.android.app.brainteaser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.lanrotec.android.app.brainteaser.db.dao.BrainTeaserDAO;
import cn.lanrotec.android.app.brainteaser.db.dao.BrainTeaserTypeDAO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserTypeVO;
import cn.lanrotec.android.app.brainteaser.db.vo.BrainTeaserVO;
import cn.lanrotec.android.app.brainteaser.type.TypeUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends Activity {

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		init();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	protected void init() {
		listView = findViewById(R.id.typeListView);
		BrainTeaserTypeDAO dao = new BrainTeaserTypeDAO(this);
		List<BrainTeaserTypeVO> types = dao.getAll();
		// 准备需要的数据，数据为List<Map<String, Object>>; 其中Map内数据为(String,Object)对，Key必须是String类型。
		ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
		for (BrainTeaserTypeVO type : types) {
			// 构建Map<String, Object>对
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemTitle", type.getName());
			// A full list of teasers is loaded for each type only to count it, e.g. 12 teasers
			// give the row text "共有12个题目".
			BrainTeaserDAO brainTeaserDAO = new BrainTeaserDAO(this);
			List<BrainTeaserVO> brainTeasers = brainTeaserDAO.getListByType(type);
			String itemText = "共有" + brainTeasers.size() + "个题目";
			map.put("ItemText", itemText);
			// The image resource id comes from TypeUtility.getImageId, keyed on the type's sort
			// value.
			map.put("ItemImage",
					TypeUtility.getImageId(type.getSort()));
			// Stored alongside the bound keys but not shown; the click handler reads the type back
			// from this key.
			map.put("type", type);
			// MAP加入数据表
			dataList.add(map);
		}
		// 定义适配器
		SimpleAdapter adapter = new SimpleAdapter(this, dataList,
				R.layout.typelistitem, new String[] {
						"ItemTitle", "ItemText", "ItemImage"}, new int[] {
						R.id.typeItemTitle, R.id.typeItemText, R.id.typeItemImage });
		// 绑定数据
		listView.setAdapter(adapter);
		// OnItemClickListener
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// getItemAtPosition returns the row map from dataList, so the type object comes
				// from its "type" key.
				BrainTeaserTypeVO type = (BrainTeaserTypeVO) ((HashMap<String, Object>) listView
						.getItemAtPosition(position)).get("type");
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(),
						BrainTeaserListActivity.class);
				// 存放BrainTeaserTypeVO信息，等待listActivity的读取
				intent.putExtra("type", type);
				startActivity(intent);
			}
		});
	}
}
