/*
 * Declares a Feign client of GET calls for action templates under /v2/action-template. It gives
 * three views of the same ActionTemplateRespDto: one template by id, every template matching a
 * filter, and one page of matching templates. The list and page calls take the same
 * ActionTemplateQueryReqDto, and @SpringQueryMap spreads its fields into query parameters. So one
 * filter object serves both calls, and only the page call adds paging.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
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

@Api(tags = "促销中心:动作模版服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IActionTemplateQueryApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/action-template", url = "${yundt.cube.center.promotion.api:}")
public interface IActionTemplateQueryApi {

    @GetMapping(value = { "/{id}" })
    @ApiOperation(value = "根据动作模版ID查询动作模版信息", notes = "根据动作模版ID查询动作模版信息")
    RestResponse<ActionTemplateRespDto> queryActionTemplateDetail(@NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id);

    @GetMapping(value = { "/list" })
    @ApiOperation(value = "根据查询条件查询动作模版集合", notes = "根据查询条件查询动作模版集合")
    RestResponse<List<ActionTemplateRespDto>> queryActionTemplateList(@Valid @SpringQueryMap ActionTemplateQueryReqDto actionTemplateQueryReqDto);


    /**
     * pageNum and pageSize fall back to 1 and 10 when they are absent, so such a request gets the
     * first page of ten. The reply is a PageHelper PageInfo that holds that page's records along
     * with the paging totals.
     */
    @GetMapping(value = { "/page" })
    @ApiOperation(value = "根据查询条件查询动作模版集合-分页", notes = "根据查询条件查询动作模版集合-分页")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", value = "当前页", dataType = "int",paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query")
    })
    RestResponse<PageInfo<ActionTemplateRespDto>> queryActionTemplatePage(@Valid @SpringQueryMap ActionTemplateQueryReqDto actionTemplateQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
