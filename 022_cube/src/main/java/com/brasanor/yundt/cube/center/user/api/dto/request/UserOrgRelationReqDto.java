/*
 * Assigns one user to a list of organization ids, with a free-form extension string.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "UserOrgRelationReqDto", description = "用户组织关系")
public class UserOrgRelationReqDto extends BaseDto {
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "orgIds", value = "组织ID列表")
    private List<Long> orgIds;

    /**
     * An opaque String to which this class gives no format.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
