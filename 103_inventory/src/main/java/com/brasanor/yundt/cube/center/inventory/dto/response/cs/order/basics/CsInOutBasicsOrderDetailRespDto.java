/*
 * One stock line for an in/out basics order: the cargo by code and long code, the batch with its
 * production and expiry times, and the balance, inbound and preempt amounts.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInOutBasicsOrderDetailRespDto", description = "CsInOutBasicsOrderDetailRespDto")
public class CsInOutBasicsOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * Both times are mutable java.util.Date values that the Lombok accessors pass by reference.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * balance, inNum and preempt are stored independently as BigDecimal; nothing here computes one
     * from the others.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "inNum", value = "inNum")
    private BigDecimal inNum;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;
}
