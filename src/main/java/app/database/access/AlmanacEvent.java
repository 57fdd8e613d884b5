/*
 * Carries a solar date between screens as an immutable value that Android can write into a Parcel
 * and rebuild from one. writeToParcel and CREATOR must keep the same field order.
 */
package app.database.access;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面间传递的公历日期，月份从 1 开始
 */
public class AlmanacEvent implements Parcelable {
    private final int year;
    private final int month;
    private final int day;

    public AlmanacEvent(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    public static final Creator<AlmanacEvent> CREATOR = new Creator<AlmanacEvent>() {
        @Override
        public AlmanacEvent createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads map to year, month and
            // day in the order they were written.
            return new AlmanacEvent(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public AlmanacEvent[] newArray(int size) {
            return new AlmanacEvent[size];
        }
    };
}
