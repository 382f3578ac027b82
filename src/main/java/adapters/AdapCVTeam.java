package adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import beans.TeamBean;

import betatechno.teamgreen.R;

import com.squareup.picasso.Picasso;

import helper.HelperEvents;

import java.util.List;

import pellarel.cricket.teamgreen.ActivityFavTeam;
import pellarel.cricket.teamgreen.ActivityMatchesSchedule;
import pellarel.cricket.teamgreen.ActivityTeams;

import util.Constants;
import util.Utils;

/**
 *
 * This adapter class is used to create
 *    Team View Card
 *    RevyclerView for the Team List.
 *
 *
 */
public class AdapCVTeam extends RecyclerView.Adapter<AdapCVTeam.MyViewHolder> {

    private Context mContext;
    private List<TeamBean> teamsList;
    /**
     * Set in onCreateViewHolder and used only to show the alert dialog from the menu.
     */
    private ActivityTeams activityTeams;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title, count;
        public ImageView thumbnail, overflow;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            count = (TextView) view.findViewById(R.id.count);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            overflow = (ImageView) view.findViewById(R.id.overflow);
        }
    }

    // Constructor for the Adapter class
    public AdapCVTeam(Context mContext, List<TeamBean> teamsList) {
        this.mContext = mContext;
        this.teamsList = teamsList;
    }

    /**
     * The cast means this adapter only works inside an ActivityTeams. Any other parent context
     * throws ClassCastException here.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // assign the Calling Context to its original object.
        // Need to access Utils.showAlertDialogMessage()
        activityTeams = (ActivityTeams)parent.getContext();

        // Inflate the Card View layout and create ViewHolder object
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_team, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        TeamBean team = teamsList.get(position);

        holder.title.setText(team.getTeamName());

        holder.count.setText(team.getTeamShortName());

        // Now we will check the team is your team or not.
        // Get Your Team ID from application setting
        String favTeamId = Utils.getYourTeam(mContext);

        // Your team should be marked by short name
        if (String.valueOf(team.getTeamId()).equals(favTeamId)) {
            holder.count.setText(team.getTeamShortName());
        }

        // Picture of Team Logo
        // Use Picasso to load image.
        Picasso.with(mContext).load(team.getTeamLogo())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(holder.thumbnail);

        // Both views carry the TeamBean so the click handlers and the popup menu can recover the
        // team from the tapped view.
        holder.thumbnail.setTag(team);
        holder.overflow.setTag(team);

        // Overflow menu
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the overflow view, whose tag holds the team read by the
                // menu actions.
                showPopupMenu(holder.overflow);
            }
        });

        // User Touch Image View
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Image view has tag of the TeamBean objects.
                activityTeamPlayers(view);
            }
        });

    }

    // Intent call for activity for all team participates.
    private void activityTeamSchedule(View view) {

        // In a bilateral series no team or schedule-by extras are added, so the schedule screen
        // gets a bare intent.
        Intent intent = new Intent(mContext, ActivityMatchesSchedule.class);

        if (!HelperEvents.isBilateralSeries(mContext)) {

            // Image view has tag of the TeamBean objects.
            TeamBean team = (TeamBean) view.getTag();

            intent.putExtra(Constants.INTENT_EXTRA_TEAM_BEAN, team);
            intent.putExtra(Constants.INTENT_EXTRA_SCHEDULE_BY, Constants.SCHEDULE_BY_TEAM);
        }

        // Move to activityMatches Schedule
        mContext.startActivity(intent);

    }

    // Intent call for the team players screen
    private void activityTeamPlayers(View view) {

        // Reached from both the thumbnail tap and the Players menu item. Either view has the
        // TeamBean as its tag.
        Intent intent = new Intent(mContext, ActivityFavTeam.class);

        // Image view has tag of the TeamBean objects.
        TeamBean team = (TeamBean) view.getTag();

        // Set position to move
        intent.putExtra(Constants.INTENT_EXTRA_PAGER_ITEM_POSITION, 1);
        intent.putExtra(Constants.INTENT_EXTRA_TEAM_BEAN, team);

        // Move to ActivityFavTeam
        mContext.startActivity(intent);

    }

    /**
     * Showing popup menu when tapping on 3 dots
     */
    private void showPopupMenu(View view) {

        // inflate menu
        PopupMenu popup = new PopupMenu(mContext, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_team, popup.getMenu());
        // The listener keeps the anchor view so every menu action reads the same team tag.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(view));
        popup.show();

    }

    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        View view;

        public MyMenuItemClickListener(View view) {
            this.view = view;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            String message = "";

            // Handled items return true. Any other id falls through to return false, so the menu
            // treats the click as unhandled.
            switch (menuItem.getItemId()) {

                case R.id.action_players:
                    activityTeamPlayers(view);
                    return true;

                case R.id.action_schedule:
                    activityTeamSchedule(view);
                    return true;

                case R.id.action_my_team:
                    TeamBean selectedTeam = (TeamBean)view.getTag();
                    // Save the Team Id in Main Settings
                    Utils.saveYourTeam(mContext, String.valueOf(selectedTeam.getTeamId()));
                    // Set to Update Main Menu when user gets back to Main Screen
                    Utils.saveKeyInPreference(mContext, Constants.PREF_KEY_UPDATE_MAIN_MENU, Constants.STRING_YES);
                    message = selectedTeam.getTeamName() + " has been marked as Your Team. Now you can access Your Team from Menu on Main Screen.";
                    // activityTeams is assigned when holders are created, so it is set by the time
                    // a row's menu can be opened.
                    Utils.showAlertDialogMessage(activityTeams, selectedTeam.getTeamName(), message, false);
                    return true;

                default:
            }
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // One card per team, so an empty list shows no rows.
        return teamsList.size();
    }
}
