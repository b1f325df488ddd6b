/*
 * Defines each deep-link route as a constant that pairs a path pattern with a log name and a
 * content section key. The constants' declaration order is fixed by the ordinal mapping, and
 * several patterns are prefixes of others, so longest-first matching is what tells them apart.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The app's deep-link routes. A link is matched by the prefix of its path (the longest pattern
 * first); the path segments after the pattern are the route's arguments. NavigationDispatcher
 * maps each route, by ordinal, to its screen: the order of the constants is part of that mapping.
 * key is the content section a video or exercise route reads from; analyticsName names the route
 * in logs and, for the posture routes, is the section argument of the screen.
 */
public enum DeepLinkRoute {
    /**
     * The trailing numbers are the ordinals NavigationDispatcher looks up. Inserting or reordering
     * a constant shifts every later ordinal and sends links to the wrong screens.
     */
    HOME("/home", "home", ""),                                          // 0
    THEORY("/theory", "theory", "theory"),                              // 1
    /**
     * "/3d-model" is a prefix of the next three patterns. With longest-first matching,
     * "/3d-model/bone/12" reaches MODEL_3D_BONE with argument "12", while a bare "/3d-model" stays
     * here.
     */
    MODEL_3D("/3d-model", "3d_model", "muscular"),                      // 2
    MODEL_3D_MUSCLE("/3d-model/muscle/", "3d_model_muscle", "muscular"),  // 3
    MODEL_3D_JOINT("/3d-model/joint/", "3d_model_joint", "muscular"),   // 4
    MODEL_3D_BONE("/3d-model/bone/", "3d_model_bone", "muscular"),      // 5
    /**
     * A pattern ending in "/" leaves the segments after it as the argument. For example, "/bone/7"
     * gives BONE the argument "7".
     */
    BONE("/bone/", "bone", "skeletal"),                                 // 6
    JOINT("/joint/", "joint", "skeletal"),                              // 7
    MUSCLE("/muscle/", "muscle", "muscular"),                           // 8
    /**
     * "/theory" is a prefix of this and the next two patterns, so only a link that matches none of
     * the longer patterns falls back to THEORY.
     */
    THEORY_SUB_CHAPTER("/theory/chapter/", "theory_sub_chapter", "theory"),  // 9
    THEORY_VIDEO("/theory/video/", "theory_video", "theory"),           // 10
    THEORY_EXERCISE("/theory/exercise/", "theory_exercise", "theory"),  // 11
    PRICING("/pricing", "pricing", ""),                                 // 12
    FAVOURITES("/favourites", "favourites", ""),                        // 13
    CONTENT_PREFERENCES("/content-preferences", "content_preferences", ""),  // 14
    PROFILE("/profile", "profile", ""),                                 // 15
    EXERCISE("/exercise/", "exercise", "exercises"),                    // 16
    SEARCH("/search", "search", ""),                                    // 17
    DOWNLOADS("/downloads", "downloads", ""),                           // 18
    FAQ("/faq", "faq", ""),                                             // 19
    MORE_APPS("/more-apps", "more_apps", ""),                           // 20
    SIGN_UP("/sign-up", "sign_up", ""),                                 // 21
    LOGIN("/login", "login", ""),                                       // 22
    SALE("/sale", "sale", ""),                                          // 23
    ANATOMY_EXERCISE("/anatomy/exercise/", "anatomy_exercise", "muscular"),  // 24
    ANATOMY_VIDEO("/anatomy/video/", "anatomy_video", "muscular"),      // 25
    SETTINGS("/settings", "settings", ""),                              // 26
    ONBOARDING("/onboarding", "onboarding", ""),                        // 27
    KINESIOLOGY_EXERCISE("/kinesiology/exercise/", "kinesiology_exercise", "kinesiology"),  // 28
    KINESIOLOGY_VIDEO("/kinesiology/video/", "kinesiology_video", "kinesiology"),  // 29
    /**
     * "/posture/book" is longer than POSTURE's "/posture", so a book link is matched here before
     * the shorter pattern is tried.
     */
    POSTURE_BOOK("/posture/book", "posture_book", ""),                  // 30
    THERAPEUTICS("/therapeutics", "therapeutics", "therapeutics"),      // 31
    THERAPEUTICS_SUB_CATEGORY("/therapeutics/category/", "therapeutics_sub_category", "therapeutics"),  // 32
    THERAPEUTICS_EXERCISE("/therapeutics/exercise/", "therapeutics_exercise", "therapeutics"),  // 33
    THERAPEUTICS_VIDEO("/therapeutics/video/", "therapeutics_video", "therapeutics"),  // 34
    /**
     * For this and the other posture routes, analyticsName is also the section argument the screen
     * receives.
     */
    POSTURE("/posture", "posture", "postural"),                         // 35
    POSTURAL_DISORDERS("/posture/postural-disorders", "postural_disorders", "postural"),  // 36
    IMPROVE_POSTURE("/posture/improve-posture", "improve_posture", "postural"),  // 37
    TREATMENT_THEORY("/posture/treatment-theory", "treatment_theory", "postural"),  // 38
    TOPIC_THEORY("/posture/topic-theory", "topic_theory", "postural"),  // 39
    /**
     * These category routes share their analyticsName with the four routes above and differ from
     * them only by the trailing slash. "/posture/postural-disorders" matches POSTURAL_DISORDERS,
     * while "/posture/postural-disorders/5" matches this longer pattern with argument "5". Both
     * pass "postural_disorders" as the section.
     */
    POSTURAL_DISORDERS_CATEGORY("/posture/postural-disorders/", "postural_disorders", "postural"),  // 40
    IMPROVE_POSTURE_CATEGORY("/posture/improve-posture/", "improve_posture", "postural"),  // 41
    TREATMENT_THEORY_CATEGORY("/posture/treatment-theory/", "treatment_theory", "postural"),  // 42
    TOPIC_THEORY_CATEGORY("/posture/topic-theory/", "topic_theory", "postural"),  // 43
    /**
     * "/posture/postural-disorders/exercise/9" matches this pattern rather than the category's,
     * because it is longer. The segment "exercise" is therefore never read as a category argument.
     */
    POSTURAL_DISORDERS_EXERCISE("/posture/postural-disorders/exercise/", "postural_disorders_exercise", "postural"),  // 44
    POSTURAL_DISORDERS_VIDEO("/posture/postural-disorders/video/", "postural_disorders_video", "postural"),  // 45
    IMPROVE_POSTURE_EXERCISE("/posture/improve-posture/exercise/", "improve_posture_exercise", "postural"),  // 46
    IMPROVE_POSTURE_VIDEO("/posture/improve-posture/video/", "improve_posture_video", "postural"),  // 47
    TREATMENT_THEORY_EXERCISE("/posture/treatment-theory/exercise/", "treatment_theory_exercise", "postural"),  // 48
    TREATMENT_THEORY_VIDEO("/posture/treatment-theory/video/", "treatment_theory_video", "postural"),  // 49
    TOPIC_THEORY_EXERCISE("/posture/topic-theory/exercise/", "topic_theory_exercise", "postural"),  // 50
    TOPIC_THEORY_VIDEO("/posture/topic-theory/video/", "topic_theory_video", "postural"),  // 51
    /**
     * The paths in DeepLinkType are these patterns without the leading slash: SUBMUSCLE's
     * "muscular/" matches here, and JOINT's "skeletal/joint/" matches JOINT_OVERVIEW. A changed
     * pattern must also be changed there.
     */
    MUSCLE_OVERVIEW("/muscular/", "muscle_overview", "muscular"),      // 52
    /**
     * "/skeletal/joint/" and JOINT's "/joint/" don't clash, because each pattern is compared from
     * the start of the path.
     */
    JOINT_OVERVIEW("/skeletal/joint/", "joint_overview", "skeletal");  // 53

    /** Every route, in declaration order. */
    public static final List<DeepLinkRoute> ROUTES = ArraysKt.asList(values());

    public final String pattern;
    public final String analyticsName;
    public final String key;

    DeepLinkRoute(String pattern, String analyticsName, String key) {
        this.pattern = pattern;
        this.analyticsName = analyticsName;
        this.key = key;
    }

}
