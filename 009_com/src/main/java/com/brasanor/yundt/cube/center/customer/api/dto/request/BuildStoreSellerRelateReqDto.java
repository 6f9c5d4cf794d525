/*
 * Request with no fields of its own that asks for merchant-pharmacy jurisdiction relations to be
 * generated.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BuildStoreSellerRelateReqDto", description = "生成商家药店管辖关系")
public class BuildStoreSellerRelateReqDto extends RequestDto {

}
