/*
 * Binds the row of type tabs in AlmanacExplainActivity and turns tab clicks into page jumps. The
 * selected tab is not stored here: convert reads activity.mSelectTypeItem, while
 * selectTypeAndScroll writes it, redraws every tab and scrolls to the first page in
 * activity.mExplainEntityList whose type matches the clicked tab.
 */
package almanac.explain;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidqck.projects.ctsadar.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import calendar.module.almanac.constant.AlmanacOmen;

/**
 * 日历详情类型adapter
 */
class AlmanacTypeAdapter extends CommonAdapter<AlmanacOmen> {

    /**
     * The owning activity, read and written directly for the selected index, the page list and
     * page scrolling.
     */
    private final AlmanacExplainActivity activity;

    /**
     * AlmanacExplainActivity passes itself as both activity and context.
     */
    public AlmanacTypeAdapter(AlmanacExplainActivity activity, Context context, int layoutId, List<AlmanacOmen> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, AlmanacOmen almanacExplainTypeInfo, final int position) {
        // Shows the type name and marks both the row and its text as selected only at the position
        // equal to mSelectTypeItem, so selector drawables can style the current tab.
        LinearLayout typeRowLL = holder.getView(R.id.apcl8islkbi);
        TextView typeTitleTextView = holder.getView(R.id.apcl8islktv);
        typeTitleTextView.setText(almanacExplainTypeInfo.getAlmanacType());
        if (activity.mSelectTypeItem != position) {
            typeTitleTextView.setSelected(false);
            typeRowLL.setSelected(false);
        } else {
            typeTitleTextView.setSelected(true);
            typeRowLL.setSelected(true);
        }
        // A new listener is set on every bind and captures that bind's position and type.
        typeRowLL.setOnClickListener(v -> selectTypeAndScroll(position, almanacExplainTypeInfo, v));
    }

    /**
     * Example: a click on tab 2 sets mSelectTypeItem to 2, redraws the row, then scrolls to the
     * first page of that type. If no page has that type, the highlight moves but the pager stays
     * where it is.
     */
    void selectTypeAndScroll(int position, AlmanacOmen typeEntity, View view) {
        activity.mSelectTypeItem = position;
        notifyDataSetChanged();
        // A linear search by type name; only the first matching page is used.
        for (int i = 0; i < activity.mExplainEntityList.size(); i++) {
            if (activity.mExplainEntityList.get(i).type.getAlmanacType().equals(typeEntity.getAlmanacType())) {
                activity.scrollToPosition(i);
                break;
            }
        }
    }
}
