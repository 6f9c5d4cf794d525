/*
 * Declares one extension point over message requests.
 */
package com.brasanor.yundt.cube.center.message.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;

/**
 * 同一条消息的识别规则，返回该消息已发送的次数
 */
@CubeExt(capabilityCode = "message.same-message.identify", name = "同一条消息的识别规则", descr = "返回同一条消息的发送次数")
public interface ISameMessageIdentifyExt extends ICubeExtension {

    /**
     * Returns a boxed Integer count, not a boolean, so callers must read it as a number and allow
     * for null.
     */
    Integer isSameMessage(MessageReqDto messageReqDto);
}
