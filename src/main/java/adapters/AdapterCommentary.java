/*
 * Lists ball-by-ball commentary entries. Each row shows the over with the bowler-to-batsman line,
 * the ball event, and the commentary text rendered from HTML. Items come from the list given to
 * the constructor, and rows are reused through a view holder tagged on each inflated row. The
 * event label's color comes from a case-insensitive substring match against the out, four and six
 * constants in Utils.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import beans.CommentaryBean;

import betatechno.teamgreen.R;

import java.util.ArrayList;
import java.util.List;

import util.Utils;

public class AdapterCommentary extends ArrayAdapter<CommentaryBean>
{
    private static final String TAG = "Batting ArrayAdapter";
    /**
     * The constructor overwrites this with the caller's list, so the starting empty list is never
     * read.
     */
    private List<CommentaryBean> listOfCommentary = new ArrayList<CommentaryBean>();
    private Context context;

    public AdapterCommentary(Context context, int textViewResourceId, List<CommentaryBean> innerCommentary)
    {
        // No items go to super, so getCount and getItem below are the only source of rows.
        super(context, textViewResourceId);
        this.context = context;
        this.listOfCommentary = innerCommentary;
    }

    @Override
    public int getCount()
    {
        return this.listOfCommentary.size();
    }

    @Override
    public CommentaryBean getItem(int index)
    {
        return this.listOfCommentary.get(index);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent)
    {
        CricketViewHolder viewHolder;
        if (row == null)
        {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.row_commentary, parent, false);
            viewHolder = new CricketViewHolder();
            viewHolder.lblCommentaryOver = (TextView) row.findViewById(R.id.lblCommentaryOver);
            viewHolder.lblCommentaryEvent = (TextView) row.findViewById(R.id.lblCommentaryEvent);
            viewHolder.lblCommentaryDetail = (TextView) row.findViewById(R.id.lblCommentaryDetail);
            row.setTag(viewHolder);
        }
        else
        {
            viewHolder = (CricketViewHolder) row.getTag();
        }

        CommentaryBean bean = this.getItem(position);
        // Out is tested first, so an event text that contains both the out constant and a four or
        // six constant is shown red. Both sides are lowercased, so case differences do not matter.
        if (bean.getBallEvent().toLowerCase().contains(Utils.BALL_EVENT_TYPE_OUT.toLowerCase()))
        {
            viewHolder.lblCommentaryEvent.setTextColor(Color.parseColor("#FF0000"));
        }
        else if (bean.getBallEvent().toLowerCase().contains(Utils.BALL_EVENT_TYPE_FOUR.toLowerCase()) || bean.getBallEvent().toLowerCase().contains(Utils.BALL_EVENT_TYPE_SIX.toLowerCase()))
        {
            // The event is shown green if it matches either boundary constant.
            viewHolder.lblCommentaryEvent.setTextColor(Color.parseColor("#008000"));
        }
        else
        {
            // Every branch sets a color. A recycled row would otherwise keep the color of the
            // entry it showed before.
            viewHolder.lblCommentaryEvent.setTextColor(Color.parseColor("#6A5ACD"));
        }
        // For example, over "12.3" and "A to B" give "12.3: A to B".
        viewHolder.lblCommentaryOver.setText(bean.getCommentaryOver() + ": " + bean.getBowlerToBatsman());
        viewHolder.lblCommentaryEvent.setText(bean.getBallEvent());
        // Html.fromHtml turns markup in the commentary into styled text, so tags show as
        // formatting instead of literal characters.
        viewHolder.lblCommentaryDetail.setText(Html.fromHtml(bean.getCommentaryText()));
        return row;
    }

    static class CricketViewHolder
    {
        TextView lblCommentaryOver, lblCommentaryEvent, lblCommentaryDetail;
    }
}
