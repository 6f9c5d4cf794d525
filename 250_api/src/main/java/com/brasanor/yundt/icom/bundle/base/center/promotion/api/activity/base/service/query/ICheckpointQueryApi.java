/*
 * Declares a Feign client for checkpoint lookups under /v2/check-point on the promotion service.
 * The contextId keeps this client's Spring context apart from the other clients that share the
 * same service name. Callers fetch one checkpoint by id, or pass a criteria object that is
 * flattened into query parameters to get a full list or one page. Responses come back in
 * RestResponse, and the paged form carries a PageInfo with the rows and the paging totals.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 检查点查询服务
 **/
@Api(tags = "促销中心:检查点服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-ICheckpointQueryApi", path = "/v2/check-point", url = "${yundt.cube.center.promotion.api:}")
public interface ICheckpointQueryApi {

    /**
     * 根据检查点ID查询检查点信息
     *
     * @param id 查询条件
     * @return 检查点详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据检查点ID查询检查点信息", notes = "根据检查点ID查询检查点信息")
    RestResponse<CheckpointRespDto> queryCheckPointDetail(
            @NotNull(message = "ID不允许为空")@PathVariable(value = "id") Long id);

    /**
     * 根据查询条件查询检查点集合
     *
     * @param queryReqDto 查询条件
     * @return 检查点列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询检查点集合", notes = "根据查询条件查询检查点集合")
    RestResponse<List<CheckpointRespDto>> queryCheckPointList(
            @Valid @SpringQueryMap CheckPointQueryReqDto queryReqDto);

    /**
     * 根据查询条件查询检查点集合-分页
     *
     * @param queryReqDto 查询条件
     * @param pageNum     当前页
     * @param pageSize    页面大小
     * @return 集合信息
     */
    @GetMapping(value = "/page")
    @ApiImplicitParams({
            // These annotations add pageNum and pageSize to the Swagger docs only. Omitting them
            // makes binding fall back to page 1 with 10 rows, so pageNum=3 with no pageSize asks
            // for rows 21 to 30. The paged and list reads send the same criteria as query
            // parameters and differ only in whether paging is applied.
            @ApiImplicitParam(name = "pageNum", value = "当前页", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query"),})
    @ApiOperation(value = "根据查询条件查询检查点集合-分页", notes = "根据查询条件查询检查点集合-分页")
    RestResponse<PageInfo<CheckpointRespDto>> queryCheckPointPage(
            @Valid @SpringQueryMap CheckPointQueryReqDto queryReqDto,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
