// Stand-in for the maker's network client (maso): marks a paged call (obfuscated name of PageType).
package cn.brivovia.maso.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface d {
    String a();
}
