/*
 * Creates a new object of the given class through its no-argument constructor, then fills it by
 * copying matching properties from the source object with Spring's BeanUtils.
 */
package com.brasanor.yundt.module.domain.util;

import com.brasanor.cube.commons.exceptions.BizException;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.validation.annotation.Validated;

@Validated
public class ConvertUtil {

    private static Logger logger = LoggerFactory.getLogger(ConvertUtil.class);

    public static <T> T convert(@NotNull Object source, @NotNull Class<T> targetClazz) {
        T targetObj = null;
        try {
            // Any instantiation failure, such as a missing no-argument constructor, is logged and
            // rethrown as BizException.
            targetObj = targetClazz.newInstance();
        } catch (Exception e) {
            logger.error("targetClazz newInstance Exception:", e);
            throw new BizException("实例化失败");
        }

        BeanUtils.copyProperties(source, targetObj);

        return targetObj;
    }
}
