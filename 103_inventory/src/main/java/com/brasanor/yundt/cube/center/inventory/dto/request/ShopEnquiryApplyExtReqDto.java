/*
 * Shop enquiry apply request with no added fields; its contents and Lombok-generated equality rest
 * on RequestDto alone.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShopEnquiryApplyExtReqDto", description = "ShopEnquiryApplyExtReqDto")
public class ShopEnquiryApplyExtReqDto extends RequestDto {
}
