// Stand-in for the host framework's controller annotation (cn.brivovia.genericframework): the ids the
// environment routes to the annotated controller.
package cn.brivovia.genericframework.basic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterMessages {
    String[] value();
}
