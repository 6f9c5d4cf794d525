/*
 * Declares a Feign client for message-template reads under /v2/message-template: one template by
 * id, all matching templates, or one page of them. Every method takes a filter string as a query
 * parameter. Since @RequestParam defaults to required, a request without filter is rejected, even
 * for the by-id lookup. The detail call also declares its id @NotNull. Results come wrapped in
 * RestResponse, and paging uses PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and URL come from the same properties as the other marketing clients, so all of
 * them reach one service. In the paged method, pageNum and pageSize are boxed Integers, so a
 * caller may pass null. A request that lacks them falls back to page 1 with 10 rows.
 */
@Api(tags = "营销中心：消息模版服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/message-template",url = "${yundt.cube.center.marketing.api:}")
public interface IMessageTemplateQueryApi {

    /**
     * 根据消息模板编号查询消息模板详情
     *
     * @param id  消息模版ID
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据消息模板编号查询消息模板详情", notes = "根据消息模板编号查询消息模板详情")
    RestResponse<MessageTemplateRespDto> queryMessageTemplateDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id,
                                                                    @RequestParam(value = "filter") String filter);

    /**
     * 根据查询条件查询消息模版集合
     *
     * @param filter 消息模版
     * @return MessageTemplateRespDto
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询消息模版集合", notes = "根据查询条件查询消息模版集合")
    RestResponse<List<MessageTemplateRespDto>> queryMessageTemplateList(@RequestParam(value = "filter") String filter);

    /**
     * 根据查询条件查询消息模版集合-分页
     * @param filter 消息模版
     * @param pageNum 页码
     * @param pageSize 页面大小
     * @return MessageTemplateRespDto
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据查询条件查询消息模版集合-分页", notes = "根据查询条件查询消息模版集合-分页")
    RestResponse<PageInfo<MessageTemplateRespDto>> queryMessageTemplatePage(@RequestParam(value = "filter") String filter,
                                                                      @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
