/*
 * The constructor's drawable is the fallback: doInBackground replaces it only when a stream was
 * opened and decoded, and it returns whatever the field then holds.
 */
package com.cybetro.tuha263.MN12CS.model;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image on a background thread into its own drawable; it stays as it was when the
 * download fails.
 */
public class DownloadImageTask2 extends AsyncTask<String, Void, Drawable> {
	public Drawable drawable;

	public DownloadImageTask2(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	protected Drawable doInBackground(String... urls) {
		try {
			InputStream in = new URL(urls[0]).openStream();
			try {
				drawable = Drawable.createFromStream(in, urls[0]);
			} finally {
				// Closed in finally, so the stream is released even when decoding throws.
				in.close();
			}
		} catch (IOException e) {
			Log.e("DownloadImageTask", urls[0] + ": " + e);
		}
		return drawable;
	}
}
