// Stand-in for the obfuscated Retrofit-like call type com.e.d.b (the return type of the older
// service methods): the same type as com.briderix.retrofit2.Call.
package com.e.d;

public interface b_2<T> extends com.briderix.retrofit2.Call<T> {
}
