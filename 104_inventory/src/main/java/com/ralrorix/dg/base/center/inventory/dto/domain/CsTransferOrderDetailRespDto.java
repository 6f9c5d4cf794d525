/*
 * Response line for one item on a transfer order, describing the cargo, its batch and dates, its
 * physical measures and quantity progress on both the outbound and inbound sides. The planned
 * quantity and the four wait and done quantities are BigDecimal, which keeps decimal amounts
 * exact, while availableInventory is a String. Dates appear in two forms: productDate and dueDate
 * as text, and produceTime and expireTime as Date objects. Lombok generates the accessors, and
 * equality includes the BaseRespDto fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsTransferOrderDetailRespDto", description = "CsTransferOrderDetailRespDto")
public class CsTransferOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "doneInQuantity", value = "doneInQuantity")
    private BigDecimal doneInQuantity;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * Held as text, not as a number, so any arithmetic on it needs parsing first.
     */
    @ApiModelProperty(name = "availableInventory", value = "availableInventory")
    private String availableInventory;

    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * Wait and done quantities are independent fields, and nothing here checks that they add up to
     * quantity.
     */
    @ApiModelProperty(name = "waitInQuantity", value = "waitInQuantity")
    private BigDecimal waitInQuantity;

    @ApiModelProperty(name = "waitOutQuantity", value = "waitOutQuantity")
    private BigDecimal waitOutQuantity;

    @ApiModelProperty(name = "doneOutQuantity", value = "doneOutQuantity")
    private BigDecimal doneOutQuantity;

    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    /**
     * The text date fields and the Date fields are set independently, because this class derives
     * none of them from another.
     */
    @ApiModelProperty(name = "productDate", value = "productDate")
    private String productDate;

    @ApiModelProperty(name = "dueDate", value = "dueDate")
    private String dueDate;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "specification", value = "specification")
    private String specification;

    @ApiModelProperty(name = "dispatcherStatus", value = "dispatcherStatus")
    private String dispatcherStatus;

    @ApiModelProperty(name = "dispatcherQuantity", value = "dispatcherQuantity")
    private BigDecimal dispatcherQuantity;

    @ApiModelProperty(name = "weight", value = "weight")
    private BigDecimal weight;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;
}
