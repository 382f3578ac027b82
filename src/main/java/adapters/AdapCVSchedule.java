/*
 * Shows one match-schedule card per MatchScheduleBean in a RecyclerView and opens a live score
 * screen when a card is tapped. onBindViewHolder fills the card from the bean, resolving venue
 * location and team names and logos through SingletonVenues and SingletonTeams by id. It also
 * stores the match object id as the tag of every clickable view. A single shared listener later
 * reads that tag and starts LiveScoreOfMatchActivity with it, so the click target must be tagged
 * before it can be clicked.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import beans.MatchScheduleBean;

import betatechno.teamgreen.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import pellarel.cricket.teamgreen.LiveScoreOfMatchActivity;

import util.Constants;
import util.SingletonTeams;
import util.SingletonVenues;

/**
 *
 *  Use Card View Adapter
 *
 */

public class AdapCVSchedule extends RecyclerView.Adapter<AdapCVSchedule.MyViewHolder> {

    private Context mContext;

    private List<MatchScheduleBean> dataSet;

    /**
     * One listener instance serves every row, so the match id cannot be captured here and is read
     * from the tapped view's tag instead.
     */
    View.OnClickListener matchScheduleClickLister = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent liveScoreIntent = new Intent(mContext, LiveScoreOfMatchActivity.class);
            // String.valueOf turns the tag into the extra's string value; an untagged view would
            // yield the text "null".
            liveScoreIntent.putExtra(Constants.INTENT_EXTRA_LIVE_MATCH_ID, String.valueOf(v.getTag()));
            mContext.startActivity(liveScoreIntent);
        }
    };

    /**
     * Inner (non-static) class, so each holder belongs to one adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView lblMatchNo, lblMatchDate, lblMatchLocation, lblTeam1, lblTeam2, lblMatchInfo;
        ImageView imgTeam1, imgTeam2;
        /**
         * imageLoadingProgressBar is paired with imgTeam1 and imageLoadingProgressBar1 with
         * imgTeam2.
         */
        ProgressBar imageLoadingProgressBar, imageLoadingProgressBar1;

        public MyViewHolder(View row) {
            super(row);

            lblMatchNo = (TextView) row.findViewById(R.id.lblMatchNo);
            lblMatchDate = (TextView) row.findViewById(R.id.lblMatchDate);
            lblMatchLocation = (TextView) row.findViewById(R.id.lblMatchLocation);
            lblTeam1 = (TextView) row.findViewById(R.id.lblTeam1);
            lblTeam2 = (TextView) row.findViewById(R.id.lblTeam2);
            lblMatchInfo = (TextView) row.findViewById(R.id.lblMatchInfo);

            imgTeam1 = (ImageView) row.findViewById(R.id.imgTeam1);
            imgTeam2 = (ImageView) row.findViewById(R.id.imgTeam2);

            imageLoadingProgressBar = (ProgressBar) row.findViewById(R.id.imageLoadingProgressBar);
            imageLoadingProgressBar1 = (ProgressBar) row.findViewById(R.id.imageLoadingProgressBar1);

        }
    }

    public AdapCVSchedule(Context mContext, List<MatchScheduleBean> data) {
        this.mContext = mContext;
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the Card View layout and create ViewHolder object
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_schedule, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        MatchScheduleBean schedule = dataSet.get(listPosition);

        holder.lblMatchNo.setText(schedule.getMatchNo());
        holder.lblMatchDate.setText(schedule.getMatchDate());
        // Venue location comes from the venue found by the schedule's venue id.
        holder.lblMatchLocation.setText(SingletonVenues.getVenueBeanById(mContext, schedule.getVenueId()).getVenueLocation());
        holder.lblMatchLocation.setTag(schedule.getVenueId());
        // Both team names are resolved from the team ids through SingletonTeams.
        holder.lblTeam1.setText(SingletonTeams.getTeamBeanById(mContext, schedule.getTeam1Id()).getTeamName());
        holder.lblTeam2.setText(SingletonTeams.getTeamBeanById(mContext, schedule.getTeam2Id()).getTeamName());

        // Match info is parsed as HTML, so markup in it is rendered as styled text rather than
        // shown literally.
        holder.lblMatchInfo.setText(Html.fromHtml(schedule.getMatchInfo()));
        holder.lblMatchInfo.setTag(schedule.getMatchObjectId());

        // Every clickable view carries the match id read by the click listener
        holder.lblMatchNo.setTag(schedule.getMatchObjectId());
        holder.lblMatchDate.setTag(schedule.getMatchObjectId());
        holder.imgTeam1.setTag(schedule.getMatchObjectId());
        holder.imgTeam2.setTag(schedule.getMatchObjectId());

        // Five views share the listener: match number, date, both logos and the info line. The
        // location and team name labels stay unclickable.
        holder.lblMatchNo.setOnClickListener(matchScheduleClickLister);
        holder.lblMatchDate.setOnClickListener(matchScheduleClickLister);
        holder.imgTeam1.setOnClickListener(matchScheduleClickLister);
        holder.imgTeam2.setOnClickListener(matchScheduleClickLister);
        holder.lblMatchInfo.setOnClickListener(matchScheduleClickLister);

        // Need to pair ProgressBar and ImageView.
        // Put them as final data type to access from below listener
        final ProgressBar imageLoadingProgressBar, imageLoadingProgressBar1;

        // Final copies let each anonymous callback hide the spinner that belongs to its own logo.
        imageLoadingProgressBar = holder.imageLoadingProgressBar;
        imageLoadingProgressBar1 = holder.imageLoadingProgressBar1;

        // Team 1 logo goes into imgTeam1; on success only its paired spinner is hidden and the
        // logo shown.
        Picasso.with(mContext).load(SingletonTeams.getTeamBeanById(mContext, schedule.getTeam1Id()).getTeamLogo()).into(holder.imgTeam1, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                imageLoadingProgressBar.setVisibility(View.GONE);
                holder.imgTeam1.setVisibility(View.VISIBLE);
            }


            @Override
            public void onError() {
            }
        });
        // Same pattern for team 2, using imgTeam2 and imageLoadingProgressBar1.
        Picasso.with(mContext).load(SingletonTeams.getTeamBeanById(mContext, schedule.getTeam2Id()).getTeamLogo()).into(holder.imgTeam2, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                imageLoadingProgressBar1.setVisibility(View.GONE);
                holder.imgTeam2.setVisibility(View.VISIBLE);
            }


            @Override
            public void onError() {
            }
        });

    }

    @Override
    public int getItemCount() {
        // Card count equals the schedule list size.
        return dataSet.size();
    }

}
