/*
 * Reads the whole response body as UTF-8 on the background thread. Then onPostExecute, back on the
 * main thread, picks a parser from the last segment of the URL and starts it with the text, so
 * parsing runs as a second task chained after the download.
 */
package com.cybetro.tuha263.MN12CS.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cybetro.tuha263.MN12CS.ParseJsonDailySecret;
import com.cybetro.tuha263.MN12CS.ParserJsonDailyZorobookDetail;
import com.cybetro.tuha263.MN12CS.ParserJsonDetail;
import com.cybetro.tuha263.MN12CS.ParserJsonYourself;
import com.cybetro.tuha263.MN12CS.fragment.ParserJsonRank;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one JSON file of the content servers on a background thread, then hands its text to
 * the parser that the file's name calls for. A failed download hands on null.
 */
public class Client extends AsyncTask<String, Void, String> {
	/** Set by every caller before a new Client is made. */
	public static Context context;
	private String url;

	@Override
	protected String doInBackground(String... params) {
		url = params[0];
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
				StringBuilder text = new StringBuilder();
				String line;
				while ((line = reader.readLine()) != null) {
					text.append(line).append('\n');
				}
				return text.toString();
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			// An HTTP status of 400 or more also ends here, because getInputStream throws for it.
			Log.e("Client", url + ": " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String json) {
		// For a URL ending in /rank-9.json, the name is "rank-9.json", which goes to
		// ParserJsonRank; a name that matches no prefix drops the result. Since "you-note-3.json"
		// also starts with "you-", a plain Client would send notes to ParserJsonYourself.
		String name = url.substring(url.lastIndexOf('/') + 1);
		if (name.startsWith("news-home-") || name.startsWith("news-by-cat-")) new ParseJsonDailySecret().execute(json);
		else if (name.startsWith("news-info-")) new ParserJsonDetail().execute(json);
		else if (name.startsWith("rank-")) new ParserJsonRank().execute(json);
		else if (name.startsWith("zorobooks-")) new ParserJsonDailyZorobookDetail().execute(json);
		else if (name.startsWith("you-")) new ParserJsonYourself().execute(json);
	}
}
