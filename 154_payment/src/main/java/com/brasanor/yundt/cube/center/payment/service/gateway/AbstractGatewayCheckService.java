package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;

/**
 * A gateway call that checks an order against its channel (the order's id in, the channel's state of
 * it out); its result is a {@link CheckResult}: 0 when the call failed.
 */
public abstract class AbstractGatewayCheckService<T, M> extends AbstractGatewayService<T, M> {

    @Override
    protected BaseGatewayResult failResult(T t, Exception e) {
        CheckResult result = new CheckResult(0, t == null ? null : t.toString());
        result.setErrorCode("SYSTEM_ERROR");
        result.setErrorMsg(e.getMessage());
        return result;
    }
}
