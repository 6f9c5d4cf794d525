package com.ralrorix.dg.base.center.share.dto.calc;

import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "PreemptDto", description = "PreemptDto")
public class PreemptDto implements Serializable {
    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "details", value = "details")
    private List<OperationDetailDto> details;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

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
