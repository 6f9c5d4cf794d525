package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 管控中心：单品管控指定客户限购查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlItemCustomerQueryApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/item/customer")
public interface IControlItemCustomerQueryApi {

    /**
     * 查询规则下属于该区域、这些商品的指定客户限购
     */
    @GetMapping("/queryItemCustomerByAreaAndItemIds")
    RestResponse<List<ControlItemCustomerRespDto>> queryItemCustomerByAreaAndItemIds(@RequestParam("areaCode") String areaCode,
                                                                                    @RequestParam("itemIds") List<Long> itemIds,
                                                                                    @RequestParam("ruleId") Long ruleId);
}
