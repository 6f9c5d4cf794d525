/*
 * Declares an OpenFeign client for condition templates, mapping each method to a GET under
 * /v2/condition-template on the marketing service. The target is resolved by the service-name
 * property unless the url property, empty by default, names a fixed address. The id lookup, the
 * filtered list, and the paged list are independent calls, and each result is wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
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
 * 条件模板API
 */
@Api(tags = "营销中心：条件模板API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/condition-template", url = "${yundt.cube.center.marketing.api:}")
public interface IConditionTemplateQueryApi {

    /**
     * Despite the plural method name, this returns a single template for the id in the path, so id
     * 4 gives GET /v2/condition-template/4. A null id is declared invalid with its own message.
     */
    @ApiOperation(value = "根据条件模板id查询条件模板详情", notes = "根据条件模板id查询条件模板详情")
    @GetMapping(value = "/{id}")
    RestResponse<ConditionTemplateRespDto> queryConditionTemplates(@NotNull(message = "条件模板id不能为空") @PathVariable(name = "id") Long id);

    /**
     * The fields of the validated filter object are sent as query parameters, and every match is
     * returned in one list.
     */
    @ApiOperation(value = "根据查询条件查询条件模版集合", notes = "根据查询条件查询条件模版集合")
    @GetMapping(value = "/list")
    RestResponse<List<ConditionTemplateRespDto>> queryConditionTemplateList(@Valid @SpringQueryMap ConditionTemplateQueryReqDto query);

    /**
     * Uses the same validated filter with pageNum and pageSize, declared with defaults 1 and 10
     * when absent. The reply is a PageInfo, so pageNum 1 with pageSize 10 covers the first ten
     * templates.
     */
    @ApiOperation(value = "根据查询条件查询条件模版集合-分页", notes = "根据查询条件查询条件模版集合-分页")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ConditionTemplateRespDto>> queryConditionTemplatePage(@Valid @SpringQueryMap ConditionTemplateQueryReqDto query, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
