// Stand-in (found by the program's component scan) for the tcbj control center's order-amount rule query, another
// team's center that isn't in this tree: none of its rules are here, so no customer has an order-amount rule (its
// item rules and amount checks are TcbjControlCenterStandIn; the two queries share a signature).
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlOrderQueryApi;

import org.springframework.stereotype.Component;

@Component
public class TcbjControlOrderStandIn implements IControlOrderQueryApi {

    @Override
    public RestResponse<ControlOrderRespDto> queryRuleByCustomer(CustomerControlBaseReqDto reqDto) {
        return new RestResponse<>(null);
    }
}
