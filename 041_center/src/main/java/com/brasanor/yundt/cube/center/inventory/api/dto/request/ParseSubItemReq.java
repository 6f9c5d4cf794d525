/*
 * Item-level request with isGift, cargoCode and batch. It implements Serializable directly instead
 * of extending RequestDto, so its Lombok equals and hashCode compare only these three fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ParseSubItemReq", description = "ParseSubItemReq")
public class ParseSubItemReq implements Serializable {
    /**
     * isGift is an Integer, not a Boolean, so any integer may arrive. This class does not restrict
     * it to two values.
     */
    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;
}
