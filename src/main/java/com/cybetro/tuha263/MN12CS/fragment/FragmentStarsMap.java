/*
 * Builds a four-field input form. Pressing Enter or Done in each field moves focus to the next
 * field, and a button swaps the activity's R.id.container to FragmentStarsMapDetail. onCreateView
 * inflates the layout, then looks up each EditText and gives it a listener that passes focus to
 * the field looked up after it. The listeners read those fields only when a key arrives, and by
 * then onCreateView has assigned all four. The last field closes the soft keyboard instead of
 * moving focus on.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.R;

public class FragmentStarsMap extends Fragment {
    /**
     * Kept as a field so the last field's listener can take its window token when it hides the
     * keyboard.
     */
    private View rootview;
    private LinearLayout button;
    private EditText name;
    private EditText birthday;
    private EditText birthtime;
    private EditText birthwhere;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview= inflater.inflate(R.layout.fragment_startsmap, container, false);
        button=(LinearLayout)rootview.findViewById(R.id.linearLayout_starsmapbutton);
        // Replaces whatever sits in R.id.container with a new detail fragment. The transaction
        // isn't added to the back stack, so this form and its typed text are discarded, and coming
        // back later builds a fresh, empty form.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.container, new FragmentStarsMapDetail())
                        .commit();
            }
        });
        name=(EditText)rootview.findViewById(R.id.editText_starsmapname);
        // Registered before birthday is looked up. This works because the listener dereferences
        // birthday only on a later key event, after onCreateView has assigned all four fields.
        name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this fires on a Search or Done IME action, or on an
                // Enter key-down with a non-null event. The matching Enter key-up fails the test
                // and falls through to false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    // A null event means the action came from the soft keyboard's action button.
                    // With a key event, Shift+Enter is excluded, so it falls through to false and
                    // the EditText handles that key itself.
                    if (event == null || !event.isShiftPressed()) {
                        birthday.requestFocus();
                        // the user is done typing.
                        return true; // consume.
                    }
                }
                // Returning false leaves the action to the EditText's default handling.
                return false;
            }
        });
        birthday=(EditText)rootview.findViewById(R.id.editText_starsmapbirthday);
        // Follows the same rules as the name field, one step down the chain: Done or Enter here
        // moves focus to birthtime.
        birthday.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    if (event == null || !event.isShiftPressed()) {
                        birthtime.requestFocus();
                        // the user is done typing.
                        return true; // consume.
                    }
                }
                return false;
            }
        });
        birthtime=(EditText)rootview.findViewById(R.id.editText_starsmapbirthtime);
        // Same chain again: Done or Enter here moves focus to birthwhere.
        birthtime.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    if (event == null || !event.isShiftPressed()) {
                        birthwhere.requestFocus();
                        // the user is done typing.
                        return true; // consume.
                    }
                }
                return false;
            }
        });
        birthwhere=(EditText)rootview.findViewById(R.id.editText_starsmapbirthwhere);
        // Last field in the chain: instead of moving focus, it closes the soft keyboard.
        birthwhere.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    if (event == null || !event.isShiftPressed()) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The root view's window token tells the input method which window's
                        // keyboard to close. Flag 0 requests no special hide behaviour.
                        imm.hideSoftInputFromWindow(rootview.getWindowToken(), 0);
                        return true; // consume.
                    }
                }
                return false;
            }
        });
        return rootview;
    }
}
