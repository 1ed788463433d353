// Stand-in for the maker's network client (maso): names the back-end service a method calls (obfuscated name).
package cn.brivovia.maso.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a {
    String a();
}
