/*
 * Models one entry that links a folder to another object, stored as a Realm record keyed by
 * objectId and filled from JSON through the Gson serialized names. The target is identified by
 * targetId together with an integer code from the nested TargetType. TargetType's static
 * initializer maps model classes to those codes and builds fixed code lists that callers fetch
 * through its getters. Accessors read and write fields one to one, except that the trash getter
 * turns a missing value into false. The TargetType tables are built once, when that class is first
 * loaded, and are shared by every caller.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ItemInFolder extends RealmObject {

    /**
     * Realm primary key and the JSON key objectId; both constructors assign it, the no-argument
     * one to an empty string rather than leaving it null.
     */
    @PrimaryKey
    @SerializedName("objectId")
    private String objectId;

    @SerializedName("targetId")
    private String targetId;

    /**
     * Holds one of the TargetType codes. An int field that is never set reads 0, the same value as
     * TYPE_UNKNOWN, so a record whose JSON has no type compares as unknown.
     */
    @SerializedName("targetType")
    private int targetType;
    @SerializedName("title")
    private String title;
    @SerializedName("parentFolderId")
    private String parentFolderId;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("updatedBy")
    private String updatedBy;
    @SerializedName("targetUserId")
    private String targetUserId;
    @SerializedName("index")
    private int index;
    /**
     * Boxed so that an absent value stays null instead of defaulting; getTrash folds that null
     * into false.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;
    @SerializedName("status")
    private String status;

    /**
     * Kept as a String and, unlike every other field, left out of toString.
     */
    @SerializedName("rank")
    private String rank;

    public ItemInFolder() {
        objectId = "";
    }

    /**
     * The given id becomes the primary key. The empty-string assignment before it is overwritten
     * at once, so passing null leaves objectId null.
     */
    public ItemInFolder(String id) {
        objectId = "";
        objectId = id;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getIndex() {
        return index;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getParentFolderId() {
        return parentFolderId;
    }

    public String getRank() {
        return rank;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns false both when the flag is false and when it was never set, so callers never unbox
     * a null. For example, a JSON object without isTrash yields false.
     */
    public boolean getTrash() {
        return isTrash != null && isTrash;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * True only when the code equals TYPE_FOLDER (1000); an unset type (0) or any other code gives
     * false.
     */
    public boolean isFolderItem() {
        return getTargetType() == TargetType.TYPE_FOLDER;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParentFolderId(String parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accepts null, which puts the flag back to the unset state that getTrash reports as false.
     */
    public void setTrash(Boolean trash) {
        isTrash = trash;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public String toString() {
        // Builds a debug string of the fields in declaration order, without rank.
        return "ItemInFolder{" +
                "objectId='" + objectId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", targetType=" + targetType +
                ", title='" + title + '\'' +
                ", parentFolderId='" + parentFolderId + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", createdBy='" + createdBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", targetUserId='" + targetUserId + '\'' +
                ", index=" + index +
                ", isTrash=" + isTrash +
                ", status=" + status +
                '}';
    }

    /**
     * Integer codes for kinds of target objects, plus tables that tie model classes to those
     * codes. Only classes entered in ITEM_TYPE_MAP can appear in the derived code arrays.
     */
    public static class TargetType {
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_WEB_BOOKMARK = 10;
        public static final int TYPE_GG_MERCHANT = 20;
        public static final int TYPE_GG_ITEM = 21;

        public static final int TYPE_WORD = 102;
        public static final int TYPE_EXAMPLE = 103;
        public static final int TYPE_SENTENCE = 120;
        public static final int TYPE_DETAILS = 105;
        public static final int TYPE_SUBDETAILS = 104;

        public static final int TYPE_NANEWS = 200;
        public static final int TYPE_ARTICLE = 210;

        public static final int TYPE_TRANS = 310;
        public static final int TYPE_ANALYSIS = 320;

        public static final int TYPE_NOTE = 300;

        public static final int TYPE_QA = 431;
        public static final int TYPE_ANSWER = 432;

        public static final int TYPE_FOLDER = 1000;
        public static final int TYPE_USER = 1;

        public static final int TYPE_ITEMINFOLDER = 2;
        public static final int TYPE_COMMENT = 430;

        public static final int TYPE_FOLLOW_USER = 400;
        public static final int TYPE_FOLLOW_FOLDER = 410;

        public static final int TYPE_TAG_TARGET_REL = 411;

        /**
         * Class-to-code lookup filled once in the static block and read by every loop that builds
         * the code arrays.
         */
        private static final HashMap<Class<?>, Integer> ITEM_TYPE_MAP = new HashMap<>();
        private static final List<Class<?>> SUPPORT_FAV_CLASS;
        private static final List<Class<?>> SUPPORT_CLASS_EXCEPT_FOLDER;
        private static final List<Class<?>> SUPPORT_WORD_CONTENT_CLASS;
        private static final List<Class<?>> SUPPORT_TEST_CLASS;
        /**
         * Each array holds the codes of the class list with the matching name, at the same
         * positions and in the same order.
         */
        private static final int[] SUPPORT_FAV_TYPES;
        private static final int[] SUPPORT_TYPES_EXCEPT_FOLDER;
        private static final int[] SUPPORT_WORD_CONTENT_TYPES;
        private static final int[] SUPPORT_TEST_TYPES;

        static {
            ITEM_TYPE_MAP.put(Wort.class, TYPE_WORD);
            ITEM_TYPE_MAP.put(Sentence.class, TYPE_SENTENCE);
            ITEM_TYPE_MAP.put(Example.class, TYPE_EXAMPLE);

            ITEM_TYPE_MAP.put(Folder2.class, TYPE_FOLDER);

            ITEM_TYPE_MAP.put(Nanews.class, TYPE_NANEWS);

            ITEM_TYPE_MAP.put(Bookmark.class, TYPE_WEB_BOOKMARK);
            ITEM_TYPE_MAP.put(GGItem.class, TYPE_GG_ITEM);

            ITEM_TYPE_MAP.put(Details.class, TYPE_DETAILS);
            ITEM_TYPE_MAP.put(Subdetails.class, TYPE_SUBDETAILS);

            ITEM_TYPE_MAP.put(User.class, TYPE_USER);
            ITEM_TYPE_MAP.put(Note2.class, TYPE_NOTE);
            ITEM_TYPE_MAP.put(Article.class, TYPE_ARTICLE);
            ITEM_TYPE_MAP.put(Analysis.class, TYPE_ANALYSIS);

            ITEM_TYPE_MAP.put(ItemInFolder.class, TYPE_ITEMINFOLDER);

            ITEM_TYPE_MAP.put(Question.class, TYPE_QA);
            ITEM_TYPE_MAP.put(Answer.class, TYPE_ANSWER);

            ITEM_TYPE_MAP.put(UsersFollowRel.class, TYPE_FOLLOW_USER);
            ITEM_TYPE_MAP.put(FoldersFollowRel.class, TYPE_FOLLOW_FOLDER);

            SUPPORT_FAV_CLASS = new ArrayList<>();
            SUPPORT_FAV_CLASS.add(Folder2.class);
            SUPPORT_FAV_CLASS.add(Bookmark.class);
            SUPPORT_FAV_CLASS.add(Wort.class);
            SUPPORT_FAV_CLASS.add(Sentence.class);
            SUPPORT_FAV_CLASS.add(Nanews.class);
            SUPPORT_FAV_CLASS.add(Example.class);
            SUPPORT_FAV_CLASS.add(Article.class);
            SUPPORT_FAV_CLASS.add(Note2.class);
            SUPPORT_FAV_CLASS.add(Analysis.class);
            SUPPORT_FAV_CLASS.add(Question.class);
            SUPPORT_FAV_CLASS.add(Answer.class);

            // Copies the favourite list and removes Folder2 by value, so the ten remaining classes
            // keep their order, Bookmark first and Answer last.
            SUPPORT_CLASS_EXCEPT_FOLDER = new ArrayList<>(SUPPORT_FAV_CLASS);
            SUPPORT_CLASS_EXCEPT_FOLDER.remove(Folder2.class);

            SUPPORT_WORD_CONTENT_CLASS = new ArrayList<>();
            SUPPORT_WORD_CONTENT_CLASS.add(Wort.class);
            SUPPORT_WORD_CONTENT_CLASS.add(Sentence.class);
            SUPPORT_WORD_CONTENT_CLASS.add(Example.class);

            SUPPORT_TEST_CLASS = new ArrayList<>();
            SUPPORT_TEST_CLASS.add(Wort.class);

            // Each loop looks up its class in ITEM_TYPE_MAP and unboxes the Integer. A class added
            // to a list without a map entry makes get return null and the unboxing throw, which
            // fails TargetType's static initialization. Traced for this list, the result is {1000,
            // 10, 102, 120, 200, 103, 210, 300, 320, 431, 432}.
            SUPPORT_FAV_TYPES = new int[SUPPORT_FAV_CLASS.size()];
            for (int index = 0; index < SUPPORT_FAV_CLASS.size(); ++index) {
                SUPPORT_FAV_TYPES[index] = ITEM_TYPE_MAP.get(SUPPORT_FAV_CLASS.get(index));
            }

            // Same order without the folder code: {10, 102, 120, 200, 103, 210, 300, 320, 431,
            // 432}.
            SUPPORT_TYPES_EXCEPT_FOLDER = new int[SUPPORT_CLASS_EXCEPT_FOLDER.size()];
            for (int index = 0; index < SUPPORT_CLASS_EXCEPT_FOLDER.size(); ++index) {
                SUPPORT_TYPES_EXCEPT_FOLDER[index] = ITEM_TYPE_MAP.get(SUPPORT_CLASS_EXCEPT_FOLDER.get(index));
            }

            // Wort, Sentence and Example map to {102, 120, 103}.
            SUPPORT_WORD_CONTENT_TYPES = new int[SUPPORT_WORD_CONTENT_CLASS.size()];
            for (int index = 0; index < SUPPORT_WORD_CONTENT_CLASS.size(); ++index) {
                SUPPORT_WORD_CONTENT_TYPES[index] = ITEM_TYPE_MAP.get(SUPPORT_WORD_CONTENT_CLASS.get(index));
            }

            // Only Wort is listed, giving {102}.
            SUPPORT_TEST_TYPES = new int[SUPPORT_TEST_CLASS.size()];
            for (int index = 0; index < SUPPORT_TEST_CLASS.size(); ++index) {
                SUPPORT_TEST_TYPES[index] = ITEM_TYPE_MAP.get(SUPPORT_TEST_CLASS.get(index));
            }
        }

        /**
         * Returns the static array itself, not a copy, so a caller that writes into it changes
         * what every later caller sees; the other three getters below do the same.
         */
        public static int[] getSupportFavTypes() {
            return SUPPORT_FAV_TYPES;
        }

        public static int[] getSupportTestTypes() {
            return SUPPORT_TEST_TYPES;
        }

        public static int[] getSupportTypesExceptFolder() {
            return SUPPORT_TYPES_EXCEPT_FOLDER;
        }

        public static int[] getSupportWordContentTypes() {
            return SUPPORT_WORD_CONTENT_TYPES;
        }

        /**
         * Older codes kept apart from the current constants; 100 and 101 appear in none of the
         * class lists above.
         */
        public static class Deprecated {
            public static final int TYPE_SELF_CREATE_EXAMPLE = 100;
            public static final int TYPE_SELF_CREATE_WORD = 101;

        }
    }
}
