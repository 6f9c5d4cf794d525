/*
 * Response base that adds nothing to BaseRespDto; callSuper=true makes equals and hashCode also
 * compare the inherited fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "BaseOrderRespDto", description = "BaseOrderRespDto")
public class BaseOrderRespDto extends BaseRespDto {
}
