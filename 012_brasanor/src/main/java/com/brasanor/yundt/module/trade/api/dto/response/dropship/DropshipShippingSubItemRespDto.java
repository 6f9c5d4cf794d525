/*
 * One shipped sub-item in a dropship shipping detail: item code and name, spec, batch number,
 * quantity, and production and expiry dates.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

@Data
@ApiModel(value = "DropshipShippingSubItemRespDto")
public class DropshipShippingSubItemRespDto {

    @ApiModelProperty(name = "batchNo")
    private String batchNo;

    /**
     * Both dates are mutable java.util.Date objects, and the Lombok getter hands out the stored
     * instance.
     */
    @ApiModelProperty(name = "expiryDate")
    private Date expiryDate;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "productionDate")
    private Date productionDate;

    @ApiModelProperty(name = "qty")
    private Integer qty;

    @ApiModelProperty(name = "spec")
    private String spec;
}
