/*
 * Builds one CardPage per position and keeps the pages that currently exist in a SparseArray as
 * the pager instantiates and destroys them. While the user scrolls, it rescales the two pages on
 * either side of the scroll offset. The current page number is shared through the static
 * FragmentDailyTarotCard.currentPage: onPageSelected writes it, and CardPage reads it when it
 * builds its view, so a page built after a swipe starts at the right size.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybetro.tuha263.MN12CS.R;

/**
 * The tarot carousel's pages: count * LOOPS of them, page i showing coverUrl[i % count], so the
 * cards seem to loop both ways from FIRST_PAGE. It is also the pager's page-change listener: the
 * current card is shown at BIG_SCALE and its neighbours at SMALL_SCALE, each growing or shrinking
 * by DIFF_SCALE as the user scrolls.
 */
public class MyPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
	private FragmentDailyTarotCard tarotCard;
	/** The pages the pager holds now, by position. */
	private SparseArray<Fragment> pages = new SparseArray<>();

	public MyPagerAdapter(FragmentDailyTarotCard tarotCard, FragmentManager fm) {
		super(fm);
		this.tarotCard = tarotCard;
	}

	@Override
	public Fragment getItem(int position) {
		Bundle args = new Bundle();
		// The modulo makes the pages repeat the card images: if count were 4, pages 1, 5 and 9
		// would all show coverUrl[1].
		args.putInt("image", tarotCard.coverUrl[position % FragmentDailyTarotCard.count]);
		args.putInt("position", position);
		CardPage page = new CardPage();
		page.setArguments(args);
		return page;
	}

	@Override
	public int getCount() {
		return FragmentDailyTarotCard.count * FragmentDailyTarotCard.LOOPS;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The pager may hand back a fragment it already had instead of calling getItem; recording
		// either one is what lets scale() reach its view.
		Fragment page = (Fragment) super.instantiateItem(container, position);
		pages.put(position, page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Forgetting the page here keeps scale() from touching a page the pager has let go.
		pages.remove(position);
		super.destroyItem(container, position, object);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// With position p and offset f in [0, 1), page p shrinks from BIG_SCALE and page p + 1
		// grows from SMALL_SCALE; at f = 0.5, each has moved by half of DIFF_SCALE. Dragging back
		// toward p - 1 reports position p - 1, with f falling from near 1 to 0, so the same two
		// calls grow that page back to BIG_SCALE.
		scale(position, FragmentDailyTarotCard.BIG_SCALE - FragmentDailyTarotCard.DIFF_SCALE * positionOffset);
		scale(position + 1, FragmentDailyTarotCard.SMALL_SCALE + FragmentDailyTarotCard.DIFF_SCALE * positionOffset);
	}

	@Override
	public void onPageSelected(int position) {
		FragmentDailyTarotCard.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	private void scale(int position, float scale) {
		Fragment page = pages.get(position);
		// A position may have no page yet, or a page whose view has been destroyed; both are
		// skipped.
		if (page != null && page.getView() != null) {
			page.getView().setScaleX(scale);
			page.getView().setScaleY(scale);
		}
	}

	/**
	 * One card: small unless it is the current page. A tap on it opens FragmentTarotCarDDetail.
	 */
	public static class CardPage extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			ImageView card = new ImageView(getActivity());
			card.setImageResource(getArguments().getInt("image"));
			float scale = getArguments().getInt("position") == FragmentDailyTarotCard.currentPage
					? FragmentDailyTarotCard.BIG_SCALE : FragmentDailyTarotCard.SMALL_SCALE;
			card.setScaleX(scale);
			card.setScaleY(scale);
			card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
					fragmentManager.beginTransaction()
							.replace(R.id.container, new FragmentTarotCarDDetail())
							.commit();
				}
			});
			return card;
		}
	}
}
