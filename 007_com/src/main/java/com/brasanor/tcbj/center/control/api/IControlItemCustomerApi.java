package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 管控中心：单品管控指定客户限购
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-IControlItemCustomerApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/item/customer")
public interface IControlItemCustomerApi {

    /**
     * 累加客户已购数量, 超过限购量时不更新并返回null
     */
    @PutMapping("/{id}/purchasedCount")
    RestResponse<Integer> modifyPurchasedCount(@RequestParam("num") Integer num, @PathVariable("id") Long id);

    /**
     * 批量新增指定客户限购
     */
    @PostMapping("/batch")
    RestResponse<Void> insertBatch(@RequestBody List<ControlItemCustomerReqDto> reqDtos);
}
