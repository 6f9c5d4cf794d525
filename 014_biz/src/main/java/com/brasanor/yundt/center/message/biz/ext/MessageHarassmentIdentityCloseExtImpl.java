/*
 * Anti-harassment rule that turns the check off for every message. isOpenHarassment returns false
 * whatever the request contains, so no message enters the anti-harassment flow while this rule is
 * selected.
 */
package com.brasanor.yundt.center.message.biz.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.message.ext.IMessageHarassmentIdentityExt;

import org.springframework.stereotype.Component;

/**
 * @description: 防骚扰限制的维度规则，默认所有消息关闭
 */
@CubeExtImpl(name = "防骚扰限制的维度规则，默认所有消息关闭", descr = "防骚扰限制的维度规则，默认所有消息关闭")
@Component
public class MessageHarassmentIdentityCloseExtImpl implements IMessageHarassmentIdentityExt {
    @Override
    public Boolean isOpenHarassment(MessageReqDto messageReqDto) {
        return false;
    }
}
