/*
 * A template that builds one MessageReqDto for each entry of an inner list that the subclass picks
 * from an EventMsgReqDto. Each entry that passes the subclass validity test gets the event's
 * shared fields, then its own fields, then the message type, tenant and instance. A null or empty
 * list yields an empty result.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.service.msgAdapter.IMsgAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public abstract class AbstractMsgAdapter<M> implements IMsgAdapter {

    @Override
    public List<MessageReqDto> genMessageReqDto(EventMsgReqDto eventMsgReqDto, MsgConstants.MsgType msgType) {

        List<MessageReqDto> messageReqDtoList = new ArrayList<>();
        List<M> msgList = this.getInnerMsgList(eventMsgReqDto);

        if (CollectionUtils.isNotEmpty(msgList)) {
            for (M m : msgList) {
                MessageReqDto messageReqDto = new MessageReqDto();

                // 判断其必填属性，如果不填，直接跳过
                if (this.isNotValidate(m)) {
                    continue;
                }

                // Copies the event's shared fields, excluding the target object and the
                // per-channel lists named here.
                CubeBeanUtils.copyProperties(messageReqDto, eventMsgReqDto, "messageTargetReqDto", "smsUniqueReqDtoList", "emailUniqueReqDtoList", "inmailUniqueReqDtoList", "wechatUniqueReqDtoList", "appUniqueReqDtoList");
                // The entry's fields are copied second, so they take precedence over the event's.
                CubeBeanUtils.copyProperties(messageReqDto, m);
                // When the entry leaves both content and template code blank, all four content
                // fields come from the event together, so the entry's own title and template
                // parameters are replaced as well.
                if (StringUtils.isAllBlank(messageReqDto.getContent(), messageReqDto.getTemplateCode())) {
                    messageReqDto.setContent(eventMsgReqDto.getContent());
                    messageReqDto.setTemplateCode(eventMsgReqDto.getTemplateCode());
                    messageReqDto.setTemplateParam(eventMsgReqDto.getTemplateParam());
                    messageReqDto.setTitle(eventMsgReqDto.getTitle());
                }
                messageReqDto.setMsgType(msgType.getCode());
                // Only email messages get content type 1; every other type keeps the value it was
                // copied with.
                if (MsgConstants.MsgType.EMAIL.getCode().equals(msgType.getCode())) {
                    messageReqDto.setContentType(1);
                }
                // The instance and the tenant each fall back to the request context when the event
                // does not carry them.
                if (eventMsgReqDto.getInstanceId() == null) {
                    messageReqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
                } else {
                    messageReqDto.setInstanceId(eventMsgReqDto.getInstanceId());
                }

                if (eventMsgReqDto.getTenantId() == null) {
                    messageReqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
                } else {
                    messageReqDto.setTenantId(eventMsgReqDto.getTenantId());
                }

                messageReqDtoList.add(messageReqDto);
            }
        }


        return messageReqDtoList;
    }

    /**
     * Returning true makes the loop skip the entry.
     */
    protected abstract boolean isNotValidate(M m);

    protected abstract List<M> getInnerMsgList(EventMsgReqDto eventMsgReqDto);
}
