/*
 * Shows the venues from SingletonVenues as cards in a RecyclerView, under a toolbar that has the
 * venues title and an up button. Tapping a card opens that venue's schedule through AdapCVVenue.
 */
package pellarel.cricket.teamgreen;

import adapters.AdapCVVenue;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import betatechno.teamgreen.R;

import util.SingletonVenues;
import util.Utils;

public class ActivityVenues extends AppCompatActivity {

    /**
     * The activity itself is kept as a field so that the layout manager and the adapter get a
     * Context.
     */
    private Context context = this;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call, because those calls search the layout set
        // here.
        setContentView(R.layout.activity_venues);

        //instantiate the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tbTitle = (TextView) toolbar.findViewById(R.id.tbTitle);
        //set the title
        tbTitle.setText(Utils.ACTIVITY_TITLE_VENUES);
        //set the tool bar
        setSupportActionBar(toolbar);
        //pop back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //the event's venues, in their order
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new AdapCVVenue(context, SingletonVenues.getVenuesList(context)));
    }
}
