// Piece of ImagePagerBinder.java: kind 1 of ImagePagerBinder (invoke1 and its case),
// whose screen (Saved) is not in the build yet. The method and its case go back with Saved, with the import of Saved;
// then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;

    /**
     * Binds a post's images to a pager for the Saved screen. The default case casts its three
     * inputs, and invoke1 rejects any of them that is null. A PostImagesPagerAdapter built from
     * the fragment and the post is then set on the pager, and only after that is the indicator
     * attached to the pager.
     */
    private Unit invoke1(DisplayPost images, ViewPager2 imagesPager, CircleIndicator3 indicator) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(imagesPager, "imagesPager");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        PostImagesPagerAdapter adapter = new PostImagesPagerAdapter((Saved) fragment, images);
        imagesPager.setAdapter(adapter);
        indicator.setViewPager(imagesPager);
        return Unit.INSTANCE;
    }

            default: // case 1
                return invoke1((DisplayPost) input, (ViewPager2) input2, (CircleIndicator3) input3);

