/*
 * Holds the conditions for a user management query: user name, status, real name, organization,
 * position and account domain. It also carries an extension map, on top of the fields inherited
 * from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

@Data
@ApiModel(value = "UserMgmtDetailDto", description = "用户管理查询条件")
public class UserMgmtDetailDto extends BaseDto {
    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
    @ApiModelProperty(name = "realName", value = "姓名")
    private String realName;
    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;
    @ApiModelProperty(name = "position", value = "职位")
    private String position;
    @ApiModelProperty(name = "domain", value = "账号域")
    private String domain;
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;
}
