package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 管控中心：单品管控指定区域限购
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-IControlItemAreaApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/item/area")
public interface IControlItemAreaApi {

    /**
     * 累加区域已购数量, 超过限购量时不更新并返回null
     */
    @PutMapping("/{id}/purchasedCount")
    RestResponse<Integer> modifyPurchasedCount(@RequestParam("num") Integer num, @PathVariable("id") Long id);
}
