/*
 * Adds a user-organization link id, one organization id and name, and a list of organization ids
 * to the user response. Lombok @Data generates the accessors, and its equals and hashCode compare
 * only these four fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response.tcbj;

import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class UserRespExtDto extends UserRespDto {

    @ApiModelProperty("用户组织关系ID")
    private Long userOrganizationId;

    /**
     * A String, unlike the Long link id above.
     */
    @ApiModelProperty("所属组织ID")
    private String organizationId;

    @ApiModelProperty("所属组织名称")
    private String organizationName;

    @ApiModelProperty("所属组织ID")
    private List<String> organizationIds;

}
