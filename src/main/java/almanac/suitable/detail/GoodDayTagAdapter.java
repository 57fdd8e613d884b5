/*
 * Binds each tag string of one almanac type into a text cell and opens the good-day detail screen
 * when a cell is tapped. The parent GoodDayTypeAdapter is kept so the click handler can reach the
 * query activity and its date.
 */
package almanac.suitable.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidapp.projects.calendar.R;
import com.hobemobi.app.base.TrackHandler;
import com.ui.view.HRouter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import calendar.module.almanac.constant.ActivityRegistry;

class GoodDayTagAdapter extends CommonAdapter<String> {
    public final GoodDayTypeAdapter typeAdapter;

    public GoodDayTagAdapter(GoodDayTypeAdapter typeAdapter, Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.typeAdapter = typeAdapter;
    }

    @Override
    public void convert(ViewHolder holder, String tag, int position) {
        TextView tvTag = holder.getView(R.id.tv_name);
        tvTag.setText(tag);
        tvTag.setOnClickListener(v -> openDetail(tag, v));
    }

    private void openDetail(String value, View v) {
        // Empty tags open nothing and are not tracked.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TrackHandler.onTag(mContext, 100306);
        // Passes the tag text and the activity's current mDate, which may be null, to the detail
        // route.
        HRouter.with(mContext).build(ActivityRegistry.ACTIVITY_GOOD_DAY_DETAIL)
            .withString("good_day_detail", value)
            .withParcelable("good_day_date", typeAdapter.activity.mDate)
            .greenChannel()
            .navigation();
    }
}
