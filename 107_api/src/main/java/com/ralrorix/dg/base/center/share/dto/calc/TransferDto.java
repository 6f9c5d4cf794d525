/*
 * Request naming an outbound and an inbound warehouse code, the SKU lines in details, and the
 * source number and type of the movement. Nothing here checks that the two warehouse codes differ,
 * or that each line's own warehouseCode matches either of them.
 */
package com.ralrorix.dg.base.center.share.dto.calc;

import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "TransferDto", description = "TransferDto")
public class TransferDto implements Serializable {
    @ApiModelProperty(name = "details", value = "details")
    private List<OperationDetailDto> details;

    @ApiModelProperty(name = "inWarehouseCode", value = "inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "outWarehouseCode", value = "outWarehouseCode")
    private String outWarehouseCode;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;
}
