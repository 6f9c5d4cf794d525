/*
 * Exposes event-channel records as the eventChannelApi bean. Each operation is delegated to
 * IEventChannelService and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IEventChannelApi;
import com.brasanor.yundt.center.message.api.dto.request.EventChannelReqDto;
import com.brasanor.yundt.center.message.biz.service.IEventChannelService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/***
 * 消息模板渠道API实现
 *
 */
@Service("eventChannelApi")
public class EventChannelApiImpl implements IEventChannelApi {

	@Resource
	private IEventChannelService eventChannelService;

	@Override
	public RestResponse<Long> add(@Valid EventChannelReqDto eventChannelReqDto) {
		// Responds with the id the service returns for the new record.
		return new RestResponse<>(eventChannelService.add(eventChannelReqDto));
	}

	@Override
	public RestResponse<Void> update(Long id,@Valid EventChannelReqDto eventChannelReqDto) {
		// Unlike the update endpoints of ChannelApiImpl and EventApiImpl, this one does not write
		// the id into the DTO. The id goes to the service as a separate argument.
		eventChannelService.update(id,eventChannelReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> delete(Long id) {
		eventChannelService.delete(id);
		return RestResponse.VOID;
	}
}
