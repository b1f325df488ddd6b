/*
 * Holds two suspend routines that rebuild lists kept in view models, plus mappers that turn each
 * kind of search response into a SearchItem. markSavedVideos asks the repository about each
 * current video and writes back copies carrying a saved flag. loadSearchResults raises the loading
 * flag, fetches results for the text and flattens the response into header rows, each followed by
 * at most four result rows. It emits that list raw as a preview, then with saved state as the
 * results, reports the row count to tracking and lowers the loading flag.
 */
package unnamed

import air.com.musclemotion.data.remote.response.search.SearchAnatomyResponse
import air.com.musclemotion.data.remote.response.search.SearchSkeletalResponse
import air.com.musclemotion.data.remote.response.search.SearchTheoryResponse
import air.com.musclemotion.posture.R

/**
 * Suspend bodies that refresh the saved flags of a video list and
 * build the sectioned search results.
 */
class SectionListLoader {
 /**
  * Takes one snapshot of items.value and queries the repository for each video in list order. It
  * replaces the whole value once every lookup is done; an empty list stays empty but is still
  * assigned.
  */
 suspend fun markSavedVideos(viewModel: VideoListViewModel) {
 val currentList = viewModel.items.value
 // A video is marked saved only when the lookup yields true; a lookup whose getOrNull gives null
 // counts the same as false.
 val newList = currentList.map { video ->
 val isSaved = viewModel.repository().isItemSavedLocally(
 video.id,
 video.subcategoryId,
 "type_saved"
 ).getOrNull() == true
 MostViewedVideo.copy(video, isSaved, null, 0x8000)
 }
 viewModel.items.value = newList
 }
    suspend fun loadSearchResults(
        vm: SearchViewModel,
        text: String
    ) {
        // Loading is raised before the filters load and before the fetch, and it is lowered only
        // at the very end of the method.
        vm._isLoading.emit(true)
        vm.loadFilters()
        // fetch yields this code's Result type: Success holds the response with its exercise,
        // theory, anatomy and skeletal lists, and Failure holds an error.
        val trackingSearch = vm.resultFetcher.fetch(text)

        when (trackingSearch) {
            is Result.Success -> {
                val response = trackingSearch.value

                // Parts of the response, one list per kind of item: the exercises and the theory
                // videos each name their topic in their section
                val topicList = response.exercises
                val videoList = response.theory
                val anatomyList = response.anatomy
                val skeletalList = response.skeletal
                // The flag picks between two layouts. With it on, five topic groups are built from
                // exercises and sectioned videos, followed by theory videos, muscles and skeletal
                // items. With it off, only muscles, skeletal items and videos appear, and
                // exercises are not shown at all.
                val mutableList = if (FeatureFlags.alwaysEnabled) {
                    var mutableList = mutableListOf<BaseItem>()

                    // The five topic groups are computed only when there is an exercise or a
                    // video; with both lists empty this block adds nothing and the later groups
                    // still run.
                    if (topicList.isNotEmpty() || videoList.isNotEmpty()) {

                        // Postural tests
                        val posturalValues = topicList.filter {
                            // Sections are compared as exact strings, so each item lands in at
                            // most one group. An exercise whose section is none of the five names
                            // appears nowhere, while videos with section theory are picked up
                            // further down.
                            it.section == "postural_tests"
                        }.map {
                            // Exercises become rows through the view model's mapToItem and videos
                            // through toItem with its default key videos, so these video rows keep
                            // key videos although they sit under a topic header.
                            vm.mapToItem(it)
                        }
                        val posturalVideos = videoList.filter {
                            it.section == "postural_tests"
                        }.map {
                            it.toItem()
                        }

                        // Treatment theory
                        val theoryValues = topicList.filter {
                            it.section == "treatment_theory"
                        }.map {
                            vm.mapToItem(it)
                        }
                        val theoryVideos = videoList.filter {
                            it.section == "treatment_theory"
                        }.map {
                            it.toItem()
                        }

                        // Postural
                        val posturalHeaderValues = topicList.filter {
                            it.section == "postural"
                        }.map {
                            vm.mapToItem(it)
                        }
                        val posturalHeaderVideos = videoList.filter {
                            it.section == "postural"
                        }.map {
                            it.toItem()
                        }

                        // Kinesiology
                        val kinesiologyValues = topicList.filter {
                            it.section == "kinesiology"
                        }.map {
                            vm.mapToItem(it)
                        }
                        val kinesiologyVideos = videoList.filter {
                            it.section == "kinesiology"
                        }.map {
                            it.toItem()
                        }

                        // Therapeutics
                        val physiotherapyValues = topicList.filter {
                            it.section == "therapeutics"
                        }.map {
                            vm.mapToItem(it)
                        }
                        val physiotherapyVideos = videoList.filter {
                            it.section == "therapeutics"
                        }.map {
                            it.toItem()
                        }

                        // General assessment
                        if (posturalVideos.isNotEmpty() || posturalValues.isNotEmpty()) {
                            // A header goes in only when its group has at least one exercise or
                            // video, so no header is left without rows.
                            mutableList.add(
                                HeaderItem(
                                    "id_header_general_assessment",
                                    vm.resourceProvider.getString(R.string.general_assessment),
                                    "general_assessment",
                                    true
                                )
                            )
                            // Exercises come before videos and the group is cut to four rows in
                            // all. Example: 3 exercises and 2 videos give the 3 exercises and the
                            // first video; 0 exercises and 6 videos give the first 4 videos.
                            mutableList.addAll(
                                (posturalValues + posturalVideos).take(4)
                            )
                        }

                        // Treatment theory //
                        if (theoryVideos.isNotEmpty() || theoryValues.isNotEmpty()) {
                            // Header keys follow the section name except for postural_tests, keyed
                            // general_assessment, and postural, keyed postural_disorder.
                            mutableList.add(
                                HeaderItem(
                                    "id_header_treatment_theory",
                                    vm.resourceProvider.getString(R.string.treatment_theory),
                                    "treatment_theory",
                                    true
                                )
                            )
                            mutableList.addAll(
                                (theoryValues + theoryVideos).take(4)
                            )
                        }

                        // Postural disorder //
                        if (posturalHeaderVideos.isNotEmpty() || posturalHeaderValues.isNotEmpty()) {
                            mutableList.add(
                                HeaderItem(
                                    "id_header_postural_disorder",
                                    vm.resourceProvider.getString(R.string.postural_disorder),
                                    "postural_disorder",
                                    true
                                )
                            )
                            mutableList.addAll(
                                (posturalHeaderValues + posturalHeaderVideos).take(4)
                            )
                        }

                        // Kinesiology //
                        if (kinesiologyVideos.isNotEmpty() || kinesiologyValues.isNotEmpty()) {
                            mutableList.add(
                                HeaderItem(
                                    "id_header_kinesiology",
                                    vm.resourceProvider.getString(R.string.kinesiology),
                                    "kinesiology",
                                    true
                                )
                            )
                            mutableList.addAll(
                                (kinesiologyValues + kinesiologyVideos).take(4)
                            )
                        }

                        // Therapeutics //
                        if (physiotherapyVideos.isNotEmpty() || physiotherapyValues.isNotEmpty()) {
                            // The therapeutics header takes its title from the exercises_tab
                            // string.
                            mutableList.add(
                                HeaderItem(
                                    "id_header_therapeutics",
                                    vm.resourceProvider.getString(R.string.exercises_tab),
                                    "therapeutics",
                                    true
                                )
                            )
                            mutableList.addAll(
                                (physiotherapyValues + physiotherapyVideos).take(4)
                            )
                        }
                    }

                    // Videos with section theory are gathered outside the topic block, so they
                    // still show when that block is skipped; only the first four become rows.
                    val theoryItems =
                        videoList.filter { it.section == "theory" }
                    if (theoryItems.isNotEmpty()) {
                        mutableList.add(
                            HeaderItem(
                                "id_header_theory",
                                vm.resourceProvider.getString(R.string.topic_theory),
                                "videos",
                                true
                            )
                        )
                        mutableList.addAll(theoryItems.take(4).map {
                            it.toItem()
                        })
                    }

                    // The anatomy and skeletal groups depend only on their own lists, so they
                    // appear even when there are no exercises or videos.
                    if (anatomyList.isNotEmpty()) {
                        mutableList.add(HeaderItem("id_header_anatomy", vm.resourceProvider.getString(R.string.muscles),"anatomy",true ))
                        mutableList.addAll(anatomyList.take(4).map {
                            it.toMuscleModel()
                        })
                    }


                    if (skeletalList.isNotEmpty()) {
                        mutableList.add(HeaderItem("id_header_skeletal", vm.resourceProvider.getString(R.string.topic_skeletal),"skeletal",true ))
                        mutableList.addAll(skeletalList.take(4).map {
                            it.toModel()
                        })
                    }
                    // This branch hands back an ArrayList copy of what it built, while the other
                    // returns its list directly; either way the result is the BaseItem list
                    // emitted below.
                    ArrayList(mutableList)
                } else {
                    val mutableList = mutableListOf<BaseItem>()

                    // With the flag off, the order is anatomy, skeletal, then videos, whereas with
                    // it on the theory videos come before anatomy.
                    if (anatomyList.isNotEmpty()) {
                        mutableList.add(HeaderItem("id_header_anatomy", vm.resourceProvider.getString(R.string.muscles),"anatomy",true ))
                        mutableList.addAll(anatomyList.take(4).map {
                            it.toMuscleModel()
                        })
                    }


                    if (skeletalList.isNotEmpty()) {
                        mutableList.add(HeaderItem("id_header_skeletal", vm.resourceProvider.getString(R.string.topic_skeletal),"skeletal",
                            true ))
                        mutableList.addAll(skeletalList.take(4).map {
                            it.toModel()
                        })
                    }

                    // With the flag off, section is ignored: the first 4 videos of any kind go
                    // under the theory header.
                    if (videoList.isNotEmpty()) {
                        mutableList.add(HeaderItem("id_header_theory", vm.resourceProvider.getString(R.string.topic_theory), "videos",
                            true
                        ))
                        // Example: 6 videos, 2 of section postural followed by 4 of section
                        // theory, give the 2 postural ones and then the first 2 theory ones.
                        mutableList.addAll(videoList.take(4).map {
                            it.toItem()
                        })
                    }
                    mutableList
                }
                // previewResults gets the list without saved flags. Only the searchResults list goes
                // through attachSavedState.
                vm.previewResults.emit(mutableList)
                // The preview is emitted before attachSavedState is called, so previewResults
                // collectors get the list before searchResults gets the flagged one.
                val resultsWithSavedFlag = vm.attachSavedState(mutableList)
                vm._searchResults.emit(resultsWithSavedFlag)
                // The count is taken from the unflagged list and covers only SearchItem rows, so
                // headers are left out. Example: an anatomy header with 4 rows plus a skeletal
                // header with 2 rows gives 6.
                val resultsCount = mutableList.filterIsInstance<SearchItem>().size
                // Tracking runs on every successful search with the text as given, even when the
                // count is 0.
                vm.trackSearch(resultsCount, text)
            }

            is Result.Failure -> {
                // On failure, previewResults and searchResults get nothing new and trackSearch is
                // not called.
                vm.emitResultWithDefault(trackingSearch.error)
            }
        }
        // Reached after either branch, so the loading flag also drops after a failure.
        vm._isLoading.emit(false)
    }
}

/** A theory video of the search answer as a search row (type 1, under [key]: "videos" or a picked topic). */
fun SearchTheoryResponse.toItem(key: String = "videos"): SearchItem = SearchItem(
    itemId, name, thumbnailUrl, wideThumbnailUrl, isPaid, isPaid, false, comingsoon, 1, videoAssetId, videoItemId,
    key, generalTheoryId, null, categoryName, subcategoryName, section, false, null, null, "theory"
)

/** A muscle of the search answer as a search row (type 2, under "anatomy"). */
fun SearchAnatomyResponse.toMuscleModel(): SearchItem = SearchItem(
    id, name, thumbnailUrl, null, isPaid, isPaid, false, false, 2, videoAssetId, videoItemId,
    "anatomy", null, null, "", "", "", false, null, null, "muscular"
)

/** A bone or joint of the search answer as a search row (type 3, under "skeletal"). */
fun SearchSkeletalResponse.toModel(): SearchItem = SearchItem(
    targetId, name, thumbnailUrl, null, isPaid, isPaid, false, false, 3, videoAssetId, videoItemId,
    "skeletal", null, null, "", "", "", false, null, null, "skeletal"
)
