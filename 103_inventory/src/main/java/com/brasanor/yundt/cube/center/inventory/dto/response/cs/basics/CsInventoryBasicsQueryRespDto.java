/*
 * Flat bean of fourteen values: codes and names as strings, four quantity fields plus balance and
 * available as BigDecimal, and two dates. Lombok generates accessors, toString and a callSuper
 * equals and hashCode over these fields and BaseRespDto's.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryBasicsQueryRespDto", description = "CsInventoryBasicsQueryRespDto")
public class CsInventoryBasicsQueryRespDto extends BaseRespDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    /**
     * Date is mutable and the Lombok getter returns the stored object, so changing a returned Date
     * changes this bean.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    @ApiModelProperty(name = "allocate", value = "allocate")
    private BigDecimal allocate;

    @ApiModelProperty(name = "activityAllocate", value = "activityAllocate")
    private BigDecimal activityAllocate;

    @ApiModelProperty(name = "transfer", value = "transfer")
    private BigDecimal transfer;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * balance and available are separate fields; nothing here derives one from the other or keeps
     * them consistent.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;
}
