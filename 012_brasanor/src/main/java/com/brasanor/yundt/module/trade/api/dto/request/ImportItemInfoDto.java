/*
 * One imported row, an item code and a count, both of which stay null until set.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ImportItemInfoDto")
public class ImportItemInfoDto {

    @ApiModelProperty(name = "code")
    private String code;

    @ApiModelProperty(name = "num")
    private Integer num;
}
