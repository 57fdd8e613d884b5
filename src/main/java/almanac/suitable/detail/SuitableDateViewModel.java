/*
 * Holds LiveData for a date range result and for a bitmap, and fills the date range by running an
 * almanac query as an asynchronous job. getSuitableDateList wraps
 * AlmanacFacade.getSuitableDateList in a GalsaVio job and composes it with the IO scheduler
 * helper. It posts the result to mData for observers. The subscription is registered through the
 * base class's addDisposable.
 */
package almanac.suitable.detail;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralrazo.CommData.DateInfo;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.database.access.DateRangeInfo;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

import calendar.module.almanac.constant.CalendarViewModel;

public class SuitableDateViewModel extends CalendarViewModel {
    private MutableLiveData<DateRangeInfo> mData = new MutableLiveData<>();
    private MutableLiveData<Bitmap> mBitmapData = new MutableLiveData<>();

    public SuitableDateViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DateRangeInfo> getData() {
        return mData;
    }

    public MutableLiveData<Bitmap> getBitmapData() {
        return mBitmapData;
    }

    public String getDoubledName() {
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

    private String doubledNameChecked() {
        getDoubledName();
        String result = getClass().getSimpleName();
        if (result.isEmpty()) {
            return result;
        }

        return result + result;
    }

    private void idleWaitLong() {
        for (int idleCount = 0; idleCount < 86; idleCount++) {
        }
    }

    public void idleWaitShort() {
        doubledName();
        for (int idleCount = 0; idleCount < 50; idleCount++) {
        }
    }

    public void getBlurBg(Context context, View targetView, int startX, int startY, int width, int height, int radius) {

    }

    private Bitmap copyByCanvas(View targetView, int width, int height, int cropTop, int cropHeight) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(width + 1, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            targetView.draw(c);
            c.save();
            return Bitmap.createBitmap(bitmap, 0, cropTop, width, cropHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void getSuitableDateList(String type, DateInfo dateBegin, DateInfo dateEnd) {
        // Each call starts an independent job; when calls overlap, the last result to arrive
        // overwrites earlier ones in mData.
        this.addDisposable(GalsaVio.startJobWithCallBack(new AsyncJob<DateRangeInfo>() {
            @Override
            public void doJob(JobCallback<DateRangeInfo> callback) {
                DateRangeInfo info = AlmanacFacade.getSuitableDateList(type, dateBegin, dateEnd);
                // The job reports success whenever the facade call returns, and a null result from
                // the facade is passed on as is.
                callback.endJob(info, true);
            }
        }).compose(GalsaVio.rxSchedulerIo())
            .subscribe(result -> {
                // postValue is used because this callback may run off the main thread; LiveData
                // hands the value to observers on the main thread.
                mData.postValue(result);
            }, e -> {
                // Failures are only printed, so mData keeps its previous value.
                e.printStackTrace();
            }));
    }
}
