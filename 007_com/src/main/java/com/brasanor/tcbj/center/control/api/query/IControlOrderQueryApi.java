package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 管控中心：订单起订金额管控规则查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlOrderQueryApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/order")
public interface IControlOrderQueryApi {

    /**
     * 按客户（及其组织、所属地区）查询订单管控规则, 没有规则时为null
     */
    @PostMapping("/queryRuleByCustomer")
    RestResponse<ControlOrderRespDto> queryRuleByCustomer(@RequestBody CustomerControlBaseReqDto reqDto);
}
