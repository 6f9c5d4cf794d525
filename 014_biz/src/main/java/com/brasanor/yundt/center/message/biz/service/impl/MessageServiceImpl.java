/*
 * Takes message requests and lets the type-specific service fill them. When the extension turns
 * the anti-harassment rule on, it applies that rule. It then saves a record and hands the request,
 * with its delay, to the org dispatcher. Immediate, delayed and per-target event sends all go
 * through this one path. Read-status changes update the table and, through InMailUtils, a cached
 * unread count that queryInMailStatus reads back. Tenant and instance ids come from the request
 * context first, then from the request, and fall back to -1.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.InMailStatusReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageNotifyDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTargetReqDto;
import com.brasanor.yundt.center.message.api.dto.response.InMailStatusRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageRespDto;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.biz.message.type.MessageTypeSelector;
import com.brasanor.yundt.center.message.biz.priority.dispatch.OrgMsgDispatcher;
import com.brasanor.yundt.center.message.biz.service.IMessageService;
import com.brasanor.yundt.center.message.biz.utils.InMailUtils;
import com.brasanor.yundt.cube.center.message.dao.das.MessageDas;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.brasanor.yundt.cube.center.message.ext.IMessageHarassmentIdentityExt;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 消息发送服务：保存消息记录后按消息类型投递到对应优先级的队列，由队列处理器选择渠道发送
 */
@Service
public class MessageServiceImpl implements IMessageService {

    @Resource
    private MessageDas messageDas;

    @Resource
    private MessageTypeSelector messageTypeSelector;

    @Resource
    private OrgMsgDispatcher orgMsgDispatcher;

    /**
     * Returns the anti-harassment delay for a request; it is only called when the extension
     * reports the rule as open.
     */
    @Resource
    private SendMessageHarassmentProcessor sendMessageHarassmentProcessor;

    /**
     * Holds the unread counts that notify updates and queryInMailStatus reads.
     */
    @Resource
    private ICacheService cacheService;

    @CubeResource
    private IMessageHarassmentIdentityExt messageHarassmentIdentityExt;

    /**
     * A delay of 0 means the dispatcher gets no extra wait unless the anti-harassment rule raises
     * it.
     */
    @Override
    public void send(MessageReqDto messageReqDto) {
        dispatch(messageReqDto, 0L);
    }

    /**
     * The int widens to Long. A negative value passes through unchanged, but the anti-harassment
     * delay can still replace it with a larger one.
     */
    @Override
    public void sendDelay(int delaySeconds, MessageReqDto messageReqDto) {
        dispatch(messageReqDto, (long) delaySeconds);
    }

    /**
     * 防骚扰规则返回-1时取消发送，否则取防骚扰延时与请求延时中较大者
     */
    private void dispatch(MessageReqDto messageReqDto, Long delaySeconds) {
        // The type-specific service fills the request first. That way the anti-harassment check,
        // the saved record and the queued message all see the filled fields.
        messageTypeSelector.getMessageTypeService(messageReqDto.getMsgType()).fillMessageDto(messageReqDto);
        Long delay = delaySeconds;
        // Boolean.TRUE.equals treats a null answer from the extension as off.
        if (Boolean.TRUE.equals(messageHarassmentIdentityExt.isOpenHarassment(messageReqDto))) {
            Long harassmentDelay = sendMessageHarassmentProcessor.execute(messageReqDto);
            // A negative delay drops the message before it is saved, so no record exists for it.
            if (harassmentDelay != null && harassmentDelay < 0) {
                return;
            }
            // The larger delay wins. With a request delay of 10, a rule delay of 60 gives 60, a
            // rule delay of 5 keeps 10, and null keeps 10.
            if (harassmentDelay != null && harassmentDelay > delay) {
                delay = harassmentDelay;
            }
        }
        // The record is saved before dispatch. sendMsgPersistent also writes a new id into the
        // request, so the queued request carries the id of the saved row.
        sendMsgPersistent(messageReqDto);
        orgMsgDispatcher.dispatch(messageReqDto, delay);
    }

    /**
     * 已保存过的消息（按id）直接返回，否则生成id并以未发送状态保存
     */
    @Override
    public MessageEo sendMsgPersistent(MessageReqDto messageReqDto) {
        // A request whose id already exists in the table is not inserted again, so dispatching the
        // same request twice reuses one record. An id given but not found is inserted under that
        // id.
        if (messageReqDto.getId() != null) {
            MessageEo exist = messageDas.selectByPrimaryKey(messageReqDto.getId());
            if (exist != null) {
                return exist;
            }
        } else {
            // Writing the id back into the request is what later lookups by this id rely on.
            messageReqDto.setId(IdGenrator.getDistributedId());
        }
        MessageEo messageEo = new MessageEo();
        DtoHelper.dto2Eo(messageReqDto, messageEo);
        // The context tenant wins over the request. For example, context null and request 7 gives
        // 7, and both null gives -1.
        messageEo.setTenantId(defaultId(ServiceContext.getContext().getRequestTenantId(), messageReqDto.getTenantId()));
        messageEo.setInstanceId(defaultId(ServiceContext.getContext().getRequestInstanceId(), messageReqDto.getInstanceId()));
        messageEo.setExpectPushChannel(messageReqDto.getChannelName());
        // Every new record starts unsent and unread. Later status changes come from notify or from
        // the queue side.
        messageEo.setSendStatus(MsgConstants.SendStatus.UN_SEND.getCode());
        messageEo.setStatus(MsgConstants.MsgStatus.UN_READ.getCode());
        messageDas.insert(messageEo);
        return messageEo;
    }

    /**
     * Prefers the context id, then the request id, and falls back to -1 when both are null.
     */
    private static Long defaultId(Long contextId, Long requestId) {
        if (contextId != null) {
            return contextId;
        }
        return requestId == null ? -1L : requestId;
    }

    /**
     * 更新消息的已读/未读状态，站内信同时更新用户未读数缓存
     */
    @Override
    public void notify(MessageNotifyDto notifyDto) {
        // An unknown id raises NON_EXIST_FAIL, so callers cannot create records through notify.
        MessageEo messageEo = messageDas.selectByPrimaryKey(notifyDto.getId());
        if (messageEo == null) {
            throw new BizException(MessageExceptionCode.NON_EXIST_FAIL.getCode(), MessageExceptionCode.NON_EXIST_FAIL.getMsg());
        }
        // An unchanged status returns early. Neither the table nor the unread cache is touched, so
        // repeated notifications have no effect.
        if (notifyDto.getStatus().equals(messageEo.getStatus())) {
            return;
        }
        MessageEo updateEo = new MessageEo();
        updateEo.setId(messageEo.getId());
        updateEo.setStatus(notifyDto.getStatus());
        // Only id and status are set, so updateSelective changes just the status column.
        messageDas.updateSelective(updateEo);
        // The stored tenant, instance, type and targets are passed rather than the request's, so
        // the cache entry matches the one that was counted at send time.
        InMailUtils.updateInMailStatusCache(messageEo.getTenantId(), messageEo.getInstanceId(), messageEo.getMsgType(),
                notifyDto.getStatus(), messageEo.getTargets(), cacheService);
    }

    @Override
    public PageInfo<MessageRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize) {
        // A blank condition lists all messages. Otherwise the condition must be JSON that maps
        // onto MessageEo fields, and each set field narrows the query.
        MessageEo query = StringUtils.isBlank(condition) ? new MessageEo() : JacksonUtil.readValue(condition, MessageEo.class);
        query.setOrderByDesc("createTime");
        return toRespPage(messageDas.selectPage(query, pageNum, pageSize));
    }

    @Override
    public PageInfo<MessageRespDto> queryPage(MessageQueryReqDto pageReq, Integer pageNum, Integer pageSize) {
        MessageEo query = new MessageEo();
        query.setTenantId(pageReq.getTenantId());
        query.setInstanceId(pageReq.getInstanceId());
        query.setMsgType(pageReq.getMsgType());
        // Blank channel and status strings are left unset, so they do not narrow the result.
        if (StringUtils.isNotBlank(pageReq.getActualPushChannel())) {
            query.setActualPushChannel(pageReq.getActualPushChannel());
        }
        if (StringUtils.isNotBlank(pageReq.getSendStatus())) {
            // The status arrives as text and is parsed here. Text that is not a number makes
            // Integer.valueOf throw NumberFormatException.
            query.setSendStatus(Integer.valueOf(pageReq.getSendStatus()));
        }
        List<SqlFilter> filters = new ArrayList<>();
        // Both bounds are inclusive, through ge and le on updateTime.
        if (StringUtils.isNotBlank(pageReq.getUpdateTimeBegin())) {
            filters.add(SqlFilter.ge("updateTime", pageReq.getUpdateTimeBegin()));
        }
        if (StringUtils.isNotBlank(pageReq.getUpdateTimeEnd())) {
            filters.add(SqlFilter.le("updateTime", pageReq.getUpdateTimeEnd()));
        }
        query.setSqlFilters(filters);
        query.setOrderByDesc("updateTime");
        return toRespPage(messageDas.selectPage(query, pageNum, pageSize));
    }

    private PageInfo<MessageRespDto> toRespPage(PageInfo<MessageEo> eoPage) {
        PageInfo<MessageRespDto> respPage = new PageInfo<>();
        // Copies the paging totals but not the list. The list is converted to response DTOs
        // separately and set afterwards.
        DtoHelper.copy(eoPage, respPage, "list");
        List<MessageRespDto> respList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPage.getList(), respList, MessageRespDto.class);
        respPage.setList(respList);
        return respPage;
    }

    /**
     * 用户站内信未读数，取自消息发送与已读通知维护的缓存
     */
    @Override
    public InMailStatusRespDto queryInMailStatus(InMailStatusReqDto inMailStatusReqDto) {
        Long tenantId = defaultId(ServiceContext.getContext().getRequestTenantId(), inMailStatusReqDto.getTenantId());
        Long instanceId = defaultId(ServiceContext.getContext().getRequestInstanceId(), inMailStatusReqDto.getInstanceId());
        // The cache field is built from the resolved tenant, instance and uid, the same parts
        // InMailUtils uses when it updates the count.
        String field = InMailUtils.genInMailStatusCacheField(tenantId, instanceId, String.valueOf(inMailStatusReqDto.getUid()));
        Long unread = cacheService.hget(InMailUtils.group, InMailUtils.key, field, Long.class);
        // A missing cache entry counts as 0 unread.
        return new InMailStatusRespDto(tenantId, instanceId, inMailStatusReqDto.getUid(), unread == null ? 0 : unread.intValue());
    }

    /**
     * 事件消息：每个接收目标发送一条消息，目标未指定的模板编码、标题、内容取事件消息的
     */
    @Override
    public void sendEventMsg(EventMsgReqDto eventMsgReqDto, Integer msgType) throws InterruptedException {
        // A null or empty target list sends nothing.
        if (CollectionUtils.isEmpty(eventMsgReqDto.getMessageTargetReqDtoList())) {
            return;
        }
        // Each target becomes its own request and goes through the full dispatch, so the
        // anti-harassment check and the saved record apply per target. An exception on one target
        // stops the rest.
        for (MessageTargetReqDto target : eventMsgReqDto.getMessageTargetReqDtoList()) {
            MessageReqDto messageReqDto = new MessageReqDto();
            messageReqDto.setTenantId(eventMsgReqDto.getTenantId());
            messageReqDto.setInstanceId(eventMsgReqDto.getInstanceId());
            messageReqDto.setMsgType(msgType);
            messageReqDto.setTargets(target.getTargets());
            // defaultIfBlank also treats empty or whitespace target values as unset. The template
            // parameters use a null check instead, so an empty map from the target is kept.
            messageReqDto.setTemplateCode(StringUtils.defaultIfBlank(target.getTemplateCode(), eventMsgReqDto.getTemplateCode()));
            messageReqDto.setTemplateParam(target.getTemplateParam() != null ? target.getTemplateParam() : eventMsgReqDto.getTemplateParam());
            messageReqDto.setTitle(StringUtils.defaultIfBlank(target.getTitle(), eventMsgReqDto.getTitle()));
            messageReqDto.setContent(StringUtils.defaultIfBlank(target.getContent(), eventMsgReqDto.getContent()));
            Integer delaySecond = eventMsgReqDto.getDelaySecond();
            // Only a positive delay takes the delayed path; null, 0 or a negative delay sends at
            // once.
            if (delaySecond != null && delaySecond > 0) {
                sendDelay(delaySecond, messageReqDto);
            } else {
                send(messageReqDto);
            }
        }
    }
}
