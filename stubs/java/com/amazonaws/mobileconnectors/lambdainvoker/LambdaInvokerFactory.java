package com.amazonaws.mobileconnectors.lambdainvoker;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the AWS Lambda invoker's LambdaInvokerFactory (not served). build() gives a proxy
 * of the interface; AWS Lambda can't be reached here, so calling a function through it fails.
 */
public class LambdaInvokerFactory {

    private final Regions region;

    public LambdaInvokerFactory(Context context, Regions region, AWSCredentialsProvider provider) {
        this.region = region;
    }

    public <T> T build(Class<T> interfaceClass) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                throw new UnsupportedOperationException("AWS Lambda (" + region.getName() + ") can't be reached: "
                        + method.getName());
            }
        };
        return interfaceClass.cast(Proxy.newProxyInstance(interfaceClass.getClassLoader(),
                new Class<?>[] {interfaceClass}, handler));
    }
}
