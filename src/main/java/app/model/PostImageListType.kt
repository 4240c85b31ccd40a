/*
 * Gives Gson the full generic type for decoding a PostImageResponse list.
 */
package app.model

import com.gardenor.app.domain.model.PostImageResponse
import com.google.gson.reflect.TypeToken

class PostImageListType : TypeToken<List<PostImageResponse>>()
