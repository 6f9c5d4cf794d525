/*
 * Feign client for editing the channel settings of a message push task under
 * /v1/message-push-task. It is resolved like the sibling clients, through a configured service
 * name or an optional configured URL, and it exposes one PUT call.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event.MessagePushChannelDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
* 事件触发推送消息任务信息 服务接口类
* </p>
*
 */
@Api(tags = "会员中心：事件触发推送消息任务信息")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/message-push-task", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-service-IMessagePushTaskApi")
public interface IMessagePushTaskApi  {


    /**
     * The task id travels in the path and the full channel list in the JSON body. The call returns
     * no payload, so success can only be read from the RestResponse wrapper.
     */
    @PutMapping("/channel/{id}")
    @ApiOperation(value = "根据(消息推送)任务id编辑消息推送内的渠道信息", notes = "根据(消息推送)任务id编辑消息推送内的渠道信息")
    RestResponse<Void> modifyChannelByTaskId(@PathVariable("id")Long id, @RequestBody List<MessagePushChannelDto> channelDtos);

}
