/*
 * Feign client for read-only queries of marketing templates under /v1/marketing-template on the
 * marketing center service. The service name and URL come from configuration, with a default
 * service name and an empty default URL. SpringQueryMap flattens the fields of
 * MarketingTemplateQueryReqDto into query parameters. The list call returns every matching
 * template, while the page call also sends pageNum and pageSize as separate request parameters and
 * returns the matches wrapped in PageInfo.
 */
package com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.dto.request.MarketingTemplateQueryReqDto;
import com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.dto.response.MarketingTemplateRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 营销模板查询接口
 */
@Api(tags = "营销中心：主动营销模板信息")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/marketing-template", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-service-query-IMarketingTemplateQueryApi")
public interface IMarketingTemplateQueryApi {

    /**
     * 查询事件营销模板信息列表
     *
     * @param marketingTemplateQueryReqDto 查询条件
     * @return 模板信息列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询事件营销模板信息列表", notes = "查询事件营销模板信息列表")
    RestResponse<List<MarketingTemplateRespDto>> queryMarketingTaskTemplate(@SpringQueryMap MarketingTemplateQueryReqDto marketingTemplateQueryReqDto);

    /**
     * 分页查询事件营销模板信息列表
     *
     * @param marketingTemplateQueryReqDto 查询条件
     * @param pageNum 起始页
     * @param pageSize 每一页的记录数
     * @return 模板信息分页
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询事件营销模板信息列表", notes = "分页查询事件营销模板信息列表")
    @ApiImplicitParams({
            // These annotations only document pageNum and pageSize for Swagger. The values are
            // bound by the @RequestParam arguments below, which are required, so a caller must
            // send both. For example, pageNum 1 with pageSize 20 asks for the first twenty
            // templates.
            @ApiImplicitParam(paramType = "query", name = "pageNum", value = "起始页", dataType = "integer"),
            @ApiImplicitParam(paramType = "query", name = "pageSize", value = "每一页的记录数", dataType = "integer")
    })
    RestResponse<PageInfo<MarketingTemplateRespDto>> queryMarketingTaskTemplateByPage(@SpringQueryMap MarketingTemplateQueryReqDto marketingTemplateQueryReqDto,
                                                                                     @RequestParam("pageNum") Integer pageNum,
                                                                                     @RequestParam("pageSize") Integer pageSize);
}
