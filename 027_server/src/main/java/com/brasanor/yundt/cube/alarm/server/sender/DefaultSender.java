/*
 * Sends an SMS for each receiver id: it looks up the user, fills the user's phone number into the
 * message content and sends the text to that phone. A bad id, a missing user, a blank phone or a
 * failing call affects only that receiver; the loop goes on with the rest.
 */
package com.brasanor.yundt.cube.alarm.server.sender;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.alarm.api.constant.AlarmReceiverContentVariablesKey;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Objects;

import org.apache.commons.text.StringSubstitutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 短信发送
 *
 */
public class DefaultSender implements ISender {
    private final static Logger log = LoggerFactory.getLogger(DefaultSender.class);

    /**
     * Collaborators are injected by Spring field injection rather than through a constructor.
     */
    @Autowired
    private IMessageApi messageApi;

    @Autowired
    private IUserQueryApi userQueryApi;

    @Autowired
    private ICacheService cacheService;

    @Override
    public String getId() {
        // Fixed id by which this sender identifies itself.
        return "smsSender";
    }

    @Override
    public void send(SendMessageDto sendMessageDto) {
        // Receivers are user ids held as strings; the policy service only calls this with a
        // non-empty list.
        List<String> receivers = sendMessageDto.getReceivers();
        for (String user : receivers) {
            MessageReqDto messageReqDto = new MessageReqDto();
            messageReqDto.setTitle(sendMessageDto.getTitle());
            messageReqDto.setMsgType(1);
            // The target starts as the user id so the failure log still names the receiver; it is
            // replaced by the phone once one is found.
            messageReqDto.setTargets(user);
            messageReqDto.setSender("告警消息组件");

            try {
                // Long.valueOf throws on a non-numeric id; the catch below logs it and moves to
                // the next receiver.
                RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryById(Long.valueOf(user), null);
                UserDto userDto = userDtoRestResponse.getData();
                if (Objects.nonNull(userDto)) {
                    String phone = userDto.getPhone();
                    if (StringUtils.hasText(phone)){
                        // StringSubstitutor's default syntax replaces ${key} placeholders, so the
                        // content can carry the phone variable and get this user's number.
                        ImmutableMap<String, String> vars = ImmutableMap.of(AlarmReceiverContentVariablesKey.PHONE_VALUE_KEY, phone);

                        // Each receiver gets their own copy of the content because the
                        // substitution depends on that receiver's phone.
                        String content = StringSubstitutor.replace(sendMessageDto.getContent(), vars);
                        messageReqDto.setContent(content);

                        messageReqDto.setTargets(phone);

                        log.info("[send sms message] message:{}", JSONObject.toJSON(messageReqDto));

                        messageApi.sendSms(messageReqDto);

                    }else {
                        log.warn("[sms message] user phone was not found! userId:" + user);
                    }
                } else {
                    log.warn("[sms message] user not found! userId:" + user);
                }
            } catch (Exception e) {
                //ignore
                log.error("[sms message] send fail. messageReqDto:{}", JSONObject.toJSON(messageReqDto));
            }
        }
    }

}
