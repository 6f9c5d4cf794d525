/*
 * Handles the WeCom (enterprise WeChat) message type. It reports the type code, chooses the MQ
 * topic and a priority tag, and builds a WxCpMessage from the stored message record plus the
 * access token, agent id, corp id and corp secret carried on the request. Unlike the official
 * account type, it adds no template filling step of its own.
 */
package com.brasanor.yundt.center.message.biz.message.type.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.message.vo.WxCpMessage;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description 企业微信消息
 */
@Service
public class WxCpMessageTypeServiceImpl extends AbstractMessageTypeService {

    @Value("${brasanor.cube.mq.message.wechat_company.topic:yundt-cube-single-topic}")
    private String wxCpTopic;
    /**
     * "1" is appended to the resolved prefix, so the default tag becomes
     * "wechat_company_msg_priority_1".
     */
    @Value("${brasanor.cube.mq.wechat_company.tag.prefix:wechat_company_msg_priority_}1")
    private String wxCp1Tag;
    @Value("${brasanor.cube.mq.wechat_company.tag.prefix:wechat_company_msg_priority_}2")
    private String wxCp2Tag;

    @Override
    public Integer getMsgType() {
        return MsgConstants.MsgType.WECHAT_COMPANY.getCode();
    }

    @Override
    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        Integer priority = messageDto.getPriority();
        // A priority of null or at most 1 maps to the first tag and anything higher maps to the
        // second; for example, priority 3 maps to wxCp2Tag.
        String tag = (priority == null || priority <= 1) ? wxCp1Tag : wxCp2Tag;
        return new MqInfoVo(wxCpTopic, tag);
    }

    @Override
    public AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto) {
        return buildWeChatMessage(messageEo, messageDto.getAccessToken(), messageDto.getAgentId(), messageDto.getCorpId(), messageDto.getCorpSecret());
    }

    private AbstractMessage buildWeChatMessage(MessageEo messageEo, String accessToken, String agentId, String corpId, String corpSecret) {
        WxCpMessage wxCpMessage = new WxCpMessage();
        // The request's credentials are applied after the copy, so they win over copied values.
        CubeBeanUtils.copyProperties(wxCpMessage, messageEo);
        wxCpMessage.setAccessToken(accessToken);
        wxCpMessage.setAgentId(agentId);
        wxCpMessage.setCorpId(corpId);
        wxCpMessage.setCorpSecret(corpSecret);
        return wxCpMessage;
    }

}
