/*
 * One line of a receive notice order response. It holds the document number, cargo id, code and
 * name, art number, and planned and waiting quantities.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveNoticeOrderDetailRespDto", description = "CsReceiveNoticeOrderDetailRespDto")
public class CsReceiveNoticeOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    /**
     * Both quantities are stored as given. Nothing here derives waitQuantity from planQuantity,
     * and either may be null.
     */
    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;

    /**
     * cargoId, cargoCode and cargoName are independent fields, and nothing here keeps them
     * consistent.
     */
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;
}
