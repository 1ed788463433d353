// Stand-in for the obfuscated Retrofit-like POST annotation (com.briderix.retrofit2.http.POST):
// `a` is the path of the call.
package com.e.d.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface o {
    String a();
}
