/*
 * Builds the live-matches list, where each row shows the match date and status plus two team
 * blocks. Each team block has a logo loaded through Picasso, a score/wickets string and an
 * overs/run-rate line. Team one is the first innings' batting side and team two its bowling side.
 * A missing second innings is shown as zeros, and a third or fourth innings is appended to
 * whichever of the first two batting teams played it. Tapping the status label starts
 * LiveScoreOfMatchActivity with the match id. An inner AsyncTask shows a progress dialog and, on a
 * non-null result, starts the same activity with that result and a match URL.
 */
package adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import beans.InningBean;
import beans.LiveMatchesBean;

import betatechno.teamgreen.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import pellarel.cricket.teamgreen.LiveScoreOfMatchActivity;

import util.Constants;
import util.SingletonTeams;

public class BaseAdapterLiveMatches extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater = null;

    private List<LiveMatchesBean> listOfMatches;

    public BaseAdapterLiveMatches(Context context, List<LiveMatchesBean> listOfMatches)
    {
        this.mContext = context;
        this.listOfMatches = listOfMatches;
        // The inflater is fetched once here and reused for every new row.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return listOfMatches.size();
    }

    @Override
    public LiveMatchesBean getItem(int position)
    {
        return listOfMatches.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent)
    {
        ViewHolder holder = null;

        if (row == null)
        {
            row = mInflater.inflate(R.layout.row_live_matches, null);
            holder = new ViewHolder();
            holder.lblLMMatchDate = (TextView) row.findViewById(R.id.lblLMMatchDate);
            holder.lblLMMatchStatus = (TextView) row.findViewById(R.id.lblLMMatchStatus);

            // Both team blocks contain the same child ids, so each label is looked up inside its
            // own LinearLayout. A lookup from row would return the first match for both teams.
            LinearLayout llTeam1 = (LinearLayout) row.findViewById(R.id.llTeam1);
            // The background is set only when the row is created. Recycled rows keep it without
            // setting it again.
            llTeam1.setBackgroundColor(Color.parseColor("#2F2F2F"));
            LinearLayout llTeam2 = (LinearLayout) row.findViewById(R.id.llTeam2);
            llTeam2.setBackgroundColor(Color.parseColor("#2F2F2F"));

            holder.imgLMTeam1Image = (ImageView) llTeam1.findViewById(R.id.imgLMTeamLogo);
            holder.lblLMScoreWktsOvers1 = (TextView) llTeam1.findViewById(R.id.lblLMScoreWicketsOvers);
            holder.lblLMRunRate1 = (TextView) llTeam1.findViewById(R.id.lblLMRunRate);

            holder.imgLMTeam2Image = (ImageView) llTeam2.findViewById(R.id.imgLMTeamLogo);
            holder.lblLMScoreWktsOvers2 = (TextView) llTeam2.findViewById(R.id.lblLMScoreWicketsOvers);
            holder.lblLMRunRate2 = (TextView) llTeam2.findViewById(R.id.lblLMRunRate);

            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) row.getTag();
        }

        final LiveMatchesBean bean = this.getItem(position);
        holder.lblLMMatchDate.setText(bean.getMatchDate());
        holder.lblLMMatchStatus.setText(bean.getMatchStatus());

        final List<InningBean> listOfInnings = bean.getInnings();
        // Precondition: every match has at least one inning, because get(0) on an empty list
        // throws IndexOutOfBoundsException.
        final InningBean inning1 = listOfInnings.get(0);
        InningBean inning2 = listOfInnings.size() > 1 ? listOfInnings.get(1) : null;

        // The team is resolved through SingletonTeams by the first inning's batting team id.
        // Picasso then loads its logo into the view asynchronously.
        Picasso.with(mContext).load(SingletonTeams.getTeamBeanById(mContext, inning1.getBattingTeamId()).getTeamLogo()).into(holder.imgLMTeam1Image);
        // For example, a score of 150 with 4 wickets gives "150/4".
        String scoreString = inning1.getInningScore() + "/" + inning1.getInningWickets();
        holder.lblLMScoreWktsOvers1.setText(scoreString);
        holder.lblLMRunRate1.setText("Ov:" + inning1.getInningOvers() + ", RR: " + inning1.getInningRunRate());

        // A placeholder inning makes team two read "0/0" and "Ov: 0.0, RR: 0.00" before the second
        // innings exists. Its batting team id stays unset.
        if (inning2 == null)
        {
            inning2 = new InningBean();
            inning2.setInningScore(0);
            inning2.setInningWickets(0);
            inning2.setInningOvers("0.0");
            inning2.setInningRunRate("0.00");
        }

        // Team two's logo comes from the first inning's bowling team rather than from inning2, so
        // it shows even when the placeholder is used.
        Picasso.with(mContext).load(SingletonTeams.getTeamBeanById(mContext, inning1.getBowlingTeamId()).getTeamLogo()).into(holder.imgLMTeam2Image);

        String score2String = inning2.getInningScore() + "/" + inning2.getInningWickets();
        holder.lblLMScoreWktsOvers2.setText(score2String);
        holder.lblLMRunRate2.setText("Ov: " + inning2.getInningOvers() + ", RR: " + inning2.getInningRunRate());

        // With three innings, the third is appended to the team that batted in it. For example,
        // first 200/10, second 180/10 and third 150/5 by the first team give team one "200/10  &
        // 150/5".
        if (listOfInnings.size() == 3)
        {
            InningBean inning3 = bean.getInnings().get(2);
            if (inning1.getBattingTeamId().equals(inning3.getBattingTeamId()))
            {
                String scoreString3 = inning3.getInningScore() + "/" + inning3.getInningWickets();
                holder.lblLMScoreWktsOvers1.setText(scoreString + "  &  " + scoreString3);
            }
            if (inning2.getBattingTeamId().equals(inning3.getBattingTeamId()))
            {
                String scoreString3 = inning3.getInningScore() + "/" + inning3.getInningWickets();
                holder.lblLMScoreWktsOvers2.setText(score2String + "  &  " + scoreString3);
            }
        }

        // With four innings, the third and then the fourth are appended by batting team. Each
        // label is rebuilt from its first-innings string, so a later setText for the same team
        // replaces the earlier one.
        if (listOfInnings.size() == 4)
        {
            InningBean inning3 = bean.getInnings().get(2);
            if (inning1.getBattingTeamId().equals(inning3.getBattingTeamId()))
            {
                String scoreString3 = inning3.getInningScore() + "/" + inning3.getInningWickets();
                holder.lblLMScoreWktsOvers1.setText(scoreString + "  &  " + scoreString3);
            }
            if (inning2.getBattingTeamId().equals(inning3.getBattingTeamId()))
            {
                String scoreString3 = inning3.getInningScore() + "/" + inning3.getInningWickets();
                holder.lblLMScoreWktsOvers2.setText(score2String + "  &  " + scoreString3);
            }

            InningBean inning4 = bean.getInnings().get(3);
            if (inning1.getBattingTeamId().equals(inning4.getBattingTeamId()))
            {
                String scoreString4 = inning4.getInningScore() + "/" + inning4.getInningWickets();
                holder.lblLMScoreWktsOvers1.setText(scoreString + "  &  " + scoreString4);
            }
            if (inning2.getBattingTeamId().equals(inning4.getBattingTeamId()))
            {
                String scoreString4 = inning4.getInningScore() + "/" + inning4.getInningWickets();
                holder.lblLMScoreWktsOvers2.setText(score2String + "  &  " + scoreString4);
            }
        }

        // The listener is attached on every bind, so a recycled row always opens the match of the
        // item it now shows. It reads the final bean captured above.
        holder.lblLMMatchStatus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Open the live score screen; it loads the score from the match URL itself
                Intent liveScoreIntent = new Intent(mContext, LiveScoreOfMatchActivity.class);
                // The match id is sent as a string via String.valueOf.
                liveScoreIntent.putExtra(Constants.INTENT_EXTRA_LIVE_MATCH_ID, String.valueOf(bean.getMatchId()));
                mContext.startActivity(liveScoreIntent);
            }
        });
        return row;
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs off it. As a
     * non-static inner class, it keeps a reference to the adapter.
     */
    public class GetLiveScoreOfMatchAsyncTask extends AsyncTask<String, Void, String>
    {
        private Context context;
        public ProgressDialog progressDialog = null;
        String liveScoreUrl;

        public GetLiveScoreOfMatchAsyncTask(Context context, String liveScoreUrl)
        {
            this.context = context;
            this.liveScoreUrl = liveScoreUrl;
        }

        @Override
        protected void onPreExecute()
        {
            // The dialog is cancelable, so the user can dismiss it before the task finishes.
            progressDialog = ProgressDialog.show(context, "", "Please Wait .....");
            progressDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... params)
        {
            return null;
        }

        @Override
        protected void onPostExecute(String result)
        {
            // The dialog is dismissed before the null check, so it closes whether or not a result
            // arrived.
            progressDialog.dismiss();
            Log.d("Response: ", "> " + result);

            if (result != null)
            {
                Intent liveScoreIntent = new Intent(context, LiveScoreOfMatchActivity.class);
                // This path passes the raw result under "json" and the URL under "match_url",
                // while the row click passes only the match id under INTENT_EXTRA_LIVE_MATCH_ID.
                liveScoreIntent.putExtra("json", result);
                liveScoreIntent.putExtra("match_url", liveScoreUrl);
                context.startActivity(liveScoreIntent);
            }
        }
    }

    /**
     * Caches the row's six labels and two logo views so that rebinding a recycled row needs no
     * findViewById calls.
     */
    static class ViewHolder
    {
        TextView lblLMMatchDate, lblLMMatchStatus, lblLMScoreWktsOvers1, lblLMRunRate1, lblLMScoreWktsOvers2, lblLMRunRate2;
        ImageView imgLMTeam1Image, imgLMTeam2Image;
    }
}
