/*
 * Fills a list with one row per bowler of an innings: name, overs, maidens, wickets, runs conceded
 * and economy rate. Count and item lookups come from the list handed to the constructor rather
 * than from ArrayAdapter's own storage. getView inflates a row only when none is recycled, keeps
 * its six labels in a holder tagged on the row, and reuses that holder on later binds.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import beans.BowlingBean;

import betatechno.teamgreen.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterBowling extends ArrayAdapter<BowlingBean>
{
    private static final String TAG = "Bowling ArrayAdapter";
    /**
     * The constructor replaces this with the caller's list by reference, so the caller and the
     * adapter share one list. getCount and getItem read only this field.
     */
    private List<BowlingBean> listOfBowlers = new ArrayList<BowlingBean>();
    private Context context;

    public AdapterBowling(Context context, int textViewResourceId, List<BowlingBean> inningBowlers)
    {
        // No items are passed to super, so ArrayAdapter's internal list stays empty and the
        // overrides below supply every count and item.
        super(context, textViewResourceId);
        this.context = context;
        this.listOfBowlers = inningBowlers;
    }

    @Override
    public int getCount()
    {
        // A null list passed to the constructor makes this throw NullPointerException.
        return this.listOfBowlers.size();
    }

    @Override
    public BowlingBean getItem(int index)
    {
        return this.listOfBowlers.get(index);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent)
    {
        CricketViewHolder viewHolder;
        if (row == null)
        {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.row_bowling, parent, false);
            viewHolder = new CricketViewHolder();
            viewHolder.lblPlayerName = (TextView) row.findViewById(R.id.lblBowlPlayerName);
            viewHolder.lblOvers = (TextView) row.findViewById(R.id.lblBowlOvers);
            viewHolder.lblMaidens = (TextView) row.findViewById(R.id.lblBowlMaidens);
            viewHolder.lblWickets = (TextView) row.findViewById(R.id.lblBowlWkts);
            viewHolder.lblConceded = (TextView) row.findViewById(R.id.lblBowlConceded);
            viewHolder.lblEconomyRate = (TextView) row.findViewById(R.id.lblBowlEconomyRate);
            row.setTag(viewHolder);
        }
        else
        {
            viewHolder = (CricketViewHolder) row.getTag();
        }

        // This calls the override above, so position indexes listOfBowlers directly.
        BowlingBean bean = this.getItem(position);
        viewHolder.lblPlayerName.setText(bean.getPlayerName());
        viewHolder.lblOvers.setText(bean.getOvers());
        // Maidens, wickets and conceded are turned into strings before setText, and a null value
        // throws here.
        viewHolder.lblMaidens.setText(bean.getMaidens().toString());
        viewHolder.lblWickets.setText(bean.getWickets().toString());
        viewHolder.lblConceded.setText(bean.getConceded().toString());
        viewHolder.lblEconomyRate.setText(bean.getEconomyRate());
        return row;
    }

    static class CricketViewHolder
    {
        TextView lblPlayerName, lblOvers, lblMaidens, lblWickets, lblConceded, lblEconomyRate;
    }
}
