/*
 * Consumes published MEMBER_PHONE_TAG messages and syncs a user's phone number. The string payload
 * is parsed as JSON into a MemberPhoneVo, and that user's phone is updated through IUserService.
 * Null messages and messages lacking a user id or a non-blank phone are skipped. All three
 * outcomes are acknowledged as SUCCESS, so such messages are not retried.
 */
package com.brasanor.yundt.cube.center.user.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.biz.mq.vo.MemberPhoneVo;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 会员修改手机号事件消费
 */
@Component
@MQDesc(msgType = "publish", tag = "MEMBER_PHONE_TAG")
public class MemberPhoneProcessor implements IMessageProcessor {

    private static Logger logger = LoggerFactory.getLogger(MemberPhoneProcessor.class);

    @Resource
    private IUserService userService;

    @Override
    public MessageResponse process(Object message) {
        logger.debug("收到会员修改手机号事件，同步修改用户账号..");
        if (message == null) {
            return MessageResponse.SUCCESS;
        }

        // The payload must be a String; any other type throws ClassCastException here.
        String content = (String) message;
        logger.debug("消息内容：" + content);

        MemberPhoneVo vo = JSON.parseObject(content, MemberPhoneVo.class);

        // Covers JSON that parses to null as well as partial data, such as a phone made only of
        // spaces.
        if (vo == null || vo.getUserId() == null || StringUtils.isBlank(vo.getPhone())) {
            logger.warn("会员信息缺失，不处理");
            return MessageResponse.SUCCESS;
        }

        // Only id and phone are set on the DTO handed to update.
        UserDto userDto = new UserDto();
        userDto.setId(vo.getUserId());
        userDto.setPhone(vo.getPhone());
        this.userService.update(userDto);

        return MessageResponse.SUCCESS;
    }
}
