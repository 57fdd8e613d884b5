/*
 * Shows the hour-by-hour luck entries for one date and keeps a header strip and a detail pager on
 * the same selected entry. onCreate inflates the binding, then initView reads the date from the
 * intent and initObserver asks TimeLuckyViewModel to load entries for it. Each delivered list is
 * wrapped into TimeLuckyEntityIsSelect items in mTimeLuckyList, with the current-time entry marked
 * and its index kept in lastItem. getBodyViewPage and getHeader then build views over that list,
 * so list index, page index and header position all match. The isSelect flags, lastItem and
 * lastEntity are shared state: header taps and page changes each clear the old entry, mark the new
 * one and rebind the header.
 */
package almanac.explain;

import android.Manifest;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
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
import com.ralrazo.CommData.DateInfo;
import androidx.annotation.NonNull;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.ralrazo.base.BaseActivity;
import com.ralrazo.base.TabFragment;

import app.almanac.ui.AlmanacPagerBinding;
import app.database.access.TimeLuckInfo;

import calendar.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 吉时详情
 */
@Route(path = "/calendar/good/bad")
public class AlmanacGoodBadActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; all view access here goes through it, so it must be set
     * before initView or any list setup runs.
     */
    private AlmanacPagerBinding binding;

    /**
     * Assigned by both getBody and getHeader; once initObserver's callback has run it holds the
     * header adapter, whose data is mTimeLuckyList.
     */
    private CommonAdapter<TimeLuckyEntityIsSelect> mSuitAvoidCommonAdapter;
    private Calendar mTodayCalendar;
    private int year;
    private int month;
    private int day;
    private DateInfo date;
    private List<TimeLuckyEntityIsSelect> mTimeLuckyList;
    /**
     * Index of the selected entry in mTimeLuckyList, 0 until onChanged sets it to the current-time
     * entry; used to open the pager and to seed lastEntity.
     */
    private int lastItem;
    private TimeLuckyViewModel almanacGoodBadVM;
    /**
     * The wrapper whose isSelect is true, kept so a new selection can clear it without scanning
     * the list.
     */
    private TimeLuckyEntityIsSelect lastEntity;

    /**
     * Returns the simple class name twice in a row, so Foo gives FooFoo; an empty name comes back
     * unchanged.
     */
    private String getClassNameTwice() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private void backListener() {
        binding.ssrlfCtbTitleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * Walks this app's tasks, skipping any without task info or top activity, and stops at the
     * first whose top activity has this class's full name; no field changes either way.
     */
    private void checkActivityTaskTop() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am == null) return;
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo == null) continue;
            if (taskInfo.topActivity == null) continue;
            if (getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                return;
            }
        }
    }

    /**
     * Sets up a horizontal list with one card per entry and moves the selection to whichever card
     * is scrolled into view.
     */
    private void getBody() {

        binding.ssrlfCrecyclerViewBody.setVisibility(View.VISIBLE);

        //1 设置列表的排列，这里为横向
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ssrlfCrecyclerViewBody.setLayoutManager(mLayoutManager);
        // The snap helper makes scrolling settle on a single card rather than stopping between
        // two.
        new PagerSnapHelper().attachToRecyclerView(binding.ssrlfCrecyclerViewBody);

        //2 设置宜忌配置
        mSuitAvoidCommonAdapter = new CommonAdapter<TimeLuckyEntityIsSelect>(this, R.layout.apcl8lqvyvv, mTimeLuckyList) {
            @Override
            public void convert(ViewHolder holder, TimeLuckyEntityIsSelect timeLuckyEntityIsSelect, int position) {
                TextView mvAlmanacGoodBadTitle = holder.getView(R.id.apcl8isljsn);
                TextView mvAlmanacGoodBadLuck = holder.getView(R.id.apcl8isljsg);
                TextView mvAlmanacGoodBadTime = holder.getView(R.id.apcl8isljsi);
                TextView mvAlmanacGoodBadDuty = holder.getView(R.id.apcl8isljry);
                TextView mvAlmanacGoodBadDutyGodDesc = holder.getView(R.id.apcl8isljsc);
                mvAlmanacGoodBadTitle.setText(getString(R.string.apcl8ssljba, timeLuckyEntityIsSelect.timeLuckyEntity.timeChina));
                mvAlmanacGoodBadLuck.setText(timeLuckyEntityIsSelect.timeLuckyEntity.luck);
                mvAlmanacGoodBadTime.setText(timeLuckyEntityIsSelect.timeLuckyEntity.time);
                mvAlmanacGoodBadDuty.setText(getString(R.string.apcl8ssljbc,
                        timeLuckyEntityIsSelect.timeLuckyEntity.simpleTimeChina,
                        timeLuckyEntityIsSelect.timeLuckyEntity.dutyGod));
                mvAlmanacGoodBadDutyGodDesc.setText(timeLuckyEntityIsSelect.timeLuckyEntity.dutyGodDesc);
                // Only a luck text equal to 吉 is given the highlight colour.
                if (mvAlmanacGoodBadLuck.getText().equals("吉")) {
                    mvAlmanacGoodBadLuck.setTextColor(getResources().getColor(R.color.apcl8csljiy));
                }
            }
        };
        //添加适配器
        binding.ssrlfCrecyclerViewBody.setAdapter(mSuitAvoidCommonAdapter);

        // Opens on the selected entry instead of the first.
        binding.ssrlfCrecyclerViewBody.scrollToPosition(lastItem);

        binding.ssrlfCrecyclerViewBody.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Takes the layout position of the first attached child as the card now in view.
                int mPosition = binding.ssrlfCrecyclerViewBody.getChildLayoutPosition(
                        binding.ssrlfCrecyclerViewBody.getChildAt(0));
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.e("testA", "onScrolled: " + layoutManager.findFirstVisibleItemPosition() + ";" + layoutManager.findLastVisibleItemPosition());
                // Acts only when the card in view changed, so the many onScrolled calls of one
                // swipe cause one header rebind per new card. Going from card 2 to card 3: card 2
                // loses isSelect, lastItem becomes 3, card 3 gains it and the whole header grid is
                // rebound.
                if (lastItem != mPosition) {
                    TimeLuckyEntityIsSelect currentItem = mSuitAvoidCommonAdapter.getDatas().get(mPosition);
                    if (lastEntity != null) {
                        if (lastItem != RecyclerView.NO_POSITION) {
                            lastEntity.isSelect = false;
                        }
                    }
                    lastItem = mPosition;
                    currentItem.isSelect = true;
                    binding.ssrlfCrecyclerViewHerder.getAdapter().notifyDataSetChanged();
                    lastEntity = currentItem;
                }

            }
        });

    }

    /**
     * Builds one TimeLuckyFragment per entry in list order, so page i shows the entry at header
     * position i.
     */
    private void getBodyViewPage() {

        binding.ssrlfCviewpagerViewBody.setVisibility(View.VISIBLE);

        List<TabFragment> fragments = new ArrayList<>();
        for (TimeLuckyEntityIsSelect timeLuckyEntityIsSelect : mTimeLuckyList) {
            fragments.add(new TimeLuckyFragment(timeLuckyEntityIsSelect.timeLuckyEntity));
        }
        binding.ssrlfCviewpagerViewBody.setAdapter(new DetailFragmentStateAdapter(this, fragments));
        // Jumps to lastItem without animation, before the callback below is registered.
        binding.ssrlfCviewpagerViewBody.setCurrentItem(lastItem, false);
        binding.ssrlfCviewpagerViewBody.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the flag from lastEntity to this page's entry and rebinds the whole
                // header; lastEntity must already have been set by getHeader.
                TimeLuckyEntityIsSelect t = mSuitAvoidCommonAdapter.getDatas().get(position);
                lastEntity.isSelect = false;
                t.isSelect = true;
                binding.ssrlfCrecyclerViewHerder.getAdapter().notifyDataSetChanged();
                lastEntity = t;
            }
        });

    }

    //吉时头部赋值
    private void getHeader() {

        //1 添加吉时头部
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mTimeLuckyList.size());
        // The grid has one column per entry, so all entries share a single row; GridLayoutManager
        // rejects a span count below 1, so this needs a non-empty list.
        binding.ssrlfCrecyclerViewHerder.setLayoutManager(gridLayoutManager);

        // Header adapter over the same mTimeLuckyList; it replaces any adapter getBody stored in
        // the field.
        mSuitAvoidCommonAdapter = new CommonAdapter<TimeLuckyEntityIsSelect>(this, R.layout.apcl8lqvyvn, mTimeLuckyList) {
            @Override
            public void convert(ViewHolder holder, TimeLuckyEntityIsSelect timeLuckyEntityIsSelect, int position) {
                LinearLayout mvAlmanacGoodBadInfo = holder.getView(R.id.apcl8islkbi);
                TextView mvTimeLuckyHerderTime = holder.getView(R.id.apcl8isljsi);
                TextView mvTimeLuckyHerder = holder.getView(R.id.apcl8isljse);
                mvTimeLuckyHerderTime.setText(timeLuckyEntityIsSelect.timeLuckyEntity.simpleTimeChina);
                mvTimeLuckyHerder.setText(timeLuckyEntityIsSelect.timeLuckyEntity.luck);
                // Each bind first resets background and time colour, since rows are reused, then
                // applies the current-time background and last the selected style, so selection
                // overrides current time.
                holder.itemView.setBackground(getResources().getDrawable(R.color.apcl8csljjg));
                mvTimeLuckyHerderTime.setTextColor(getResources().getColor(R.color.good_and_bad_header_normal));
                // The luck text takes one of two colours depending on whether it equals this
                // string resource.
                if (mvTimeLuckyHerder.getText().equals(getString(R.string.apcl8ssljce))) {
                    mvTimeLuckyHerder.setTextColor(getResources().getColor(R.color.apcl8csljiy));
                } else {
                    mvTimeLuckyHerder.setTextColor(getResources().getColor(R.color.apcl8csljft));
                }
                if (timeLuckyEntityIsSelect.timeLuckyEntity.isCurrentTime) {
                    holder.itemView.setBackground(getResources().getDrawable(R.drawable.apcl8dbrrcyk));
                }
                if (timeLuckyEntityIsSelect.isSelect) {
                    holder.itemView.setBackground(getResources().getDrawable(R.drawable.apcl8dbrrcwd));
                    mvTimeLuckyHerderTime.setTextColor(getResources().getColor(R.color.apcl8csljjh));
                    mvTimeLuckyHerder.setTextColor(getResources().getColor(R.color.apcl8csljjh));
                }
            }
        };
        // Seeds lastEntity with the entry onChanged marked, so the first tap or page change clears
        // that mark; lastItem must be a valid index here.
        lastEntity = mSuitAvoidCommonAdapter.getDatas().get(lastItem);

        // 给头部添加点击事件
        mSuitAvoidCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores clicks reported with NO_POSITION.
                if (position != RecyclerView.NO_POSITION) {
                    // A new position clears the old flag and rebinds just the two affected rows:
                    // tapping 4 while 1 is selected rebinds rows 1 and 4.
                    if (lastItem != position) {
                        TimeLuckyEntityIsSelect currentItem = mSuitAvoidCommonAdapter.getDatas().get(position);
                        if (lastEntity != null) {
                            if (lastItem != RecyclerView.NO_POSITION) {
                                lastEntity.isSelect = false;
                                mSuitAvoidCommonAdapter.notifyItemChanged(lastItem);
                            }
                        }
                        lastItem = position;
                        currentItem.isSelect = true;
                        mSuitAvoidCommonAdapter.notifyItemChanged(lastItem);
                        lastEntity = currentItem;
                    }
                    // Runs even when the tapped entry was already selected, moving the pager to
                    // that page without animation.
                    binding.ssrlfCviewpagerViewBody.setCurrentItem(position, false);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        //设置adapter
        binding.ssrlfCrecyclerViewHerder.setAdapter(mSuitAvoidCommonAdapter);
    }

    private void initObserver() {
        almanacGoodBadVM = ViewModelProviders.of(AlmanacGoodBadActivity.this).get(TimeLuckyViewModel.class);
        // Observer bound to this activity's lifecycle; it runs on the main thread each time the
        // view model posts a list.
        almanacGoodBadVM.getData().observe(this, new Observer<List<TimeLuckInfo>>() {
            @Override
            public void onChanged(List<TimeLuckInfo> timeLuckyList) {
                // Builds one wrapper per loaded entry, in load order. Each delivery replaces the
                // list, as after a re-creation both the kept result and the new one arrive.
                mTimeLuckyList.clear();
                for (TimeLuckInfo tl : timeLuckyList) {
                    TimeLuckyEntityIsSelect timeLuckyEntityIsSelect = new TimeLuckyEntityIsSelect();
                    timeLuckyEntityIsSelect.timeLuckyEntity = tl;
                    if (tl.isCurrentTime) {
                        timeLuckyEntityIsSelect.isSelect = true;
                        // The index this entry is about to take: if the third entry is current,
                        // size is 2 here and lastItem becomes 2. If several entries are current,
                        // the last one sets lastItem; if none is, lastItem keeps its earlier
                        // value.
                        lastItem = mTimeLuckyList.size();
                    }
                    mTimeLuckyList.add(timeLuckyEntityIsSelect);
                }
                // Pager first, then header: getHeader leaves the header adapter in
                // mSuitAvoidCommonAdapter and sets lastEntity, which the page callback and header
                // clicks read afterwards.
                getBodyViewPage();
                getHeader();
            }
        });
        // Starts the load; its result arrives only through the observer registered above.
        almanacGoodBadVM.getTimeLuckyList(date);
    }

    private void initView() {
        // Each date part falls back to today when the intent lacks it.
        mTodayCalendar = Calendar.getInstance();
        year = getIntent().getIntExtra("year", mTodayCalendar.get(Calendar.YEAR));
        // Calendar months count from 0, so the default adds 1: in March get(MONTH) is 2 and month
        // defaults to 3.
        month = getIntent().getIntExtra("month", mTodayCalendar.get(Calendar.MONTH) + 1);
        day = getIntent().getIntExtra("day", mTodayCalendar.get(Calendar.DAY_OF_MONTH));
        date = new DateInfo(year, month, day);

        // The title bar shows month and day through a format string.
        binding.ssrlfCtbTitleBar.setTvRightTitle(getString(R.string.apcl8ssljfd, month, day));

        // Must exist before initObserver, whose callback fills it.
        mTimeLuckyList = new ArrayList<>();

        backListener();
    }

    /**
     * Empty loop of 81 passes; changes no state.
     */
    private void idleLoopWide() { for (int i = 0; i < 81; i++) {} }

    /**
     * Empty loop of 72 passes; changes no state.
     */
    public void idleLoopShort() { for (int i = 0; i < 72; i++) {} }

    /**
     * Pairs one loaded entry with the selection flag that header and pages toggle; as an inner
     * class, its private fields are read and written directly by the activity.
     */
    public class TimeLuckyEntityIsSelect {
        private boolean isSelect = false;
        private TimeLuckInfo timeLuckyEntity;

    }

    /**
     * Hands the pre-built fragments to ViewPager2: page i is fragments.get(i), so count and order
     * follow mTimeLuckyList.
     */
    public class DetailFragmentStateAdapter extends FragmentStateAdapter {

        public List<TabFragment> fragments;

        public DetailFragmentStateAdapter(FragmentActivity fragmentActivity, List<TabFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * When INTERNET is granted, loops 100 times and calls getClassNameDoubled once, at i == 10,
     * discarding the name; otherwise does nothing.
     */
    public void checkInternetPermission() {
        int check = checkSelfPermission(Manifest.permission.INTERNET);
        if (check == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 100; i++) {
                if (i == 10) {
                    getClassNameDoubled();
                }
            }
        }
    }

    /**
     * Same result as getClassNameTwice: the simple name repeated, an empty name unchanged.
     */
    public String getClassNameDoubled() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    /**
     * Same task walk as checkActivityTaskTop, stopping at the first task topped by this class.
     */
    public void checkActivityTaskRunning() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am == null) return;
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo == null) continue;
            if (taskInfo.topActivity == null) continue;
            if (getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView and initView, both of which use it.
        binding = AlmanacPagerBinding.inflate(getLayoutInflater());
        // Runs the task check twice; neither call changes any field.
        checkActivityTaskTop();
        checkActivityTaskTop();
        setContentView(binding.getRoot());
        // initView must run first because initObserver passes its date to the load.
        initView();
        initObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
