/*
 * Shows a vertical list of almanac activity types, each with its own grid of tags, for the date
 * passed in by the launching intent. onCreate sets up the view binding and title bar and stores
 * the date. It then registers an observer on SuitableTypeViewModel before building the list and
 * asking the view model for data. Each emitted list is copied into mGoodDayTypeInfoList, the same
 * list object the adapter renders. Tapping a tag is handled in GoodDayTagAdapter, which reads
 * mDate from this activity at click time.
 */
package almanac.suitable.detail;

import app.calendar.almanac.model.TypedStringList;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidapp.projects.calendar.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hobemobi.app.base.TrackHandler;
import com.ralrazo.base.BaseActivity;
import com.ui.view.DimensionUtilsKt;
import androidx.lifecycle.Observer;
import androidx.annotation.NonNull;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.almanac.ui.GoodDayQueryBinding;

import java.util.ArrayList;
import java.util.List;

import app.database.access.AlmanacEvent;

@Route(path = "/calendar/good/day/query")
public class GoodDayQueryActivity extends BaseActivity {
    private GoodDayQueryBinding binding;

    private SuitableTypeViewModel mGoodDayQueryVM;
    private CommonAdapter<TypedStringList> mDayTypeInfoCommonAdapter;
    /**
     * Shared by reference with the adapter, so it has to be updated in place rather than
     * reassigned, or the adapter would keep rendering the old list.
     */
    private List<TypedStringList> mGoodDayTypeInfoList = new ArrayList<>();
    /**
     * Package-private so GoodDayTagAdapter can read it through GoodDayTypeAdapter.activity; it is
     * read when a tag is tapped, not when a row is bound.
     */
    AlmanacEvent mDate;

    public String getDoubledName() {
        doubledName();
        String result = getClass().getSimpleName();
        if (result.isEmpty()) {
            return result;
        }

        return result + result;
    }

    private String doubledName() {
        String result = getClass().getSimpleName();
        if (result.isEmpty()) {
            return result;
        }

        return result + result;
    }

    public void checkInternetPermission() {
        String permission = Manifest.permission.INTERNET;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            for (int dummyIndex = 0; dummyIndex < 13; dummyIndex++) {
                if (dummyIndex == 10) {
                    idleWait();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackHandler.onTag(this, 100305);
        // The binding has to be inflated and set as content before ImmersionBar reads
        // binding.tbTitleBar.
        binding = GoodDayQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).titleBar(binding.tbTitleBar).init();

        checkReadStoragePermission();
        getDoubledName();
        binding.tbTitleBar.setOnBackClickListener(() -> {
            finish();
        });
        checkReadStoragePermission();

        // Null if the launching intent carries no "good_day_date" extra; the value is forwarded
        // unchanged to the detail screen.
        mDate = getIntent().getParcelableExtra("good_day_date");
        idleWaitBrief();

        // Must run before initRvType, which calls requestSuitableTypeList on the view model that
        // initObserver assigns.
        initObserver();
        initRvType();
    }

    private void checkTopTask() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        if (am == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();

        for (ActivityManager.AppTask sta : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = sta.getTaskInfo();
            if (taskInfo == null) continue;
            if (taskInfo.topActivity == null) continue;
            String topActivity = taskInfo.topActivity.getClassName();
            String currentClass = getClass().getName();
            if (currentClass.equals(topActivity)) {
                break;
            }
        }
    }

    private void initObserver() {
        mGoodDayQueryVM = ViewModelProviders.of(this).get(SuitableTypeViewModel.class);

        // LiveData dispatches to this observer only while the activity is at least started, so
        // emissions arrive after onCreate has created the adapter.
        mGoodDayQueryVM.getData().observe(this, new Observer<List<TypedStringList>>() {
            @Override
            public void onChanged(List<TypedStringList> typedList) {
                if (mDayTypeInfoCommonAdapter == null) {
                    return;
                }
                // Cleared and refilled rather than replaced because the adapter holds this exact
                // list; notifyDataSetChanged then redraws every row.
                mGoodDayTypeInfoList.clear();
                mGoodDayTypeInfoList.addAll(typedList);
                mDayTypeInfoCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void checkReadStoragePermission() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            for (int dummyIndex = 0; dummyIndex < 67; dummyIndex++) {
                if (dummyIndex == 10) {
                    return;
                }
            }
        }
    }

    private void initRvType() {
        // The activity is passed both as the owner, so nested tag adapters can reach mDate, and as
        // the Context.
        mDayTypeInfoCommonAdapter = new GoodDayTypeAdapter(this, this, R.layout.item_good_day_type, mGoodDayTypeInfoList);

        binding.rvTypes.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTypes.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, position, parent);
                // Adds a 5 dp gap below every row except the last: with 4 types, positions 0 to 2
                // get the gap and position 3 gets none.
                if (position < mGoodDayTypeInfoList.size() - 1) {
                    outRect.bottom = DimensionUtilsKt.dp2px(
                        getApplicationContext(), 5f);
                }
            }
        });
        binding.rvTypes.setAdapter(mDayTypeInfoCommonAdapter);

        // Requested last, once the adapter is attached, so the posted result is applied to a
        // non-null adapter.
        mGoodDayQueryVM.requestSuitableTypeList();
    }

    private void idleWait() {
        for (int idleCount = 0; idleCount < 6; idleCount++) {
        }
    }

    private void idleWaitBrief() {
        for (int idleCount = 0; idleCount < 13; idleCount++) {
        }
    }
}
