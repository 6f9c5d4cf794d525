package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 管控中心：库存安全管控规则查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlInventoryQueryApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/inventory")
public interface IControlInventoryQueryApi {

    /**
     * 按客户（及其组织、所属地区）查询商品的库存安全管控规则
     */
    @PostMapping("/queryRuleByCustomerNew")
    RestResponse<List<ControlInventoryItemRespDto>> queryRuleByCustomerNew(@RequestBody CustomerControlInventoryReqDto reqDto);
}
