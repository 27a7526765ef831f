/*
 * Runs a three-tab fortune-telling screen about the nose. The first tab lets the user pick one of
 * seven nose features from a spinner and shows the matching reading and a picture; the second
 * shows a method text; the third shows the product, version and screen details. onCreate builds
 * the tabs from one inflated layout, attaches two ad views, finds the views, wires the listeners
 * and fills in the readings. After that, tab switches, spinner picks, clicks and menu items decide
 * what is shown. Spinner positions index myText directly, so the title list and the text array
 * must stay in the same order.
 */
package garbetro.yi_xiang_bizi;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.evranex.adsdk.CaseeAdView;

import com.wooboo.adlib_android.WoobooAdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MyMain extends TabActivity implements TabHost.OnTabChangeListener {
	TabHost myTabhost = null;
	TextView tvDevice = null;
	TextView tvVer = null;
	TextView tvDoc = null;
	public TextView tv_Product = null;
	public TextView tv_Status = null;

	Button ButtonReturn = null;

	Spinner SpinnerPart = null;
	ImageView imageMain = null;

	int screenWidth = 0;
	int screenHeight = 0;
	String osVersion = "";
	int SelectedIndex = 0;
	/**
	 * Holds the reading for each spinner position. ResultData fills only indices 0 to 6, which
	 * match the seven titles from TitleData.
	 */
	String[] myText = new String[100];

	String prod_name = "鼻子算命";
	String help_message = "在列表选择鼻子部位，查看人的命运走向。";
	String read_message = "命理学将面相比喻成五座山，所谓“五岳朝归”，是指以鼻子为中岳嵩山，前额为南岳衡山...鼻子是脸部的最高点，因此以它为五岳之主，其它的四岳负责拱卫鼻子，因此一个好的面相，鼻子要生得好。";

	String verText = "1.00";
	String dateText = "2012/04/29";
	String strOK = "设置壁纸成功!";
	int ItemCount = 7;

	int ResTxtID = R.drawable.t01;
	int ResImgID = R.drawable.p01;
	/**
	 * ResImgID is shown on every spinner pick; ResImgID_big is the id handed to Report when the
	 * picture is tapped.
	 */
	int ResImgID_big = R.drawable.p02;

	LinearLayout wbCtrl = null;
	LinearLayout caCtrl = null;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myTabhost = getTabHost();
		// Inflates all tab pages into the tab content view first, so each setContent id and the
		// later findViewById calls can resolve.
		LayoutInflater.from(this).inflate(R.layout.main,
				myTabhost.getTabContentView(), true);
		myTabhost
				.addTab(myTabhost
						.newTabSpec("One")
						.setIndicator(getResources().getString(R.string.tab_1),
								getResources().getDrawable(R.drawable.dict_tab_icon))
						.setContent(R.id.widget_layout_Blue));
		myTabhost
				.addTab(myTabhost
						.newTabSpec("Two")
						.setIndicator(getResources().getString(R.string.tab_2),
								getResources().getDrawable(R.drawable.tran_tab_icon))
						.setContent(R.id.widget_layout_red));
		myTabhost
				.addTab(myTabhost
						.newTabSpec("Three")
						.setIndicator(getResources().getString(R.string.tab_3),
								getResources().getDrawable(R.drawable.wiki_tab_icon))
						.setContent(R.id.widget_layout_green));
		// Ad setup is wrapped so that any Error or Exception from either ad library leaves the
		// rest of the screen to be built. If the first call throws, the second is skipped.
		try {
			createWooboo();
			createCaSee();
		}
		catch (Error e) {
		}
		catch (Exception e) {
		}

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// findViews must run before setListeners, which attaches listeners to the views it finds.
		findViews();
		setListeners();

		MainDlg();
		// Fills myText, which the spinner listener reads whenever an item is picked.
		ResultData();
		osVersion = Movetool.apk_version(Build.VERSION.SDK);
		tv_Status.setText(help_message);
	}

	public void createWooboo() {
		wbCtrl = (LinearLayout) findViewById(R.id.Adwobo);
		WoobooAdView adView = new WoobooAdView(this, 0xff000000, 0xffffffff,
				false, 40, null);
		// The ad fills the container's width and wraps its height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		wbCtrl.addView(adView, params);
	}

	public void createCaSee() {
		caCtrl = (LinearLayout) findViewById(R.id.AdCasee);
		CaseeAdView adView = new CaseeAdView(this, "YOUR_CASEE_APP_ID", false,
				10000, 0xff000000, 0xffffffff, false);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		caCtrl.addView(adView, params);
	}

	private void findViews() {
		SpinnerPart = (Spinner) findViewById(R.id.Spinnerzdi);
		imageMain = (ImageView) findViewById(R.id.ImageViewMain);

		tv_Product = (TextView) findViewById(R.id.TextViewProduct);
		tv_Status = (TextView) findViewById(R.id.TextViewSt);

		ButtonReturn = (Button) findViewById(R.id.ButtonReturn);

		tvDoc = (TextView) findViewById(R.id.TextViewDoc);

		tvVer = (TextView) findViewById(R.id.TextViewVer);
		tvDevice = (TextView) findViewById(R.id.TextViewDevice);
	}

	private void setListeners() {
		myTabhost.setOnTabChangedListener(this);
		ButtonReturn.setOnClickListener(returnClick);
		imageMain.setOnClickListener(bigimageClick);
		SpinnerPart.setOnItemSelectedListener(PartItemSelected);

		ArrayAdapter<String> Lst_Adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, TitleData());
		Lst_Adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerPart.setAdapter(Lst_Adp);
	}

	private List<String> TitleData() {
		List<String> textTitle = new ArrayList<String>();
		textTitle.add("一、鼻孔");
		textTitle.add("二、鼻子");
		textTitle.add("三、鼻梁");
		textTitle.add("四、鼻毛");
		textTitle.add("五、鼻头");
		textTitle.add("六、鼻翼分明");
		textTitle.add("七、鼻翼外张");
		return textTitle;
	}

	private void ResultData() {
		myText[0] = "鼻孔不昂不露，鼻翼相称，此人必定富贵。";
		myText[1] = "鼻子光润、丰满，此人应当富裕长寿。";
		myText[2] = "鼻梁圆又连接印堂，易犯桃花是非多。";
		myText[3] = "鼻毛外露为“长枪”，易破财，应剪掉。";
		myText[4] = "鼻头圆润的人有正财运。";
		myText[5] = "鼻翼分明的人有偏财运。";
		myText[6] = "鼻翼外张肉丰者理财好手。";

	}

	@Override
	public void onTabChanged(String tagString) {
		// These tags must match the ones given to newTabSpec in onCreate. Tab "One" needs no setup
		// because MainDlg is empty.
		if (tagString.equals("One"))
			MainDlg();

		if (tagString.equals("Two"))
			ToolDlg();

		if (tagString.equals("Three"))
			AboutDlg();
	}

	private void MainDlg() {
	}

	private void ToolDlg() {
		String doc = "方法:\n\n" + read_message;
		tvDoc.setText(doc);
	}

	private void AboutDlg() {
		tv_Product.setText(prod_name);
		tvVer.setText("版本:" + verText + ",发布于" + dateText);

		// Reads the display metrics again instead of using the fields, so the size shown is the
		// current one when the tab opens.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;

		tvDevice.setText("屏幕宽度:" + screenWidth + "\n屏幕高度:" + screenHeight
				+ "\n操作系统:" + osVersion + "\n------------------------------------------------");
	}

	private AdapterView.OnItemSelectedListener PartItemSelected = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view,
				int position, long id) {

			SelectedIndex = position;
			// -1 is AdapterView.INVALID_POSITION. Every real position from 0 to 6 indexes myText
			// directly, and every position shows the same image.
			if (SelectedIndex != -1) {
				tv_Status.setText(myText[SelectedIndex]);
				imageMain.setImageResource(ResImgID);
			} else {
				tv_Status.setText(help_message);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	private View.OnClickListener returnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Index 0 is the "One" tab, so this returns to the selection page.
			myTabhost.setCurrentTab(0);
		}
	};

	private View.OnClickListener bigimageClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ShowForm();
		}

	};

	public void DisplayToast(String str) {
		Toast.makeText(MyMain.this, str, Toast.LENGTH_LONG).show();
	}

	private void setpaper() {
	}

	public void ShowForm() {
		Intent intent = new Intent();
		intent.setClass(MyMain.this, Report.class);

		Bundle bundle = new Bundle();
		// Sends the drawable id as a decimal string under "RESID", not as an int extra.
		bundle.putString("RESID", String.valueOf(ResImgID_big));
		intent.putExtras(bundle);

		startActivity(intent);
	}

	private String ReadResText(int ResId) {
		String txtAll = "";

		InputStream inputStream = getResources().openRawResource(ResId);
		BufferedReader bufferReader = new BufferedReader(new InputStreamReader(
				inputStream));
		try {
			String lineString;
			// Each line gets "\n" appended, so the result ends with a newline. Text is decoded
			// with the platform default charset, and a read error is swallowed, so the method
			// returns whatever was read so far.
			while ((lineString = bufferReader.readLine()) != null) {
				txtAll += lineString + "\n";
			}
		} catch (IOException e) {
		} finally {
			try {
				bufferReader.close();
			} catch (IOException e) {
			}
		}
		return txtAll;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int item_id = item.getItemId();
		switch (item_id) {
		case R.id.about:
			// Index 2 is the "Three" tab. Switching to it, when it isn't already current, fires
			// onTabChanged, which fills in the about details.
			myTabhost.setCurrentTab(2);
			break;
		case R.id.exit:
			// Ends the whole process at once instead of finishing the activity.
			System.exit(0);
			break;
		default:
			break;
		}
		// Reports every item as handled, including unknown ids.
		return true;
	}

}
