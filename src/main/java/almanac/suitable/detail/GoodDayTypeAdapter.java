/*
 * Renders one row per almanac type: an icon looked up from the type string, the type name, and a
 * nested three-column grid of that type's tags. Each bind creates a fresh GoodDayTagAdapter and
 * hands it this adapter, so tag clicks can reach the owning activity.
 */
package almanac.suitable.detail;

import app.calendar.almanac.model.TypedStringList;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidapp.projects.calendar.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import calendar.module.almanac.constant.AlmanacCategory;

class GoodDayTypeAdapter extends CommonAdapter<TypedStringList> {
    public final GoodDayQueryActivity activity;

    public GoodDayTypeAdapter(GoodDayQueryActivity activity, Context context, int layoutId, List<TypedStringList> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, TypedStringList typedInfo, int position) {
        TextView tvType = holder.getView(R.id.tv_name);
        ImageView iconType = holder.getView(R.id.iv_icon);

        AlmanacCategory category = AlmanacCategory.getType(typedInfo.getType());
        if (category != null) {
            iconType.setImageResource(category.getIconId());
        } else {
            // Resource id 0 clears the icon, so a recycled row from a known type does not keep its
            // old image when the new type is unknown.
            iconType.setImageResource(0);
        }

        tvType.setText(typedInfo.getType());

        RecyclerView rvTag = holder.getView(R.id.rv_tags);

        rvTag.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvTag.setAdapter(new GoodDayTagAdapter(this, mContext, R.layout.item_good_day_tag, typedInfo.getStringList()));
    }
}
