/*
 * Downloads exactly as Client does but ignores the file name, always handing the text, or null on
 * failure, to ParserJsonYourselfRandom.
 */
package com.cybetro.tuha263.MN12CS.model;

import com.cybetro.tuha263.MN12CS.ParserJsonYourselfRandom;

/**
 * Client for a sign's notes (you-note-<n>.json): the same download, handed to
 * ParserJsonYourselfRandom.
 */
public class Client2 extends Client {
	@Override
	protected void onPostExecute(String json) {
		new ParserJsonYourselfRandom().execute(json);
	}
}
