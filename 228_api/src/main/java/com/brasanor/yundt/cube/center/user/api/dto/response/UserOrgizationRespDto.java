/*
 * Response pairing a login account with the organisation it belongs to, by id and name for each.
 * It implements Serializable directly instead of extending a base response type.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "UserOrgizationRespDto", description = "账号所属组织")
public class UserOrgizationRespDto implements Serializable {
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "登陆账号")
    private String userName;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;
}
