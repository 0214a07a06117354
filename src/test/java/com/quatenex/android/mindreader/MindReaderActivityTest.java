/*
 * Robolectric tests drive MindReaderActivity by clicking its one button and checking labels, view
 * visibility, the grid adapter's cells and the state of the static ambience player mp. The setup
 * hooks record every sound requested and every player created, so tests can count click sounds and
 * check that extra players end. Expected flow: clicks one to three step through instructions, the
 * fourth shows the grid, the fifth hides it, the sixth reveals the symbol and pauses ambience, and
 * the seventh returns to the first screen.
 */
package com.quatenex.android.mindreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MindReaderActivityTest {
	/** Every sound the activity asked for, in order. */
	private final List<DataSource> sounds = new ArrayList<DataSource>();
	/** Every player the activity created, in order. */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	/**
	 * Kept so lifecycle tests can pause and resume the same activity instance that setup created.
	 */
	private ActivityController<? extends Activity> controller;
	private MindReaderActivity activity;

	/**
	 * Starts the activity as a launcher does, from the package's launch intent. Robolectric decodes
	 * no sound, so the host registers a one-second clip for each data source, as a device's audio
	 * would give.
	 */
	@Before
	public void launch() throws Exception {
		// Called once per data source a player is given; the source is recorded before answering
		// with a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			sounds.add(source);
			return new MediaInfo(1000, 0);
		});
		// Records every MediaPlayer in creation order; clicksWalkThroughInstructions skips index 0
		// when checking that players ended.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Resolves the launcher component from the manifest instead of naming the class. If the
		// manifest launches another activity, the cast below throws ClassCastException.
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the full create, start, resume and visible sequence, so views and the
		// ambience player exist before any test body runs.
		controller = Robolectric.buildActivity(main, intent).setup();
		activity = (MindReaderActivity) controller.get();
	}

	@Test
	public void startShowsFirstScreenAndLoopsAmbience() {
		assertFirstScreen();
		assertEquals(R.raw.ambiance, shadowOf(MindReaderActivity.mp).getSourceResId());
		assertTrue(MindReaderActivity.mp.isLooping());
		assertEquals(View.INVISIBLE, view(R.id.grid).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.scroll_background).getVisibility());
	}

	@Test
	public void clicksWalkThroughInstructions() {
		click(1);
		assertTexts(R.string.txt2, R.string.ex2);
		click(1);
		assertTexts(R.string.txt3, R.string.ex3);
		click(1);
		assertEquals(activity.getString(R.string.txt4), shown(R.id.lbl));
		assertEquals(View.INVISIBLE, view(R.id.example_lbl).getVisibility());
		click(2);
		assertEquals(activity.getString(R.string.txt5), shown(R.id.lbl));
		assertEquals(View.INVISIBLE, view(R.id.grid).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.scroll_background).getVisibility());
		// Five clicks must each request the click sound exactly once. Matching relies on
		// DataSource equality with the URI built by sound().
		assertEquals(5, Collections.frequency(sounds, sound(R.raw.click)));
		// Advancing the main looper one second lets every one-second clip finish, after which each
		// player other than the first must be released (END).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		for (MediaPlayer player : players.subList(1, players.size())) {
			assertEquals(State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void fourthClickShowsGridWithSymbolOnEveryNinthCell() {
		click(4);
		assertEquals(View.VISIBLE, view(R.id.grid).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.scroll_background).getVisibility());
		ListAdapter cells = ((GridView) view(R.id.grid)).getAdapter();
		assertEquals(100, cells.getCount());
		// Resource id of the drawable the reveal image was created from, which every ninth cell
		// must also carry.
		int symbol = shadowOf(((ImageView) view(R.id.final_symbol)).getDrawable()).getCreatedFromResId();
		for (int i = 0; i < 100; i++) {
			MindReaderActivity.ListSymbol cell = item(cells, i);
			assertEquals(String.valueOf(i), cell.txt);
			// Only 9, 18, …, 90 are checked. 0 and 99 are divisible by 9 but excluded by the
			// bounds.
			if (i > 0 && i % 9 == 0 && i < 99) {
				assertEquals("cell " + i, symbol, cell.img);
			}
		}
	}

	@Test
	public void reusedCellShowsOnlyItsNewSymbol() {
		click(4);
		GridView grid = (GridView) view(R.id.grid);
		ListAdapter cells = grid.getAdapter();
		// A null convertView makes the adapter inflate a fresh row.
		View row = cells.getView(9, null, grid);
		int other = 10;
		// Scans upward from 10 to find the first cell whose symbol differs from cell 9, so a
		// recycled row keeping a stale image would be caught.
		while (item(cells, other).img == item(cells, 9).img) {
			other++;
		}
		assertCell(row, item(cells, 9));
		// Passing the row back as convertView must return that same view, now rebound to the other
		// cell's text and image.
		assertSame(row, cells.getView(other, row, grid));
		assertCell(row, item(cells, other));
	}

	@Test
	public void sixthClickRevealsSymbol() {
		click(6);
		assertEquals(View.INVISIBLE, view(R.id.lbl).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.final_symbol).getVisibility());
		assertEquals(activity.getString(R.string.play_again), shown(R.id.bttn));
		// Revealing the symbol must pause, not stop, the ambience player.
		assertEquals(State.PAUSED, shadowOf(MindReaderActivity.mp).getState());
		assertTrue(sounds.contains(sound(R.raw.end)));
	}

	@Test
	public void seventhClickPlaysAgainAndEighthWraps() {
		click(7);
		assertFirstScreen();
		// The eighth click continues from the restarted sequence to the second instruction screen.
		click(1);
		assertTexts(R.string.txt2, R.string.ex2);
	}

	@Test
	public void leavingPausesAmbienceAndReturningResumesIt() {
		controller.pause();
		assertEquals(State.PAUSED, shadowOf(MindReaderActivity.mp).getState());
		controller.resume();
		assertEquals(State.STARTED, shadowOf(MindReaderActivity.mp).getState());
		click(6);
		// After the reveal, a pause and resume must leave ambience PAUSED rather than restart it.
		controller.pause().resume();
		assertEquals(State.PAUSED, shadowOf(MindReaderActivity.mp).getState());
	}

	@Test
	public void indexMapsToItsSymbolAndOutsideToFirst() {
		int[] symbols = {R.drawable.sym1, R.drawable.sym2, R.drawable.sym3, R.drawable.sym4, R.drawable.sym5,
				R.drawable.sym6, R.drawable.sym7, R.drawable.sym8, R.drawable.sym9, R.drawable.sym10, R.drawable.sym11,
				R.drawable.sym12, R.drawable.sym13, R.drawable.sym14, R.drawable.sym15, R.drawable.sym16,
				R.drawable.sym17, R.drawable.sym18, R.drawable.sym19, R.drawable.sym20, R.drawable.sym21};
		int[] mapped = new int[21];
		// Indices 1 to 21 map in order to sym1 to sym21; 0 and 22 fall outside and must return
		// sym1.
		for (int i = 1; i <= 21; i++) {
			mapped[i - 1] = activity.getDrawingForSpecificIndex(i);
		}
		assertArrayEquals(symbols, mapped);
		assertEquals(R.drawable.sym1, activity.getDrawingForSpecificIndex(0));
		assertEquals(R.drawable.sym1, activity.getDrawingForSpecificIndex(22));
	}

	private void assertFirstScreen() {
		assertTexts(R.string.txt1, R.string.ex1);
		assertEquals(View.VISIBLE, view(R.id.lbl).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.example_lbl).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.final_symbol).getVisibility());
		assertEquals(activity.getString(R.string.next), shown(R.id.bttn));
		// Also checked after the seventh click, so playing again must restart ambience.
		assertEquals(State.STARTED, shadowOf(MindReaderActivity.mp).getState());
	}

	private void assertTexts(int label, int example) {
		assertEquals(activity.getString(label), shown(R.id.lbl));
		assertEquals(activity.getString(example), shown(R.id.example_lbl));
	}

	private void assertCell(View row, MindReaderActivity.ListSymbol cell) {
		assertEquals(cell.txt, ((TextView) row.findViewById(R.id.txt)).getText().toString());
		ImageView pic = row.findViewById(R.id.pic);
		assertEquals(cell.img, shadowOf(pic.getDrawable()).getCreatedFromResId());
	}

	private static MindReaderActivity.ListSymbol item(ListAdapter cells, int position) {
		return (MindReaderActivity.ListSymbol) cells.getItem(position);
	}

	private void click(int times) {
		for (int i = 0; i < times; i++) {
			// performClick returns true only when a click listener is set, so this also proves the
			// button is wired.
			assertTrue(view(R.id.bttn).performClick());
		}
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	/** The text that a TextView, or the button, shows. */
	private String shown(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private DataSource sound(int raw) {
		return DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + raw);
	}
}
