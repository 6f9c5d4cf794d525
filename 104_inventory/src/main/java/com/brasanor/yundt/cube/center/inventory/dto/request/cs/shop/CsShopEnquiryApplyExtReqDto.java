/*
 * Adds no fields to RequestDto, so the generated equals and hashCode, with callSuper set, depend
 * only on what the superclass compares.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShopEnquiryApplyExtReqDto", description = "CsShopEnquiryApplyExtReqDto")
public class CsShopEnquiryApplyExtReqDto extends RequestDto {
}
