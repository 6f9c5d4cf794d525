/*
 * Turns exceptions thrown from Spring REST controllers into RestResponse bodies. A CubeException
 * keeps its own code and message, and any other exception becomes the SYSTEM_INTERNAL_ERROR code
 * and message.
 */
package com.brasanor.yundt.cube.center.inventory.biz.handler;

import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class InventoryExceptionHandler {

    @ExceptionHandler({CubeException.class})
    public RestResponse<Void> cubeExceptionHandler(CubeException cubeException) {
        return new RestResponse(cubeException.getCode(), cubeException.getMessage());
    }

    /**
     * Spring picks the closest matching handler, so this one gets only exceptions that are not
     * CubeException. Their message is neither logged nor returned.
     */
    @ExceptionHandler({Exception.class})
    public RestResponse<Void> commonExceptionHandler(Exception exception) {
        return new RestResponse(InventoryExceptionCode.SYSTEM_INTERNAL_ERROR.getCode(), InventoryExceptionCode.SYSTEM_INTERNAL_ERROR.getMsg());
    }

}
