/*
 * Declares a Spring Cloud OpenFeign client through which callers create, update and delete
 * achievement detail records in the trade center service, each method issuing one HTTP request
 * under /v1/achievementDetail and handing back the server's RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-trade when its property is unset, and the url
 * placeholder defaults to empty, in which case Feign resolves the target by that name instead of a
 * fixed address. Add returns the new record's Long id, while removal sends ids as a path segment
 * plus a required instanceId query parameter.
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/achievementDetail", url = "${yundt.cube.center.trade.api:}")
@Api(tags = "业绩明细表服务")
public interface IAchievementDetailApi {

    /** 新增业绩明细表 */
    @PostMapping("")
    @ApiOperation(value = "新增业绩明细表", notes = "新增业绩明细表")
    RestResponse<Long> addAchievementDetail(@RequestBody AchievementDetailReqDto reqDto);

    /** 修改业绩明细表 */
    @PutMapping("")
    @ApiOperation(value = "修改业绩明细表", notes = "修改业绩明细表")
    RestResponse<Void> modifyAchievementDetail(@RequestBody AchievementDetailReqDto reqDto);

    /** 删除业绩明细表 */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除业绩明细表", notes = "删除业绩明细表")
    RestResponse<Void> removeAchievementDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
