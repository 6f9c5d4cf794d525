// Stand-in for the platform's proxy behind an extension point or a business parameter.
package com.brasanor.cube.enhance;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;
import com.brasanor.cube.starter.extension.reader.IConfReader;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.core.ResolvableType;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.support.DefaultConversionService;

public class CubeProxyFactoryBean<T> implements FactoryBean<T>, BeanFactoryAware {

    private static final Logger logger = LoggerFactory.getLogger(CubeProxyFactoryBean.class);

    private final Class<T> type;
    private BeanFactory beanFactory;

    public CubeProxyFactoryBean(Class<T> type) {
        this.type = type;
    }

    public static boolean isCubeProxy(Object bean) {
        return Proxy.isProxyClass(bean.getClass()) && Proxy.getInvocationHandler(bean) instanceof CubeProxyFactoryBean<?>.Handler;
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public T getObject() {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Handler()));
    }

    @Override
    public Class<?> getObjectType() {
        return type;
    }

    private IConfReader reader() {
        return beanFactory.getBean(IConfReader.class);
    }

    private class Handler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return "CubeProxy(" + type.getName() + ")";
                }
            }
            if (ICubeParam.class.isAssignableFrom(type)) {
                if ("getValue".equals(method.getName()) && method.getParameterCount() == 0) {
                    return readParam();
                }
                return method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null;
            }
            Object impl = reader().readExtImpl(type, null);
            if (impl == null) {
                if (method.isDefault()) {
                    return InvocationHandler.invokeDefault(proxy, method, args);
                }
                logger.warn("扩展点{}没有实现", type.getName());
                Class<?> returnType = method.getReturnType();
                return returnType.isPrimitive() && returnType != void.class ? Array.get(Array.newInstance(returnType, 1), 0) : null;
            }
            try {
                return method.invoke(impl, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }
    }

    private Object readParam() {
        List<String> values = reader().readValues(type.getName(), false, null);
        if (values.isEmpty()) {
            values = defaults();
        }
        if (values.isEmpty()) {
            return null;
        }
        TypeDescriptor target = new TypeDescriptor(ResolvableType.forClass(type).as(ICubeParam.class).getGeneric(0), null, null);
        TypeDescriptor string = TypeDescriptor.valueOf(String.class);
        DefaultConversionService conversion = (DefaultConversionService) DefaultConversionService.getSharedInstance();
        try {
            if (target.isCollection() || target.isArray()) {
                return conversion.convert(values, TypeDescriptor.collection(List.class, string), target);
            }
            return conversion.convert(values.get(0), string, target);
        } catch (RuntimeException e) {
            logger.warn("业务参数{}的值{}无法转换: {}", type.getName(), values, e.getMessage());
            return null;
        }
    }

    /** The declared default options, else the declared table as JSON with its headers and rows. */
    private List<String> defaults() {
        CubeParam param = type.getAnnotation(CubeParam.class);
        List<String> values = new ArrayList<>();
        if (param == null) {
            return values;
        }
        Arrays.stream(param.options()).filter(CubeParam.Option::isDefault).forEach(option -> values.add(option.value()));
        if (values.isEmpty() && param.tabular().rows().length > 0) {
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("headers", Arrays.stream(param.tabular().headers()).map(h -> {
                Map<String, String> header = new LinkedHashMap<>();
                header.put("code", h.code());
                header.put("name", h.name());
                header.put("remark", h.remark());
                return header;
            }).collect(Collectors.toList()));
            table.put("rows", Arrays.stream(param.tabular().rows()).map(r -> {
                Map<String, String> row = new LinkedHashMap<>();
                Arrays.stream(r.columnValues()).forEach(c -> row.put(c.key(), c.value()));
                return row;
            }).collect(Collectors.toList()));
            try {
                values.add(new ObjectMapper().writeValueAsString(table));
            } catch (JsonProcessingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }
}
