// Piece of OngoingPosts.kt: the station sources' flag in OngoingPosts' displayPosts
// observer, before its submitList. AddPostViewModel.isStationAdmin, PostFeedAdapter.showStationPosts and a station id
// (StationData.id) are held by no file; the lines go back in that observer's postAdapter.apply { } when they are.

                    // Station sources dereference stationData with !!, so a station-sourced screen
                    // must be opened with stationDetails set or this observer throws on first
                    // emission.
                    showStationPosts = viewModel.isStationAdmin(stationData!!.id!!.toLong())
