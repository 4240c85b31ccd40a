package collectors

import app.dto.TagsResponse
import app.result.Result
import com.gardenor.app.domain.model.PostTagResponse
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel

class AddPostTagsUpdater<T>(val viewModel: AddPostViewModel) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emission = value as Result<*>
        if (emission.isSuccess()) {
            val current = viewModel.selectedTags.value?.toMutableList() ?: mutableListOf()
            // Names of the currently selected tags; incoming tags are matched on name, not on
            // object equality.
            val current3 = viewModel.selectedTags.value?.map { it.name }
            val letOnt = mutableListOf<PostTagResponse>()
            letOnt.addAll(current)
            val resp = emission.data as TagsResponse?
            resp?.results?.forEach { new ->
                if (current3?.contains(new.name) != true) {
                    letOnt.add(new)
                }
            }
            // The selection keeps the user's tags plus the new ones; the raw response results, which may be null, become the suggestions.
            viewModel.selectedTags.setValue(letOnt)
            viewModel.tagSuggestions.setValue(resp?.results)
        }
    }
}
