package com.brasanor.yundt.cube.center.trade.biz.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.PayResultEnum;

/**
 * The data of a successful answer; a failed answer throws a BizException with its code and message.
 */
public class ResponseUtil {

    public static <T> T getSuccessResult(RestResponse<T> response) {
        return RestResponseHelper.extractData(response);
    }

    /** A payment center answer fails with the result FAIL or ERROR. */
    public static Object getSuccessResult(BaseResponse response) {
        if (PayResultEnum.FAIL.getName().equals(response.getResult())
                || PayResultEnum.ERROR.getName().equals(response.getResult())) {
            throw new BizException(response.getFailCode(), response.getFailMsg());
        }
        return response.getData();
    }
}
