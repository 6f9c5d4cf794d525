/*
 * Gives controllers shared helpers for building RestResponse results, plus a catch-all exception
 * handler that turns any thrown exception into a failure response. Subclasses call success or fail
 * to wrap a code, a message and optional data. The handler chooses the message this way: the first
 * binding error's default message for validation failures, the exception's own message for
 * BusinessRuntimeException, and the generic system-error text for anything else.
 */
package com.brasanor.yundt.commons.controller;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;

@Controller
public abstract class BaseController {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 成功编码
     */
    private static final int SUCCESS_CODE = 0;

    /**
     * 失败编码
     */
    private static final int FAIL_CODE = -1;

    /**
     * 默认系统错误提示语
     */
    public static final String MSG_SYSTEM_ERROR = "系统错误";

    /**
     * 默认请求参数错误提示语
     */
    public static final String MSG_INVALID_PARAM = "无效的请求参数";

    protected RestResponse fail(String msg) {
        return new RestResponse(FAIL_CODE, msg, null);
    }

    protected RestResponse success(String msg) {
        return success(msg, null);
    }

    protected RestResponse success(String msg, String data) {
        return new RestResponse(SUCCESS_CODE, msg, data);
    }

    @ExceptionHandler(Exception.class)
    public RestResponse exceptionHandler(Exception ex) {
        // This is the fallback text, and it stays in place if no branch below replaces it or if
        // extracting the message throws.
        String msg = MSG_SYSTEM_ERROR;
        try {
            logger.error(ex.getMessage(), ex);
            if (ex instanceof MethodArgumentNotValidException
                    || ex instanceof BindException
                    ) {
                BindingResult bindingResult = null;
                if (ex instanceof  MethodArgumentNotValidException) {
                    bindingResult = ((MethodArgumentNotValidException) ex).getBindingResult();
                }
                else {
                    bindingResult = ((BindException) ex).getBindingResult();
                }
                msg = this.getBindErrorMsg(bindingResult);
            }
            else if (ex instanceof  BusinessRuntimeException) {
                msg = ex.getMessage();
            }

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        // The result always carries FAIL_CODE -1 and null data, so callers tell failures apart
        // only by the message.
        return fail(msg);
    }

    private String getBindErrorMsg(BindingResult bindingResult) {
        if (bindingResult != null && bindingResult.hasErrors()) {
            List<ObjectError> errorList = bindingResult.getAllErrors();
            // Only the first error is reported: with two invalid fields, only the first one's
            // default message is returned. The hasErrors check above means the list is not empty
            // here.
            ObjectError error = errorList.get(0);
            return error.getDefaultMessage();
        } else {
            return MSG_INVALID_PARAM;
        }
    }
}
