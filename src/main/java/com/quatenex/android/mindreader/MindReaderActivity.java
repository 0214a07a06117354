/*
 * A button steps a counter through seven screens of one round, and each click plays a short click
 * sound and then changes the labels, button text and visibility for the next screen. On the fourth
 * click it picks a random symbol, shows it nowhere yet, and refills a 100-cell grid so that each
 * label from 9 to 90 that is a multiple of nine shows that symbol, while the other cells show
 * random ones. A later click hides the grid, and the one after reveals the picked symbol with an
 * end sound. A looping ambience player runs in the background, is paused on the reveal screen and
 * follows the activity lifecycle. The static symbol list, random source and grid are shared
 * between the click handler, the list builder and the grid adapter.
 */
package com.quatenex.android.mindreader;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class MindReaderActivity extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Backing list for every grid adapter; it starts empty, so the grid has no cells until the
	 * first state-3 click fills it, and being static its contents outlive one activity instance
	 * within the process.
	 */
	private static ArrayList<ListSymbol> SYM = new ArrayList<ListSymbol>();
	/**
	 * Seeded from the clock once per process; every draw in this class uses nextInt(21) + 1, which
	 * spans 1 to 21, the same range getDrawingForSpecificIndex maps to sym1 through sym21.
	 */
	public static Random RANDOM = new Random(System.nanoTime());
	/**
	 * Static and assigned in onCreate; onPause pauses, onResume restarts (except on the reveal
	 * screen), and onDestroy stops and releases whichever player was created last.
	 */
	public static MediaPlayer mp;
	/**
	 * Releases a click or end sound's player once it has played.
	 */
	private static final MediaPlayer.OnCompletionListener RELEASE_WHEN_DONE = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};
	/**
	 * Static because its adapter is replaced on each state-3 click; assigned in onCreate before
	 * any click can reach it.
	 */
	public static GridView g;
	public static ImageView scrollBg;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which search the views it
		// creates.
		setContentView(R.layout.main);
		
		//Audio
		mp = MediaPlayer.create(this, R.raw.ambiance);
		// Looping keeps the ambience playing until onPause or state 5 pauses it or onDestroy stops it.
		mp.setLooping(true);
		mp.start();
		
		//Labels & Text
		lbl = this.findViewById(R.id.lbl);
		exLbl = this.findViewById(R.id.example_lbl);
		
		//GridView & Items
		g = this.findViewById(R.id.grid);
		// At first launch this adapter sees an empty SYM; the grid is hidden until state 3 in any
		// case.
		g.setAdapter(new ListSymbolAdapter());
		g.setOnItemSelectedListener(this);
		g.setVisibility(GridView.INVISIBLE);
		scrollBg = findViewById(R.id.scroll_background);
		scrollBg.setVisibility(ImageView.INVISIBLE);
		
		//Button
		bttn = findViewById(R.id.bttn); 
		// The activity itself handles the button, so every press runs onClick and advances
		// curScreenState.
		bttn.setOnClickListener(this);
		
		//Final Symbol
		finalSym = findViewById(R.id.final_symbol);
		finalSym.setVisibility(ImageView.INVISIBLE);
		
		
	}
	
	//Pause audio
	@Override
	protected void onPause() {
		super.onPause();
		// Pausing rather than stopping lets onResume call start again on the same player.
		mp.pause();
	}
	
	//Resume audio
	@Override
	protected void onResume() {
		super.onResume();
		// State 5 paused the ambience for the reveal screen; default starts it again.
		if (curScreenState != 6) {
			mp.start();
		}
	}
	
	//Destroy audio
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Stop comes before release; after release the player must not be used again, and the next
		// onCreate makes a fresh one.
		mp.stop();
		mp.release();
	}
	
	/**
	 * Index of the screen the next click will build, from 0 to 6; onClick runs the case for the
	 * current value and then adds one, so the value 6 means the reveal screen is showing.
	 */
	int curScreenState = 0;
	/**
	 * Set to 1 to 21 on each state-3 click; before that it is 0, which getDrawingForSpecificIndex
	 * turns into sym1.
	 */
	int curSymIndex = 0;
	TextView lbl;
	TextView exLbl;
	Button bttn;
	ImageView finalSym;
	
	/**
	 * Plays the click sound first, then applies the screen for the current state, then moves the
	 * counter on, so each press shows exactly one new screen.
	 */
	public void onClick(View view) {	
		// A new player per press, so quick repeated presses overlap instead of cutting each other
		// off; the shared listener releases each one when its sound ends.
		MediaPlayer clickPlayer = MediaPlayer.create(this, R.raw.click);
		clickPlayer.setOnCompletionListener(RELEASE_WHEN_DONE);
		clickPlayer.start();
		
		switch (curScreenState){
		case 0:
			lbl.setText(R.string.txt2);
			exLbl.setText(R.string.ex2);
			break;
		case 1:
			lbl.setText(R.string.txt3);
			exLbl.setText(R.string.ex3);
			break;
		case 2:
			lbl.setText(R.string.txt4);
			// ImageView.INVISIBLE is the constant inherited from View, so it also hides this
			// TextView; the default branch makes it visible again.
			exLbl.setVisibility(ImageView.INVISIBLE);
			break;
		case 3:
			// nextInt(21) yields 0 to 20, so a draw of 7 becomes 8 and later selects sym8.
			curSymIndex = MindReaderActivity.RANDOM.nextInt( 21 ) + 1;
			// The revealed image is chosen now but stays invisible until the state-5 click.
			this.finalSym.setImageResource(getDrawingForSpecificIndex(curSymIndex));
			// This must run after curSymIndex is assigned, because the list places that index at
			// the multiple-of-nine labels; with the order swapped the grid would show the previous
			// round's symbol.
			updateListAdapter();	
			g.invalidateViews();
			// A new adapter over the same SYM makes the grid rebuild all cells from the refilled
			// list.
			g.setAdapter(new ListSymbolAdapter());
			g.setVisibility(GridView.VISIBLE);
			scrollBg.setVisibility(ImageView.VISIBLE);
			break;
		case 4:
			// The state-4 click hides the grid and its background so the next prompt stands alone.
			g.setVisibility(GridView.INVISIBLE);
			scrollBg.setVisibility(ImageView.INVISIBLE);
			lbl.setText(R.string.txt5);
			break;
		case 5:
			bttn.setText(R.string.play_again);		
			lbl.setVisibility(ImageView.INVISIBLE);
			this.finalSym.setVisibility(ImageView.VISIBLE);
			// After this click the counter becomes 6, which onResume checks so that returning to
			// the app on the reveal screen keeps the ambience silent.
			mp.pause();
			// The end sound uses its own player, released on completion like the click players, so
			// the paused ambience player is untouched.
			MediaPlayer endPlayer = MediaPlayer.create(this, R.raw.end);
			endPlayer.setOnCompletionListener(RELEASE_WHEN_DONE);
			endPlayer.start();		
			break;
		default:
			// Reached with state 6 in the normal cycle; it restores the first screen, making
			// visible again the label hidden in state 5 and the example label hidden in state 2.
			lbl.setVisibility(ImageView.VISIBLE);
			this.finalSym.setVisibility(ImageView.INVISIBLE);
			lbl.setText(R.string.txt1);
			exLbl.setText(R.string.ex1);
			exLbl.setVisibility(ImageView.VISIBLE);
			bttn.setText(R.string.next);
			// Restarts the ambience paused in state 5.
			mp.start();
			break;
		}
		//increment our state
		curScreenState++;
		//check to see if our state is out of bounds or not
		if (curScreenState > 6){
			curScreenState = 0;
		}
	}
	
	/**
	 * Maps 1 to 21 onto sym1 through sym21 by a switch; any other value, such as 0 or 22, matches
	 * no case and keeps the sym1 default, so the method never returns an id outside those 21
	 * drawables.
	 */
	public int getDrawingForSpecificIndex(int i){
		int curImage = R.drawable.sym1;
		switch (i){
			case 1:
				curImage = R.drawable.sym1;
				break;
			case 2:
				curImage = R.drawable.sym2;
				break;
			case 3:
				curImage = R.drawable.sym3;
				break;
			case 4:
				curImage = R.drawable.sym4;
				break;
			case 5:
				curImage = R.drawable.sym5;
				break;
			case 6:
				curImage = R.drawable.sym6;
				break;
			case 7:
				curImage = R.drawable.sym7;
				break;
			case 8:
				curImage = R.drawable.sym8;
				break;
			case 9:
				curImage = R.drawable.sym9;
				break;
			case 10:
				curImage = R.drawable.sym10;
				break;
			case 11:
				curImage = R.drawable.sym11;
				break;
			case 12:
				curImage = R.drawable.sym12;
				break;
			case 13:
				curImage = R.drawable.sym13;
				break;
			case 14:
				curImage = R.drawable.sym14;
				break;
			case 15:
				curImage = R.drawable.sym15;
				break;
			case 16:
				curImage = R.drawable.sym16;
				break;
			case 17:
				curImage = R.drawable.sym17;
				break;
			case 18:
				curImage = R.drawable.sym18;
				break;
			case 19:
				curImage = R.drawable.sym19;
				break;
			case 20:
				curImage = R.drawable.sym20;
				break;
			case 21:
				curImage = R.drawable.sym21;
				break;
		}
		return curImage;
	}
   
	public void updateListAdapter(){
		// Empties the shared list by removing from the end, so no elements shift on each removal;
		// SYM is the same list the adapters read.
		for(int i = SYM.size()-1; i >= 0; i--){
			SYM.remove(i);
		}
		// Entries are added in label order, so each cell's text equals its position, from "0" to
		// "99", and most cells get an independent random symbol.
		SYM.add(new ListSymbol("0", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("1", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("2", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("3", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("4", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("5", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("6", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("7", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("8", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		// Label 9 gets the picked symbol, as do 18, 27, 36, 45, 54, 63, 72, 81 and 90, ten cells
		// in all; labels 0 and 99 stay random, and any random cell can still draw the same symbol
		// by chance, 1 in 21 each.
		SYM.add(new ListSymbol("9", getDrawingForSpecificIndex(curSymIndex)));
		
		SYM.add(new ListSymbol("10", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("11", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("12", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("13", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("14", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("15", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("16", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("17", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		// Second fixed cell, nine labels after the first.
		SYM.add(new ListSymbol("18", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("19", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		SYM.add(new ListSymbol("20", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("21", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("22", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("23", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("24", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("25", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("26", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("27", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("28", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("29", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		SYM.add(new ListSymbol("30", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("31", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("32", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("33", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("34", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("35", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("36", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("37", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("38", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("39", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		SYM.add(new ListSymbol("40", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("41", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("42", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("43", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("44", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("45", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("46", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("47", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("48", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("49", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		SYM.add(new ListSymbol("50", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("51", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("52", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("53", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		// Sixth fixed cell; the pattern of one fixed cell every nine labels carries on to 90.
		SYM.add(new ListSymbol("54", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("55", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("56", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("57", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("58", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("59", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		SYM.add(new ListSymbol("60", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("61", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("62", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("63", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("64", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("65", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("66", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("67", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("68", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("69", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		SYM.add(new ListSymbol("70", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("71", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("72", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("73", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("74", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("75", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("76", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("77", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("78", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("79", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		SYM.add(new ListSymbol("80", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("81", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("82", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("83", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("84", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("85", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("86", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("87", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("88", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("89", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		
		// Last fixed cell; labels 91 to 99 after it are all random.
		SYM.add(new ListSymbol("90", getDrawingForSpecificIndex(curSymIndex)));
		SYM.add(new ListSymbol("91", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("92", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("93", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("94", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("95", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("96", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("97", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("98", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
		SYM.add(new ListSymbol("99", getDrawingForSpecificIndex(MindReaderActivity.RANDOM.nextInt( 21 ) + 1)));
	}
	
	/**
	 * One grid cell: the label text shown and the drawable resource id shown beside it; both are
	 * set once in the constructor.
	 */
	static class ListSymbol {
		String txt;
		int img;

		ListSymbol(String txt, int img) {
			this.txt=txt;
			this.img=img;
		}
	}

	/**
	 * Feeds SYM to the grid and overrides getView so each cell gets both its label and its image,
	 * not just text.
	 */
	class ListSymbolAdapter extends ArrayAdapter<ListSymbol> {
		ListSymbolAdapter() {
			// Passes SYM itself rather than a copy, so the adapter reads whatever
			// updateListAdapter last put in the list.
			super(MindReaderActivity.this,
					R.layout.cell,
					R.id.txt, SYM);
		}
		
		public View getView(int position, View convertView,
				ViewGroup parent) {
			View row = convertView;
			ListSymbolWrapper wrapper = null;
			
			// A null convertView means no recycled cell is available, so a new one is inflated and
			// given a wrapper as its tag; otherwise the recycled cell and its cached wrapper are
			// reused, which saves inflation and view lookups.
			if (row == null) {
				LayoutInflater inflater=getLayoutInflater();
				row=inflater.inflate(R.layout.cell, null);
				wrapper = new ListSymbolWrapper(row);
				row.setTag(wrapper);
			}
			else {
				// The cast holds because every row made in this method carries a ListSymbolWrapper
				// tag.
				wrapper = (ListSymbolWrapper)row.getTag();
			}
			// Runs for new and recycled rows alike, since a recycled row still shows the data of
			// the position it last held.
			wrapper.populateFrom(getItem(position));
			return(row);
		}
	}

	public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		
	}

	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	/**
	 * Caches the label and image views of one cell so findViewById runs at most once per view for
	 * the life of that row.
	 */
	class ListSymbolWrapper {
		private TextView name=null;
		private ImageView pic=null;
		private View row=null;
		
		ListSymbolWrapper(View row) {
			this.row=row;
		}
		
		TextView getName() {
			// Looked up lazily on first use and kept for later calls.
			if (name==null) {
				name=row.findViewById(R.id.txt);
			}
			return(name);
		}
		
		ImageView getPic() {
			if (pic==null) {
				pic=row.findViewById(R.id.pic);
			}
			return(pic);
		}
		
		/**
		 * Overwrites both views from the given entry, so no value from an earlier position
		 * survives on a recycled row.
		 */
		void populateFrom(ListSymbol element) {
			getName().setText(element.txt);
			getPic().setImageResource(element.img);
		}
	}
}
