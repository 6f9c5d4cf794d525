// Stand-in for the platform's REST exception translation (com.brasanor.cube.framework.rest): a business
// exception thrown by a controller reaches the caller as a RestResponse with its code and message.
package com.brasanor.cube.framework.rest;

import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.exceptions.BizException;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
@Order(Ordered.HIGHEST_PRECEDENCE)
public class BizExceptionAdvice {

    private static final Logger logger = LoggerFactory.getLogger(BizExceptionAdvice.class);

    @ExceptionHandler(CubeException.class)
    public RestResponse<Void> cubeException(CubeException e) {
        return fail(e.getCode(), e);
    }

    @ExceptionHandler(BizException.class)
    public RestResponse<Void> bizException(BizException e) {
        return fail(e.getCode(), e);
    }

    @ExceptionHandler(BusinessRuntimeException.class)
    public RestResponse<Void> businessRuntimeException(BusinessRuntimeException e) {
        return fail(e.getCode(), e);
    }

    private RestResponse<Void> fail(String code, RuntimeException e) {
        logger.warn("business exception: {} {}", code, e.getMessage());
        return new RestResponse<>(code == null ? "-1" : code, e.getMessage());
    }
}
