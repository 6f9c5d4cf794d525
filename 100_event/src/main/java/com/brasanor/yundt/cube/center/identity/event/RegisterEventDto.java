/*
 * Payload describing a registration: the user id, tenant and instance, user name, phone, email and
 * a numeric registerType, serializable with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.identity.event;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "RegisterEventDto", description = "注册事件Dto")
public class RegisterEventDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long tenantId;
    private Long instanceId;
    private String userName;
    private String phone;
    private String email;
    private Integer registerType;
}
