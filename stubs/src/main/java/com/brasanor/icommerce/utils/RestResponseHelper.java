// Stand-in for the platform class com.brasanor.icommerce.utils.RestResponseHelper.
package com.brasanor.icommerce.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;

public class RestResponseHelper {

    /** Throws a BizException with the response's code and message unless the response succeeded. */
    public static void checkOrThrow(RestResponse<?> response) {
        if (response == null) {
            throw new BizException("-1", "no response");
        }
        if (!RestResponse.SUCCESS_CODE.equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
    }

    public static <T> T extractData(RestResponse<T> response) {
        checkOrThrow(response);
        return response.getData();
    }
}
