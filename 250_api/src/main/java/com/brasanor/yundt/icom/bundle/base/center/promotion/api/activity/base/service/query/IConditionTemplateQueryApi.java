/*
 * Declares a Feign client for condition templates under /v2/condition-template. It uses the value
 * attribute for the service name, which is the same setting as name in the other clients.
 * Templates can be read four ways: one by path id, a filtered list, a filtered page, or a batch by
 * an explicit id collection. Each filter is a criteria object that @SpringQueryMap turns into
 * query parameters, and each result is wrapped in RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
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
 * 条件模板查询服务
 **/
@Api(tags = "促销中心:条件模板API")
@FeignClient(value = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IConditionTemplateQueryApi", path = "/v2/condition-template", url = "${yundt.cube.center.promotion.api:}")
public interface IConditionTemplateQueryApi {

    /**
     * 根据条件模板id查询条件模板详情
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据条件模板id查询条件模板详情", notes = "根据条件模板id查询条件模板详情")
    RestResponse<ConditionTemplateRespDto> queryConditionTemplates(
            @NotNull(message = "条件模板id不能为空") @PathVariable(name = "id") Long id);


    /**
     * 根据查询条件查询条件模版集合
     *
     * @param queryReqDto 查询条件
     * @return 条件模版列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询条件模版集合", notes = "根据查询条件查询条件模版集合")
    RestResponse<List<ConditionTemplateRespDto>> queryConditionTemplateList(
            @Valid @SpringQueryMap ConditionTemplateQueryReqDto queryReqDto);

    /**
     * 根据查询条件查询条件模版集合-分页
     *
     * @param queryReqDto 查询条件
     * @param pageNum     当前页
     * @param pageSize    页面大小
     * @return 集合信息
     */
    @GetMapping(value = "/page")
    @ApiImplicitParams({
            // These Swagger entries only describe the paging parameters. Both are optional, and if
            // they are absent, binding supplies page 1 and size 10. The criteria object is marked
            // @Valid, so its own constraints apply where validation runs.
            @ApiImplicitParam(name = "pageNum", value = "当前页", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query")})
    @ApiOperation(value = "根据查询条件查询条件模版集合-分页", notes = "根据查询条件查询条件模版集合-分页")
    RestResponse<PageInfo<ConditionTemplateRespDto>> queryConditionTemplatePage(
            @Valid @SpringQueryMap ConditionTemplateQueryReqDto queryReqDto,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * The literal /list/batch path is more specific than /{id}, so it never binds as an id. The
     * ids list is sent as repeated query parameters, so ids 4 and 9 become ids=4&ids=9. The
     * parameter is required by default, so a request without ids fails binding instead of
     * returning every template. A very large id set lengthens the URL in proportion.
     */
    @GetMapping(value = "/list/batch")
    @ApiOperation("根据id集批量查询条件模板")
    @ApiImplicitParam(name = "ids", value = "条件模板id集合", paramType = "query", dataType = "array")
    RestResponse<List<ConditionTemplateRespDto>> queryConditionTemplateBatch(
            @RequestParam("ids") List<Long> ids);

}
