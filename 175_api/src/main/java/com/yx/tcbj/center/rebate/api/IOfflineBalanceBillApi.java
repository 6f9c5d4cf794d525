package com.yx.tcbj.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 线下余额单据
 */
@FeignClient(contextId = "com-yx-tcbj-center-rebate-api-IOfflineBalanceBillApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/offline-balance-bill")
public interface IOfflineBalanceBillApi {

    /**
     * 新增线下余额单据
     */
    @PostMapping
    RestResponse<Long> addOfflineBalanceBill(@RequestBody OfflineBalanceBillReqDto reqDto);
}
