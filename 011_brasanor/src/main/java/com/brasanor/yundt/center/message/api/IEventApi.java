/*
 * Declares a Feign client that manages events on the message center service under /v1/event. It
 * can create events, update them in two forms, delete them, link one to a message template, and
 * switch its status. add returns the new event's Long id. The other calls take that id as a path
 * segment, except the body-only update, which carries no id argument.
 */
package com.brasanor.yundt.center.message.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventModifyReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 事件管理API
 * </p>
 *
 */
@FeignClient(
    contextId = "com-brasanor-yundt-center-message-api-IEventApi",
    name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}",
    path = "/v1/event",
    url = "${yundt.cube.center.message.api:}"
)
@Api(tags = "消息中心：事件管理服务")
public interface IEventApi {

    /**
     * Create takes an EventReqDto while both update forms take an EventModifyReqDto, so the create
     * and modify payloads are different types.
     */
    @ApiOperation(value = "新增事件", notes = "新增事件, 新增后状态默认为待启用")
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> add(@Valid @RequestBody EventReqDto event);

    /**
     * The target id is a path segment sent together with the modify body, as in PUT /v1/event/7.
     */
    @ApiOperation(value = "根据事件ID更新事件", notes = "根据事件ID更新事件")
    @PutMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody EventModifyReqDto event);

    /**
     * This overload has no id argument and calls PUT /v1/event, so the body is the only place a
     * target id can come from.
     */
    @ApiOperation(value = "根据事件ID更新事件", notes = "根据事件ID更新事件")
    @PutMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@Valid @RequestBody EventModifyReqDto event);

    /**
     * Sends DELETE /v1/event/{id} and gets back only the RestResponse envelope.
     */
    @ApiOperation(value = "根据事件ID删除事件", notes = "根据事件ID删除事件")
    @DeleteMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * Mixes path and query values. The method path is appended to /v1/event, so relateMsgTemp(4,
     * 7L, 9L, "1,2", 3L) posts to /v1/event/event/7/msgTemp/9 with msgType, targetChannels and
     * channelId as query parameters. targetChannels is sent as a single comma-joined string of
     * channel ids.
     */
    @PostMapping(value = "/event/{eventId}/msgTemp/{msgTempId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "关联事件和消息模板", notes = "关联事件和消息模板, targetChannels: 多个渠道id用逗号连接")
    RestResponse<Void> relateMsgTemp(@RequestParam("msgType") Integer msgType,
                                     @PathVariable("eventId") Long eventId,
                                     @PathVariable("msgTempId") Long msgTempId,
                                     @RequestParam("targetChannels") String targetChannels,
				     		@RequestParam("channelId") Long channelId);

	/**
	 * The status is a query parameter, so modifyStatus(7L, 1) calls PUT
	 * /v1/event/7/status?status=1.
	 */
	@ApiOperation(value = "更改事件状态", notes = "更改事件状态, 1为启用, 0为禁用, 启用等于触发事件")
	@PutMapping(value = "/{id}/status", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<Void> modifyStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status);

}
