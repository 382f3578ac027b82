/*
 * Shows one card per PlayerBean in a RecyclerView. Each card has the player's name, the player's
 * category and the logo of the player's team, found through SingletonTeams by team id.
 */
package adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import beans.PlayerBean;

import betatechno.teamgreen.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import util.SingletonTeams;

/**
 *  Use Card View Adapter
 *
 **/

public class AdapCVTeamSquad extends RecyclerView.Adapter<AdapCVTeamSquad.MyViewHolder> {

    private Context mContext;
    private List<PlayerBean> dataSet;

    /**
     * Holds the card's two labels and the image, looked up once when the card is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtPName, txtPCountry;
        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);

            txtPName = (TextView) itemView.findViewById(R.id.txtPName);
            txtPCountry = (TextView) itemView.findViewById(R.id.txtPCountry);

            imageViewIcon = (ImageView) itemView.findViewById(R.id.imgPView);
        }
    }

    public AdapCVTeamSquad(Context mContext, List<PlayerBean> data) {
        this.mContext = mContext;
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the Card View layout and create ViewHolder object
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_player, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        holder.txtPName.setText(dataSet.get(listPosition).getPlayerName());
        // txtPCountry is filled with the player's category.
        holder.txtPCountry.setText(dataSet.get(listPosition).getPlayerCategory());

        // Logo URL comes from the player's team; default_image shows while loading and also
        // replaces the logo if loading fails.
        Picasso.with(mContext).load(SingletonTeams.getTeamBeanById(mContext, dataSet.get(listPosition).getTeamId()).getTeamLogo())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(holder.imageViewIcon);

    }

    @Override
    public int getItemCount() {
        // Card count equals the player list size.
        return dataSet.size();
    }

}
