/*
 * Shows one drawable, whose resource id arrives as the string extra "RESID". Tapping the picture
 * closes the screen, and the set_paper button makes the same drawable the system wallpaper.
 */
package garbetro.yi_xiang_bizi;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

public class Report extends Activity {
	int resId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report);
		// The extra is a string, so it is parsed; a value that is not a number throws
		// NumberFormatException here.
		resId = Integer.parseInt(getIntent().getExtras().getString("RESID"));

		ImageView imageBack = (ImageView) findViewById(R.id.report_back);
		imageBack.setImageResource(resId);
		imageBack.setOnClickListener(backClick);
		((Button) findViewById(R.id.set_paper)).setOnClickListener(paperClick);
	}

	private View.OnClickListener backClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	private View.OnClickListener paperClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// Uses the resId read in onCreate; the toast appears only if setResource returns
				// without an IOException.
				WallpaperManager.getInstance(Report.this).setResource(resId);
				Toast.makeText(Report.this, "设置壁纸成功!", Toast.LENGTH_LONG).show();
			} catch (IOException e) {
			}
		}
	};
}
