/*
 * One detail line of CsOtherStorageOrderRespDto, holding cargo identity, quantity, specification,
 * volume, batch, extension text, the owning otherOrderNo and a finishQuantity. It holds data only.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOtherStorageOrderDetailRespDto", description = "CsOtherStorageOrderDetailRespDto")
public class CsOtherStorageOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    /**
     * quantity, volume and finishQuantity are BigDecimal, so fractional amounts are kept exactly,
     * and equals treats 5.0 and 5.00 as different.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "specification", value = "specification")
    private String specification;

    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "otherOrderNo", value = "otherOrderNo")
    private String otherOrderNo;

    /**
     * Nothing here ties finishQuantity to quantity, so a value above quantity is stored as given.
     */
    @ApiModelProperty(name = "finishQuantity", value = "finishQuantity")
    private BigDecimal finishQuantity;
}
