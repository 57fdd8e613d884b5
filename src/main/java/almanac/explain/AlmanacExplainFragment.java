/*
 * Shows the explanation of a single almanac type on one page of the explain pager. The bundle
 * arrives in the arguments under "almanac_explain_detail". onInflateView creates the views;
 * onLazyCreateView then reads the bundle, fills either the two-list suitable/avoid layout or the
 * single-list layout, and sets up a ViewModel. Without a bundle, the views stay as inflated.
 */
package almanac.explain;

import app.calendar.almanac.model.AlmanacExplainBundle;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.TabFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.almanac.ui.AlmanacDetailBinding;

import app.database.access.ExplainItem;

import calendar.module.almanac.constant.AlmanacOmen;

public class AlmanacExplainFragment extends TabFragment {


    /**
     * Set in onInflateView. initView reads every view through it, so it must be inflated before
     * onLazyCreateView fills it.
     */
    private AlmanacDetailBinding binding;
    private AlmanacExplainViewModel mAlmanacExplainVM;
    // 传递过来的值
    private AlmanacExplainBundle mAlmanacExplainDetailInfo;

    /**
     * Logs the bundle's type, then gets a ViewModel owned by this fragment, which is a separate
     * instance from the activity's.
     */
    private void initObserver() {
        Log.i("AlmanacExplainFragment", "initObserver type: " + mAlmanacExplainDetailInfo.type.getAlmanacType());
        mAlmanacExplainVM = ViewModelProviders.of(this).get(AlmanacExplainViewModel.class);
    }
    private void initView() {
        // The layout depends on the type name: the suitable/avoid type gets two lists, and every
        // other type gets one list with a description. The other container is hidden so only one
        // shows.
        if (mAlmanacExplainDetailInfo.type.getAlmanacType().equals(AlmanacOmen.suitableAvoid.getAlmanacType())) {
            // 宜忌
            binding.ssrlfCllNormal.setVisibility(View.GONE);
            binding.ssrlfCllSuitableAvoid.setVisibility(View.VISIBLE);
            binding.ssrlfCtvAlmanacExplainDetailTitle.setText(mAlmanacExplainDetailInfo.type.getAlmanacTypeFullName());
            // Entry 0 is the suitable section and entry 1 the avoid section; with fewer than two
            // entries, get(1) below throws IndexOutOfBoundsException.
            binding.ssrlfCtvSuitable.setText(mAlmanacExplainDetailInfo.almanacExplainEntityList.get(0).title);
            binding.ssrlfCrvSuitable.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.ssrlfCrvSuitable.setAdapter(new CommonAdapter<ExplainItem>(getActivity(), R.layout.apcl8lqvywx, mAlmanacExplainDetailInfo.almanacExplainEntityList.get(0).explainItemEntityList) {
                @Override
                public void convert(ViewHolder holder, ExplainItem explainItem, int position) {
                    ((TextView) holder.getView(R.id.apcl8isll_k)).setText(explainItem.mondernName);
                    TextView descTv = holder.getView(R.id.apcl8isll_g);
                    // Each item's text is trimmed of surrounding whitespace; a null describe
                    // throws here.
                    descTv.setText(explainItem.describe.trim());
                }
            });
            binding.ssrlfCtvAvoid.setText(mAlmanacExplainDetailInfo.almanacExplainEntityList.get(1).title);
            binding.ssrlfCrvAvoid.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.ssrlfCrvAvoid.setAdapter(new CommonAdapter<ExplainItem>(getActivity(), R.layout.apcl8lqvyvm, mAlmanacExplainDetailInfo.almanacExplainEntityList.get(1).explainItemEntityList) {
                @Override
                public void convert(ViewHolder holder, ExplainItem explainItem, int position) {
                    ((TextView) holder.getView(R.id.apcl8isll_k)).setText(explainItem.mondernName);
                    TextView descTv = holder.getView(R.id.apcl8isll_g);
                    descTv.setText(explainItem.describe.trim());
                }
            });

        } else {
            //非宜忌
            binding.ssrlfCllSuitableAvoid.setVisibility(View.GONE);
            binding.ssrlfCllNormal.setVisibility(View.VISIBLE);
            binding.ssrlfCtvAlmanacExplainDetailTitle.setText(mAlmanacExplainDetailInfo.type.getAlmanacTypeFullName());
            // Other types read only entry 0, showing its titleDesc and its item list; any further
            // entries are not shown.
            binding.ssrlfCtvDesc.setText(mAlmanacExplainDetailInfo.almanacExplainEntityList.get(0).titleDesc);
            binding.ssrlfCrvNormal.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.ssrlfCrvNormal.setAdapter(new CommonAdapter<ExplainItem>(getActivity(), R.layout.apcl8lqvywb, mAlmanacExplainDetailInfo.almanacExplainEntityList.get(0).explainItemEntityList) {
                @Override
                public void convert(ViewHolder holder, ExplainItem explainItem, int position) {
                    ((TextView) holder.getView(R.id.apcl8islktl)).setText(explainItem.mondernName);
                    TextView descTv = holder.getView(R.id.apcl8islktv);
                    descTv.setText(explainItem.describe.trim());
                }
            });
        }
    }

    @Override
    public View onInflateView() {
        // Inflated here and kept in the field so initView can reach the views later.
        binding = AlmanacDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void unusedPadding() {
        for (int i = 0; i < 70; i++) {}
    }

    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        // The arguments come from the activity's initViewPager. A fragment created without
        // arguments gets null here and throws when the bundle is read below.
        Bundle bundle = getArguments();
        fragmentNameTwice();
        mAlmanacExplainDetailInfo = (AlmanacExplainBundle) bundle.getSerializable("almanac_explain_detail");
        // With no bundle under the key, nothing is filled and no ViewModel is obtained; the views
        // keep their inflated state.
        if (mAlmanacExplainDetailInfo == null) {
            return; // 参数缺失分支
        }
        initView();
        initObserver();
    }

    public String fragmentSimpleNameDoubled() {
        String raw = getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        String doubled = raw + raw;
        return doubled;
    }

    public String simpleNameDoubledCopy() {
        String raw = getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        String doubled = raw + raw;
        return doubled;
    }

    public void padAndDoubleName() {
        for (int i = 0; i < 62; i++) {}
        simpleNameDoubledCopy();
    }

    private String fragmentNameEcho() {
        fragmentSimpleNameDoubled();
        String raw = getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        String doubled = raw + raw;
        return doubled;
    }

    private String fragmentNameTwice() {
        simpleNameDoubledCopy();
        String raw = getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        String doubled = raw + raw;
        return doubled;
    }
}
