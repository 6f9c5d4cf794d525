/*
 * Holds login-log query filters by user name, client IP, status and role code, with the time
 * window typed as java.util.Date rather than as the strings LoginLogQueryReqDto uses.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LoginLogReqDto", description = "登录日志查询请求Dto")
public class LoginLogReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String clientIp;
    private Integer status;
    private String roleCode;
    private Date beginTime;
    private Date endTime;
}
