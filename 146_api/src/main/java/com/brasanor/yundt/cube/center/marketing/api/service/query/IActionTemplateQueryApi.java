/*
 * Declares a Spring Cloud OpenFeign client. Its generated proxy turns each method into an HTTP GET
 * under /v2/action-template on the marketing service. The service is found by the name property,
 * which defaults to yundt-cube-center-marketing, unless the url property, empty by default,
 * supplies a fixed address. Every reply is wrapped in RestResponse, and the three calls are
 * independent requests with no shared state or required order.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.marketing.api.dto.request.ActionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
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
 * 动作模板服务
 */
@Api(tags = "营销中心：动作模版服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/action-template", url = "${yundt.cube.center.marketing.api:}")
public interface IActionTemplateQueryApi {
    /**
     * The id becomes the only path segment, so id 42 gives GET /v2/action-template/42. The
     * constraint marks a null id as invalid with the given message.
     */
    @ApiOperation(value = "根据动作模版ID查询动作模版信息", notes = "根据动作模版ID查询动作模版信息")
    @GetMapping(value = "/{id}")
    RestResponse<ActionTemplateRespDto> queryActionTemplateDetail(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    @ApiOperation(value = "根据查询条件查询动作模版集合", notes = "根据查询条件查询动作模版集合")
    @GetMapping(value = "/list")
    RestResponse<List<ActionTemplateRespDto>> queryActionTemplateList(@Valid @SpringQueryMap ActionTemplateQueryReqDto query);

    /**
     * Uses the same filter as the list call but adds paging. pageNum and pageSize are declared
     * with defaults 1 and 10 for when they are absent, and the reply is a PageHelper PageInfo
     * holding one page of results.
     */
    @ApiOperation(value = "根据查询条件查询动作模版集合-分页", notes = "根据查询条件查询动作模版集合-分页")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ActionTemplateRespDto>> queryActionTemplatePage(@Valid @SpringQueryMap ActionTemplateQueryReqDto query, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
