/*
 * Event-side name for a push channel: it extends PushChannelDto, adds no fields, and is accepted
 * wherever a PushChannelDto is.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.PushChannelDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MessagePushChannelDto", description = "事件推送渠道")
public class MessagePushChannelDto extends PushChannelDto {
}
