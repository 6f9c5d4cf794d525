package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 物流信息
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-ICsLogisticsInfoApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/cs-logistics-info")
public interface ICsLogisticsInfoApi {

    /**
     * 新增物流信息
     */
    @PostMapping("")
    RestResponse<Long> addCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto reqDto);
}
