/*
 * Enumerates the almanac activity categories, each pairing a display label with a drawable icon,
 * and makes them Parcelable so a category can be passed between Android components. Only the label
 * goes into the parcel; reading it back finds the matching constant through getType(String), which
 * brings the icon back with it.
 */
package calendar.module.almanac.constant;

import android.os.Parcel;
import android.os.Parcelable;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.DrawableRes;

public enum AlmanacCategory implements Parcelable {
    hot("热门", R.drawable.ic_almanac_hot),
    marriage("婚嫁", R.drawable.ic_almanac_marriage),
    life("生活", R.drawable.ic_almanac_life),
    bank("工商", R.drawable.ic_almanac_bank),
    building("建筑", R.drawable.ic_almanac_building),
    funeral("丧葬", R.drawable.ic_almanac_funeral),
    others("其他", R.drawable.ic_almanac_others),
    doctor("求医", R.drawable.ic_almanac_doctor),
    fete("祭祀", R.drawable.ic_almanac_fete);

    /**
     * Display label that doubles as the parcel key, so labels must stay distinct or the lookup
     * returns the first constant declared with that label.
     */
    private String type;
    @DrawableRes
    private int iconId;

    AlmanacCategory(String type, int iconId) {
        this.type = type;
        this.iconId = iconId;
    }

    /**
     * Gives "AlmanacCategoryAlmanacCategory", since the constants have no bodies and so report the
     * enum's own simple name; the other helpers build the same string after calling one another.
     */
    private String doubleSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubleSimpleNameAfterAgain() {
        doubleSimpleNameAgain();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubleSimpleNameAfterHelper() {
        doubleSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubleSimpleNameAgain() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public int getIconId() {
        return iconId;
    }

    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The icon id is not written because the constant found by its label already carries it.
        parcel.writeString(this.type);
    }

    public static final Parcelable.Creator<AlmanacCategory> CREATOR = new Parcelable.Creator<AlmanacCategory>() {

        @Override
        public AlmanacCategory createFromParcel(Parcel parcel) {
            // writeToParcel stores the type string, so look the category up by it
            return AlmanacCategory.getType(parcel.readString());
        }

        @Override
        public AlmanacCategory[] newArray(int size) {
            return new AlmanacCategory[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Linear scan over values() in declaration order, e.g. "婚嫁" returns marriage; returns null
     * when nothing matches, including for a null argument, because equals(null) is false.
     */
    public static AlmanacCategory getType(String type) {
        for (AlmanacCategory category : values()) {
            if (category.getType().equals(type)) {
                return category;
            }
        }
        return null;
    }

    AlmanacCategory(Parcel parcel) {
        this.type = parcel.readString();
    }

    public void pauseTiny() {
        for (int i = 0; i < 27; i++) {
        }
    }
}
