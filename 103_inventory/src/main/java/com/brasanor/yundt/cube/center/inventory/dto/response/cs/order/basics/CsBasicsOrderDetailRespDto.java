/*
 * Declares no fields of its own and serves as the detail element type of CsBasicsOrderRespDto. Its
 * data and equality come wholly from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBasicsOrderDetailRespDto", description = "CsBasicsOrderDetailRespDto")
public class CsBasicsOrderDetailRespDto extends BaseRespDto {
}
