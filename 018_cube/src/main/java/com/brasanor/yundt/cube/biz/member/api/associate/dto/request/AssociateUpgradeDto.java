package com.brasanor.yundt.cube.biz.member.api.associate.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * AssociateUpgradeDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AssociateUpgradeDto", description = "AssociateUpgradeDto")
public class AssociateUpgradeDto extends RequestDto {
}
