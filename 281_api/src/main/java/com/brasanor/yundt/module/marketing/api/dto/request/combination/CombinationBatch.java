/*
 * Describes one stock batch: warehouse, production and expiry dates, and three Integer quantities,
 * with Lombok accessors.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.combination;

import java.util.Date;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CombinationBatch")
public class CombinationBatch implements java.io.Serializable {

    @ApiModelProperty(name = "batch")
    private String batch;

    @ApiModelProperty(name = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime")
    private Date expireTime;

    /**
     * balance, num and available are independent nullable Integers; no relation among them is
     * computed or checked here.
     */
    @ApiModelProperty(name = "balance")
    private Integer balance;

    @ApiModelProperty(name = "num")
    private Integer num;

    @ApiModelProperty(name = "available")
    private Integer available;
}
