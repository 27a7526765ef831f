/*
 * Stand-in for the Wooboo ad SDK: a plain one-line banner in the colours it is
 * given. It fetches and shows no ads.
 */
package com.wooboo.adlib_android;

import android.content.Context;
import android.widget.TextView;

public class WoobooAdView extends TextView {

	public WoobooAdView(Context context, int backgroundColor, int textColor,
			boolean testing, int refreshInterval, String keywords) {
		super(context);
		setBackgroundColor(backgroundColor);
		setTextColor(textColor);
		setSingleLine(true);
		setText("Wooboo 广告");
	}
}
