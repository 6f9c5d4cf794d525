/*
 * Runs Bean Validation on every element of a list with one shared validator. It collects the
 * failures into a map ordered by element index and keyed by index and property path.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * 按对象上的校验注解校验对象
 */
public class BeanValidatorUtil {

    /**
     * Built once at class load. Bean Validation validators are thread-safe, so all callers share
     * this one.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private BeanValidatorUtil() {
    }

    /**
     * 校验列表中的每个对象
     *
     * @return 校验不通过的属性及提示，键如 "[0].code"；全部通过时为空
     */
    public static Map<String, String> validateList(List<?> list) {
        Map<String, String> result = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            for (ConstraintViolation<?> violation : VALIDATOR.validate(list.get(i))) {
                // A second violation on the same path of the same element replaces the first
                // message.
                result.put("[" + i + "]." + violation.getPropertyPath(), violation.getMessage());
            }
        }
        return result;
    }
}
