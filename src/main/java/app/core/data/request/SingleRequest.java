package app.core.data.request;

/**
 * Marks a request for one item of type T, such as the details of a movie.
 */
public interface SingleRequest<T> {
}
