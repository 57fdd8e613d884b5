/*
 * Shows one time slot's luck details on a tab page by copying fields of a TimeLuckInfo into a
 * generated view binding. onInflateView creates the binding. onLazyCreateView then recovers the
 * entry if needed, gets a fragment-scoped view model and fills the text views, so it relies on the
 * binding already existing.
 */
package almanac.explain;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.TabFragment;

import app.almanac.ui.AlmanacBinding;

import app.database.access.TimeLuckInfo;

/**
 * Shows the details of one TimeLuckInfo entry, which is passed in through the constructor and kept
 * in the arguments. The no-argument constructor is for the FragmentManager restoring a page, which
 * takes the entry back from the arguments.
 */
public class TimeLuckyFragment extends TabFragment {
    private TimeLuckyViewModel almanacGoodBadVM;
    private AlmanacBinding binding;
    /**
     * Set by the argument constructor or read back from the arguments in onLazyCreateView; it
     * stays null when the fragment was built without an entry.
     */
    private TimeLuckInfo timeLuckyEntity;

    public TimeLuckyFragment() {
    }

    public TimeLuckyFragment(TimeLuckInfo timeLuckyEntity) {
        this.timeLuckyEntity = timeLuckyEntity;
        Bundle arguments = new Bundle();
        // Storing the entry as a Serializable argument lets it survive recreation of the fragment,
        // when only the no-argument constructor runs.
        arguments.putSerializable("time_lucky", timeLuckyEntity);
        setArguments(arguments);
    }

    private String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void initObserver() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back across configuration changes.
        almanacGoodBadVM = ViewModelProviders.of(this).get(TimeLuckyViewModel.class);
    }

    public String getDoubledClassName() {
        getDoubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onInflateView() {
        binding = AlmanacBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        // The key must match the one written by the constructor.
        if (timeLuckyEntity == null && getArguments() != null) {
            timeLuckyEntity = (TimeLuckInfo) getArguments().getSerializable("time_lucky");
        }
        // With no entry at all, the page stays as inflated and no view model is fetched.
        if (timeLuckyEntity == null) {
            return;
        }

        initObserver();

        //时辰
        binding.ssrlfCalmanacTimeChina.setText(getString(R.string.apcl8ssljba, timeLuckyEntity.timeChina));
        //吉凶
        getDoubledSimpleName();
        binding.ssrlfCalmanacLuck.setText(timeLuckyEntity.luck);
        getDoubledSimpleName();
        binding.ssrlfCalmanacTime.setText(timeLuckyEntity.time);
        //值神日
        binding.ssrlfCalmanacDutyGod.setText(getString(R.string.apcl8ssljbc, timeLuckyEntity.simpleTimeChina, timeLuckyEntity.dutyGod));
        //值神日描述
        binding.ssrlfCalmanacDutyGodDesc.setText(timeLuckyEntity.dutyGodDesc);

        // Only the luck text 吉 gets this colour resource; any other text keeps the colour from the
        // layout.
        if (binding.ssrlfCalmanacLuck.getText().equals("吉"))
            binding.ssrlfCalmanacLuck.setTextColor(getResources().getColor(R.color.apcl8csljiy));
    }

    public void idleSpin() {
        for (int i = 0; i < 79; i++) {

        }
    }
}
