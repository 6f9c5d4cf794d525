/*
 * Shop transfer order detail request that adds no fields, so its data, accessors and equality all
 * come from the same-named parent class in the parent package.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderDetailExtReqDto", description = "TransferOrderDetailExtReqDto")
public class TransferOrderDetailExtReqDto extends com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderDetailExtReqDto {
}
