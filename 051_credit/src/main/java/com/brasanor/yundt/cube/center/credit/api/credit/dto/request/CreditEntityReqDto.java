/*
 * Minimal credit-entity request holding an id, a name and a numeric type.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditEntityReqDto", description = "信用主体")
public class CreditEntityReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

}
