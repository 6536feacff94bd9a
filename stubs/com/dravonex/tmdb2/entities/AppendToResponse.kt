// Stand-in for the TMDB API client: the append_to_response value of a details call,
// sent by Retrofit as toString(): the items joined by commas.
package com.dravonex.tmdb2.entities

import com.dravonex.tmdb2.enumerations.AppendToResponseItem

class AppendToResponse(vararg val items: AppendToResponseItem) {

    override fun toString() = items.joinToString(",")
}
