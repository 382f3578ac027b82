/*
 * Shows one points-table card per PointsTableBean in a RecyclerView. onCreateViewHolder inflates
 * the card layout, and MyViewHolder looks up its views once per card. onBindViewHolder then fills
 * a recycled holder from the bean at that position. The team's logo and short name come from a
 * SingletonTeams lookup on the bean's team id, while the match counts, points and net run rate
 * come from the bean itself.
 */
package adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import beans.PointsTableBean;

import betatechno.teamgreen.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import util.SingletonTeams;

/**
 *
 *  Use Card View Adapter
 *
 */

public class AdapCVPointsTable extends RecyclerView.Adapter<AdapCVPointsTable.MyViewHolder> {

    /**
     * Context used for the Picasso logo load and for SingletonTeams lookups while binding.
     */
    private Context mContext;
    /**
     * List kept by reference, so binding and getItemCount see later changes to it; RecyclerView
     * only redraws when told that the data changed.
     */
    private List<PointsTableBean> dataSet;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * lblTeamNR is filled with the bean's draw count, not a separate no-result figure.
         */
        TextView lblTeamName, lblMatchesPlayed, lblMatchesWin, lblMatchesLose, lblTeamNR;
        TextView lblTeamPoints, lblTeamNRR;
        ImageView imgTeam;
        /**
         * Spinner shown while the logo loads, hidden by the Picasso success callback set in
         * onBindViewHolder.
         */
        ProgressBar imageLoadingProgressBar;

        public MyViewHolder(View row) {
            super(row);

            lblTeamName = (TextView) row.findViewById(R.id.lblTeamName);
            lblMatchesPlayed = (TextView) row.findViewById(R.id.lblMatchesPlayed);
            lblMatchesWin = (TextView) row.findViewById(R.id.lblMatchesWin);
            lblMatchesLose = (TextView) row.findViewById(R.id.lblMatchesLose);
            lblTeamNR = (TextView) row.findViewById(R.id.lblTeamNR);
            lblTeamPoints = (TextView) row.findViewById(R.id.lblTeamPoints);
            lblTeamNRR = (TextView) row.findViewById(R.id.lblTeamNRR);

            imgTeam = (ImageView) row.findViewById(R.id.imgTeam);

            imageLoadingProgressBar = (ProgressBar) row.findViewById(R.id.imageLoadingProgressBar);

        }
    }

    public AdapCVPointsTable(Context mContext, List<PointsTableBean> data) {
        this.mContext = mContext;
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the Card View layout and create ViewHolder object
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_points_table, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // RecyclerView only passes positions below getItemCount, so this index is always within
        // dataSet.
        PointsTableBean points = dataSet.get(listPosition);

        // Copied into a final local so the anonymous Picasso callback below can reach it.
        final ProgressBar imageLoadingProgressBar;

        imageLoadingProgressBar = holder.imageLoadingProgressBar;
        // Picasso fetches the logo URL of the team found by this row's team id into imgTeam; after
        // a successful load the spinner goes GONE and the logo is made VISIBLE.
        Picasso.with(mContext).load(SingletonTeams.getTeamBeanById(mContext, points.getTeamId()).getTeamLogo()).into(holder.imgTeam, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                imageLoadingProgressBar.setVisibility(View.GONE);
                holder.imgTeam.setVisibility(View.VISIBLE);
            }


            @Override
            public void onError() {
            }
        });

        // The same team is looked up again by id, here for its short name.
        holder.lblTeamName.setText(SingletonTeams.getTeamBeanById(mContext, points.getTeamId()).getTeamShortName());
        holder.lblMatchesPlayed.setText(points.getMatchesPlayed());
        holder.lblMatchesWin.setText(points.getMatchesWin());
        holder.lblMatchesLose.setText(points.getMatchesLose());
        holder.lblTeamNR.setText(points.getMatchesDraw());
        holder.lblTeamPoints.setText(points.getTeamPoints());
        holder.lblTeamNRR.setText(points.getNetRunRate());

    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no cards.
        return dataSet.size();
    }

}
