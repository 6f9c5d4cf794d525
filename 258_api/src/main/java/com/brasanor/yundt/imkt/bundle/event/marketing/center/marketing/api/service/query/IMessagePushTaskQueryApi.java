/*
 * Declares a Feign client for reading event-triggered message push tasks from the marketing center
 * service under /v1/message-push-task. It offers three reads: one task by path id, an unpaged list
 * filtered by a query DTO, and a paged list that uses the same DTO plus an explicit page number
 * and size. Each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event.MessagePushTaskQueryReqDto;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event.MessagePushTaskRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client uses the same service name and url properties as IMarketingMsgPushQueryApi, so both
 * reach one service. Its distinct contextId lets the two Feign clients coexist without clashing.
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",
        url = "${yundt.cube.center.marketing.api:}",
        contextId = "com-brasanor-yundt-cube-biz-marketing-api-service-query-IMessagePushTaskQueryApi",
        path = "/v1/message-push-task")
@Api(tags = {"会员中心：事件触发推送消息任务信息"})
public interface IMessagePushTaskQueryApi {

    /**
     * 根据id查询事件触发推送消息任务信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询事件触发推送消息任务信息", notes = "根据id查询事件触发推送消息任务信息")
    RestResponse<MessagePushTaskRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询事件触发推送消息任务信息
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询事件触发推送消息任务信息", notes = "查询事件触发推送消息任务信息")
    RestResponse<List<MessagePushTaskRespDto>> queryMessagePushTask(@SpringQueryMap MessagePushTaskQueryReqDto reqDto);

    /**
     * 分页查询事件触发推送消息任务信息
     *
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询事件触发推送消息任务信息", notes = "分页查询事件触发推送消息任务信息")
    @ApiImplicitParams({
            // These Swagger entries only document the query parameters. The values are actually
            // sent by the @RequestParam arguments below, which do not set required=false, so
            // Spring's request binding treats both as required.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MessagePushTaskRespDto>> queryMessagePushTaskByPage(@SpringQueryMap MessagePushTaskQueryReqDto reqDto
            , @RequestParam("pageNum") Integer pageNum
            , @RequestParam("pageSize") Integer pageSize);
}
