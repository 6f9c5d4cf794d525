/*
 * Declares one extension point that takes a message request and answers whether anti-harassment
 * limits are on for it.
 */
package com.brasanor.yundt.cube.center.message.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;

/**
 * 防骚扰限制的维度规则：消息是否开启防骚扰
 */
@CubeExt(capabilityCode = "message.harassment.identity", name = "防骚扰限制的维度规则", descr = "判断消息是否开启防骚扰")
public interface IMessageHarassmentIdentityExt extends ICubeExtension {

    /**
     * Returns a boxed Boolean, so callers may get null as well as true or false.
     */
    Boolean isOpenHarassment(MessageReqDto messageReqDto);
}
