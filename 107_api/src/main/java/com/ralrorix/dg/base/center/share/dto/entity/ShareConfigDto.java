/*
 * Serializable pair of a receiving warehouse code and a shared warehouse name. It extends neither
 * RequestDto nor BaseRespDto, so only its two fields take part in the generated equals.
 */
package com.ralrorix.dg.base.center.share.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ShareConfigDto", description = "ShareConfigDto")
public class ShareConfigDto implements Serializable {
    @ApiModelProperty(name = "receiveWarehouseCode", value = "receiveWarehouseCode")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "shareWarehouseName", value = "shareWarehouseName")
    private String shareWarehouseName;
}
