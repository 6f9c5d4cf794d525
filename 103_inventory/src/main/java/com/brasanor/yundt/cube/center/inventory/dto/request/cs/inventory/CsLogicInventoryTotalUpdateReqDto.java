/*
 * Carries the totals for one logical inventory line to update, with the same fields and types as
 * CsLogicInventoryTotalAddReqDto. Because Lombok's equals checks the class, an instance never
 * equals an add request that holds the same values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicInventoryTotalUpdateReqDto", description = "CsLogicInventoryTotalUpdateReqDto")
public class CsLogicInventoryTotalUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * Quantity buckets compare with scale, so 3 and 3.00 make two requests unequal; null means
     * unset, not zero.
     */
    @ApiModelProperty(name = "activityAllocate", value = "activityAllocate")
    private BigDecimal activityAllocate;

    @ApiModelProperty(name = "allocate", value = "allocate")
    private BigDecimal allocate;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "preempt")
    private BigDecimal preempt;

    @ApiModelProperty(name = "intransit", value = "intransit")
    private BigDecimal intransit;

    @ApiModelProperty(name = "transfer", value = "transfer")
    private BigDecimal transfer;

    @ApiModelProperty(name = "lockInventory", value = "lockInventory")
    private BigDecimal lockInventory;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "isGift", value = "isGift")
    private Integer isGift;

    /**
     * orderByDesc is a free String, not limited to particular values here.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    /**
     * Ids and codes for warehouse and cargo are set independently, and nothing here checks that
     * they match.
     */
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    /**
     * negativeValidate and isGift are boxed Integers and can be null.
     */
    @ApiModelProperty(name = "negativeValidate", value = "negativeValidate")
    private Integer negativeValidate;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;
}
