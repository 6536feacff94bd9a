// Stand-in for the TMDB API client: a keyword of a show. The app reads none of its fields,
// so it holds none.
package com.dravonex.tmdb2.entities

class Keyword
