package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "TcbjAdjustRespDto", description = "TcbjAdjustRespDto")
public class TcbjAdjustRespDto implements Serializable {
    @ApiModelProperty(name = "id", value = "id")
    private String id;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private String warehouseId;
}
