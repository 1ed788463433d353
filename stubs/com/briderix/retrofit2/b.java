// Stand-in for the obfuscated name of com.briderix.retrofit2.Call.
package com.briderix.retrofit2;

public interface b<T> extends Call<T> {
}
