/*
 * Declares how message templates are managed: CRUD by id or code, and binding a provider template
 * code. It also covers enabling, disabling and deleting in batches, and picking the template that
 * fits a message. A further group of methods handles raw and WeChat templates: lookups by channel,
 * by provider code or by query, a property map, add and edit, and syncing from a remote list.
 * Message type enums are listed both whole and paged.
 */
package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.WechatRawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.request.RawMessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.WechatMessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateReplaceRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MsgTypeEnumRespDto;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 消息模板
 */
public interface IMessageTemplateService {

    /**
     * 新增消息模板
     *
     * @param messageTemplateReqDto
     * @return
     */
    Long add(MessageTemplateReqDto messageTemplateReqDto);

    /**
     * 修改消息模板
     *
     * @param id
     * @param messageTemplateReqDto
     */
    void update(Long id, MessageTemplateReqDto messageTemplateReqDto);

    /**
     * 删除消息模板
     *
     * @param id
     */
    void delete(Long id);

    /**
     * 删除消息模板
     *
     * @param code
     */
    void remove(String code);

    /**
     * 绑定消息模板
     *
     * @param id
     */
    void bindProviderTplCode(Long id, String providerTplCode);

    /**
     * 单条查询消息模板
     *
     * @param id
     */
    MessageTemplateRespDto queryById(Long id);

    /**
     * 分页查询消息模板
     *
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<MessageTemplateRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);

    /**
     * A structured-query version of queryByPage.
     */
    PageInfo<MessageTemplateRespDto> queryPage(MessageTemplateQueryReqDto messageTemplateQueryReqDto, Integer pageNum, Integer pageSize);

    void modifyStatus(Long id, Integer status);

    /**
     * Creates a template and links it to the given event in one call, returning the new template's
     * id.
     */
    Long addAndRelateEvent(MessageTemplateReqDto messageTemplateDto, Long eventId, String publicType);

    PageInfo<MsgTypeEnumRespDto> getMsgTypeListOfPage(Integer pageNum, Integer pageSize);

    List<MsgTypeEnumRespDto> getMsgTypeList();

    /**
     * Resolves one template entity from a channel type, a numeric message type, a string message
     * type and an id.
     */
    MessageTemplateEo adaptMessageTemplate(Long channelType, Integer msgType, String messageType, Long id);

    List<MessageTemplateEo> listByIds(List<Long> ids);

    MessageTemplateRespDto queryRawWechatMessageTemplate(Long channelId);

    /**
     * One overload selects by channel number, the other by a query DTO. Both return a list with no
     * paging.
     */
    List<MessageTemplateRespDto> queryRawMessageTemplate(Integer msgChannel);

    List<MessageTemplateRespDto> queryRawMessageTemplate(RawMessageTemplateQueryReqDto req);

    /**
     * The returned map is keyed by string, with one replacement entry for each key.
     */
    Map<String, MessageTemplateReplaceRespDto> queryWechatMessageTemplatePropertyMap(Long id);

    MessageTemplateRespDto queryRawMessageTemplateByProviderCode(String providerCode);

    /**
     * The batch methods take a list of template ids.
     */
    void enableBatch(List<Long> ids);

    void disableBatch(List<Long> ids);

    void deleteBatch(List<Long> ids);

    void addWechatTemplate(WechatMessageTemplateReqDto wechatMessageTemplateReqDto);

    void editWechatTemplate(Long id,WechatMessageTemplateReqDto wechatMessageTemplateReqDto);

    /**
     * Takes the template list fetched from the remote WeChat side as input.
     */
    void syncWechatMessageTemplate(List<WechatRawMessageTemplateDto> remoteTemplateList);
}
