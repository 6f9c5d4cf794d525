package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 管控中心：单品下单管控记录
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-IControlItemOrderApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/item/order")
public interface IControlItemOrderApi {

    /**
     * 批量记录订单的单品管控数量
     */
    @PostMapping("/batch")
    RestResponse<Void> addControlItemOrderBatch(@RequestBody List<ControlItemOrderReqDto> reqDtos);
}
