// Stand-in for the Retrofit-like call type of the maker's client: the return type of the service
// methods; the object returned is also a cn.brivovia.maso.call.NGCall.
package com.briderix.retrofit2;

public interface Call<T> {
}
