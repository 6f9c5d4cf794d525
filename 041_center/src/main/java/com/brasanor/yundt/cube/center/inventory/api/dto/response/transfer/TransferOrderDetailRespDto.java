/*
 * Returns one cargo line of a transfer order, with the same cargo identity fields as
 * DiffOrderDetailRespDto plus the owning orderId and a quantity. It is a Lombok data holder whose
 * equality includes the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderDetailRespDto", description = "TransferOrderDetailRespDto")
public class TransferOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "cargoArtNo", value = "cargoArtNo")
    private String cargoArtNo;

    @ApiModelProperty(name = "cargoBarCode", value = "cargoBarCode")
    private String cargoBarCode;

    @ApiModelProperty(name = "cargoCustomerNo", value = "cargoCustomerNo")
    private String cargoCustomerNo;

    @ApiModelProperty(name = "orderId", value = "orderId")
    private Long orderId;

    /**
     * BigDecimal here but Long in StorageOrderDetailRespDto, so converting to that type drops
     * fractions; the generated equals is also scale-sensitive.
     */
    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;
}
