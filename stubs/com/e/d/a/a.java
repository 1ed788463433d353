// Stand-in for the obfuscated Retrofit-like Body annotation (com.briderix.retrofit2.http.Body):
// marks the request parameter.
package com.e.d.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface a {
}
