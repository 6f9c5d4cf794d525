/*
 * Spring bean named iExtIRebateActivity that extends the activity provider base for plain order
 * requests; its init takes the request and has an empty body.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtIActivityAbstract;

import org.springframework.stereotype.Service;

@Service("iExtIRebateActivity")
public class IExtIToBRebateActivity extends IExtIActivityAbstract<OrderReqDto> {
    @Override
    public void init(OrderReqDto orderReqDto) {

    }
}
