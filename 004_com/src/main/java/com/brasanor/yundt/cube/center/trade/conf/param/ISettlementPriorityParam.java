/*
 * Declares a String-valued parameter trade.distribution.settlement-priority with options
 * placeOrder and promoter. Unlike the omni-channel and distribution-range parameters, neither
 * option here is marked as the default.
 */
package com.brasanor.yundt.cube.center.trade.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

@CubeParam(capabilityCode = "trade.distribution.settlement-priority",
        name = "结算优先级",
        descr = "结算优先级配置项",
        options = {
                @CubeParam.Option(code = "placeOrder",name = "下单人",value = "placeOrder"),
                @CubeParam.Option(code = "promoter", name = "推广人", value = "promoter")
        }
)
public interface ISettlementPriorityParam extends ICubeParam<String> {

}
