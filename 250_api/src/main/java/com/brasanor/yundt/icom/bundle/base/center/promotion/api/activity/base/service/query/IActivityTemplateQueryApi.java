/*
 * Declares a Feign client that reads activity templates from the promotion service. The service
 * name comes from a property that defaults to yundt-cube-center-promotion. When the url property
 * is left empty, the client finds the service by that name through discovery instead of a fixed
 * address. Every call is prefixed with /v2/activity-template, and each result comes back wrapped
 * in RestResponse. The client offers three reads: one template by path id, an unpaged list
 * filtered by a criteria object, and a paged form of the same filter.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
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
 * 活动模版查询服务
 **/
@Api(tags = "促销中心:活动模版服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IActivityTemplateQueryApi", path = "/v2/activity-template", url = "${yundt.cube.center.promotion.api:}")
public interface IActivityTemplateQueryApi {

    /**
     * 根据活动模版ID查询活动模版信息
     *
     * @param id 查询条件
     * @return 活动模版详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据活动模版ID查询活动模版信息", notes = "根据活动模版ID查询活动模版信息")
    RestResponse<ActivityTemplateRespDto> queryActivityTemplateDetail(
            @NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id);

    /**
     * 根据查询条件查询活动模版集合
     *
     * @param queryReqDto 查询条件
     * @return 活动模版列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询活动模版集合", notes = "根据查询条件查询活动模版集合")
    RestResponse<List<ActivityTemplateRespDto>> queryActivityTemplateList(
            @Valid @SpringQueryMap ActivityTemplateQueryReqDto queryReqDto);

    /**
     * 根据查询条件查询活动模版集合-分页
     *
     * @param queryReqDto 查询条件
     * @param pageNum     当前页
     * @param pageSize    页面大小
     * @return 集合信息
     */
    @GetMapping(value = "/page")
    @ApiImplicitParams({
            // These Swagger entries only document pageNum and pageSize. Binding comes from the
            // @RequestParam annotations below. Both parameters are optional, and when either is
            // missing, Spring binding uses 1 and 10, so a bare /page request asks for the first
            // page of ten rows. @SpringQueryMap spreads the criteria object's fields into query
            // parameters next to them. On the serving side, the literal /page and /list routes win
            // over /{id}.
            @ApiImplicitParam(name = "pageNum", value = "当前页", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query"),})
    @ApiOperation(value = "根据查询条件查询活动模版集合-分页", notes = "根据查询条件查询活动模版集合-分页")
    RestResponse<PageInfo<ActivityTemplateRespDto>> queryActivityTemplatePage(
            @SpringQueryMap ActivityTemplateQueryReqDto queryReqDto,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
