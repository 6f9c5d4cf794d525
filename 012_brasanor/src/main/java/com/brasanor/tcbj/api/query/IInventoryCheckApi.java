package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 库存校验
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInventoryCheckApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/inventory-check")
public interface IInventoryCheckApi {

    /**
     * EAS 单据的库存校验
     */
    @PostMapping("/eas")
    RestResponse<InventoryCheckRespDto> checkForEas(@RequestBody InventoryCheckEasReqDto reqDto);
}
