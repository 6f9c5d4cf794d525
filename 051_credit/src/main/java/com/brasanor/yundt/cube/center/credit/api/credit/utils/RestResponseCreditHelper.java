package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;

/**
 * Takes the data out of another center's answer; an answer that is missing or not a success
 * throws a BizException with its code and message.
 */
public class RestResponseCreditHelper {

    public static <T> T extractData(RestResponse<T> response) {
        if (response == null) {
            throw new BizException("调用服务无响应");
        }
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return response.getData();
    }
}
