/*
 * A bottom sheet whose whole view is a vertical RecyclerView built in code. onViewCreated asks the
 * search model for the store carousel, then collects its flow while the view lives and shows the
 * latest value as a one-item list.
 */
package com.gardenor.app.ui.home.settings.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.ui.CarouselAdapter2
import app.ui.fragment.InjectableBottomSheet
import app.ui.injection.TaggedProvider
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import kotlinx.coroutines.launch

/**
 * The library's store row: the store carousel (SearchViewModel.getBajaStoreCarousel) in the carousel list adapter
 * that TaggedProvider kind 3 builds, its "view more" and post taps going on through HomeCallback 1 and
 * RecordingCallback 1.
 */
class BajaStoreSheet : InjectableBottomSheet() {
    val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Built on first use by the injected provider, once per sheet instance, so it survives a
     * rebuilt view.
     */
    val adapter by lazy { TaggedProvider(3, this).invoke() as CarouselAdapter2 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The qualified this names the sheet's adapter; inside apply, the bare name would be
            // the RecyclerView's own property.
            adapter = this@BajaStoreSheet.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        searchViewModel.getBajaStoreCarousel(false)
        viewLifecycleOwner.lifecycleScope.launch {
            // A null carousel becomes an empty list and clears the row. The view's lifecycle scope
            // ends the collection when the view goes.
            searchViewModel.storeCarousel.collect { adapter.submitList(listOfNotNull(it)) }
        }
    }
}
