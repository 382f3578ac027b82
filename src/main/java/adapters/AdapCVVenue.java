/*
 * Shows each venue of a list as a card with its name, location, capacity and picture, and opens
 * the match schedule filtered to a venue when its card is tapped. onCreateViewHolder inflates a
 * card, and MyViewHolder looks up its views once. onBindViewHolder fills those views for a
 * position and stores that position's VenueBean as the card's tag. The single shared click
 * listener reads the tag back, so it acts on the venue the card shows now, even after a recycled
 * card has been bound to another row.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import beans.VenueBean;

import betatechno.teamgreen.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import pellarel.cricket.teamgreen.ActivityMatchesSchedule;

import util.Constants;

/**
 *
 *  Use Card View Adapter
 *
 */

public class AdapCVVenue extends RecyclerView.Adapter<AdapCVVenue.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference, not copied, so later changes to it show up once the
     * RecyclerView is told to refresh.
     */
    private List<VenueBean> dataSet;

    // The card carries its venue: open the schedule by venue on that venue's tab
    View.OnClickListener venueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, ActivityMatchesSchedule.class);
            intent.putExtra(Constants.INTENT_EXTRA_SCHEDULE_BY, Constants.SCHEDULE_BY_VENUE);
            // The cast relies on onBindViewHolder having set a VenueBean tag on every card that
            // uses this listener.
            intent.putExtra(Constants.INTENT_EXTRA_VENUE_BEAN, (VenueBean) v.getTag());
            mContext.startActivity(intent);
        }
    };

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView lblVenueName, lblVenueLocation, lblVenueCapacity;
        ImageView imgVenue;

        public MyViewHolder(View row) {
            super(row);

            lblVenueName = (TextView) row.findViewById(R.id.lblVenueName);
            lblVenueLocation = (TextView) row.findViewById(R.id.lblVenueLocation);
            lblVenueCapacity = (TextView) row.findViewById(R.id.lblVenueCapacity);

            imgVenue = (ImageView) row.findViewById(R.id.imgVenue);
        }
    }

    public AdapCVVenue(Context mContext, List<VenueBean> data) {
        this.mContext = mContext;
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the Card View layout and create ViewHolder object
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_venue, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        VenueBean venue = dataSet.get(listPosition);

        holder.lblVenueName.setText(venue.getVenueName());
        holder.lblVenueLocation.setText(venue.getVenueLocation());
        holder.lblVenueCapacity.setText("Capacity: " + venue.getVenueCapacity());

        // The default image shows while the picture loads, and it also takes the place of a URL
        // that fails to load.
        Picasso.with(mContext).load(venue.getVenueImageUrl())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(holder.imgVenue);

        holder.itemView.setTag(venue);
        holder.itemView.setOnClickListener(venueClickListener);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

}
