/*
 * Exposes message-template management as the messageTemplateApi bean, forwarding each call to
 * IMessageTemplateService. Generic templates and WeChat templates have separate add and update
 * overloads that reach different service methods. The batch endpoints take a list of ids. Only
 * add(MessageTemplateReqDto) and addAndRelateEvent return an id; the rest answer with
 * RestResponse.VOID.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageTemplateApi;
import com.brasanor.yundt.center.message.api.dto.WechatRawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.request.WechatMessageTemplateReqDto;
import com.brasanor.yundt.center.message.biz.service.IMessageTemplateService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 消息模板 API 实现
 *
 */
@Service("messageTemplateApi")
public class MessageTemplateApiImpl implements IMessageTemplateApi {

    @Resource
    private IMessageTemplateService messageTemplateService;


    @Override
    public RestResponse<Long> add(MessageTemplateReqDto messageTemplateReqDto) {
        return new RestResponse<>(messageTemplateService.add(messageTemplateReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, MessageTemplateReqDto messageTemplateReqDto) {
        messageTemplateService.update(id, messageTemplateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> update(@Valid MessageTemplateReqDto messageTemplateReqDto) {
        // The id is read from the body and passed separately, so the body alone decides which
        // template is updated.
        messageTemplateService.update(messageTemplateReqDto.getId(), messageTemplateReqDto);
        return RestResponse.VOID;
    }

    @Deprecated
    @Override
    public RestResponse<Void> delete(Long id) {
        // This takes a single id, while remove below takes its ids as one String.
        messageTemplateService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> remove(String ids) {
        // The ids string is passed on as received, and no splitting happens in this class.
        messageTemplateService.remove(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bindProviderTplCode(Long id, String providerTplCode) {
        messageTemplateService.bindProviderTplCode(id, providerTplCode);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyStatus(Long id, Integer status) {
        messageTemplateService.modifyStatus(id, status);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addAndRelateEvent(MessageTemplateReqDto messageTemplateReqDto, Long eventId, String targetChannels) {

        // Creating the template and linking it to the event go through one service call. The
        // response carries the id that call returns.
        Long id = messageTemplateService.addAndRelateEvent(messageTemplateReqDto, eventId, targetChannels);
        return new RestResponse<>(id);
    }

	@Override
	public RestResponse<Void> enableBatch(@Valid List<Long> ids) {
		// The list goes to the service as received; an empty list is not rejected here.
		messageTemplateService.enableBatch(ids);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> disableBatch(@Valid List<Long> ids) {
		messageTemplateService.disableBatch(ids);
		return RestResponse.VOID;
	}

    @Deprecated
	@Override
	public RestResponse<Void> deleteBatch(@Valid List<Long> ids) {
		messageTemplateService.deleteBatch(ids);
		return RestResponse.VOID;
	}

    @Override
    public RestResponse<Void> add(WechatMessageTemplateReqDto messageTemplateReqDto) {
        // This WeChat add returns no id, unlike the generic add above.
        messageTemplateService.addWechatTemplate(messageTemplateReqDto);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> update(Long id, @Valid WechatMessageTemplateReqDto messageTemplateReqDto) {
        // Here the path id is kept separate from the DTO and handed to editWechatTemplate.
        this.messageTemplateService.editWechatTemplate(id, messageTemplateReqDto);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncWechatMessageTemplate(List<WechatRawMessageTemplateDto> rawTemplateList) {
        // The raw template list is forwarded whole to the service.
        this.messageTemplateService.syncWechatMessageTemplate(rawTemplateList);

        return RestResponse.VOID;
    }

}
