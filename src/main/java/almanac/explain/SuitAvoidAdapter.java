/*
 * Binds each time-luck entry to a single text cell in the fragment's twelve-column grid. The
 * current period gets a drawable background and the others get a plain colour. Entries whose luck
 * text contains a keyword resource use a highlight format; all others show the time and luck text
 * joined together. Tapping any cell opens the good/bad screen for the date in the fragment's
 * calendar field.
 */
package almanac.explain;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.database.access.TimeLuckInfo;

import com.androidqck.projects.ctsadar.R;
import com.hobemobi.app.base.TrackHandler;
import com.ui.view.HRouter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Calendar;
import java.util.List;

import calendar.module.almanac.constant.ActivityRegistry;

class SuitAvoidAdapter extends CommonAdapter<TimeLuckInfo> {
    public final AlmanacFragment fragment;

    public SuitAvoidAdapter(AlmanacFragment fragment, Context context, int layoutId, List<TimeLuckInfo> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, final TimeLuckInfo suitAvoid, int position) {
        TextView suitAvoidTv = holder.getView(R.id.tv_time_luck);
        // The joined text is used only when the keyword is not present.
        String suitAvoidStr = String.format("%s%s", suitAvoid.timeChina, suitAvoid.luck);
        // A background is set in both branches because RecyclerView reuses holders, so a cell that
        // was current before must be reset.
        if (suitAvoid.isCurrentTime) {
            suitAvoidTv.setBackgroundResource(R.drawable.bg_time_luck_current);
        } else {
            suitAvoidTv.setBackgroundColor(
                    fragment.getResources().getColor(R.color.time_luck_background));
        }
        if (suitAvoid.luck.contains(fragment.getString(R.string.time_luck_keyword))) {
            suitAvoidTv.setText(HtmlUtils.getSpanned(
                    fragment.getString(R.string.time_luck_highlight, suitAvoid.timeChina))
            );
        } else {
            suitAvoidTv.setText(suitAvoidStr);
        }
        suitAvoidTv.setOnClickListener(v -> {
            onLuckClick(v);
        });
    }

    /**
     * Records the same tracking tag and opens the same screen as the fragment's suit/avoid
     * container, passing the selected date with a 1-based month.
     */
    void onLuckClick(View v) {
        TrackHandler.onTag(fragment.getActivity(), 100318);
        HRouter.with(fragment.getActivity()).build(ActivityRegistry.ACTIVITY_GOOD_BAD)
                .greenChannel()
                .withInt("year", fragment.calendar.get(Calendar.YEAR))
                .withInt("month", fragment.calendar.get(Calendar.MONTH) + 1)
                .withInt("day", fragment.calendar.get(Calendar.DAY_OF_MONTH))
                .navigation();
    }
}
