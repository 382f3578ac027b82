package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import beans.MainMenuBean;

import betatechno.teamgreen.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter provide data into Grid View which shows menu for Main Activity.
 * Custom Grid View (2 * 3)
 * Each grid view Item has an image with text.
 *
 */

public class AdapterActivityMainGrid extends ArrayAdapter<MainMenuBean> {

	private static final String TAG = "Participants Teams ArrayAdapter";
	/**
	 * The initial empty list is replaced by the constructor argument.
	 */
	private List<MainMenuBean> listOfMainMenu = new ArrayList<MainMenuBean>();
    private Context context;

	/**
	 * The items are kept here rather than passed to the super constructor, which therefore holds
	 * none. getCount and getItem must read this list.
	 */
	@Override
	public int getCount() {
		return this.listOfMainMenu.size();
	}

	@Override
	public MainMenuBean getItem(int index) {
		return this.listOfMainMenu.get(index);
	}

	public AdapterActivityMainGrid(Context context, int viewResourceId,
                                   List<MainMenuBean> listOfMainMenu) {
		// No items are given to ArrayAdapter, so its own list stays empty.
		super(context, viewResourceId);
		this.context = context;
		this.listOfMainMenu = listOfMainMenu;
	}

	static class ComponentViewHolder {
        ImageView imgMenuIcon;
		TextView lblMenuText;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		
        ComponentViewHolder viewHolder;

		// because of ListView Recycling, every row does not need to be recreated.
		// So View which is inflated in Base Adapter gets recycled via getView() which
		// is in Base Adapter and can be reused as well.
		
        // ViewHolder implements No Repeated Calls to findViewById
		if (row == null) { // check if row is null since ListView recycles finished Views

			
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			row = inflater.inflate(R.layout.item_gridview_main_activity, parent, false);

            // Now creating View Holder Object and call find view by Id once.
			viewHolder = new ComponentViewHolder();
			
			viewHolder.imgMenuIcon = (ImageView) row.findViewById(R.id.imgMenuIcon);
			viewHolder.lblMenuText = (TextView) row.findViewById(R.id.lblMenuText);
			
			row.setTag(viewHolder); // store the holder with the view
		} else {
			viewHolder = (ComponentViewHolder) row.getTag(); // recycle existing view and get the holder
		}


		// Every row reloads its icon, so a recycled row does not keep the previous item's image
		// once the new load completes.
		MainMenuBean menu = getItem(position);

		// If Image url is Present then load image from PICASSO and ignore the image icon from drawable
        if (menu.getMenuIconUrl() != null) {
            Picasso.with(context).load(menu.getMenuIconUrl()).into(viewHolder.imgMenuIcon);
        }
        else {
            Picasso.with(context).load(menu.getMenuIcon()).into(viewHolder.imgMenuIcon);
        }

        viewHolder.lblMenuText.setText(menu.getMenuText());

		return row;

	}
	

}
