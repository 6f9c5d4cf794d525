/*
 * Manages tenant-scoped message events: it creates, updates, deletes and queries them, links them
 * to message templates through event-channel rows, and triggers manual events. Each event has
 * recipient relation rows, keyed by event code and tenant rather than by event id. relateMsgTemp
 * writes the event-to-template link. doEvent reads those links, keeps only enabled templates,
 * resolves recipients from the relation rows and hands one request per template to
 * IMessageService. Most lookups take the tenant from the request's ServiceContext. When
 * modifyStatus enables a manual event, it goes through doEvent, so the stored status ends as DONE
 * rather than the requested value.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.center.message.api.constants.Constants;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.constants.StatusConstants;
import com.brasanor.yundt.center.message.api.dto.request.EventModifyReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventUserDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTargetReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IEventService;
import com.brasanor.yundt.center.message.biz.service.IMessageService;
import com.brasanor.yundt.center.message.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.message.dao.das.EventChannelDas;
import com.brasanor.yundt.cube.center.message.dao.das.EventDas;
import com.brasanor.yundt.cube.center.message.dao.das.EventTypeDas;
import com.brasanor.yundt.cube.center.message.dao.das.EventUserRelationDas;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.eo.EventChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.EventEo;
import com.brasanor.yundt.cube.center.message.dao.eo.EventTypeEo;
import com.brasanor.yundt.cube.center.message.dao.eo.EventUserRelationEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;
import com.brasanor.yundt.cube.center.message.dao.vo.EventQueryResultVo;
import com.brasanor.yundt.cube.center.message.dao.vo.EventQueryVo;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EventServiceImpl implements IEventService {

    @Resource
    private EventDas eventDas;
    @Resource
    private EventChannelDas eventChannelDas;
    @Resource
    private MessageTemplateDas messageTemplateDas;
    @Resource
    private EventUserRelationDas eventUserRelationDas;
    /**
     * Used only by sendManualMsg, which passes it each built request together with the template's
     * message type.
     */
    @Resource
    private IMessageService messageService;
    @Resource
    private EventTypeDas eventTypeDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(EventReqDto eventReqDto) {
        EventEo eventEo = new EventEo();

        // Relation rows carry the event code, not the event id, which is why they can be written
        // before the event row exists.
        if (CollectionUtils.isNotEmpty(eventReqDto.getEventUserDtoList())) {
            List<EventUserRelationEo> eventUserRelationEoList = new ArrayList<EventUserRelationEo>();
            DtoHelper.dtoList2EoList(eventReqDto.getEventUserDtoList(), eventUserRelationEoList, EventUserRelationEo.class);

            for (EventUserRelationEo relationEo : eventUserRelationEoList) {
                relationEo.setEventCode(eventReqDto.getCode());
                // Instance and tenant always come from the request context, replacing whatever the
                // DTO held.
                relationEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
                relationEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
                String extension = relationEo.getExtension();
                // A null extension is stored as an empty string.
                relationEo.setExtension(extension == null ? "" : extension);
            }
            eventUserRelationDas.insertBatch(eventUserRelationEoList);

        }
        eventEo.setCode(eventReqDto.getCode());
        eventEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        // Uniqueness is checked per tenant: only code and tenant are set on eventEo at this point,
        // so they form the whole match.
        if (eventDas.count(eventEo) > 0) {
            throw new BizException("11001", "事件编码重复");
        }

        DtoHelper.dto2Eo(eventReqDto, eventEo);
        // Trigger type defaults to AUTO. AUTO events start ENABLED and MANUAL events start
        // TO_BE_ENABLED. Any other trigger value keeps whatever status the DTO supplied.
        if (null == eventEo.getTriggerType()) {
            eventEo.setTriggerType(Constants.AUTO);
        }
        if (eventEo.getTriggerType().equals(Constants.AUTO)) {
            eventEo.setStatus(StatusConstants.ENABLED);
        }
        if (eventEo.getTriggerType().equals(Constants.MANUAL)) {
            eventEo.setStatus(StatusConstants.TO_BE_ENABLED);
        }
        eventDas.insert(eventEo);
        return eventEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(EventModifyReqDto eventModifyReqDto) {
        Long id = eventModifyReqDto.getId();
        // An id is required (error 10002), and the event must exist (error 11002) before anything
        // is changed.
        if (null == id) {
            throw new BizException("10002");
        }
        EventEo eventEo = eventDas.selectByPrimaryKey(id);
        if (null == eventEo) {
            throw new BizException("11002");
        }
        // code, instanceId and tenantId are excluded from the copy, so an update can never change
        // an event's identity or owner.
        DtoHelper.dto2Eo(eventModifyReqDto, eventEo, "code", "instanceId", "tenantId");
        eventDas.updateSelective(eventEo);

        // The recipient list is replaced wholesale: all relation rows for the request's code and
        // tenant are deleted, then the new ones are inserted. A null or empty list leaves the
        // existing recipients untouched.
        if (CollectionUtils.isNotEmpty(eventModifyReqDto.getEventUserDtoList())) {
            List<EventUserRelationEo> eventUserRelationEoList = new ArrayList<EventUserRelationEo>();
            DtoHelper.dtoList2EoList(eventModifyReqDto.getEventUserDtoList(), eventUserRelationEoList, EventUserRelationEo.class);

            EventUserRelationEo eventUserRelationEo = new EventUserRelationEo();
            eventUserRelationEo.setEventCode(eventModifyReqDto.getCode());
            eventUserRelationEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            eventUserRelationDas.delete(eventUserRelationEo);

            for (EventUserRelationEo relationEo : eventUserRelationEoList) {
                relationEo.setEventCode(eventModifyReqDto.getCode());
                String extension = relationEo.getExtension();
                relationEo.setExtension(extension == null ? "" : extension);
            }
            eventUserRelationDas.insertBatch(eventUserRelationEoList);
        }
        // The template is only updated from the DTO when a channel row already links this event
        // (by tenant, event id and template code) to that template code.
        if (null != eventModifyReqDto.getMessageTemplateReqDto()) {
            MessageTemplateReqDto messageTemplateReqDto = eventModifyReqDto.getMessageTemplateReqDto();
            EventChannelEo eventChannelEo = new EventChannelEo();
            eventChannelEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            eventChannelEo.setEventId(id);
            eventChannelEo.setTemplateCode(messageTemplateReqDto.getCode());
            if (eventChannelDas.count(eventChannelEo) > 0) {
                MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
                DtoHelper.dto2Eo(messageTemplateReqDto, messageTemplateEo);
                messageTemplateDas.updateSelective(messageTemplateEo);
            }

            // For in-mail templates with targets, the first matching channel row gets the targets
            // as a comma list. For example, [3, 7] prints as "[3, 7]" and becomes "3,7" once the
            // brackets and spaces are stripped.
            if (messageTemplateReqDto.getMsgType().equals(MsgConstants.MsgType.INMAIL.getCode()) && CollectionUtils.isNotEmpty(eventModifyReqDto.getTargetChannelList())) {

                List<EventChannelEo> relate = eventChannelDas.select(eventChannelEo);
                if (CollectionUtils.isNotEmpty(relate)) {
                    eventChannelEo = relate.get(0);
                    String targets = eventModifyReqDto.getTargetChannelList().toString();
                    eventChannelEo.setTargetChannel(targets.replace("[", "").replace("]", "").replace(" ", ""));
                    eventChannelDas.updateSelective(eventChannelEo);
                }
            }

        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Long id) {
        //删除逻辑
        EventChannelEo eventChannelEo = new EventChannelEo();
        eventChannelEo.setEventId(id);
        List<EventChannelEo> eventChannelEoList = eventChannelDas.select(eventChannelEo);
        eventChannelDas.logicDelete(eventChannelEo);

        EventEo eventEo = eventDas.selectByPrimaryKey(id);
        if (null == eventEo) {
            throw new BizException("11002");
        }
        //事件--用户关系
        EventUserRelationEo eventUserRelationEo = new EventUserRelationEo();
        eventUserRelationEo.setEventCode(eventEo.getCode());
        eventUserRelationEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        // Recipient rows are removed with delete, while channels, templates and the event itself
        // go through logicDelete.
        eventUserRelationDas.delete(eventUserRelationEo);
        // Only manual events take their linked templates down with them. Each channel row's
        // template is logically deleted by tenant and code, and rows without a template code are
        // skipped. Auto events keep their templates.
        if (eventEo.getTriggerType().equals(Constants.MANUAL)) {
            // 如果是手动触发,删除事件对应的消息模板
            for (EventChannelEo relateEo : eventChannelEoList) {
                if (StringUtils.isEmpty(relateEo.getTemplateCode())) {
                    continue;
                }
                MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
                messageTemplateEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
                messageTemplateEo.setCode(relateEo.getTemplateCode());
                messageTemplateDas.logicDelete(messageTemplateEo);
            }
        }
        //删除事件
        eventDas.logicDeleteById(id);

    }

    @Override
    public EventRespDto queryById(Long id) {
        EventEo eventEo = eventDas.selectByPrimaryKey(id);

        if (eventEo != null) {
            EventRespDto eventRespDto = new EventRespDto();
            DtoHelper.eo2Dto(eventEo, eventRespDto);

            Long tenantId = ServiceContext.getContext().getRequestTenantId();
            //事件--模板表
            EventChannelEo eventChannelEo = new EventChannelEo();
            eventChannelEo.setEventId(eventEo.getId());
            eventChannelEo.setTenantId(tenantId);
            // Reads at most 1000 channel rows (page 1, size 1000). Templates are then fetched one
            // by one by code and tenant, and a code with no template is skipped.
            List<EventChannelEo> eventChannelEoList = eventChannelDas.selectList(eventChannelEo, 1, 1000);
            if (CollectionUtils.isNotEmpty(eventChannelEoList)) {
                List<MessageTemplateEo> allMessageTemplateEo = new ArrayList<>();
                for (EventChannelEo relateEo : eventChannelEoList) {
                    MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
                    messageTemplateEo.setCode(relateEo.getTemplateCode());
                    messageTemplateEo.setTenantId(tenantId);
                    MessageTemplateEo uniqueRelateTemp = messageTemplateDas.selectOne(messageTemplateEo);
                    if (uniqueRelateTemp == null) {
                        continue;
                    }
                    // For in-mail templates, the channel's comma list becomes an array. If several
                    // in-mail channels exist, the last one processed wins.
                    if (MsgConstants.MsgType.INMAIL.getCode().equals(uniqueRelateTemp.getMsgType())) {
                        String[] targetChannelAy = relateEo.getTargetChannel().split(",");
                        eventRespDto.setTargetChannel(targetChannelAy);
                    }
                    allMessageTemplateEo.add(uniqueRelateTemp);
                }
                List<MessageTemplateRespDto> messageTemplateRespDtoList = new ArrayList<>();
                DtoHelper.eoList2DtoList(allMessageTemplateEo, messageTemplateRespDtoList, MessageTemplateRespDto.class);
                eventRespDto.setMessageTemplateRespDtoList(messageTemplateRespDtoList);
            }
            // Domain code, domain name and event type name are copied from the event type, but
            // only when the type id is set and resolves.
            if (null != eventEo.getEventTypeId()) {
                EventTypeEo eventTypeEo = eventTypeDas.selectByPrimaryKey(eventEo.getEventTypeId());
                if (null != eventTypeEo) {
                    eventRespDto.setDomainCode(eventTypeEo.getDomainCode());
                    eventRespDto.setDomainName(eventTypeEo.getDomainName());
                    eventRespDto.setEventType(eventTypeEo.getEventTypeName());
                }
            }
            return eventRespDto;
        }
        return null;
    }

    @Override
    public void modifyStatus(Long id, Integer status) {
        //修改上下线状态
        if (status == null) {
            throw new BizException("状态status不能为空");
        }
        EventEo eventEo = eventDas.selectByPrimaryKey(id);
        if (eventEo == null) {
            throw new BizException(MessageExceptionCode.MSG_EVENT_NOT_FOUND_ERROR.getCode(),
                    MessageExceptionCode.MSG_EVENT_NOT_FOUND_ERROR.getMsg());
        }
        eventEo.setStatus(status);
        //如果是手动 & 上线 -> 触发事件
        if (eventEo.getTriggerType().equals(Constants.MANUAL) && status.equals(StatusConstants.ENABLED)) {
            try {
                doEvent(eventEo.getCode());
                return;
            } catch (ParseException e) {
                throw new BizException(
                        MessageExceptionCode.TRIGGER_ERROR.getCode(),
                        MessageExceptionCode.TRIGGER_ERROR.getMsg() + e.getMessage());
            }
        }
        eventDas.updateSelective(eventEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void relateMsgTemp(Integer msgType, Long eventId, Long msgTempId,String targetChannels,Long channelId) {
        EventChannelEo eventChannelEo = new EventChannelEo();
        eventChannelEo.setEventId(eventId);
        MessageTemplateEo messageTemplateEo = messageTemplateDas.selectByPrimaryKey(msgTempId);
        if (null == messageTemplateEo) {
            throw new BizException("11002");
        }
        eventChannelEo.setChannelType(msgType);
        eventChannelEo.setEventId(eventId);
        eventChannelEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        eventChannelDas.delete(eventChannelEo);
        // The template code is set only after the delete, so it does not narrow the delete
        // criteria. Old links to a different template of the same type are removed too.
        eventChannelEo.setTemplateCode(messageTemplateEo.getCode());
        // In-mail links keep the raw target list on the channel row. Every other type stores a
        // channel id on the template instead. When channelId is null, it is parsed from
        // targetChannels, for example "12" gives 12L, and a non-numeric value throws
        // NumberFormatException.
        if (MsgConstants.MsgType.INMAIL.getCode().equals(msgType)) {
            eventChannelEo.setTargetChannel(targetChannels);
        }else {
            if(channelId == null) {
                channelId = Long.parseLong(targetChannels);
            }
            messageTemplateEo.setChannelId(channelId);
            messageTemplateDas.updateSelective(messageTemplateEo);
        }
        eventChannelDas.insert(eventChannelEo);
    }

    @Override
    public PageInfo<EventUserDto> queryUserListByEventId(Long id, Integer pageNum, Integer pageSize) {
        EventEo eventEo = eventDas.selectByPrimaryKey(id);
        if (eventEo == null) {
            throw new BizException(MessageExceptionCode.MSG_EVENT_NOT_FOUND_ERROR.getCode(),
                    MessageExceptionCode.MSG_EVENT_NOT_FOUND_ERROR.getMsg());
        }
        EventUserRelationEo eventUserRelationEo = new EventUserRelationEo();
        eventUserRelationEo.setEventCode(eventEo.getCode());
        eventUserRelationEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        PageInfo<EventUserRelationEo> eventUserRelationEoPageInfo = eventUserRelationDas.selectPage(eventUserRelationEo, pageNum, pageSize);
        PageInfo<EventUserDto> eventUserDtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page by property name, and then its list is
        // replaced with DTOs.
        BeanUtils.copyProperties(eventUserRelationEoPageInfo, eventUserDtoPageInfo);
        List<EventUserDto> eventUserDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eventUserRelationEoPageInfo.getList(), eventUserDtoList, EventUserDto.class);
        eventUserDtoPageInfo.setList(eventUserDtoList);
        return eventUserDtoPageInfo;
    }

    @Override
    public PageInfo<EventRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // A blank filter means no criteria. Otherwise the JSON is read into an EventEo used as the
        // query example.
        EventEo eventEo = StringUtils.isNotBlank(filter) ? JacksonUtil.readValue(filter, EventEo.class) : new EventEo();
        List<SqlFilter> filters = new ArrayList<SqlFilter>();
        // Name and code become substring LIKE filters and are cleared on the example, so they are
        // not also matched exactly. For example, {"name":"pay"} becomes name LIKE "%pay%".
        if (StringUtils.isNotBlank(eventEo.getName())) {
            filters.add(SqlFilter.like("name", "%" + eventEo.getName() + "%"));
            eventEo.setName(null);
        }
        if (StringUtils.isNotBlank(eventEo.getCode())) {
            filters.add(SqlFilter.like("code", "%" + eventEo.getCode() + "%"));
            eventEo.setCode(null);
        }
        eventEo.setSqlFilters(filters);
        eventEo.setOrderByDesc("create_time");
        // Results come newest first by create_time. The raw PageInfo is reused, so its totals stay
        // and only the list is swapped for DTOs enriched with event-type details.
        PageInfo pageInfo = eventDas.selectPage(eventEo, pageNum, pageSize);

        List<EventRespDto> eventDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), eventDtoList, EventRespDto.class);
        for (EventRespDto eventRespDto : eventDtoList) {
            if (null != eventRespDto.getEventTypeId()) {
                EventTypeEo eventTypeEo = eventTypeDas.selectByPrimaryKey(eventRespDto.getEventTypeId());
                if (null != eventTypeEo) {
                    eventRespDto.setDomainCode(eventTypeEo.getDomainCode());
                    eventRespDto.setDomainName(eventTypeEo.getDomainName());
                    eventRespDto.setEventType(eventTypeEo.getEventTypeName());
                }
            }

        }
        pageInfo.setList(eventDtoList);
        return pageInfo;
    }

    @Override
    public PageInfo<EventRespDto> queryPage(EventQueryReqDto eventQueryReqDto, Integer pageNum, Integer pageSize) {
        if (null != eventQueryReqDto.getDomainCode() && null != eventQueryReqDto.getEventTypeId()) {
            EventTypeEo eventTypeEo = new EventTypeEo();
            eventTypeEo.setId(eventQueryReqDto.getEventTypeId());
            eventTypeEo.setDomainCode(eventQueryReqDto.getDomainCode());
            if (eventTypeDas.count(eventTypeEo) < 1) {
                return null;
            }
        }
        // With a domain but no type, every type in the domain is queried in turn. Each pass writes
        // that type id into the caller's DTO. The results are merged, duplicates are removed with
        // EventRespDto.equals, and the list is paged in memory. A domain with no types gives an
        // empty page.
        if (null != eventQueryReqDto.getDomainCode() && null == eventQueryReqDto.getEventTypeId()) {
            EventTypeEo eventTypeEo = new EventTypeEo();
            eventTypeEo.setDomainCode(eventQueryReqDto.getDomainCode());
            List<EventTypeEo> eventTypeEoList = eventTypeDas.select(eventTypeEo);
            if (CollectionUtils.isNotEmpty(eventTypeEoList)) {
                List<EventRespDto> allRelateEvent = new ArrayList<>();
                for (EventTypeEo eventType : eventTypeEoList) {
                    eventQueryReqDto.setEventTypeId(eventType.getId());
                    List<EventRespDto> eventRespDtoList = queryByConditionExceptDomainCode(eventQueryReqDto);
                    if (CollectionUtils.isNotEmpty(eventRespDtoList)) {
                        allRelateEvent.addAll(eventRespDtoList);
                    }
                }
                return PageInfoUtil.doPage(allRelateEvent.stream().distinct().collect(Collectors.toList()), pageNum, pageSize);
            } else {
                List<EventRespDto> eventRespDtoList = new ArrayList<>();
                return PageInfoUtil.doPage(eventRespDtoList, pageNum, pageSize);
            }

        }
        //分页完全后位于筛选后
        List<EventRespDto> eventRespDtoList = queryByConditionExceptDomainCode(eventQueryReqDto);
        // All other cases run one unpaged query and page the full list in memory.
        return PageInfoUtil.doPage(eventRespDtoList, pageNum, pageSize);

    }

    /**
     * 将查询条件转换为查询对象，查询事件列表并转换为响应对象
     */
    private List<EventRespDto> queryByConditionExceptDomainCode(EventQueryReqDto eventQueryReqDto) {
        EventQueryVo eventQueryVo=new EventQueryVo();
        // Criteria are copied by matching property names. The method returns every match with no
        // paging, because PageInfoUtil does the paging in queryPage.
        BeanUtils.copyProperties(eventQueryReqDto,eventQueryVo);
        List<EventQueryResultVo> eventQueryResultVoList=eventDas.queryEventQueryResultVoList(eventQueryVo);
        List<EventRespDto> eventRespDtoList=new ArrayList<>();
        for(EventQueryResultVo eventQueryResultVo:eventQueryResultVoList){
            EventRespDto eventRespDto=new EventRespDto();
            BeanUtils.copyProperties(eventQueryResultVo,eventRespDto);
            eventRespDtoList.add(eventRespDto);
        }
        return eventRespDtoList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void doEvent(String eventCode) throws ParseException {
        //手动触发事件
        EventEo eventEo = new EventEo();
        eventEo.setCode(eventCode);
        eventEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        List<EventEo> eventEoList = eventDas.select(eventEo, 1, 5);
        if (CollectionUtils.isEmpty(eventEoList)) {
            throw new BizException("11002");
        }
        eventEo = eventEoList.get(0);
        if (
                Constants.MANUAL.equals(eventEo.getTriggerType()) &&
                        !StatusConstants.TO_BE_ENABLED.equals(eventEo.getStatus())) {
            //手动 & 未上线
            throw new BizException(
                    MessageExceptionCode.STATUS_ILLEGAL_ERROR.getCode(),
                    MessageExceptionCode.STATUS_ILLEGAL_ERROR.getMsg());
        }
        EventChannelEo eventChannelEo = new EventChannelEo();
        eventChannelEo.setEventId(eventEo.getId());
        eventChannelEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        // Templates are resolved from the event's channel rows by code and tenant, using the first
        // match. Codes with no template are skipped, and only MESSAGE_TEMPLATE_ENABLED templates
        // are kept for sending.
        List<EventChannelEo> eventChannelEoList = eventChannelDas.select(eventChannelEo);
        List<MessageTemplateEo> messageTemplateEoList = new ArrayList<>();
        for (EventChannelEo eventChannel : eventChannelEoList) {
            MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
            messageTemplateEo.setCode(eventChannel.getTemplateCode());
            messageTemplateEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            List<MessageTemplateEo> selectRs = messageTemplateDas.select(messageTemplateEo, 1, 1);
            if (selectRs == null || selectRs.isEmpty()) {
                continue;
            }
            messageTemplateEo = selectRs.get(0);
            if (messageTemplateEo.getMessageTemplateStatus().equals(StatusConstants.MESSAGE_TEMPLATE_ENABLED)) {
                //上线的模板才加入发送列表
                messageTemplateEoList.add(messageTemplateEo);
            }
        }


        // Only manual events send messages here. Auto events are just marked DONE. DONE is saved
        // only after sending finishes, so any exception from sending leaves the status unchanged.
        if (eventEo.getTriggerType().equals(Constants.MANUAL)) {
            //手动触发
            sendManualMsg(eventEo, eventChannelEoList, messageTemplateEoList);
        }

        //完成事件状态
        eventEo.setStatus(StatusConstants.DONE);

        //更新事件状态
        eventDas.updateSelective(eventEo);
    }

    //手动发送消息
    private void sendManualMsg(EventEo eventEo, List<EventChannelEo> eventChannelEoList, List<MessageTemplateEo> messageTemplateEoList) throws ParseException {

        // One request object is reused for every template. Each template that has recipients
        // overwrites its code, targets, title and content before it is sent.
        EventMsgReqDto eventMsgReqDto = new EventMsgReqDto();
        for (MessageTemplateEo messageTemplateEo : messageTemplateEoList) {
            List<MessageTargetReqDto> messageTargetReqDtoList = new ArrayList<>();
            // Templates that resolve to no recipients are skipped and nothing is sent for them.
            List<EventUserRelationEo> relationEoList = buildDesignatedDto(messageTemplateEo, eventChannelEoList, eventEo);
            if (CollectionUtils.isNotEmpty(relationEoList)) {
                for (EventUserRelationEo eventUserRelationEo : relationEoList) {
                    MessageTargetReqDto messageTargetReqDto = setTargetByType(eventUserRelationEo, messageTemplateEo);
                    messageTargetReqDtoList.add(messageTargetReqDto);
                }
                eventMsgReqDto.setTemplateCode(messageTemplateEo.getCode());
                eventMsgReqDto.setMessageTargetReqDtoList(messageTargetReqDtoList);
                eventMsgReqDto.setTitle(messageTemplateEo.getTitle());
                eventMsgReqDto.setContent(messageTemplateEo.getContent());

                if (null != eventEo.getSendTime()) {
                    // The delay is recomputed for each template from the event's send time. The
                    // cast holds because calculateDelayTime returns an int whenever sendTime is
                    // set.
                    Integer delaySecond = (Integer) calculateDelayTime(eventEo);
                    eventMsgReqDto.setDelaySecond(delaySecond);
                }
                try {
                    // InterruptedException from the message service is rethrown as a BizException
                    // carrying its message.
                    messageService.sendEventMsg(eventMsgReqDto, messageTemplateEo.getMsgType());
                } catch (InterruptedException e) {
                    throw new BizException(e.getMessage());
                }

            }
        }

    }

    /**
     * Returns the whole seconds from now until sendTime. The current time is formatted and parsed
     * again to drop milliseconds, so both values have second precision. For example, a send time
     * of 10:00:30 at 10:00:00 gives 30, and equal times give 0.
     */
    private Object calculateDelayTime(EventEo eventEo) throws ParseException {
        if (null != eventEo.getSendTime()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // An unparseable sendTime throws ParseException to the caller.
            Date sendTime = simpleDateFormat.parse(eventEo.getSendTime());
            Date currentTime = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            // A send time in the past marks the event INVALID, saves it, then throws
            // OVERDUE_ERROR.
            if (sendTime.before(currentTime)) {
                eventEo.setStatus(StatusConstants.INVALID);
                eventDas.updateSelective(eventEo);
                throw new BizException(MessageExceptionCode.OVERDUE_ERROR.getCode(), MessageExceptionCode.OVERDUE_ERROR.getMsg());
            }
            // The int cast wraps for gaps above Integer.MAX_VALUE seconds, which is about 68
            // years.
            int differ = (int) ((sendTime.getTime() - currentTime.getTime()) / 1000);
            return differ;
        }
        return null;
    }

    /**
     * Starts from the active relations (status 1) for the event code and tenant.
     */
    private List<EventUserRelationEo> buildDesignatedDto(MessageTemplateEo messageTemplateEo, List<EventChannelEo> eventChannelEoList, EventEo eventEo) {
        EventUserRelationEo eventUserRelationEo = new EventUserRelationEo();
        eventUserRelationEo.setEventCode(eventEo.getCode());
        eventUserRelationEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        // 激活的才发
        eventUserRelationEo.setStatus(1);
        List<EventUserRelationEo> eventUserRelationEoList = eventUserRelationDas.select(eventUserRelationEo);
        List<EventUserRelationEo> instanceTargets = new ArrayList<>();
        for (EventChannelEo eventChannelEo : eventChannelEoList) {
            // For in-mail templates, each channel row's comma list is read as instance ids. For
            // example, "3,7" keeps the relations whose instanceId is 3 or 7. This loops over all
            // of the event's channel rows, not only this template's, and a non-numeric id throws
            // NumberFormatException.
            if (MsgConstants.MsgType.INMAIL.getCode().equals(messageTemplateEo.getMsgType()) && StringUtils.isNotEmpty(eventChannelEo.getTargetChannel())) {
                String[] targetChannelAy = eventChannelEo.getTargetChannel().split(",");
                for (String appId : targetChannelAy) {
                    instanceTargets.addAll(eventUserRelationEoList.stream()
                            .filter(relationEo -> relationEo.getInstanceId().equals(Long.valueOf(appId)))
                            .collect(Collectors.toList()));
                }
            }
        }
        // When no instance matched, or the template is not in-mail, every active relation is
        // returned.
        if (CollectionUtils.isNotEmpty(instanceTargets)) {
            return instanceTargets;
        }
        return eventUserRelationEoList;
    }

    /**
     * Chooses the recipient field by template type: phone for SMS, email for EMAIL, user id for
     * INMAIL. A null phone or email, or any other type, leaves targets unset, yet the DTO is still
     * added to the send list.
     */
    private MessageTargetReqDto setTargetByType(EventUserRelationEo eventUserRelationEo, MessageTemplateEo messageTemplateEo) {
        MessageTargetReqDto messageTargetReqDto = new MessageTargetReqDto();
        messageTargetReqDto.setTemplateCode(messageTemplateEo.getCode());
        if (MsgConstants.MsgType.SMS.getCode().equals(messageTemplateEo.getMsgType())) {
            if (null != eventUserRelationEo.getPhone()) {
                messageTargetReqDto.setTargets(eventUserRelationEo.getPhone());
            }

        } else if (MsgConstants.MsgType.EMAIL.getCode().equals(messageTemplateEo.getMsgType())) {
            if (null != eventUserRelationEo.getEmail()) {
                messageTargetReqDto.setTargets(eventUserRelationEo.getEmail());
            }

        } else if (MsgConstants.MsgType.INMAIL.getCode().equals(messageTemplateEo.getMsgType())) {
            messageTargetReqDto.setTargets(eventUserRelationEo.getUserId().toString());
        }
        return messageTargetReqDto;
    }

}
