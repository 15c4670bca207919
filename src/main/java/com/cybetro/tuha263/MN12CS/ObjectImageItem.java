/*
 * Immutable pair of a drawable resource id and a label, set by the constructor and only read
 * afterwards.
 */
package com.cybetro.tuha263.MN12CS;

/**
 * A drawable and a name: one sign in FragmentZoroBook's spinner.
 */
public class ObjectImageItem {
	private int image;
	private String name;

	public ObjectImageItem(int image, String name) {
		this.image = image;
		this.name = name;
	}
	public int getImage() {
		return image;
	}
	public String getName() {
		return name;
	}
}
