/*
 * Serializable response object with an id, a warehouse id, code and name, a no, a status, a remark
 * and a createTime. It extends no base class, so the @Data equality covers only these eight
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "TcbjAdjustRespDto", description = "TcbjAdjustRespDto")
public class TcbjAdjustRespDto implements Serializable {
    /**
     * id and warehouseId are Strings here, not Longs, so they compare as text.
     */
    @ApiModelProperty(name = "id", value = "id")
    private String id;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private String warehouseId;

    @ApiModelProperty(name = "no", value = "no")
    private String no;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class structure,
     * and that value changes whenever the fields change.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;
}
