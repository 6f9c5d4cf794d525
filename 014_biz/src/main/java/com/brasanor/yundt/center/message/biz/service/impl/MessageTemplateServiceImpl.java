/*
 * Manages message templates, keeping two kinds of row in one table: "act" templates, which users
 * create, edit, enable, disable and delete, and "raw" WeChat templates, which
 * syncWechatMessageTemplate copies from a provider list. A template's status decides what may
 * happen to it: add stores 4 unless given a status, enableBatch writes 4, disableBatch writes 3,
 * and edit and delete are refused at 4. WeChat act templates point to a raw row through
 * providerTplCode, and the private parsers split stored content into result, key-to-content pairs
 * and remark so act and raw keys can be matched. Tenant and instance ids come from the request
 * context first, then from the request.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.center.message.api.condition.MessageTemplateCriteria;
import com.brasanor.yundt.center.message.api.constants.Constants;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.RawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.WechatRawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.request.RawMessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.WechatMessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateReplaceRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MsgTypeEnumRespDto;
import com.brasanor.yundt.center.message.api.enums.MessageTemplateTypeEnum;
import com.brasanor.yundt.center.message.api.enums.MessageTemplateVariableEnum;
import com.brasanor.yundt.center.message.api.exception.ExampleExceptionCode;
import com.brasanor.yundt.center.message.api.exception.MessageBizException;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.api.exception.MessageTemplateExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IEventService;
import com.brasanor.yundt.center.message.biz.service.IMessageTemplateService;
import com.brasanor.yundt.center.message.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.message.dao.das.EventChannelDas;
import com.brasanor.yundt.cube.center.message.dao.das.EventDas;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTypeDas;
import com.brasanor.yundt.cube.center.message.dao.eo.EventChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.EventEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTypeEo;
import com.brasanor.yundt.cube.center.message.dao.vo.MessageTemplateQueryVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MessageTemplateServiceImpl implements IMessageTemplateService {

    private static final Logger logger = LoggerFactory.getLogger(MessageTemplateServiceImpl.class);

    @Resource
    private IEventService eventService;

    @Resource
    private MessageTemplateDas messageTemplateDas;

    @Resource
    private EventChannelDas eventChannelDas;

    @Resource
    private EventDas eventDas;

    @Resource
    private MessageTypeDas messageTypeDas;

    /**
     * Picks the tenant id in order: request context, then the request's own value, then -1.
     * Example: no context tenant and a request value of 12 gives 12, and neither gives -1.
     */
    private static Long getTenantId(Long reqTenantId) {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        if (tenantId == null) {
            tenantId = reqTenantId;
        }
        if (tenantId == null) {
            tenantId = -1L;
        }
        return tenantId;
    }

    /**
     * Same order as getTenantId, for the instance id: context, then request, then -1.
     */
    private static Long getInstanceId(Long reqInstanceId) {
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (instanceId == null) {
            instanceId = reqInstanceId;
        }
        if (instanceId == null) {
            instanceId = -1L;
        }
        return instanceId;
    }

    /**
     * An empty code throws at once. Otherwise any stored row with the same tenant and code makes
     * the count positive and raises EXIST_FAIL.
     */
    private void checkCode(String code, Long tenantId) {
        if (StringUtils.isEmpty(code)) {
            throw new BizException("code不能为空");
        }
        MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
        messageTemplateEo.setTenantId(tenantId);
        messageTemplateEo.setCode(code);
        int count = messageTemplateDas.count(messageTemplateEo);
        if (count > 0) {
            throw new BizException(
                ExampleExceptionCode.EXIST_FAIL.getCode(),
                ExampleExceptionCode.EXIST_FAIL.getMsg());
        }
    }

    /**
     * With required false, a blank name skips the check, so an update that sends no name keeps the
     * stored one unchecked. A non-blank name must be unique among dr 0 rows of the tenant.
     */
    private void checkName(boolean required, Long id, String name, Long tenantId) {

        if (required && StringUtils.isEmpty(name)) {
            throw new BizException("code不能为空");
        }
        if (!required && StringUtils.isEmpty(name)) {
            return;
        }
        MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
        messageTemplateEo.setTenantId(tenantId);
        messageTemplateEo.setName(name);
        // When updating, the row's own id is excluded, so saving a template under its current name
        // does not count as a clash.
        if (id != null) {
            messageTemplateEo.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", id)));
        }
        messageTemplateEo.setDr(0);
        int count = messageTemplateDas.count(messageTemplateEo);
        if (count > 0) {
            throw new BizException(
                MessageExceptionCode.EXIST_FAIL.getCode(),
                MessageExceptionCode.EXIST_FAIL.getMsg());
        }
    }

    /**
     * Writes the resolved tenant and instance ids back into the request before copying.
     * addAndRelateEvent later reads that tenant from the same request object.
     */
    @Override
    public Long add(MessageTemplateReqDto messageTemplateReqDto) {
        Long tenantId = getTenantId(messageTemplateReqDto.getTenantId());
        messageTemplateReqDto.setTenantId(tenantId);
        messageTemplateReqDto.setInstanceId(getInstanceId(messageTemplateReqDto.getInstanceId()));
        // The code and name checks run before any insert, so a clash throws with nothing written.
        checkCode(messageTemplateReqDto.getCode(), tenantId);
        checkName(true, null, messageTemplateReqDto.getName(), tenantId);
        MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
        DtoHelper.dto2Eo(messageTemplateReqDto, messageTemplateEo);
        // A missing status defaults to 4, the value enableBatch writes. A new template is
        // therefore active at once and cannot be edited until it is disabled.
        Integer messageTemplateStatus = messageTemplateEo.getMessageTemplateStatus();
        messageTemplateEo.setMessageTemplateStatus(messageTemplateStatus == null
                ? 4 : messageTemplateStatus);
        messageTemplateEo.setId(getId());
        // Templates made here are always "act". queryByPage only lists "act" rows.
        messageTemplateEo.setType("act");
        if (StringUtils.isEmpty(messageTemplateEo.getCode())) {
            messageTemplateEo.setCode("X" + messageTemplateEo.getId());
        }
        messageTemplateDas.insert(messageTemplateEo);
        return messageTemplateEo.getId();
    }

    /**
     * An unknown id returns silently instead of throwing. A template in status 4 cannot be edited.
     */
    @Override
    public void update(Long id, MessageTemplateReqDto messageTemplateReqDto) {
        if (id == null) {
            throw new BizException("id不能为空");
        }
        MessageTemplateEo dbEo = messageTemplateDas.selectByPrimaryKey(id);
        if (dbEo == null) {
            return;
        }
        if (ObjectUtil.equal(4, dbEo.getMessageTemplateStatus())) {
            throw new MessageBizException(MessageTemplateExceptionCode.STATUS_COULD_NOT_EDIT);
        }
        Long tenantId = dbEo.getTenantId();
        // The tenant comes from the stored row, not the request, so the name check runs in the
        // template's own tenant.
        checkName(false, id, messageTemplateReqDto.getName(), tenantId);

        MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
        // Code is skipped in the copy and then cleared, together with tenant and instance ids.
        // Only the other request fields reach updateSelective, so those three stored values stay
        // unchanged.
        DtoHelper.dto2Eo(messageTemplateReqDto, messageTemplateEo, "code");
        messageTemplateEo.setId(id);
        messageTemplateEo.setTenantId(null);
        messageTemplateEo.setInstanceId(null);
        messageTemplateEo.setCode(null);
        messageTemplateDas.updateSelective(messageTemplateEo);
    }

    @Override
    public void delete(Long id) {
        deleteBatch(Collections.singletonList(id));
    }

    /**
     * Takes a comma-separated id string. Example: "3, 5" becomes [3, 5] after trimming. A piece
     * that is not a number, or an empty string, makes Long.valueOf throw before anything is
     * deleted.
     */
    @Override
    public void remove(String ids) {
        String[] removeIds = ids.split(",");
        List<Long> templateIds = new ArrayList<>(removeIds.length);
        for (String id : removeIds) {
            templateIds.add(Long.valueOf(id.trim()));
        }
        this.deleteBatch(templateIds);
    }

    /**
     * Writes the whole fetched row back with only providerTplCode changed. A missing id does
     * nothing.
     */
    @Override
    public void bindProviderTplCode(Long id, String providerTplCode) {
        MessageTemplateEo messageTemplateEo = messageTemplateDas.selectByPrimaryKey(id);
        if (messageTemplateEo != null) {
            messageTemplateEo.setProviderTplCode(providerTplCode);
            messageTemplateDas.update(messageTemplateEo);
        }
    }

    /**
     * Returns null for an unknown id.
     */
    @Override
    public MessageTemplateRespDto queryById(Long id) {
        MessageTemplateEo template = messageTemplateDas.selectByPrimaryKey(id);
        if (template != null) {
            MessageTemplateRespDto messageTemplateRespDto = new MessageTemplateRespDto();
            DtoHelper.eo2Dto(template, messageTemplateRespDto);
            String content = messageTemplateRespDto.getContent();
            if (StringUtils.isNotEmpty(content)) {
                ArrayList<String> variableList = new ArrayList<>();
                // Lists each variable-enum key whose mapped value appears in the content. Example:
                // if one key maps to a placeholder string found in the content, that key is added
                // once, however often the placeholder occurs.
                MessageTemplateVariableEnum.getMessageTemplateVariableMap().forEach((k, v) -> {
                    if (content.contains(v)) {
                        variableList.add(k);
                    }
                });
                messageTemplateRespDto.setVariableList(variableList);
            }
            // WeChat templates also get their key contents, renamed to the labels of the matching
            // raw template.
            if (MsgConstants.MsgType.WECHAT.getCode().equals(template.getMsgType())) {
                RawMessageTemplateDto dto = this.replaceWechatMessageTemplateInfo(template.getProviderTplCode(), template);
                messageTemplateRespDto.setRawMessageTemplate(dto);
            }
            return messageTemplateRespDto;
        }
        return null;
    }

    @Override
    public PageInfo<MessageTemplateRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is JSON for MessageTemplateCriteria. When it parses to null, the query has no
        // conditions, so the "act" type restriction and the createTime ordering are not applied
        // either.
        MessageTemplateCriteria criteria = JacksonUtil.readValue(filter, MessageTemplateCriteria.class);
        MessageTemplateEo query = new MessageTemplateEo();
        if (criteria != null) {
            // The bean copy also copies name, code and updatePerson as exact-match fields. Each is
            // cleared below once its LIKE filter is added, so the two conditions do not combine
            // into an exact match.
            BeanUtils.copyProperties(criteria, query);
            List<SqlFilter> filters = criteria.getFilters();
            //查询修改时间开始时间跟结束时间
            String updateTimeStart = criteria.getUpdateTimeStart();
            String updateTimeEnd = criteria.getUpdateTimeEnd();
            if (updateTimeStart != null && updateTimeEnd != null) {
                // A date-only value of length 10 (yyyy-MM-dd) gets " 00:00:00" appended to the start
                // and " 23:59:59" to the end. The range applies only when both bounds are given.
                filters.add(SqlFilter.ge("updateTime", updateTimeStart.length() == 10 ? updateTimeStart + " 00:00:00" : updateTimeStart));
                filters.add(SqlFilter.le("updateTime", updateTimeEnd.length() == 10 ? updateTimeEnd + " 23:59:59" : updateTimeEnd));
            }
            //修改人
            String updatePerson = criteria.getUpdatePerson();
            if (updatePerson != null) {
                filters.add(SqlFilter.like("updatePerson", "%" + updatePerson + "%"));
                query.setUpdatePerson(null);
            }
            //模板名称
            String name = criteria.getName();
            // Name and updatePerson are only null-checked, so an empty string gives the pattern
            // "%%", which matches every name. Code instead needs non-blank text.
            if (name != null) {
                filters.add(SqlFilter.like("name", "%" + name + "%"));
                query.setName(null);
            }
            // 筛选模板编码
            String code = criteria.getCode();
            if (StringUtils.isNotBlank(code)) {
                filters.add(SqlFilter.like("code", "%" + code + "%"));
                query.setCode(null);
            }

            filters.add(SqlFilter.eq("type", "act"));
            query.setSqlFilters(filters);
            query.setOrderByDesc("createTime");
        }

        // The page is fetched as entities, then the paging metadata is copied into a fresh
        // PageInfo. The list and navigatepageNums are excluded from the copy, and the list is
        // filled with converted DTOs.
        PageInfo<MessageTemplateEo> pageInfo = messageTemplateDas.selectPage(query, pageNum, pageSize);
        PageInfo<MessageTemplateRespDto> dtoPageInfo = new PageInfo();
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
        List<MessageTemplateRespDto> messageTemplateDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), messageTemplateDtoList, MessageTemplateRespDto.class);
        dtoPageInfo.setList(messageTemplateDtoList);
        return dtoPageInfo;
    }

    /**
     * Unlike queryByPage, this loads the full matching list, filters it in memory, and only then
     * paginates with PageInfoUtil.doPage. Totals therefore count only the templates that survive
     * the filter.
     */
    @Override
    public PageInfo<MessageTemplateRespDto> queryPage(MessageTemplateQueryReqDto messageTemplateQueryReqDto, Integer pageNum, Integer pageSize) {
        //dto类转换为对应的vo类
        MessageTemplateQueryVo messageTemplateQueryVo = new MessageTemplateQueryVo();
        BeanUtils.copyProperties(messageTemplateQueryReqDto,messageTemplateQueryVo);

        //查询消息模板列表
        List<MessageTemplateEo> messageTemplateEoList= messageTemplateDas.selectMessageTemplateList(messageTemplateQueryVo);

        //移除触发方式为手动触发的事件所关联的模板
        Iterator<MessageTemplateEo> iterator = messageTemplateEoList.iterator();
        // Each template costs one event-channel query plus one event lookup. Only the first
        // channel found for the template code is checked, and the tenant comes from the request
        // context, not the query DTO.
        while(iterator.hasNext()){
            //需要根据消息模板code在event_channel表中查出对应的事件，进而查询出该事件的信息，看触发方式
            EventChannelEo eventChannelEo = new EventChannelEo();
            MessageTemplateEo messageTemplateEo = iterator.next();
            eventChannelEo.setTemplateCode(messageTemplateEo.getCode());
            eventChannelEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            List<EventChannelEo> eventChannelEoList = eventChannelDas.select(eventChannelEo, 1, 10);

            //查到对应的事件，判断trigType是否为手动触发，如果是则将其删除，否则不删除
            if (CollectionUtils.isNotEmpty(eventChannelEoList)) {
                eventChannelEo = eventChannelEoList.get(0);
                EventEo eventEo = eventDas.selectByPrimaryKey(eventChannelEo.getEventId());
                // Removal goes through the iterator, so the list can shrink during the walk
                // without a ConcurrentModificationException. A template whose channel or event is
                // missing is kept.
                if (null != eventEo && eventEo.getTriggerType().equals(Constants.MANUAL)) {
                    iterator.remove();
                }
            }
        }

        List<MessageTemplateRespDto> messageTemplateRespDtoList = new ArrayList<>();

        DtoHelper.eoList2DtoList(messageTemplateEoList, messageTemplateRespDtoList, MessageTemplateRespDto.class);

        return PageInfoUtil.doPage(messageTemplateRespDtoList,pageNum,pageSize);
    }


    /**
     * Accepts only 4, which enables, and 3, which disables. Any other value throws
     * STATUS_NOT_VALID. Both branches go through the batch methods with a single id.
     */
    @Override
    public void modifyStatus(Long id, Integer status) {
        // 启用
        if (4 == status) {
            this.enableBatch(Collections.singletonList(id));
        }
        // 禁用
        else if (3 == status) {
            this.disableBatch(Collections.singletonList(id));
        } else {
            throw new MessageBizException(MessageTemplateExceptionCode.STATUS_NOT_VALID);
        }

    }

    /**
     * The insert from add and the event relation run in one transaction, so a failure in
     * relateMsgTemp also rolls back the new template.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addAndRelateEvent(MessageTemplateReqDto messageTemplateReqDto, Long eventId, String targetChannels) {
        //添加消息模板
        Long templateId = add(messageTemplateReqDto);
        //获取该消息模板数据
        MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
        messageTemplateEo.setId(templateId);
        messageTemplateEo.setCode(messageTemplateReqDto.getCode());
        messageTemplateEo.setTenantId(messageTemplateReqDto.getTenantId());
        // Reads the stored row back, matching id, code and tenant, to get its msgType for the
        // relation. The tenant is the one add resolved into the request.
        messageTemplateEo = messageTemplateDas.select(messageTemplateEo, 1, 10).get(0);

        //关联事件模板
        eventService.relateMsgTemp(messageTemplateEo.getMsgType(), eventId, messageTemplateEo.getId(), targetChannels, null);

        return messageTemplateEo.getId();
    }

    @Override
    public PageInfo<MsgTypeEnumRespDto> getMsgTypeListOfPage(Integer pageNum, Integer pageSize) {
        MessageTypeEo queryEo = new MessageTypeEo();
        PageInfo<MessageTypeEo> pageInfo = messageTypeDas.selectPage(queryEo, pageNum, pageSize);
        // Each message-type row maps to a DTO with its id as key, its name as value and its type
        // code as code. The paging metadata is carried across by PageInfoUtil.convert.
        return PageInfoUtil.convert(pageInfo, eo -> {
            MsgTypeEnumRespDto dto = new MsgTypeEnumRespDto();
            dto.setKey(eo.getId());
            dto.setValue(eo.getMessageTypeName());
            dto.setCode(eo.getMessageTypeCode());
            return dto;
        });
    }

    @Override
    public List<MsgTypeEnumRespDto> getMsgTypeList() {
        // Built from the MsgType enum constants in declaration order, not from the database. Key
        // is the enum code and value its text; the DTO's code field is left unset.
        return Arrays.stream(MsgConstants.MsgType.values()).map(type -> {
            MsgTypeEnumRespDto dto = new MsgTypeEnumRespDto();
            dto.setKey((long) type.getCode());
            dto.setValue(type.getText());
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * Only templates in status 4 can be picked. An id takes precedence over a code. A code lookup
     * also matches msgType and takes up to 100 rows, newest first. With neither an id nor a code,
     * nothing is queried and the method throws as when nothing matches.
     */
    @Override
    public MessageTemplateEo adaptMessageTemplate(Long templateId, Integer msgType, String code, Long channelId) {
        List<MessageTemplateEo> templateEos = null;
        MessageTemplateEo example = new MessageTemplateEo();
        example.setMessageTemplateStatus(4);
        if (templateId != null) {
            example.setId(templateId);
            templateEos = messageTemplateDas.select(example, 1, 1);
        } else if (StringUtils.isNotEmpty(code)) {
            example.setCode(code);
            example.setMsgType(msgType);
            example.setOrderByDesc("create_time");
            templateEos = messageTemplateDas.select(example, 1, 100);
        }
        if (CollectionUtils.isEmpty(templateEos)) {
            logger.error("找不到对应的消息模板,请先配置消息模板: templateId= {}， templateCode = {}, msgType =  {} ,channelId={}", templateId, code, msgType, channelId);
            throw new BizException("找不到对应的消息模板,请先配置消息模板");
        }
        // With several matches and a channel id, the first one on that channel wins, falling back
        // to the newest. Example: rows for channels 5 and 8 with channelId 8 return the channel 8
        // row, and channelId 9 returns the newest.
        if (channelId != null && templateEos.size() > 1) {
            return templateEos.stream().filter(e -> channelId.equals(e.getChannelId())).findFirst().orElse(templateEos.get(0));
        } else {
            return templateEos.get(0);
        }
    }

    @Override
    public List<MessageTemplateEo> listByIds(List<Long> ids) {
        // An empty or null list returns an immutable empty list without querying.
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        MessageTemplateEo query = new MessageTemplateEo();
        query.setSqlFilters(Collections.singletonList(SqlFilter.in("id", ids)));
        return messageTemplateDas.select(query);
    }

    /**
     * Returns null unless the row exists, is a WeChat template and has type "raw". Content is
     * parsed with packWechatMessageTemplate.
     */
    @Override
    public MessageTemplateRespDto queryRawWechatMessageTemplate(Long id) {
        MessageTemplateEo messageTemplateEo = messageTemplateDas.selectByPrimaryKey(id);
        if (messageTemplateEo != null && MsgConstants.MsgType.WECHAT.getCode().equals(messageTemplateEo.getMsgType()) && "raw".equals(messageTemplateEo.getType())) {
            MessageTemplateRespDto messageTemplateRespDto = new MessageTemplateRespDto();
            DtoHelper.eo2Dto(messageTemplateEo, messageTemplateRespDto);
            RawMessageTemplateDto rawMessageTemplateDto = new RawMessageTemplateDto();
            packWechatMessageTemplate(messageTemplateEo, rawMessageTemplateDto);
            messageTemplateRespDto.setRawMessageTemplate(rawMessageTemplateDto);
            return messageTemplateRespDto;
        }
        return null;

    }

    @Override
    public List<MessageTemplateRespDto> queryRawMessageTemplate(Integer msgType) {
        MessageTemplateEo query = new MessageTemplateEo();
        query.setType("raw");
        query.setMsgType(msgType);
        List<MessageTemplateRespDto> messageTemplateDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(messageTemplateDas.select(query), messageTemplateDtoList, MessageTemplateRespDto.class);
        return messageTemplateDtoList;
    }

    @Override
    public List<MessageTemplateRespDto> queryRawMessageTemplate(RawMessageTemplateQueryReqDto queryReqDto) {
        MessageTemplateEo query = new MessageTemplateEo();
        DtoHelper.dto2Eo(queryReqDto, query);
        query.setType("raw");
        List<MessageTemplateRespDto> messageTemplateDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(messageTemplateDas.select(query), messageTemplateDtoList, MessageTemplateRespDto.class);
        return messageTemplateDtoList;
    }

    /**
     * Maps each act key's content to replacement info taken from the raw template with the same
     * providerTplCode. Both a missing template and a missing raw template throw
     * NO_SUCH_DATA_OF_THIS_ID.
     */
    @Override
    public Map<String, MessageTemplateReplaceRespDto> queryWechatMessageTemplatePropertyMap(Long id) {
        MessageTemplateEo eo = messageTemplateDas.selectByPrimaryKey(id);
        if (eo != null) {
            MessageTemplateEo query = new MessageTemplateEo();
            query.setProviderTplCode(eo.getProviderTplCode());
            query.setType("raw");
            List<MessageTemplateEo> list = messageTemplateDas.select(query, 1, 1);
            if (CollectionUtils.isNotEmpty(list)) {
                MessageTemplateEo rawEo = list.get(0);
                Map<String, String> rawKeyContentMap = this.packWechatMessageTemplateKeyContentMap(rawEo);
                Map<String, String> actKeyContentMap = this.packWechatMessageTemplateKeyContentMap(eo);
                Map<String, MessageTemplateReplaceRespDto> result = new HashMap<>(8);
                // Pairs the act and raw entries that share a key, by comparing every pair. An act
                // key with no raw partner produces no result entry.
                actKeyContentMap.forEach((rawKey, rawValue) -> {
                    rawKeyContentMap.forEach((actKey, actValue) -> {
                        if (actKey.equals(rawKey)) {
                            // The act content, with braces and spaces removed, is split on "&".
                            // Example: "x&orderNo&y" gives key "&orderNo&", prefix "x" and
                            // afterfix "y". A value without "&" stays as the key as it is.
                            String replace = rawValue.replace("{", "").replace("}", "").replace(" ", "");
                            MessageTemplateReplaceRespDto messageTemplateReplaceRespDto = new MessageTemplateReplaceRespDto();
                            String[] infos = replace.split("&");
                            // rawKey holds the raw template's content for that shared key.
                            messageTemplateReplaceRespDto.setRawKey(actValue);
                            if (infos.length >= 2) {
                                replace = "&" + infos[1] + "&";
                            }
                            if (infos.length >= 3) {
                                messageTemplateReplaceRespDto.setPrefix(infos[0]);
                                messageTemplateReplaceRespDto.setAfterfix(infos[2]);
                            }
                            result.put(replace, messageTemplateReplaceRespDto);
                        }
                    });
                });
                return result;
            }
            throw new MessageBizException(MessageTemplateExceptionCode.NO_SUCH_DATA_OF_THIS_ID);
        }
        throw new MessageBizException(MessageTemplateExceptionCode.NO_SUCH_DATA_OF_THIS_ID);
    }

    /**
     * Returns the first WeChat "raw" template with this provider code, with its content parsed
     * into result, key contents and remark, or null if there is none.
     */
    @Override
    public MessageTemplateRespDto queryRawMessageTemplateByProviderCode(String providerTplCode) {
        MessageTemplateEo query = new MessageTemplateEo();
        query.setType("raw");
        query.setMsgType(MsgConstants.MsgType.WECHAT.getCode());
        query.setProviderTplCode(providerTplCode);
        List<MessageTemplateEo> list = messageTemplateDas.select(query, 1, 1);

        if (CollectionUtils.isNotEmpty(list)) {
            MessageTemplateEo messageTemplateEo = list.get(0);
            MessageTemplateRespDto messageTemplateRespDto = new MessageTemplateRespDto();
            DtoHelper.eo2Dto(messageTemplateEo, messageTemplateRespDto);
            RawMessageTemplateDto rawMessageTemplateDto = new RawMessageTemplateDto();
            if (messageTemplateEo != null) {
                packWechatMessageTemplate(messageTemplateEo, rawMessageTemplateDto);
            }
            messageTemplateRespDto.setRawMessageTemplate(rawMessageTemplateDto);
            return messageTemplateRespDto;
        }
        return null;
    }

    /**
     * Expects non-null content. Braces and spaces are removed, the text is split on "￥", and each
     * segment is split on an ASCII or full-width colon. Example:
     * "{{first.DATA}}￥Amount:{{k1.DATA}}￥{{remark.DATA}}" gives result "first.DATA", map Amount to
     * k1.DATA, and remark "remark.DATA".
     */
    private static void packWechatMessageTemplate(MessageTemplateEo eo, RawMessageTemplateDto dto) {
        String content = eo.getContent().replace("{", "").replace("}", "").replace(" ", "");
        String[] wechatContent = content.split("￥");
        Map<String, String> map = new HashMap<>(8);
        for (int i = 0; i < wechatContent.length; i++) {
            String[] split = wechatContent[i].split("[:：]");

            // The first segment becomes the result only if it has no colon. A segment with two or
            // more colons matches no branch and is dropped. A single segment with no colon is
            // taken as result, not remark.
            if ((i == 0) && (split.length == 1)) {
                dto.setResult(split[0]);
            } else if (split.length == 2) {
                map.put(split[0], split[1]);
            } else if ((i == wechatContent.length - 1) && (split.length == 1)) {
                dto.setRemark(split[0]);
            }
        }
        dto.setKeyContent(map);
    }

    /**
     * 解析微信消息模板内容，返回关键字与内容的映射
     */
    private Map<String, String> packWechatMessageTemplateKeyContentMap(MessageTemplateEo eo) {
        RawMessageTemplateDto dto = new RawMessageTemplateDto();
        packWechatMessageTemplate(eo, dto);
        return dto.getKeyContent();
    }

    /**
     * Starts from the act content unpacked by RawMessageTemplateDto. If a raw template is found,
     * each key is renamed to the raw label whose cleaned content equals that key. Otherwise the
     * unpacked keys are returned unchanged.
     */
    private RawMessageTemplateDto replaceWechatMessageTemplateInfo(String providerTplCode, MessageTemplateEo eo) {
        RawMessageTemplateDto dto = RawMessageTemplateDto.unpackKeyContent(eo.getContent());
        MessageTemplateEo query = new MessageTemplateEo();
        query.setProviderTplCode(providerTplCode);
        query.setType("raw");
        List<MessageTemplateEo> list = messageTemplateDas.select(query, 1, 1);
        // For a template in status 3, the value sync writes to act rows whose provider code
        // vanished, a failed lookup is retried with dr 1. A disabled template can then still
        // resolve its raw labels.
        if (ObjectUtil.equal(3, eo.getMessageTemplateStatus()) && CollectionUtils.isEmpty(list)) {
            query.setDr(1);
            list = messageTemplateDas.select(query, 1, 1);
        }

        if (CollectionUtils.isNotEmpty(list)) {
            MessageTemplateEo rawEo = list.get(0);
            Map<String, String> actKeyContentMap = dto.getKeyContent();
            Map<String, String> rawKeyContentMap = this.packWechatMessageTemplateKeyContentMap(rawEo);
            Map<String, String> keyContent = new HashMap<>(8);
            // Example: raw entry Amount to "k1.DATA" and act entry "k1.DATA" to "12.50" give
            // Amount to "12.50". Act keys that match no raw content are left out of the result.
            rawKeyContentMap.forEach((rawKey, rawValue) -> {
                actKeyContentMap.forEach((actKey, actValue) -> {
                    String replace = rawValue.replace("{", "").replace("}", "").replace(" ", "");
                    if (actKey.equals(replace)) {
                        keyContent.put(rawKey, actValue);
                    }
                });
            });
            dto.setKeyContent(keyContent);
        }
        return dto;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void enableBatch(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        List<MessageTemplateEo> messageTemplateEoList = this.listByIds(ids);
        if (CollectionUtils.isEmpty(messageTemplateEoList)) {
            return;
        }
        messageTemplateEoList.forEach(messageTemplateEo -> {
            if (messageTemplateEo.getMessageTemplateStatus() != null
                    && (0 == (messageTemplateEo.getMessageTemplateStatus())
                    || 3 == (messageTemplateEo.getMessageTemplateStatus()))) {
                MessageTemplateEo update = new MessageTemplateEo();
                update.setId(messageTemplateEo.getId());
                update.setMessageTemplateStatus(4);
                // Records who enabled the template, from the request context user code.
                update.setEnablePerson(ServiceContext.getContext().getRequestUserCode());
                messageTemplateDas.updateSelective(update);
            } else {
                throw new MessageBizException(MessageTemplateExceptionCode.STATUS_COULD_NOT_ENABLE);
            }
        });
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void disableBatch(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        List<MessageTemplateEo> messageTemplateEoList = this.listByIds(ids);
        if (CollectionUtils.isEmpty(messageTemplateEoList)) {
            return;
        }
        messageTemplateEoList.forEach(messageTemplateEo -> {
            if (messageTemplateEo.getMessageTemplateStatus() != null
                    && 4 == (messageTemplateEo.getMessageTemplateStatus())) {
                MessageTemplateEo update = new MessageTemplateEo();
                update.setId(messageTemplateEo.getId());
                update.setMessageTemplateStatus(3);
                messageTemplateDas.updateSelective(update);
            } else {
                throw new MessageBizException(MessageTemplateExceptionCode.STATUS_COULD_NOT_DISABLE);
            }
        });
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteBatch(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        List<MessageTemplateEo> messageTemplateEoList = this.listByIds(ids);
        messageTemplateEoList.forEach(messageTemplateEo -> {
            if ((messageTemplateEo.getMessageTemplateStatus() != null)
                    && ((0 == (messageTemplateEo.getMessageTemplateStatus()))
                    || 3 == (messageTemplateEo.getMessageTemplateStatus()))) {
                messageTemplateDas.logicDeleteById(messageTemplateEo.getId());
            } else {
                throw new MessageBizException(MessageTemplateExceptionCode.STATUS_COULD_NOT_DELETE);
            }
        });
    }

    /**
     * Ids come from the distributed id generator rather than the database. add and
     * addWechatTemplate both know the id before inserting, so a code can be derived from it.
     */
    private static Long getId() {
        return IdGenrator.getDistributedId();
    }

    @Override
    public void addWechatTemplate(WechatMessageTemplateReqDto reqDto) {
        Long tenantId = getTenantId(reqDto.getTenantId());
        reqDto.setTenantId(tenantId);
        checkName(true, null, reqDto.getName(), tenantId);
        MessageTemplateEo insert = new MessageTemplateEo();
        insert.setId(getId());
        insert.setType("act");
        DtoHelper.dto2Eo(reqDto, insert);
        // The code is always "X" followed by the new id, so WeChat act templates need no code from
        // the caller.
        insert.setCode("X" + insert.getId());
        // The content is packed from the request's raw-template DTO, and the full request is kept
        // as JSON in extension for later editing.
        String content = RawMessageTemplateDto.packKeyContent(reqDto.getRawMessageTemplateDto());
        insert.setContent(content);
        // msgType is set after the DTO copy, so it is always WeChat whatever the request holds.
        insert.setMsgType(MsgConstants.MsgType.WECHAT.getCode());
        insert.setExtension(JSON.toJSONString(reqDto));
        messageTemplateDas.insert(insert);
    }

    @Override
    public void editWechatTemplate(Long id, WechatMessageTemplateReqDto reqDto) {

        if (id == null) {
            throw new BizException("id不能为空");
        }
        MessageTemplateEo dbEo = messageTemplateDas.selectByPrimaryKey(id);
        if (dbEo == null) {
            return;
        }
        if (ObjectUtil.equal(4, dbEo.getMessageTemplateStatus())) {
            throw new MessageBizException(MessageTemplateExceptionCode.STATUS_COULD_NOT_EDIT);
        }
        Long tenantId = dbEo.getTenantId();
        checkName(false, id, reqDto.getName(), tenantId);

        MessageTemplateEo update = new MessageTemplateEo();
        update.setId(id);
        update.setType("act");
        DtoHelper.dto2Eo(reqDto, update);
        update.setTenantId(null);
        update.setInstanceId(null);
        // Content and extension are both rebuilt from the request, replacing the stored ones as a
        // whole rather than merging them.
        String content = RawMessageTemplateDto.packKeyContent(reqDto.getRawMessageTemplateDto());
        update.setContent(content);
        update.setExtension(JacksonUtil.toJson(reqDto));
        messageTemplateDas.updateSelective(update);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void syncWechatMessageTemplate(List<WechatRawMessageTemplateDto> rawTemplateList) {
        MessageTemplateEo delete = new MessageTemplateEo();
        delete.setMsgType(MsgConstants.MsgType.WECHAT.getCode());
        delete.setType("raw");
        List<SqlFilter> deleteFilters = new ArrayList<>();
        MessageTemplateEo disable = new MessageTemplateEo();
        List<SqlFilter> disableFilters = new ArrayList<>();
        disableFilters.add(SqlFilter.eq("msgType", MsgConstants.MsgType.WECHAT.getCode()));
        disableFilters.add(SqlFilter.eq("type", "act"));
        disable.setMessageTemplateStatus(3);

        // One not-equal filter is added per distinct incoming code, so a row is hit only when it
        // differs from all of them. An empty list adds none, and every WeChat raw row in scope is
        // then deleted and every WeChat act row disabled.
        Set<String> providerTplCodeSet = rawTemplateList.stream().map(WechatRawMessageTemplateDto::getTemplate_id).collect(Collectors.toSet());
        providerTplCodeSet.forEach(code -> {
            deleteFilters.add(SqlFilter.ne("providerTplCode", code));
            disableFilters.add(SqlFilter.ne("providerTplCode", code));
        });

        // The scope narrows to the incoming channel ids and template types, when any are present.
        // Example: channels 7 and 9 are joined to the string "7,9" for the IN filter.
        Set<Long> channelIdList = rawTemplateList.stream().filter(dto -> dto.getChannelId() != null).map(WechatRawMessageTemplateDto::getChannelId).collect(Collectors.toSet());
        Set<Integer> templateTypeSet = rawTemplateList.stream().filter(dto -> dto.getTemplateType() != null).map(WechatRawMessageTemplateDto::getTemplateType).collect(Collectors.toSet());

        if (CollectionUtils.isNotEmpty(channelIdList)) {
            deleteFilters.add(SqlFilter.in("channelId", StringUtils.join(channelIdList, ",")));
            disableFilters.add(SqlFilter.in("channelId", StringUtils.join(channelIdList, ",")));
        }
        if (CollectionUtils.isNotEmpty(templateTypeSet)) {
            deleteFilters.add(SqlFilter.in("templateType", StringUtils.join(templateTypeSet, ",")));
            disableFilters.add(SqlFilter.in("templateType", StringUtils.join(templateTypeSet, ",")));
        }
        delete.setSqlFilters(deleteFilters);
        // Delete and disable both run before the existing raw rows are read for the upsert.
        messageTemplateDas.logicDelete(delete);
        disable.setSqlFilters(disableFilters);
        messageTemplateDas.updateSelectiveSqlFilter(disable);

        // Reads the raw WeChat rows in the same channel and type scope to find ids for updates.
        MessageTemplateEo query = new MessageTemplateEo();
        query.setMsgType(MsgConstants.MsgType.WECHAT.getCode());
        query.setType("raw");
        List<SqlFilter> queryFilters = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channelIdList)) {
            queryFilters.add(SqlFilter.in("channelId", StringUtils.join(channelIdList, ",")));
        }
        if (CollectionUtils.isNotEmpty(templateTypeSet)) {
            queryFilters.add(SqlFilter.in("templateType", StringUtils.join(templateTypeSet, ",")));
        }
        query.setSqlFilters(queryFilters);

        List<MessageTemplateEo> templateEoList = messageTemplateDas.select(query);
        Set<String> providerTplCodeSetShouldKeep = templateEoList.stream().map(MessageTemplateEo::getProviderTplCode).collect(Collectors.toSet());
        // toMap throws IllegalStateException if two of these rows share a providerTplCode, so that
        // code must be unique within the scope.
        Map<String, Long> providerTplCode2IdMap = templateEoList.stream().collect(Collectors.toMap(MessageTemplateEo::getProviderTplCode, MessageTemplateEo::getId));
        List<MessageTemplateEo> inserts = new ArrayList<>();
        for (WechatRawMessageTemplateDto dto : rawTemplateList) {
            MessageTemplateEo eo = new MessageTemplateEo();
            // A missing template type defaults to WE_CHAT_TEMPLATE_MESSAGES. Every synced row is
            // stored as "raw", WeChat and status 4, with the provider DTO kept as JSON.
            eo.setTemplateType(dto.getTemplateType() == null ? MessageTemplateTypeEnum.WE_CHAT_TEMPLATE_MESSAGES.getKey() : dto.getTemplateType());
            eo.setChannelId(dto.getChannelId());
            eo.setTitle(dto.getTitle());
            eo.setProviderTplCode(dto.getTemplate_id());
            eo.setContent(dto.getContent());
            eo.setMessageTemplateStatus(4);
            eo.setType("raw");
            eo.setMsgType(MsgConstants.MsgType.WECHAT.getCode());
            eo.setExtension(JSON.toJSONString(dto));
            // Matching is by provider code only. An existing row keeps its id and gets the new
            // fields, and a new code becomes a fresh insert.
            if (providerTplCodeSetShouldKeep.contains(dto.getTemplate_id())) {
                Long id = providerTplCode2IdMap.get(dto.getTemplate_id());
                eo.setId(id);
                messageTemplateDas.updateSelective(eo);
            } else {
                inserts.add(eo);
            }
        }
        // New rows are inserted in one batch after all updates, with no id set here.
        messageTemplateDas.insertBatch(inserts);
    }
}
