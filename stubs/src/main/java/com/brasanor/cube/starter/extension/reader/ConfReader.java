// Stand-in for the platform class ConfReader: reads settings from the configuration center held in this program.
package com.brasanor.cube.starter.extension.reader;

import com.brasanor.cube.enhance.CubeProxyFactoryBean;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.starter.extension.BizIdContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.data.api.dto.response.AbstractConfValue;
import com.brasanor.yundt.cube.center.data.api.query.IBizConfQueryApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.core.annotation.AnnotationUtils;

public class ConfReader implements IConfReader {

    private static final Logger logger = LoggerFactory.getLogger(ConfReader.class);

    private final ListableBeanFactory beanFactory;

    public ConfReader(ListableBeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public <T> T readExtImpl(Class<T> extClass, BizIdContext bizIdContext) {
        Map<String, T> impls = beanFactory.getBeansOfType(extClass);
        impls.values().removeIf(CubeProxyFactoryBean::isCubeProxy);
        if (impls.size() > 1) {
            for (String code : readValues(extClass.getName(), true, bizIdContext)) {
                for (Map.Entry<String, T> entry : impls.entrySet()) {
                    Class<?> implClass = AopUtils.getTargetClass(entry.getValue());
                    if (code.equals(entry.getKey()) || code.equals(implClass.getName()) || code.equals(implClass.getSimpleName())) {
                        return entry.getValue();
                    }
                }
            }
        }
        // Not configured: the lowest sort, then an implementation named as the default one, then the first bean name
        // (so the choice doesn't hang on the order the classes were found in).
        return impls.entrySet().stream().min(Comparator.<Map.Entry<String, T>>comparingInt(entry -> {
            CubeExtImpl annotation = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(entry.getValue()), CubeExtImpl.class);
            return annotation == null ? Integer.MAX_VALUE : annotation.sort();
        }).thenComparing(entry -> !AopUtils.getTargetClass(entry.getValue()).getSimpleName().contains("Default"))
                .thenComparing(Map.Entry::getKey)).map(Map.Entry::getValue).orElse(null);
    }

    @Override
    public List<String> readValues(String code, boolean ext, BizIdContext bizIdContext) {
        try {
            // The configuration center held in this program, not a remote client of it.
            IBizConfQueryApi api = beanFactory.getBeansOfType(IBizConfQueryApi.class).values().stream()
                    .filter(bean -> !Proxy.isProxyClass(bean.getClass())).findFirst().orElse(null);
            if (api == null) {
                return Collections.emptyList();
            }
            ConfigQueryReq req = new ConfigQueryReq().setCode(code).setBizIdContext(bizIdContext);
            RestResponse<? extends AbstractConfValue> resp = ext ? api.queryRuntimeImplByCode(req) : api.queryRuntimeValueByCode(req);
            AbstractConfValue value = resp == null ? null : resp.getData();
            if (value == null) {
                return Collections.emptyList();
            }
            List<String> values = new ArrayList<>(value.readValues());
            values.removeIf(Objects::isNull);
            return values;
        } catch (RuntimeException e) {
            logger.warn("读取配置{}失败: {}", code, e.getMessage());
            return Collections.emptyList();
        }
    }
}
