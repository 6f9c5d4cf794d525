/*
 * Handles app push messages. When a template id is set, fillMessageDto overwrites the request's
 * extras, title and push type from the template. buildMessage copies the stored row into an
 * AppMessage and adds the app id, secret, push type and extras from the request. Template values
 * reach the built message only if fillMessageDto has already run on the same request object.
 * getMqInfoVo picks tag 2 for priority above 1 and tag 1 otherwise.
 */
package com.brasanor.yundt.center.message.biz.message.type.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.message.vo.AppMessage;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * APP(厂商推送消息)消息处理service
 */

@Service
public class AppMessageTypeServiceImpl extends AbstractMessageTypeService {

    @Value("${brasanor.cube.mq.message.app.topic:yundt-cube-single-topic}")
    private String appTopic;

    @Value("${brasanor.cube.mq.app.tag.prefix:app_msg_priority_}1")
    private String app1Tag;

    @Value("${brasanor.cube.mq.app.tag.prefix:app_msg_priority_}2")
    private String app2Tag;

    @Resource
    private MessageTemplateDas messageTemplateDas;

    @Override
    public Integer getMsgType() {
        return MsgConstants.MsgType.APP.getCode();
    }

    @Override
    public void fillMessageDto(MessageReqDto messageDto) {
        // The base implementation shown is empty, so this call adds nothing.
        super.fillMessageDto(messageDto);
        Long templateId = messageDto.getTemplateId();
        // 使用模版，生成extrasMap，url（服务端外链接地址转化为app内跳转到内部页面的url参数）
        if (templateId != null) {
            fillApp(messageDto);
        }
    }

    @Override
    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        Integer priority = messageDto.getPriority();

        // For example, priority 2 gives app2Tag, and null gives app1Tag.
        String tag = (priority != null && (priority > 1)) ? app2Tag : app1Tag;
        return new MqInfoVo(appTopic, tag);
    }

    @Override
    public AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto) {
        // The values come from the request, not from the stored row, so they carry whatever
        // fillMessageDto or the caller put there.
        return buildAppMessage(messageEo, messageDto.getAppId(), messageDto.getAppSecret(), messageDto.getPushType(), messageDto.getExtrasMap());
    }

    /**
     * 构建APP消息体
     */
    private AbstractMessage buildAppMessage(MessageEo messageEo, String appId, String appSecret, Integer pushType, Map<String, Object> extrasMap) {
        AppMessage appMessage = new AppMessage();
        CubeBeanUtils.copyProperties(appMessage, messageEo, new String[0]);
        appMessage.setPushType(pushType);
        appMessage.setExtrasMap(extrasMap);
        appMessage.setAppId(appId);
        appMessage.setAppSecret(appSecret);
        return appMessage;
    }

    /**
     * 使用app模版，外链接转化为extrasMap格式
     */
    private MessageReqDto fillApp(MessageReqDto reqDto) {
        // A new object, so any extras the caller sent are replaced rather than merged.
        JSONObject extrasMap = new JSONObject();
        MessageTemplateEo templateEo = selectTemplateById(reqDto.getTemplateId());
        // The extras hold only the "url" key, set to the template's external link.
        extrasMap.put("url", templateEo.getExternalLink());
        reqDto.setExtrasMap(extrasMap);
        // The template title replaces any title the caller gave.
        reqDto.setTitle(templateEo.getTitle());
        // Push type is forced to ALL whenever a template is used, overriding the caller's choice.
        reqDto.setPushType(MsgConstants.PushType.ALL.getCode());
        return reqDto;
    }

    /**
     * 根据id查询模板
     */
    private MessageTemplateEo selectTemplateById(Long templateId) {
        return messageTemplateDas.selectByPrimaryKey(templateId);
    }
}
