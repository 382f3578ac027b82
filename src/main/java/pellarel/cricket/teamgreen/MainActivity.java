/*
 * Home screen that loads the app's JSON feed, caches it in preferences and shows a grid of menu
 * entries that open the other screens. onCreate sets up two banner ads and a spinner. It then
 * either fetches the feed over HTTP or, when offline, falls back to the cached copy. Both paths
 * end in populateMainMenuGridView, which builds the grid and the event banner and then reveals the
 * main container. Grid taps go through gridItemClickListener, which hands sections of the cached
 * JSON to the target screens as intent extras, and onResume rebuilds the grid once when a
 * preference flag asks for it.
 */
package pellarel.cricket.teamgreen;

import adapters.AdapterActivityMainGrid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import beans.EventBean;
import beans.MainMenuBean;

import betatechno.teamgreen.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import communication.NetworkUtil;
import communication.WebURLs;

import cz.msebera.android.httpclient.Header;

import helper.HelperApplication;
import helper.HelperEvents;

import java.util.List;

import util.Constants;
import util.Utils;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Kept as a field so the anonymous HTTP handler and the click listener can reach the activity
	 * as a Context.
	 */
	private Context context = this;
	private Toolbar toolbar;
	private AdView mAdView;
	private AdView mAdView1;
	GridView gridViewMenu;
	/**
	 * Made visible at the end of populateMainMenuGridView, after the grid and the banner are set.
	 */
	LinearLayout llMainContainer;
	/**
	 * Shown by initViewComponents and hidden just before data, fresh or cached, is put on screen.
	 */
	private ProgressBar spinner;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setTitle(Utils.ACTIVITY_TITLE_MAIN);

		// Must run before the connectivity check, because the offline branch hides the spinner
		// that this call looks up.
		initViewComponents();
		
		if(NetworkUtil.getConnectivityStatus(context)==NetworkUtil.TYPE_NOT_CONNECTED){
			String jsonObjectString = Utils.getJsonStringFromPreference(context);
			// With no cached feed there is nothing to show, so the error dialog is raised and
			// onCreate returns before the grid and the toolbar are set up.
			if(jsonObjectString == null || jsonObjectString.isEmpty()){
				Utils.showAlertDialogMessage(this, "ERROR", "Please connect to internet.", true);
				return;
			}else{
				// A cached feed exists, so the grid is built from it while the dialog warns that
				// the data may be stale.
				Utils.showAlertDialogMessage(this, "Warning", "Please connect to internet for updated data.", false);
				spinner.setVisibility(View.GONE);
				populateMainMenuGridView();
			}
		}else{
			// When online, the grid is built later, inside the HTTP callbacks.
			httpRequestForEvent();
		}
		
		
		// The title is written into the toolbar's own TextView as well as through setTitle, and
		// the up arrow is turned off.
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView tbTitle = (TextView)toolbar.findViewById(R.id.tbTitle);
		tbTitle.setText(Utils.ACTIVITY_TITLE_MAIN);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
	}
	
	/**
	 * Looks up both ad views and loads each with its own freshly built request, then shows the
	 * spinner.
	 */
	private void initViewComponents(){
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView1 = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mAdView1.loadAd(adRequest1);		
		llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);	
		
		spinner = (ProgressBar)findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Builds the menu from HelperApplication's list, loads the event banner and wires up clicks.
	 * It can run more than once, after the fetch and again from onResume, and each run sets a new
	 * adapter.
	 */
	private void populateMainMenuGridView(){
		// Final so the click listener can index it by the tapped position, which matches the grid
		// because the adapter is built from this same list.
		final List<MainMenuBean> listOfMainMenu = HelperApplication.getMainMenuList(context);
		loadEventBanner();
		gridViewMenu = (GridView) findViewById(R.id.gridViewMenu);
		AdapterActivityMainGrid gridAdapter = new AdapterActivityMainGrid(context, R.layout.item_gridview_main_activity, listOfMainMenu);
		gridViewMenu.setAdapter(gridAdapter);
		gridViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				gridItemClickListener(listOfMainMenu.get(position));
			}
		});
		
		llMainContainer.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Each entry is matched by its menu text, except Your Team, which is matched by its menu id.
	 * The checks are separate ifs, so a bean matching more than one would start more than one
	 * screen.
	 */
	private void gridItemClickListener(MainMenuBean bean) {
		if(Utils.MAIN_MENU_TITLE_LIVE.equals(bean.getMenuText())){
			// The matches section of the cached feed is passed as a string extra, so the live
			// screen works from the same data as this one.
			String jsonLiveString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_MATCHES);
			Intent intent = new Intent(this, LiveMatchesActivity.class);
			intent.putExtra(Constants.INTENT_EXTRA_LIVE_MATCHES_JSON, jsonLiveString);
			startActivity(intent);
		}
		
		if(Utils.MAIN_MENU_TITLE_SCHEDULE.equals(bean.getMenuText())){
			Intent scheduleIntent = new Intent(this, ActivityMatchesSchedule.class);
			startActivity(scheduleIntent);
		}
		
		if(Utils.MAIN_MENU_TITLE_TEAMS.equals(bean.getMenuText())){
			Intent teamsIntent = new Intent(this, ActivityTeams.class);
			startActivity(teamsIntent);
		}
		
		if(Utils.MAIN_MENU_TITLE_POINTS_TABLE.equals(bean.getMenuText())){
			String jsonPointsTableString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_POINTS_TABLE);
			Intent intent = new Intent(this, ActivityPointsTable.class);
			intent.putExtra(Constants.INTENT_EXTRA_POINTS_TABLE_JSON, jsonPointsTableString);
			startActivity(intent);
		}
		
		if(Utils.MAIN_MENU_TITLE_VENUES.equals(bean.getMenuText())){
			String jsonVenuesString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_VENUES);
			Intent intent = new Intent(this, ActivityVenues.class);
			intent.putExtra(Constants.INTENT_EXTRA_VENUE_JSON, jsonVenuesString);
			startActivity(intent);
		}
		
		if(Constants.MAIN_MENU_ID_YOUR_TEAM.equals(bean.getMenuId())){
			Intent intent = new Intent(this, ActivityFavTeam.class);
			startActivity(intent);
		}
	}
	
	/**
	 * Fetches the whole feed. loopj delivers these callbacks on the thread that created the
	 * handler, here the UI thread, so views can be changed directly.
	 */
	private void httpRequestForEvent(){
		String url = WebURLs.URL_WEB_SERVICE;
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				spinner.setVisibility(View.GONE);
				// Decoded with the platform default charset.
				String jsonResponse = new String(responseBody);
				// Saved before populating, because the grid, the banner and the intent extras all
				// read the feed back from preferences.
				Utils.saveJsonStringInPreference(context, jsonResponse);
				populateMainMenuGridView();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,	byte[] responseBody, Throwable error) {
				spinner.setVisibility(View.GONE);
				// On failure the grid is still built from whatever feed was cached earlier.
				populateMainMenuGridView();
			}
		});
	}
	
	/**
	 * The banner shows the event whose id is stored under PREF_KEY_SELECTED_EVENT_ID. Picasso
	 * shows default_image while loading and again if the load fails.
	 */
	private void loadEventBanner(){
		ImageView imgEventBanner = (ImageView) findViewById(R.id.imgEventBanner);
		EventBean eventBean = HelperEvents.getEventById(context, Utils.getKeyValueFromPreference(context, Constants.PREF_KEY_SELECTED_EVENT_ID));
		Picasso.with(context).load(eventBean.getEventBannerUrl()).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(imgEventBanner);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnStatus = false;
	    // Only the share item is handled here. Any other item goes to the superclass, and its
	    // result is returned.
	    if (item.getItemId() == R.id.menu_share){
	    	shareAppWithFriends();
	    	returnStatus = true;
	    }else{
	    	returnStatus = super.onOptionsItemSelected(item);
	    }
	    return returnStatus;		
	}
	
	/**
	 * Opens the system chooser for a plain-text share that carries the app's subject and message.
	 */
	public void shareAppWithFriends(){
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, Utils.SHARE_APP_TITLE_MESSAGE);
		
		i.putExtra(Intent.EXTRA_TEXT, Utils.SHARE_APP_MESSAGE);
		startActivity(Intent.createChooser(i, Utils.SHARE_APP));
	}
	
	
	@Override
	public void onPause(){
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();		
	}
	
	@Override
	public void onResume(){
		super.onResume();
		
		// A new ad request is made for the first ad view on every resume.
		if (mAdView != null) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
		
		// One-shot flag: when it is YES the grid is rebuilt and the flag is reset to NO, so the
		// next resume does not rebuild again.
		String refreshMenus = Utils.getKeyValueFromPreference(context, Constants.PREF_KEY_UPDATE_MAIN_MENU);
		if(Constants.STRING_YES.equals(refreshMenus)){
			populateMainMenuGridView();
			Utils.saveKeyInPreference(context, Constants.PREF_KEY_UPDATE_MAIN_MENU, Constants.STRING_NO);
		}
		
	}
	
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (mAdView != null) {
			mAdView.destroy();
		}
		if (mAdView1 != null) {
			mAdView1.destroy();
		}
		super.onDestroy();
	}
	
	
}
