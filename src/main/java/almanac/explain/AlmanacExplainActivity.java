/*
 * Shows the almanac explanations for one date as swipeable pages, one per explain bundle, under a
 * single row of type tabs. onCreate reads the date and an optional starting type from the intent,
 * builds the tab row, then asks the ViewModel for that date's bundles. When they arrive, the
 * observer copies them into mExplainEntityList, rebuilds the pager and jumps to the page of the
 * starting type. The tab adapter and the page callback share mSelectTypeItem and
 * mExplainEntityList with this class: a page change highlights the tab whose type matches the
 * page, and a tab click scrolls to the first page of its type.
 */
package almanac.explain;

import app.calendar.almanac.model.AlmanacExplainBundle;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.BaseActivity;
import com.ralrazo.base.TabFragment;
import androidx.annotation.NonNull;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.almanac.ui.DetailPagerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.access.AlmanacEvent;
import app.database.access.ExplainItem;

import calendar.module.almanac.constant.AlmanacOmen;

/**
 * Registered under this router path. Callers must supply the date as a Parcelable extra under
 * "good_day_date" and may supply a starting AlmanacOmen under "almanac_explain".
 */
@Route(path = "/calendar/almanac/explain")
public class AlmanacExplainActivity extends BaseActivity {

    /**
     * Inflated in onCreate before any view is touched; scrollToPosition checks it for null before
     * use.
     */
    private  DetailPagerBinding binding;

    // 跳转传递的值
    private AlmanacEvent mAlmanacEvent;
    private CommonAdapter<AlmanacOmen> mAlmanacTypeEnumCommonAdapter;
    /**
     * Every AlmanacOmen value in declaration order, filled in initView. Tab position i always
     * shows element i, and mSelectTypeItem indexes this list, not the page list.
     */
    private List<AlmanacOmen> mAlmanacTypeEnumList = new ArrayList<>();
    /**
     * Type to open on, read from the "almanac_explain" extra. It is null when the caller gave
     * none, and then the first tab and the first page stay selected.
     */
    private AlmanacOmen mIntentAlmanacTypeEnum;
    /**
     * Pages in the order the ViewModel delivered them: page i of the pager shows element i. It is
     * package-private because AlmanacTypeAdapter searches it to map a tab to a page. It is only
     * cleared and refilled, never reassigned, so every holder of this reference sees the current
     * data.
     */
    List<AlmanacExplainBundle> mExplainEntityList = new ArrayList<>();
    private CommonAdapter<AlmanacExplainBundle> mExplainDetailInfoCommonAdapter;
    private AlmanacExplainViewModel mAlmanacExplainVM;
    /**
     * Index into mAlmanacTypeEnumList of the highlighted tab. Written by initView, the page
     * callback, the scroll listener and AlmanacTypeAdapter; all but initView then call
     * notifyDataSetChanged so the tab row redraws, and initView runs before the tab adapter
     * exists.
     */
    int mSelectTypeItem = 0;
    private DetailFragmentStateAdapter mDetailFragmentStateAdapter;
    private int mFirstScrollPosition = 0;
    private boolean hasSetScrollListener;
    private boolean firstScroll = true;

    /**
     * Serves a fixed list of prebuilt fragments: position p returns fragments.get(p), so the page
     * count and order equal the list given to the constructor.
     */
    public class DetailFragmentStateAdapter extends FragmentStateAdapter{
        public List<TabFragment> fragments;
        public DetailFragmentStateAdapter(FragmentActivity fragmentActivity, List<TabFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    // 初始化observer
    private void initObserver() {
        // Obtained with this activity as owner, so the same instance is returned across
        // configuration changes of this activity.
        mAlmanacExplainVM = ViewModelProviders.of(this).get(AlmanacExplainViewModel.class);
        mAlmanacExplainVM.getData().observe(this, new Observer<List<AlmanacExplainBundle>>() {
            @Override
            public void onChanged(List<AlmanacExplainBundle> almanacExplainDetailInfos) {
                // 刷新现有的
                mExplainEntityList.clear();
                // Clearing and refilling the same list, instead of assigning a new one, keeps
                // AlmanacTypeAdapter's lookups through activity.mExplainEntityList pointing at the
                // current data.
                mExplainEntityList.addAll(almanacExplainDetailInfos);
                initViewPager();
                //根据传入的AlmanacOmen滚动到指定位置
                for (int i = 0; i < mExplainEntityList.size(); i++) {
                    // Picks the first page whose type name matches the intent type and jumps there
                    // without animation. If the intent type is null or no page matches, the pager
                    // stays on page 0. Example: with pages of types [X, Y] and intent type Y, i =
                    // 1 is chosen.
                    if(mIntentAlmanacTypeEnum != null && mExplainEntityList.get(i).type.getAlmanacType().equals(mIntentAlmanacTypeEnum.getAlmanacType())){
                        mFirstScrollPosition = i;
                        scrollToPosition(i);
                        break;
                    }
                }

            }
        });


        // Starts the load for the date from the intent; results arrive only through the observer
        // above. This needs mAlmanacEvent, so initView must have run first.
        mAlmanacExplainVM.requestExplainDetail(mAlmanacEvent.getYear(), mAlmanacEvent.getMonth(), mAlmanacEvent.getDay());
    }
    // 初始化即将显示的详情的recyclerView
    private void initRvDetail() {
        // 具体宜 忌等信息
        LinearLayoutManager almanacExplainDetailLM = new LinearLayoutManager(this);
        // A horizontal list of whole bundles from mExplainEntityList, one item per bundle.
        almanacExplainDetailLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ssrlfCrvDetail.setLayoutManager(almanacExplainDetailLM);
        mExplainDetailInfoCommonAdapter = new CommonAdapter<AlmanacExplainBundle>(this, R.layout.apcl8lqvywg, mExplainEntityList) {

            @Override
            public void convert(ViewHolder holder, AlmanacExplainBundle almanacExplainDetailInfo, int position) {
                LinearLayout normalLL = holder.getView(R.id.apcl8islkcd);
                LinearLayout suitableAndAvoidLL = holder.getView(R.id.apcl8islkdc);
                // Chooses the layout by type name: the suitable/avoid type shows two lists, and
                // every other type shows one list with a description.
                if (almanacExplainDetailInfo.type.getAlmanacType().equals(AlmanacOmen.suitableAvoid.getAlmanacType())) {
                    // 宜忌
                    normalLL.setVisibility(View.GONE);
                    suitableAndAvoidLL.setVisibility(View.VISIBLE);
                    TextView titleTextView = holder.getView(R.id.apcl8islktc);
                    titleTextView.setText(almanacExplainDetailInfo.type.getAlmanacTypeFullName());
                    TextView suitableTextView = holder.getView(R.id.apcl8islkzv);
                    // Suitable/avoid bundles are read by position: entry 0 feeds the suitable
                    // column and entry 1 the avoid column. Such a bundle needs at least two
                    // entries, or get(1) throws IndexOutOfBoundsException.
                    suitableTextView.setText(almanacExplainDetailInfo.almanacExplainEntityList.get(0).title);
                    RecyclerView suitableRv = holder.getView(R.id.apcl8islkli);
                    suitableRv.setLayoutManager(new LinearLayoutManager(mContext));
                    suitableRv.setAdapter(new CommonAdapter<ExplainItem>(mContext, R.layout.apcl8lqvywx, almanacExplainDetailInfo.almanacExplainEntityList.get(0).explainItemEntityList) {
                        @Override
                        public void convert(ViewHolder holder, ExplainItem explainItem, int position) {
                            ((TextView) holder.getView(R.id.apcl8isll_k)).setText(explainItem.mondernName);
                            TextView descTv = holder.getView(R.id.apcl8isll_g);
                            // trim() drops leading and trailing whitespace from the stored text; a
                            // null describe throws here.
                            descTv.setText(explainItem.describe.trim());
                        }
                    });
                    TextView avoidTextView = holder.getView(R.id.apcl8islkte);
                    avoidTextView.setText(almanacExplainDetailInfo.almanacExplainEntityList.get(1).title);
                    RecyclerView avoidRv = holder.getView(R.id.apcl8islkkh);
                    avoidRv.setLayoutManager(new LinearLayoutManager(mContext));
                    avoidRv.setAdapter(new CommonAdapter<ExplainItem>(mContext, R.layout.apcl8lqvyvm, almanacExplainDetailInfo.almanacExplainEntityList.get(1).explainItemEntityList) {
                        @Override
                        public void convert(ViewHolder holder, ExplainItem explainItem, int position) {
                            ((TextView) holder.getView(R.id.apcl8isll_k)).setText(explainItem.mondernName);
                            TextView descTv = holder.getView(R.id.apcl8isll_g);
                            descTv.setText(explainItem.describe.trim());
                        }
                    });


                } else {
                    //非宜忌
                    suitableAndAvoidLL.setVisibility(View.GONE);
                    normalLL.setVisibility(View.VISIBLE);
                    TextView titleTextView = holder.getView(R.id.apcl8islktc);
                    titleTextView.setText(almanacExplainDetailInfo.type.getAlmanacTypeFullName());
                    TextView descTextView = holder.getView(R.id.apcl8islkvi);
                    // Other types use only entry 0, with its titleDesc above the list and its
                    // items below; further entries are not shown.
                    descTextView.setText(almanacExplainDetailInfo.almanacExplainEntityList.get(0).titleDesc);
                    RecyclerView normalRv = holder.getView(R.id.apcl8islklc);
                    normalRv.setLayoutManager(new LinearLayoutManager(mContext));
                    normalRv.setAdapter(new CommonAdapter<ExplainItem>(mContext, R.layout.apcl8lqvywb, almanacExplainDetailInfo.almanacExplainEntityList.get(0).explainItemEntityList) {
                        @Override
                        public void convert(ViewHolder holder, ExplainItem explainItem, int position) {
                            ((TextView) holder.getView(R.id.apcl8islktl)).setText(explainItem.mondernName);
                            TextView descTv = holder.getView(R.id.apcl8islktv);
                            descTv.setText(explainItem.describe.trim());
                        }
                    });
                }
            }
        };

        binding.ssrlfCrvDetail.setAdapter(mExplainDetailInfoCommonAdapter);

    }
    // 初始化选择类型的recyclerView
    private void initRvType() {
        // The span count equals the number of types, so all tabs share one row. The list is filled
        // before this call; GridLayoutManager rejects a span count below 1, so an empty list would
        // throw.
        binding.ssrlfCrvTypes.setLayoutManager(new GridLayoutManager(this, mAlmanacTypeEnumList.size()));
        mAlmanacTypeEnumCommonAdapter = new AlmanacTypeAdapter(this, this, R.layout.apcl8lqvyvt, mAlmanacTypeEnumList);
        binding.ssrlfCrvTypes.setAdapter(mAlmanacTypeEnumCommonAdapter);
    }

    // 滚动时的监听
    private void initScrollListener() {

        // The snap helper makes each fling settle on exactly one item, so the first visible item
        // is the one being viewed.
        PagerSnapHelper horizontalPageSnapHelper = new PagerSnapHelper();
        horizontalPageSnapHelper.attachToRecyclerView(binding.ssrlfCrvDetail);
        binding.ssrlfCrvDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.ssrlfCrvDetail.getLayoutManager();
                layoutManager.findFirstCompletelyVisibleItemPosition();
                // Only the first visible position is used. It is RecyclerView.NO_POSITION (-1)
                // while nothing is laid out, and the check below skips that case.
                int first = layoutManager.findFirstVisibleItemPosition();
                layoutManager.findLastVisibleItemPosition();
                // 滚动到哪个类型
                if (first >= 0) {
                    // Uses the same type-name lookup as the page callback: the tab whose type
                    // matches the first visible item becomes selected. With no match, the
                    // selection is left as it was.
                    for (int i = 0; i < mAlmanacTypeEnumList.size(); i++) {
                        if (mExplainEntityList.get(first).type.getAlmanacType().equals(mAlmanacTypeEnumList.get(i).getAlmanacType())) {
                            mSelectTypeItem = i;
                            mAlmanacTypeEnumCommonAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Reads the date, sets up the title bar and builds the tab row. It runs before initObserver,
     * and after mIntentAlmanacTypeEnum is read so the starting tab can be pre-selected.
     */
    private void initView(){

        // 标题栏点击关闭
        binding.ssrlfCtbTitleBar.setOnBackClickListener(() -> {
           // The title bar's back action closes this screen.
           finish();
        });
        binding.ssrlfCtbTitleBar.showTitleBarRightText(true);
        // 拿到日期
        mAlmanacEvent = getIntent().getParcelableExtra("good_day_date");
        // Shows the month and day from the date extra through a format string. A missing extra
        // leaves mAlmanacEvent null, and this line throws.
        binding.ssrlfCtbTitleBar.getTitleBarRightText().setText(getString(R.string.apcl8ssljfd, mAlmanacEvent.getMonth(), mAlmanacEvent.getDay()));
        // Appended to once per onCreate, so the tab list holds each type exactly once.
        mAlmanacTypeEnumList.addAll(Arrays.asList(AlmanacOmen.values()));
        // Pre-selects the tab for the intent type before any data exists; the page jump happens
        // later, in the observer.
        if (mIntentAlmanacTypeEnum != null) {
            for (int i = 0; i < mAlmanacTypeEnumList.size(); i++) {
                if (mAlmanacTypeEnumList.get(i).getAlmanacType().equals(mIntentAlmanacTypeEnum.getAlmanacType())) {
                    mSelectTypeItem = i;
                    break;
                }
            }
        }
        // recyclerView
        initRvType();
    }


    /**
     * Jumps the pager to a page index without animation. Called from the observer and from
     * AlmanacTypeAdapter. When the page actually changes, onPageSelected fires and re-derives the
     * highlighted tab.
     */
    final void scrollToPosition(int position) {
        if (binding != null && binding.ssrlfCbpViewpager2 != null) {
            binding.ssrlfCbpViewpager2.setCurrentItem(position, false);
        }
    }

    /**
     * Builds one fragment per bundle and installs a new adapter, replacing whatever pages were
     * shown before. It is called each time the observer receives data.
     */
    private void initViewPager() {
        List<TabFragment> fragments = new ArrayList<>(); // 存放tabFragment的
        for (AlmanacExplainBundle almanacExplainDetailInfo : mExplainEntityList) {
            AlmanacExplainFragment fragment = new AlmanacExplainFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its bundle through its arguments under this key, which
            // AlmanacExplainFragment reads back, so the bundle type must stay Serializable.
            bundle.putSerializable("almanac_explain_detail", almanacExplainDetailInfo);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mDetailFragmentStateAdapter = new DetailFragmentStateAdapter(this, fragments);
        binding.ssrlfCbpViewpager2.setAdapter(mDetailFragmentStateAdapter);
        // Keeps up to three pages on each side of the current one created, so nearby pages are
        // ready when swiped to.
        binding.ssrlfCbpViewpager2.setOffscreenPageLimit(3);
        binding.ssrlfCbpViewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages follow data order and tabs enum order, so the tab is found by type.
                for (int i = 0; i < mAlmanacTypeEnumList.size(); i++) {
                    // Example: tabs [A, B, C] and pages [B, C]. Selecting page 0 (type B) sets
                    // mSelectTypeItem to 1. With no match the old value stays, but the row is
                    // still redrawn.
                    if (mExplainEntityList.get(position).type.getAlmanacType().equals(mAlmanacTypeEnumList.get(i).getAlmanacType())) {
                        mSelectTypeItem = i;
                        break;
                    }
                }
                mAlmanacTypeEnumCommonAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before setContentView because its root becomes the content view
        // and every init step reads views from it.
        binding = DetailPagerBinding.inflate(getLayoutInflater());
        checkRecentTasks();
        setContentView(binding.getRoot());
        simpleNameTwice();
        // 拿到分类
        mIntentAlmanacTypeEnum = (AlmanacOmen) getIntent().getSerializableExtra("almanac_explain");

        // Order matters here. The intent type is read above so initView can pre-select its tab,
        // and initView sets mAlmanacEvent, which the request in initObserver needs.
        initView();
        initObserver();
    }

    private void padSimpleName () {
        simpleNameDoubled();
        for (int i = 0; i < 86; i++) {}
    }

    public void checkNetworkStatePermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (int i = 0; i < 100; i++) {
            if (i == 10) break;
        }
    }

    public void checkReadStoragePermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (int i = 0; i < 69; i++) {
            if (i == 10) break;
        }
    }

    public void checkRecentTasks() {
        android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        java.util.List<android.app.ActivityManager.AppTask> tasks = am.getAppTasks();
        for (android.app.ActivityManager.AppTask task : tasks) {
            android.app.ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.topActivity != null) {
                String name = info.topActivity.getClassName();
                if (getClass().getName().equals(name)) {
                    break;
                }
            }
        }
    }

    public void scanOwnRecentTask() {
        android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        java.util.List<android.app.ActivityManager.AppTask> tasks = am.getAppTasks();
        for (android.app.ActivityManager.AppTask task : tasks) {
            android.app.ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.topActivity != null) {
                String name = info.topActivity.getClassName();
                if (getClass().getName().equals(name)) {
                    break;
                }
            }
        }
    }

    public String simpleNameTwice() {
        String raw = getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        String doubled = raw + raw;
        return doubled;
    }

    public String simpleNameDoubled() {
        String raw = getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        String doubled = raw + raw;
        return doubled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
