/*
 * Describes one third-party account binding by openId, type and status; UserReqDto holds a list of
 * these, and this class carries no RequestDto fields.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ThirdAccountReqDto", description = "第三方账号绑定Dto")
public class ThirdAccountReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String openId;
    private Integer thirdType;
    private Integer status;
}
