/*
 * One line of a receive result order, identifying the cargo by code and art number and the
 * document it belongs to. It carries no quantity field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveResultOrderDetailRespDto", description = "CsReceiveResultOrderDetailRespDto")
public class CsReceiveResultOrderDetailRespDto extends BaseRespDto {
    /**
     * All three fields are Strings with no initializer, so each is null until set.
     */
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;
}
