/*
 * Login log query conditions: a user name, begin and end times as strings, and tenant and instance
 * ids.
 */
package com.brasanor.yundt.cube.center.identity.dao.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AuLoginLogVo", description = "登录日志查询条件")
public class AuLoginLogVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String beginTime;
    private String endTime;
    private Long tenantId;
    private Long instanceId;
}
