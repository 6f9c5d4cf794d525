/*
 * Feign client for reading event marketing templates from /v1/event-marketing-template. Both calls
 * take the same query DTO, and @SpringQueryMap flattens its fields into query parameters. The list
 * call returns every match in a plain List. The paged call also sends pageNum and pageSize and
 * wraps the results in a PageHelper PageInfo. The service name and base URL come from
 * configuration placeholders, and the URL defaults to empty.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event.EventMarketingTemplateQueryReqDto;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event.EventMarketingTemplateRespDto;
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
 * <p>
 * 事件营销模板 服务接口类
 * </p>
 *
 */
@Api(tags = "营销中心：事件营销模板查询Api")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/event-marketing-template", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-service-query-IEventMarketingTemplateQueryApi")
public interface IEventMarketingTemplateQueryApi {

    /**
     * 查询事件营销模板信息列表
     *
     * @param queryReqDto 查询入参
     * @return 列表
     */
    @GetMapping("/list")
    @ApiOperation(value = "查询事件营销模板信息列表", notes = "查询事件营销模板信息列表")
    RestResponse<List<EventMarketingTemplateRespDto>> queryEventMarketingTemplate(@SpringQueryMap EventMarketingTemplateQueryReqDto queryReqDto);

    /**
     * 分页查询事件营销模板信息列表
     *
     * @param queryReqDto 查询入参
     * @return 列表
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询事件营销模板信息列表", notes = "分页查询事件营销模板信息列表")
    @ApiImplicitParams({
            // These Swagger entries only describe the paging parameters in the API docs; the
            // values are actually sent by the two @RequestParam arguments below. pageNum is the
            // starting page and pageSize the records per page, so pageNum 2 with pageSize 10 asks
            // for the second block of ten templates.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query"),
    })
    RestResponse<PageInfo<EventMarketingTemplateRespDto>> queryEventMarketingTemplateByPage(@SpringQueryMap EventMarketingTemplateQueryReqDto queryReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

}
