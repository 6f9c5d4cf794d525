/*
 * Response type for a pharmacy's credit code and name that adds no fields, so it carries only what
 * BaseRespDto holds.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "QueryStoreCreditAndNameRespDto", description = "药店信用代码与名称")
public class QueryStoreCreditAndNameRespDto extends BaseRespDto {

}
