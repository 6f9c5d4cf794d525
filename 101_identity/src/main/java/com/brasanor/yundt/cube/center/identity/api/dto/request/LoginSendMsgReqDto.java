/*
 * Carries a login notification's user, event code, tenant and app instance names plus template
 * values; it implements Serializable directly rather than extending RequestDto, so equality covers
 * only these five fields.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Map;
import lombok.Data;

@Data
@ApiModel(value = "LoginSendMsgReqDto", description = "登录消息Dto")
public class LoginSendMsgReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String eventCode;
    private String tenantName;
    private String appInstanceName;
    private Map<String, Object> tplValueMap;
}
