/*
 * Stand-in for the Baidu ad SDK's banner view: ad services are not rebuilt here. It is a plain View
 * that layouts inflate, and it answers as a service with no ad to give.
 */
package com.baidu.mobads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdViewListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Keeps the listener and tells it at once that no ad is to be had.
	 */
	public void setListener(AdViewListener listener) {
		this.listener = listener;
		this.listener.onAdFailed("no ad service: this is a stand-in");
	}
}
