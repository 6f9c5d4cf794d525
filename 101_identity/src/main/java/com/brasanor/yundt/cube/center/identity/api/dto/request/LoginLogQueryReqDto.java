/*
 * Holds filters for querying login logs: a user name plus begin and end times kept as plain
 * strings, so any date parsing happens wherever these values are read.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LoginLogQueryReqDto", description = "登录日志查询Dto")
public class LoginLogQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String beginTime;
    private String endTime;
}
