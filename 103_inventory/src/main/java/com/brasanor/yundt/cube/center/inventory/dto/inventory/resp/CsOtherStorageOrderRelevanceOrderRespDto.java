/*
 * Response object describing an order linked to a storage order: its document number, order and
 * business type, status and remark, and the outgoing and incoming warehouse codes and names.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOtherStorageOrderRelevanceOrderRespDto", description = "CsOtherStorageOrderRelevanceOrderRespDto")
public class CsOtherStorageOrderRelevanceOrderRespDto extends BaseRespDto {
    /**
     * Every field is a String, including orderType, businessType and orderStatus, so they compare
     * as text and no set of allowed values is enforced.
     */
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * The out and in warehouse pairs are independent fields; this class neither requires them to
     * differ nor requires both to be set.
     */
    @ApiModelProperty(name = "outWarehouseCode", value = "outWarehouseCode")
    private String outWarehouseCode;

    @ApiModelProperty(name = "outWarehouseName", value = "outWarehouseName")
    private String outWarehouseName;

    @ApiModelProperty(name = "inWarehouseCode", value = "inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "inWarehouseName", value = "inWarehouseName")
    private String inWarehouseName;
}
