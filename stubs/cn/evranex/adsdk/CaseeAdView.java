/*
 * Stand-in for the Casee ad SDK: a plain one-line banner in the colours it is
 * given. It fetches and shows no ads.
 */
package cn.evranex.adsdk;

import android.content.Context;
import android.widget.TextView;

public class CaseeAdView extends TextView {

	public CaseeAdView(Context context, String appId, boolean testing,
			int refreshInterval, int backgroundColor, int textColor,
			boolean backgroundTransparent) {
		super(context);
		setBackgroundColor(backgroundColor);
		setTextColor(textColor);
		setSingleLine(true);
		setText("Casee 广告");
	}
}
