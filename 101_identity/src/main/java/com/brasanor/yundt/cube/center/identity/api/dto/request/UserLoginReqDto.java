/*
 * Carries one login request with fields for several styles of login: credentials, phone, email,
 * codes, check-code and slider values, client details such as IP, device and channel, token
 * validity, app key and signature, and free extension fields. toQueryFilter turns the request's
 * tenant, instance and domain into a JSON string used as a lookup filter.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "UserLoginReqDto", description = "用户登录请求Dto")
public class UserLoginReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userName;
    private String password;
    private String phone;
    private String email;
    private String idCode;
    private String code;
    private String uniqueId;
    private String checkCode;
    private String checkCodeUniqueId;
    private Integer loginType;
    private String loginIp;
    private String deviceId;
    private String domain;
    private String loginChannel;
    private String loginSource;
    private Integer tokenValidTime;
    private String appKey;
    private String appSign;
    private String slideUniqueId;
    private Integer slideX;
    private Map<String, Object> extFields;
    private String extension;
    private String extension2;
    private String extension3;
    private String extension4;

    /** 用户中心按登录名、手机号查询用户时的过滤条件：租户、实例与账号域 */
    public String toQueryFilter() {
        // getTenantId and getInstanceId come from RequestDto, while domain is this class's own
        // field.
        JSONObject filter = new JSONObject();
        filter.put("tenantId", getTenantId());
        filter.put("instanceId", getInstanceId());
        filter.put("domain", domain);
        // fastjson leaves out null values when serializing by default, so with tenant 1, instance
        // 2 and no domain the string holds only tenantId and instanceId; key order in the output
        // is not fixed.
        return filter.toJSONString();
    }
}
