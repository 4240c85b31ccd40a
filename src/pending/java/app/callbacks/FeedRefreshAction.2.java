// Piece of FeedRefreshAction.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of FeedRefreshAction, whose targets
// (Feed (the reload kind, which Feed does not use in the build)) are not in the build yet. Each case goes back into the switch of FeedRefreshAction with its screen,
// together with the imports it uses; then this file is deleted.

// imports

            case 1: { // Feed: reload posts, with the first flag set while none are shown
                Feed f = (Feed) target;
                java.util.Collection existing = f.getHomeViewModel3().posts.getValue();
                // A null or empty list counts as nothing shown, which sets the first loadPosts
                // flag.
                if (existing == null || existing.isEmpty()) {
                    f.getHomeViewModel3().loadPosts(true, false);
                } else {
                    f.getHomeViewModel3().loadPosts(false, false);
                }
                return Unit.INSTANCE;
            }
