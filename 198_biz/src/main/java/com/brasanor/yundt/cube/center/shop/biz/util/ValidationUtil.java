package com.brasanor.yundt.cube.center.shop.biz.util;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Checks a request model against its bean validation annotations.
 */
public final class ValidationUtil {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private ValidationUtil() {
    }

    /**
     * Throws BizException with the violation messages when the model breaks one of its constraints.
     */
    public static void validateModel(Object model) {
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(model);
        if (!violations.isEmpty()) {
            throw new BizException(violations.stream().map(ConstraintViolation::getMessage).sorted().collect(Collectors.joining(";")));
        }
    }
}
