/*
 * Response type for an organization source channel that adds no fields, carrying only what BaseDto
 * provides.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "OrgChannelAccountRespDto", description = "组织来源渠道")
public class OrgChannelAccountRespDto extends BaseDto {
}
