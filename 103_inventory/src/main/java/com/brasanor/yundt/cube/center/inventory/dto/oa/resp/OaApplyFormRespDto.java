/*
 * Response DTO that adds no fields to BaseRespDto; Lombok generates its accessors, and its equals
 * and hashCode include the parent's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.oa.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "OaApplyFormRespDto", description = "OaApplyFormRespDto")
public class OaApplyFormRespDto extends BaseRespDto {
}
