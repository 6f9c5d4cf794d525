/*
 * Request for querying pharmacies' credit codes and names. It adds no fields to RequestDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "QueryStoreCreditAndNameReqDto", description = "药店信用代码与名称查询")
public class QueryStoreCreditAndNameReqDto extends RequestDto {

}
