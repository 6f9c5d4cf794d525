/*
 * Feign client that posts a combined package activity query to the report service under
 * /v1/combined-package-activity. The result comes back as a page of activities wrapped in a
 * RestResponse. The service name comes from a property and defaults to tcbj-center-report.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 组合套餐活动
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-ICombinedPackageActivityApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/combined-package-activity")
public interface ICombinedPackageActivityApi {

    /**
     * Paging follows pageNum and pageSize in the request body. Each activity on the returned
     * PageInfo page carries its package items.
     */
    @PostMapping("/page")
    RestResponse<PageInfo<CombinedPackageActivityRespDto>> queryCombinedPackageActivity(@RequestBody CombinedPackageActivityReqDto reqDto);
}
