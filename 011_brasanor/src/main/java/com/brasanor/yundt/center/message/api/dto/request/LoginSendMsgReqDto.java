/*
 * Request to send the message tied to a login event: the event code, the user id and phone, and a
 * map of values for the template. It holds no logic.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Map;

@ApiModel(value = "LoginSendMsgReqDto", description = "登录事件消息")
public class LoginSendMsgReqDto extends RequestDto {

    private String eventCode;

    private Long userId;

    private String phone;

    /**
     * Values are arbitrary Objects keyed by String. The setter stores the caller's map without
     * copying it, so later changes to that map show through here.
     */
    private Map<String, Object> tplValueMap;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Map<String, Object> getTplValueMap() {
        return tplValueMap;
    }

    public void setTplValueMap(Map<String, Object> tplValueMap) {
        this.tplValueMap = tplValueMap;
    }
}
