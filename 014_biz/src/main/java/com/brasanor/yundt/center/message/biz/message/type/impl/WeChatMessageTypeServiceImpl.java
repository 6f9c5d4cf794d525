/*
 * Handles the WeChat official account message type by reporting its type code, preparing template
 * parameters before sending, choosing the MQ topic and tag from the priority, and building a
 * WxMessage. fillMessageDto runs the parent fill first and then, only for requests that carry a
 * template id, rewrites the template parameters in place. Each template property's prefix text has
 * every parameter key replaced by that parameter's value and is stored as a {"value": text} object
 * under the property name, and a "url" entry is taken from the template's external link.
 */
package com.brasanor.yundt.center.message.biz.message.type.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateReplaceRespDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.message.vo.WxMessage;
import com.brasanor.yundt.center.message.biz.service.IMessageTemplateService;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description 微信公众号消息
 */
@Service
public class WeChatMessageTypeServiceImpl extends AbstractMessageTypeService {

    @Value("${brasanor.cube.mq.message.wechat.topic:yundt-cube-single-topic}")
    private String wechatTopic;
    /**
     * The literal "1" is appended to the resolved prefix, so with the default the tag is
     * "wechat_msg_priority_1", and the field below gets "…_2" the same way.
     */
    @Value("${brasanor.cube.mq.wechat.tag.prefix:wechat_msg_priority_}1")
    private String wechat1Tag;
    @Value("${brasanor.cube.mq.wechat.tag.prefix:wechat_msg_priority_}2")
    private String wechat2Tag;

    @Resource
    private IMessageTemplateService messageTemplateService;
    @Resource
    private MessageTemplateDas messageTemplateDas;

    @Override
    public Integer getMsgType() {
        return MsgConstants.MsgType.WECHAT.getCode();
    }

    @Override
    public void fillMessageDto(MessageReqDto messageDto) {
        super.fillMessageDto(messageDto);
        Long templateId = messageDto.getTemplateId();
        // Without a template id the parameters are left exactly as the parent fill produced them.
        if (templateId != null) {
            this.fillWeChat(messageDto);
        }
    }

    @Override
    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        Integer priority = messageDto.getPriority();
        // A null, zero, negative or 1 priority selects the first tag, and any value of 2 or more
        // selects the second; for example, priority 5 goes to wechat2Tag.
        String tag = (priority == null || priority <= 1) ? wechat1Tag : wechat2Tag;
        return new MqInfoVo(wechatTopic, tag);
    }

    @Override
    public AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto) {
        return buildWeChatMessage(messageEo, messageDto.getAccessToken(), messageDto.getAppId(), messageDto.getAppSecret());
    }

    private AbstractMessage buildWeChatMessage(MessageEo messageEo, String accessToken, String appId, String appSecret) {
        WxMessage wxMessage = new WxMessage();
        CubeBeanUtils.copyProperties(wxMessage, messageEo);
        // The credentials are set after the property copy, so the request's values replace
        // whatever the copy produced for these fields.
        wxMessage.setAccessToken(accessToken);
        wxMessage.setAppId(appId);
        wxMessage.setAppSecret(appSecret);
        return wxMessage;
    }

    /**
     * @param reqDto
     * @desc 对微信模板数据进行填充
     */
    private MessageReqDto fillWeChat(MessageReqDto reqDto) {
        // MapUtils.isNotEmpty treats a null map like an empty one, and in both cases the request
        // is returned unchanged.
        Map<String, MessageTemplateReplaceRespDto> replaceMap = messageTemplateService.queryWechatMessageTemplatePropertyMap(reqDto.getTemplateId());
        if (MapUtils.isNotEmpty(replaceMap)) {
            Map<String, Object> tplValueMap = reqDto.getTemplateParam();
            // A map is created and attached to the request so that the putAll and put calls at the
            // end have a target.
            if (tplValueMap == null) {
                tplValueMap = new HashMap<>();
                reqDto.setTemplateParam(tplValueMap);
            }
            // The key set is read from the original parameters, and the results go into the
            // separate tplMap, so the map being iterated is not changed during the loop.
            Set<String> keySet = tplValueMap.keySet();
            Map<String, JSONObject> tplMap = new HashMap<>();
            // This effectively final copy lets the lambda read the map that may have been
            // reassigned above.
            Map<String, Object> finalTplValueMap = tplValueMap;
            replaceMap.forEach((key, value) -> {
                String replaceStr = value.getPrefix();
                for (String tplKey : keySet) {
                    // Each param key is matched as literal text inside the prefix. Example: prefix
                    // "Order {no} shipped" with {no}="A1" gives "Order A1 shipped". A param value
                    // is used in its string form, and a null value becomes empty text.
                    replaceStr = replaceStr.replace(tplKey, Objects.toString(finalTplValueMap.get(tplKey), ""));
                }
                JSONObject json = new JSONObject();
                json.put("value", replaceStr);
                tplMap.put(key, json);
            });
            // Results overwrite any caller parameter with the same name as a template property,
            // replacing the raw value with its JSON wrapper.
            reqDto.getTemplateParam().putAll(tplMap);
            // "url" is written last, so it replaces any property or parameter of that name.
            reqDto.getTemplateParam().put("url", this.selectTemplateById(reqDto.getTemplateId()).getExternalLink());
        }
        // The request is changed in place, and fillMessageDto ignores this return value.
        return reqDto;
    }

    private MessageTemplateEo selectTemplateById(Long templateId) {
        return this.messageTemplateDas.selectByPrimaryKey(templateId);
    }
}
