/*
 * Request for looking up roles within one organisation by a list of role names. Lombok supplies
 * accessors, and equality includes the RequestDto fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RoleExpandReqDto", description = "按名称查询角色请求")
public class RoleExpandReqDto extends RequestDto {

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "roleNameList", value = "角色名称集合")
    private List<String> roleNameList;
}
