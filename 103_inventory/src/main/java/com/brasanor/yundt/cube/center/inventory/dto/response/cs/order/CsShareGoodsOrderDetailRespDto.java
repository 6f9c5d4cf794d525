/*
 * Declares no fields, so an instance carries only what BaseRespDto holds. Equality and hashing
 * depend on those inherited fields alone.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShareGoodsOrderDetailRespDto", description = "CsShareGoodsOrderDetailRespDto")
public class CsShareGoodsOrderDetailRespDto extends BaseRespDto {
}
