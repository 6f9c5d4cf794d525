/*
 * Decides whether the anti-harassment flow applies to a request by reading the harassment status
 * of its resolved message template. It builds a MessageEo from the request, resolves a channel for
 * it and records that channel's id in the request's ext fields. When the request names a template,
 * the template is fetched and its id is written back onto the request. The method reports true
 * only when that template's status is 1. A message with no channel fails with a business exception
 * unless it is an in-mail message.
 */
package com.brasanor.yundt.center.message.biz.ext;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.api.exception.MessageExceptionCode;
import com.brasanor.yundt.center.message.biz.service.IChannelSelectService;
import com.brasanor.yundt.center.message.biz.service.IMessageService;
import com.brasanor.yundt.center.message.biz.service.IMessageTemplateService;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;
import com.brasanor.yundt.cube.center.message.ext.IMessageHarassmentIdentityExt;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 根据消息模板的防骚扰配置判断是否开启防骚扰机制
 **/
@Component
@CubeExtImpl(name = "根据消息模板是否开启消息防骚扰机制", descr = "防骚扰限制的维度规则，根据消息模板是否开启消息防骚扰机制")
public class MessageHarassmentIdentityByMessageTemplateSetExtImpl implements IMessageHarassmentIdentityExt {

    private static final Logger logger = LoggerFactory.getLogger(MessageHarassmentIdentityByMessageTemplateSetExtImpl.class);

    @Resource
    private IMessageService messageService;
    @Resource
    private IChannelSelectService channelSelectService;
    @Resource
    private IMessageTemplateService messageTemplateService;


    /**
     * @Description:判断消息是否需要开启防骚扰流程 true:执行，false：不执行
     * @param messageReqDto
     * @return
     **/
    @Override
    public Boolean isOpenHarassment(MessageReqDto messageReqDto) {
        boolean isOpenHarassment = false;

        // The MessageEo returned here supplies the msgType that both the channel lookup and the
        // template lookup below depend on.
        MessageEo messageEo = messageService.sendMsgPersistent(messageReqDto);
        Map<String, Object> extFields = messageReqDto.getExtFields();

        ChannelEo channelEo = channelSelectService.adaptChannel(messageEo);

        if (null == channelEo) {

            // Only in-mail messages may go on without a channel. A fresh ChannelEo is created for
            // them so that channelEo.getId() in the template lookup does not dereference null.
            if (!MsgConstants.MsgType.INMAIL.getCode().equals(messageEo.getMsgType())) {
                logger.info("channel config is null!");
                throw new BizException(MessageExceptionCode.CHANNEL_NOT_FOUND_ERROR.getCode(), MessageExceptionCode.CHANNEL_NOT_FOUND_ERROR.getMsg());
            }
            channelEo = new ChannelEo();
        } else {
            // The resolved channel id travels with the request under the MESSAGE_CHANNEL_ID key.
            extFields.put("MESSAGE_CHANNEL_ID", channelEo.getId());
        }

        Long templateId = messageReqDto.getTemplateId();
        String templateCode = messageReqDto.getTemplateCode();
        // With neither a template id nor a non-empty code, no template is fetched and the result
        // stays false.
        if(templateId!=null || StringUtils.isNotEmpty(templateCode))
        {
            MessageTemplateEo tplEo = messageTemplateService.adaptMessageTemplate(templateId, messageEo.getMsgType(), templateCode, channelEo.getId());

            // A null status counts as off: status 1 gives true, while 0, null or any other value
            // gives false.
            if (tplEo.getHarassmentStatus() != null && tplEo.getHarassmentStatus() == 1) {
                isOpenHarassment = true;
            }
            // The request's template id is overwritten with the resolved one. A request that gave
            // only a code therefore carries the matching id afterwards.
            messageReqDto.setTemplateId(tplEo.getId());
        }
        messageReqDto.setExtFields(extFields);

        return isOpenHarassment;
    }
}
