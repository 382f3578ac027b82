package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import beans.BattingBean;

import betatechno.teamgreen.R;

import java.util.ArrayList;
import java.util.List;

/**
 *   Batting array adapter class
 *
 */

public class AdapterBatting extends ArrayAdapter<BattingBean> {

	private static final String TAG = "Batting ArrayAdapter";
	/**
	 * The initial empty list is replaced by the constructor argument.
	 */
	private List<BattingBean> listOfBatsman = new ArrayList<BattingBean>();
    private Context context;

	/**
	 * The items are kept here rather than passed to the super constructor, which therefore holds
	 * none. getCount and getItem must read this list.
	 */
	@Override
	public int getCount() {
		return this.listOfBatsman.size();
	}

	@Override
	public BattingBean getItem(int index) {
		return this.listOfBatsman.get(index);
	}

	public AdapterBatting(Context context, int viewResourceId,
			List<BattingBean> listOfBatsman) {
		// No items are given to ArrayAdapter, so its own list stays empty.
		super(context, viewResourceId);
		this.context = context;
		this.listOfBatsman = listOfBatsman;
	}

	static class CricketViewHolder {
		TextView lblPlayerName;
        TextView lblRuns;
		TextView lblBallsFaced;
		TextView lblFours;
        TextView lblSixes;
		TextView lblStrikeRate;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		
        CricketViewHolder viewHolder;

		// because of ListView Recycling, every row does not need to be recreated.
		// So View which is inflated in Base Adapter gets recycled via getView() which
		// is in Base Adapter and can be reused as well.
		
        // ViewHolder implements No Repeated Calls to findViewById
		if (row == null) { // check if row is null since ListView recycles finished Views

			
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The layout id passed to the constructor is not used. Rows always come from
			// row_batting.
			row = inflater.inflate(R.layout.row_batting, parent, false);

            // Now creating View Holder Object and call find view by Id once.
			viewHolder = new CricketViewHolder();
			
			viewHolder.lblPlayerName = (TextView) row.findViewById(R.id.lblBatPlayerName);
			viewHolder.lblRuns = (TextView) row.findViewById(R.id.lblBatRuns);
			viewHolder.lblBallsFaced = (TextView) row.findViewById(R.id.lblBatBallFaced);
			viewHolder.lblFours = (TextView) row.findViewById(R.id.lblBatFours);
            viewHolder.lblSixes = (TextView) row.findViewById(R.id.lblBatSixes);
			viewHolder.lblStrikeRate = (TextView) row.findViewById(R.id.lblBatStrikeRate);
			
			row.setTag(viewHolder); // store the holder with the view
		} else {
			viewHolder = (CricketViewHolder) row.getTag(); // recycle existing view and get the holder
		}


		BattingBean batsman = getItem(position);

		viewHolder.lblPlayerName.setText(batsman.getPlayerName());
		// Runs, balls faced, fours and sixes are turned into text with toString, so a null value
		// throws here. The strike rate is set directly.
		viewHolder.lblRuns.setText(batsman.getRuns().toString());
		viewHolder.lblBallsFaced.setText(batsman.getBallFaced().toString());
		viewHolder.lblFours.setText(batsman.getFours().toString());
        viewHolder.lblSixes.setText(batsman.getSixes().toString());
		viewHolder.lblStrikeRate.setText(batsman.getStrikeRate());

		// The same holder fields are overwritten on every call, so a recycled row shows only the
		// current batsman.
		return row;

	}
	

}
