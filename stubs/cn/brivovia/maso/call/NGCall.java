// Stand-in for the maker's network client (maso): a network call. h_() runs it synchronously and
// returns the filled response.
package cn.brivovia.maso.call;

public interface NGCall<E> {

    /** The cache option of this call. */
    void a(cn.brivovia.maso.a.e.a option);

    /** The number of retries of this call. */
    void a(int retries);

    /** Runs the call on the calling thread and returns the response. */
    E h_();
}
