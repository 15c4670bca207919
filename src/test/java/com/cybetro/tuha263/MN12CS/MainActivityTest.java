/*
 * Robolectric tests of the main activity's navigation, run through helpers inherited from
 * AppTestBase. Each test starts on the home screen and opens a section with menu(i). It then
 * drives the views it finds by id and checks the fragment class that shown() returns after each
 * step. The menu indexes used in the later tests (6, 7, 8) are the positions of those sections in
 * the array of eachMenuEntryOpensItsSection, so reordering the menu means updating both.
 */
package com.cybetro.tuha263.MN12CS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.fragment.FragmentChatCafe;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailySecret;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailyTarotCard;
import com.cybetro.tuha263.MN12CS.fragment.FragmentLoveSecret;
import com.cybetro.tuha263.MN12CS.fragment.FragmentLoveSecretDetail;
import com.cybetro.tuha263.MN12CS.fragment.FragmentMain;
import com.cybetro.tuha263.MN12CS.fragment.FragmentRank;
import com.cybetro.tuha263.MN12CS.fragment.FragmentStarsMap;
import com.cybetro.tuha263.MN12CS.fragment.FragmentStarsMapDetail;
import com.cybetro.tuha263.MN12CS.fragment.FragmentTarotCarDDetail;
import com.cybetro.tuha263.MN12CS.fragment.FragmentYourself;
import com.cybetro.tuha263.MN12CS.fragment.FragmentZorobookList;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

	@Test
	public void opensOnTheHomeScreen() {
		assertTrue(shown() instanceof FragmentMain);
		assertEquals("TRANG CHỦ", text(R.id.textView_titleChatCafe));
	}

	@Test
	public void eachMenuEntryOpensItsSection() {
		// Position i in this array is the section that menu(i) must open.
		Class<?>[] sections = {FragmentMain.class, FragmentChatCafe.class, FragmentDailySecret.class,
				FragmentRank.class, FragmentZorobookList.class, FragmentYourself.class, FragmentLoveSecret.class,
				FragmentStarsMap.class, FragmentDailyTarotCard.class};
		// Walking from the last entry down means entry 0 is tried after another section has been
		// opened. So it proves the home entry navigates back, rather than passing only because the
		// app already opened on home.
		for (int i = sections.length - 1; i >= 0; i--) {
			menu(i);
			assertEquals(sections[i], shown().getClass());
		}
	}

	@Test
	public void lovePickerTogglesSexesAndOpensItsDetail() {
		menu(6);
		ImageView female = view(R.id.imageView_yourSexFemale), male = view(R.id.imageView_yourSexMale);
		ImageView loveFemale = view(R.id.imageView_yourLoveSexFemale), loveMale = view(R.id.imageView_yourLoveSexMale);
		// Within one pair, a tap selects that image (a chon_ drawable) and deselects the other
		// (the plain nam or nu drawable), as the two taps check in turn.
		tap(female);
		assertEquals(R.drawable.chon_nu, drawable(female));
		assertEquals(R.drawable.nam, drawable(male));
		tap(male);
		assertEquals(R.drawable.nu, drawable(female));
		assertEquals(R.drawable.chon_nam, drawable(male));
		// The love pair is separate from the pair above: tapping loveFemale leaves male showing
		// chon_nam from the earlier tap.
		tap(loveFemale);
		assertEquals(R.drawable.chon_nu, drawable(loveFemale));
		assertEquals(R.drawable.chon_nam, drawable(male));
		tap(loveMale);
		assertEquals(R.drawable.nu, drawable(loveFemale));
		assertEquals(R.drawable.chon_nam, drawable(loveMale));

		// The button opens the detail fragment, and its back image returns to the picker fragment.
		tap(view(R.id.linearLayout_lovesecretbutton));
		assertTrue(shown() instanceof FragmentLoveSecretDetail);
		tap(view(R.id.imageView_backLoveSecret));
		assertTrue(shown() instanceof FragmentLoveSecret);
	}

	@Test
	public void starMapKeyboardActionMovesThroughTheFields() {
		menu(7);
		EditText name = view(R.id.editText_starsmapname), birthday = view(R.id.editText_starsmapbirthday);
		EditText birthtime = view(R.id.editText_starsmapbirthtime), birthwhere = view(R.id.editText_starsmapbirthwhere);
		// Focus is set first because the keyboard action moves focus on from the field that holds
		// it. Each DONE must land on the next field in the order name, birthday, birth time, birth
		// place.
		name.requestFocus();
		name.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(birthday.hasFocus());
		birthday.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(birthtime.hasFocus());
		birthtime.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(birthwhere.hasFocus());
		// The keyboard is shown by hand so that the assertion proves DONE on the last field hides
		// it, not that it was never shown.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(birthwhere, 0);
		birthwhere.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertFalse(shadowOf(imm).isSoftInputVisible());

		tap(view(R.id.linearLayout_starsmapbutton));
		assertTrue(shown() instanceof FragmentStarsMapDetail);
		tap(view(R.id.imageView_backStarsMap));
		assertTrue(shown() instanceof FragmentStarsMap);
	}

	@Test
	public void starMapLeavesShiftEnterToTheField() {
		menu(7);
		EditText name = view(R.id.editText_starsmapname);
		name.requestFocus();
		// The listener is called directly so that its return value, whether it consumed the key,
		// can be asserted.
		TextView.OnEditorActionListener listener = shadowOf(name).getOnEditorActionListener();
		// The arguments are downTime, eventTime, action, key code, repeat count and meta state.
		// Only the SHIFT meta state sets this event apart from the plain Enter below.
		KeyEvent shiftEnter = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, KeyEvent.META_SHIFT_ON);
		// False leaves Shift+Enter to the field itself, and focus stays on name. A plain Enter
		// with IME_NULL is consumed and moves focus on, like DONE.
		assertFalse(listener.onEditorAction(name, EditorInfo.IME_NULL, shiftEnter));
		assertTrue(name.hasFocus());
		assertTrue(listener.onEditorAction(name, EditorInfo.IME_NULL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
		assertTrue(((View) view(R.id.editText_starsmapbirthday)).hasFocus());
	}

	@Test
	public void tarotCarouselLoopsAndOpensTheShownCard() {
		menu(8);
		ViewPager pager = view(R.id.myviewpager);
		// The adapter's count must be exactly ten times LOOPS, and the pager must open on
		// FIRST_PAGE rather than page 0.
		assertEquals(10 * FragmentDailyTarotCard.LOOPS, pager.getAdapter().getCount());
		assertEquals(FragmentDailyTarotCard.FIRST_PAGE, pager.getCurrentItem());
		// bigCard picks the card shown in full from the pager, and tapping it must open the tarot
		// detail fragment.
		tap(bigCard(pager));
		assertTrue(shown() instanceof FragmentTarotCarDDetail);

		tap(view(R.id.imageView_backTarotCard));
		assertTrue(shown() instanceof FragmentDailyTarotCard);
		// The pager is looked up again after going back instead of reusing the old reference, so
		// the check runs on the view the shown fragment now holds.
		assertNotNull(bigCard((ViewPager) view(R.id.myviewpager)));
	}
}
