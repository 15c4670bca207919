package com.cybetro.tuha263.MN12CS;

/**
 * The item type of FragmentYourself's unused tile list; nothing reads or writes one.
 */
public class ObjectYourselflist {
}
