/*
 * Carries inventory warehouse data for a view: warehouse code, long code, batch with its produce,
 * expire and create dates, plus two Integer flags. Lombok's @Data generates accessors, equals,
 * hashCode and toString, while the Swagger annotations only describe the fields in generated API
 * documentation.
 */
package com.ralrorix.dg.base.center.inventory.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "InventoryWarehouseVo", description = "InventoryWarehouseVo")
public class InventoryWarehouseVo implements Serializable {
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    /**
     * Kept as an Integer, like isLockInventory, so an unset flag stays null instead of defaulting
     * to 0.
     */
    @ApiModelProperty(name = "isNearOverdue", value = "isNearOverdue")
    private Integer isNearOverdue;

    @ApiModelProperty(name = "isLockInventory", value = "isLockInventory")
    private Integer isLockInventory;
}
