/*
 * Single preemption request built on OperationDto, which supplies the detail lines, the source
 * number and zeroError (TRUE unless changed). It adds a remark, a source type, an external order
 * number, a validNegative flag, an optional nested displacement request and two fields naming a
 * virtual warehouse. equals and hashCode include the inherited fields.
 */
package com.ralrorix.dg.base.center.share.dto.calc;

import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PreemptDto", description = "PreemptDto")
public class PreemptDto extends OperationDto {
    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * A Boolean wrapper with no default, so unboxing it directly in a condition throws
     * NullPointerException when it is unset; the same holds for isShoutVirtualWarehouse.
     */
    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "displacePreemptParam", value = "displacePreemptParam")
    private DisplacePreemptDto displacePreemptParam;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "isShoutVirtualWarehouse", value = "isShoutVirtualWarehouse")
    private Boolean isShoutVirtualWarehouse;

    @ApiModelProperty(name = "shoutVirtualWarehouseCode", value = "shoutVirtualWarehouseCode")
    private String shoutVirtualWarehouseCode;
}
