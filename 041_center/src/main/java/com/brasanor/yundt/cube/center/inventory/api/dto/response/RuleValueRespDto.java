/*
 * Holds one columnName, opt and value triple as three independent strings; nothing here validates
 * the operator or converts the value to the column's type.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "RuleValueRespDto", description = "RuleValueRespDto")
public class RuleValueRespDto extends BaseRespDto {
    @ApiModelProperty(name = "columnName", value = "columnName")
    private String columnName;

    /**
     * Any string is accepted, including null or empty, so consumers must reject operators they do
     * not handle.
     */
    @ApiModelProperty(name = "opt", value = "opt")
    private String opt;

    @ApiModelProperty(name = "value", value = "value")
    private String value;
}
