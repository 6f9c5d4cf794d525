/*
 * Describes one line of an other-storage order, tied to its header by otherOrderNo and naming the
 * cargo by cargoCode, longCode and cargoName, with batch, specification and an extension string.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOtherStorageOrderDetailReqDto", description = "CsOtherStorageOrderDetailReqDto")
public class CsOtherStorageOrderDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    /**
     * Quantity and volume are BigDecimal so fractional amounts stay exact; compare them with
     * compareTo, since equals also checks scale and treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "otherOrderNo", value = "otherOrderNo")
    private String otherOrderNo;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "specification", value = "specification")
    private String specification;
}
