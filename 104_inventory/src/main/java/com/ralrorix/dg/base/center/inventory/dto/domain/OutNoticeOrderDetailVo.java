/*
 * View-object row for one outbound notice order: its document number, a related number, a business
 * type string, the receiving warehouse code and the planned quantity as an exact BigDecimal.
 * Lombok supplies the accessors and bases equality on these five fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "OutNoticeOrderDetailVo", description = "OutNoticeOrderDetailVo")
public class OutNoticeOrderDetailVo implements Serializable {
    @ApiModelProperty(name = "receiveWarehouseCode", value = "receiveWarehouseCode")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;
}
