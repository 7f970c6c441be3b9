/*
 * Describes one feature entry. It holds resource ids for the icon, title, summary and a large
 * picture, the openLater and type flags, and a title, image name and list of ItemsBean (a
 * description plus an image name) loaded from JSON. loadFrom fills proType, title, s_imageName and
 * items from a JSONObject and leaves the resource ids and flags alone. Parcelable support writes
 * and reads every field in one fixed order, and the nested ItemsBean uses its own CREATOR inside
 * the same Parcel.
 */
package com.alvero.obvitec.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProItemInfo implements Parcelable {
    /**
     * Android rebuilds objects from a Parcel through this static field. createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ProItemInfo> CREATOR = new Parcelable.Creator<ProItemInfo>() {

        @Override // android.os.Parcelable.Creator
        public ProItemInfo createFromParcel(Parcel parcel) {
            return new ProItemInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ProItemInfo[] newArray(int size) {
            return new ProItemInfo[size];
        }
    };
    /**
     * JSON keys read by loadFrom. KEY_DESC and KEY_IMAGE_NAME are read from each element of the
     * items array, and the rest from the top-level object.
     */
    private static final String KEY_DESC = "desc";
    private static final String KEY_IMAGE_NAME = "imageName";
    private static final String KEY_ITEMS = "items";
    private static final String KEY_PRO_TYPE = "proType";
    private static final String KEY_S_IMAGE_NAME = "s_imageName";
    private static final String KEY_TITLE = "title";
    public int bigPicResId;
    public int iconResId;
    /**
     * Null until loadFrom, setItems or the Parcel constructor sets it. loadFrom always stores a
     * list, which may be empty.
     */
    private List<ItemsBean> items;
    public int proType;
    public boolean openLater = false;
    public int summaryResId;
    private String s_imageName;
    public int titleResId;
    private String title;
    /**
     * Defaults to 0. Neither loadFrom nor any constructor sets it, only setType or a Parcel.
     */
    public int type = 0;

    /**
     * Its Parcel format is desc followed by imageName. writeToParcel and the Parcel constructor
     * must keep that same order.
     */
    public static class ItemsBean implements Parcelable {
        public static final Parcelable.Creator<ItemsBean> CREATOR = new Parcelable.Creator<ItemsBean>() {

            @Override // android.os.Parcelable.Creator
            public ItemsBean createFromParcel(Parcel parcel) {
                return new ItemsBean(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
        private String desc;
        private String imageName;

        public ItemsBean() {
        }

        public int describeContents() {
            return 0;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getImageName() {
            return this.imageName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String toString() {
            return "ItemsBean{desc='" + this.desc + "', imageName='" + this.imageName + "'}";
        }

        /**
         * Must match ItemsBean(Parcel) field for field. Swapping the two writes would load desc
         * into imageName and the other way round.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.desc);
            parcel.writeString(this.imageName);
        }

        protected ItemsBean(Parcel parcel) {
            this.desc = parcel.readString();
            this.imageName = parcel.readString();
        }
    }

    public ProItemInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public int getBigPicResId() {
        return this.bigPicResId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public List<ItemsBean> getItems() {
        return this.items;
    }

    public int getProType() {
        return this.proType;
    }

    public String getS_imageName() {
        return this.s_imageName;
    }

    public int getSummaryResId() {
        return this.summaryResId;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTitleResId() {
        return this.titleResId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isOpenLater() {
        return this.openLater;
    }

    /**
     * A null object returns at once and leaves every field as it was. A missing proType gives 0
     * through optInt, and missing strings give "" through optString. Fields that are not in the
     * JSON, such as the resource ids, openLater and type, are never touched.
     */
    public void loadFrom(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        this.proType = jSONObject.optInt(KEY_PRO_TYPE);
        this.title = jSONObject.optString(KEY_TITLE);
        this.s_imageName = jSONObject.optString(KEY_S_IMAGE_NAME);
        JSONArray optJSONArray = jSONObject.optJSONArray(KEY_ITEMS);
        // A fresh list is built on every call, so items loaded earlier are dropped. A missing or
        // empty "items" array yields an empty list, not null.
        ArrayList arrayList = new ArrayList();
        if (optJSONArray != null) {
            for (int index = 0; index < optJSONArray.length(); index++) {
                JSONObject itemObject = optJSONArray.optJSONObject(index);
                // Elements that are not objects are skipped. Example: [{"desc":"a"}, 5] yields one
                // bean with desc "a" and imageName "".
                if (itemObject != null) {
                    String desc = itemObject.optString(KEY_DESC);
                    String imageName = itemObject.optString(KEY_IMAGE_NAME);
                    ItemsBean itemsBean = new ItemsBean();
                    itemsBean.setDesc(desc);
                    itemsBean.setImageName(imageName);
                    arrayList.add(itemsBean);
                }
            }
        }
        this.items = arrayList;
    }

    public void setBigPicResId(int bigPicResId) {
        this.bigPicResId = bigPicResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setItems(List<ItemsBean> list) {
        this.items = list;
    }

    public void setOpenLater(boolean openLater) {
        this.openLater = openLater;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public void setS_imageName(String s_imageName) {
        this.s_imageName = s_imageName;
    }

    public void setSummaryResId(int summaryResId) {
        this.summaryResId = summaryResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toString() {
        return "ProItemInfo{iconResId=" + this.iconResId + ", titleResId=" + this.titleResId + ", openLater=" + this.openLater + ", type=" + this.type + ", bigPicResId=" + this.bigPicResId + ", summaryResId=" + this.summaryResId + ", title='" + this.title + '\'' + ", s_imageName='" + this.s_imageName + '\'' + ", items=" + this.items + ", proType=" + this.proType + '}';
    }

    /**
     * The order must match the Parcel constructor exactly, since a Parcel holds no field names. A
     * single misplaced write shifts every later value.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.iconResId);
        parcel.writeInt(this.titleResId);
        // openLater goes out as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        parcel.writeByte(this.openLater ? (byte) 1 : 0);
        parcel.writeInt(this.type);
        parcel.writeInt(this.bigPicResId);
        parcel.writeInt(this.summaryResId);
        parcel.writeString(this.title);
        parcel.writeString(this.s_imageName);
        // A null items list is also written, and createTypedArrayList reads it back as null.
        parcel.writeTypedList(this.items);
        parcel.writeInt(this.proType);
    }

    /**
     * The arguments come in the order title, icon, proType, which differs from the field order
     * above. Callers must pass titleResId first.
     */
    public ProItemInfo(int titleResId, int iconResId, int proType) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.proType = proType;
    }

    /**
     * Reads the values in the order writeToParcel writes them, and items is rebuilt through
     * ItemsBean.CREATOR.
     */
    protected ProItemInfo(Parcel parcel) {
        this.iconResId = parcel.readInt();
        this.titleResId = parcel.readInt();
        this.openLater = parcel.readByte() != 0;
        this.type = parcel.readInt();
        this.bigPicResId = parcel.readInt();
        this.summaryResId = parcel.readInt();
        this.title = parcel.readString();
        this.s_imageName = parcel.readString();
        this.items = parcel.createTypedArrayList(ItemsBean.CREATOR);
        this.proType = parcel.readInt();
    }
}
