package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 管控中心：单品限购管控规则查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlItemQueryApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/item")
public interface IControlItemQueryApi {

    /**
     * 按客户（及其组织、所属地区）查询对其生效的单品管控规则
     */
    @PostMapping("/queryRuleByCustomer")
    RestResponse<ControlToCustomerRespDto<ControlItemRespDto>> queryRuleByCustomer(@RequestBody CustomerControlBaseReqDto reqDto);
}
