/*
 * Empty response type; serializing it yields an object with no properties.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditEntityImportRespDto")
public class CreditEntityImportRespDto {
}
