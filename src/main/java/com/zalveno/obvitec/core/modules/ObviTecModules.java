/*
 * Groups two Realm modules, each naming the model classes a Realm configured with it may hold.
 * GGModulesV1 covers folders, their items and the GG item classes. FilesCacheModulesV1 covers a
 * wider set: folders, bookmarks, notes, word entries, tests, users, articles and exam questions.
 * Folder2 and ItemInFolder appear in both modules, and the word entry classes also appear in
 * DBModule. A configuration built from several of these modules holds the union of their classes.
 */
package com.zalveno.obvitec.core.modules;

import androidx.annotation.Keep;

import com.zalveno.obvitec.core.model.Analysis;
import com.zalveno.obvitec.core.model.Answer;
import com.zalveno.obvitec.core.model.Article;
import com.zalveno.obvitec.core.model.Bookmark;
import com.zalveno.obvitec.core.model.Details;
import com.zalveno.obvitec.core.model.ExamQuestion;
import com.zalveno.obvitec.core.model.Example;
import com.zalveno.obvitec.core.model.Folder2;
import com.zalveno.obvitec.core.model.FoldersFollowRel;
import com.zalveno.obvitec.core.model.GGItem;
import com.zalveno.obvitec.core.model.GGItemState;
import com.zalveno.obvitec.core.model.ItemInFolder;
import com.zalveno.obvitec.core.model.Nanews;
import com.zalveno.obvitec.core.model.Note2;
import com.zalveno.obvitec.core.model.Question;
import com.zalveno.obvitec.core.model.RequestStateCache;
import com.zalveno.obvitec.core.model.SearchHistories;
import com.zalveno.obvitec.core.model.Sentence;
import com.zalveno.obvitec.core.model.Subdetails;
import com.zalveno.obvitec.core.model.TargetStatus;
import com.zalveno.obvitec.core.model.TestMission;
import com.zalveno.obvitec.core.model.TestSchedule;
import com.zalveno.obvitec.core.model.TestState;
import com.zalveno.obvitec.core.model.User;
import com.zalveno.obvitec.core.model.UserActivity;
import com.zalveno.obvitec.core.model.UsersFollowRel;
import com.zalveno.obvitec.core.model.WordExtraInfo;
import com.zalveno.obvitec.core.model.Wort;

import io.realm.annotations.RealmModule;

/**
 * Keeps this class through code shrinking, so its name and members survive release builds.
 */
@Keep
public class ObviTecModules {

    /**
     * Lists only four classes, so a Realm opened with this module alone cannot hold any of the
     * other models.
     */
    @RealmModule(
            classes = {
                    Folder2.class,
                    ItemInFolder.class,
                    GGItem.class,
                    GGItemState.class
            })
    public static class GGModulesV1 {
    }


    /**
     * Adding or removing a class here changes the schema of every Realm that uses this module, and
     * Realm then expects a higher schema version with a migration.
     */
    @RealmModule(
            classes = {
                    Folder2.class,
                    ItemInFolder.class,
                    TargetStatus.class,
                    SearchHistories.class,
                    Bookmark.class,
                    Note2.class,

                    Wort.class,
                    Details.class,
                    Subdetails.class,
                    Example.class,

                    TestSchedule.class,

                    User.class,
                    Sentence.class,
                    Nanews.class,//资讯
                    UsersFollowRel.class,
                    FoldersFollowRel.class,
                    UserActivity.class,
                    TestMission.class,
                    RequestStateCache.class,
                    Article.class,

                    TestState.class,
                    Analysis.class,
                    Question.class,
                    Answer.class,
                    ExamQuestion.class,

                    WordExtraInfo.class
            }
    )
    public static class FilesCacheModulesV1 {
    }

}
