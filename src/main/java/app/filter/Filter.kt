package app.filter

/** Marker for the value filters. */
interface Filter
