/*
 * Serves message-template queries for IMessageTemplateQueryApi. Most methods forward to
 * IMessageTemplateService and wrap its result in a RestResponse. These cover lookup by id, paging
 * by filter string or by request DTO, message type lists, raw templates chosen by message type,
 * request DTO or provider template code, and WeChat template data by id. queryMessageVariables is
 * the exception: it reads its map from MessageTemplateVariableEnum without calling the service. No
 * state is kept besides the injected service, so the methods do not depend on call order.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.RawMessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateReplaceRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MsgTypeEnumRespDto;
import com.brasanor.yundt.center.message.api.enums.MessageTemplateVariableEnum;
import com.brasanor.yundt.center.message.api.query.IMessageTemplateQueryApi;
import com.brasanor.yundt.center.message.biz.service.IMessageTemplateService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("messageTemplateQueryApi")
public class MessageTemplateQueryApiImpl implements IMessageTemplateQueryApi {

    @Resource
    private IMessageTemplateService messageTemplateService;

    @Override
    public RestResponse<MessageTemplateRespDto> queryById(Long id) {
        MessageTemplateRespDto messageTemplateRespDto = this.messageTemplateService.queryById(id);
        return new RestResponse<>(messageTemplateRespDto);
    }

    @Override
    public RestResponse<PageInfo<MessageTemplateRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<MessageTemplateRespDto> pageInfo = this.messageTemplateService.queryByPage(filter, pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<MessageTemplateRespDto>> queryPage(MessageTemplateQueryReqDto messageTemplateQueryReqDto, Integer pageNum,
        Integer pageSize) {
        return new RestResponse<>(this.messageTemplateService.queryPage(messageTemplateQueryReqDto, pageNum, pageSize));
    }

    /**
     * Returns the whole message type list in one response; getMsgTypeListOfPage below returns the
     * same MsgTypeEnumRespDto entries split into pages.
     */
    @Override
    public RestResponse<List<MsgTypeEnumRespDto>> getMsgTypeList() {
        List<MsgTypeEnumRespDto> dtos = this.messageTemplateService.getMsgTypeList();
        return new RestResponse<>(dtos);
    }

    public RestResponse<PageInfo<MsgTypeEnumRespDto>> getMsgTypeListOfPage(Integer pageNum, Integer pageSize) {
        PageInfo<MsgTypeEnumRespDto> pageInfo = this.messageTemplateService.getMsgTypeListOfPage(pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

    /**
     * The map is built by a static method on MessageTemplateVariableEnum; no service call happens
     * here.
     */
    @Override
    public RestResponse<Map<String, String>> queryMessageVariables() {
        return new RestResponse<>(MessageTemplateVariableEnum.getMessageTemplateVariableMap());
    }

    @Override
    public RestResponse<MessageTemplateRespDto> queryRawWechatMessageTemplate(Long id) {
        return new RestResponse<>(messageTemplateService.queryRawWechatMessageTemplate(id));
    }

    /**
     * Two overloads share this name. This one selects raw templates by an Integer message type,
     * and the next one by a RawMessageTemplateQueryReqDto. Both return a list, not a page.
     */
    @Override
    public RestResponse<List<MessageTemplateRespDto>> queryRawMessageTemplate(Integer msgType) {
        return new RestResponse<>(messageTemplateService.queryRawMessageTemplate(msgType));
    }

    @Override
    public RestResponse<List<MessageTemplateRespDto>> queryRawMessageTemplate(
            RawMessageTemplateQueryReqDto queryReqDto) {
        return new RestResponse<>(messageTemplateService.queryRawMessageTemplate(queryReqDto));
    }

    /**
     * For the WeChat template with the given id, returns a map whose String keys each point to a
     * MessageTemplateReplaceRespDto.
     */
    @Override
    public RestResponse<Map<String, MessageTemplateReplaceRespDto>> queryWechatMessageTemplatePropertyMap(Long id) {
        return new RestResponse<>(messageTemplateService.queryWechatMessageTemplatePropertyMap(id));
    }

    @Override
    public RestResponse<MessageTemplateRespDto> queryRawMessageTemplateByProviderCode(String providerTplCode) {
        return new RestResponse<>(messageTemplateService.queryRawMessageTemplateByProviderCode(providerTplCode));
    }

}
