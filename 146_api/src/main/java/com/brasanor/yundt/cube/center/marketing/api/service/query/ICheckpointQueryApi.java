/*
 * Declares an OpenFeign client for checkpoints, mapping each method to a GET under /v2/check-point
 * on the marketing service. The service is reached by the configured name unless the url property,
 * empty by default, overrides it. Callers can fetch one checkpoint by id, a full filtered list, or
 * one page of that list, each wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 检查点服务
 */
@Api(tags = "营销中心：检查点服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/check-point", url = "${yundt.cube.center.marketing.api:}")
public interface ICheckpointQueryApi {

    /**
     * The id fills the path variable, so id 11 gives GET /v2/check-point/11. The constraint
     * declares null invalid.
     */
    @ApiOperation(value = "根据检查点ID查询检查点信息", notes = "根据检查点ID查询检查点信息")
    @GetMapping(value = "/{id}")
    RestResponse<CheckpointRespDto> queryCheckPointDetail(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    @ApiOperation(value = "根据查询条件查询检查点集合", notes = "根据查询条件查询检查点集合")
    @GetMapping(value = "/list")
    RestResponse<List<CheckpointRespDto>> queryCheckPointList(@Valid @SpringQueryMap CheckPointQueryReqDto query);

    /**
     * Applies the same validated filter as the list call, plus pageNum and pageSize with declared
     * defaults 1 and 10. For example, pageNum 2 with pageSize 10 asks for entries eleven to
     * twenty.
     */
    @ApiOperation(value = "根据查询条件查询检查点集合-分页", notes = "根据查询条件查询检查点集合-分页")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<CheckpointRespDto>> queryCheckPointPage(@Valid @SpringQueryMap CheckPointQueryReqDto query, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
