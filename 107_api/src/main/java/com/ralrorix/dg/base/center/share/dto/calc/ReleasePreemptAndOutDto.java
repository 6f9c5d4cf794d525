/*
 * Request to release preemptions and book the outbound movement together. It holds detail lines of
 * SKU, warehouse and quantity, plus the source number and type, an external order number and a
 * logic warehouse code. Each detail line carries its own warehouseCode apart from
 * logicWarehouseCode, and this class does not reconcile the two.
 */
package com.ralrorix.dg.base.center.share.dto.calc;

import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "ReleasePreemptAndOutDto", description = "ReleasePreemptAndOutDto")
public class ReleasePreemptAndOutDto implements Serializable {
    @ApiModelProperty(name = "details", value = "details")
    private List<OperationDetailDto> details;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "logicWarehouseCode", value = "logicWarehouseCode")
    private String logicWarehouseCode;
}
