// Stand-in for the maker's network client (maso): makes the implementation of a service
// interface. Each method call takes the path from its POST annotation and the request body, and
// returns a call that, run, hands the request to the review back-end stand-in.
package cn.brivovia.maso.base.network.service.factory;

import com.briderix.retrofit2.http.POST;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

public class ServiceFactory {

    public static <T> T create(Class<T> service) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                String path = method.getAnnotation(POST.class).value();
                Class<?> responseType = (Class<?>) ((ParameterizedType) method.getGenericReturnType())
                        .getActualTypeArguments()[0];
                return new ServiceCall<>(path, args[0], responseType);
            }
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler));
    }
}
