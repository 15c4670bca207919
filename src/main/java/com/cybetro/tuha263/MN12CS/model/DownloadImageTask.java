/*
 * Runs DownloadImageTask2's download, then sets the result as the layout's background on the main
 * thread.
 */
package com.cybetro.tuha263.MN12CS.model;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/**
 * Downloads a list row's image and sets it as the background of the row's image layout.
 */
public class DownloadImageTask extends DownloadImageTask2 {
	private LinearLayout layout;

	public DownloadImageTask(LinearLayout layout, Drawable drawable) {
		super(drawable);
		this.layout = layout;
	}

	@Override
	protected void onPostExecute(Drawable result) {
		// After a failed download, this is the constructor's drawable; a null one clears the
		// background.
		layout.setBackgroundDrawable(result);
	}
}
