/*
 * Account-type request with an id, a numeric period type and a name.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CrAccountTypeReqDto", description = "账户类型")
public class CrAccountTypeReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "type", value = "账期类型(0 - 按账期天数 1- 按固定月结)")
    private Integer type;

    /**
     * The name carries an empty API description, so documentation shows no label for it.
     */
    @ApiModelProperty(name = "name", value = "")
    private String name;

}
