/*
 * Request for listing governed pharmacies. It declares no fields beyond those of RequestDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreQueryGovernReqDto", description = "管辖药店查询")
public class StoreQueryGovernReqDto extends RequestDto {

}
