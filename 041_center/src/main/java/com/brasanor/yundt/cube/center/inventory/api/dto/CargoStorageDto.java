package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "CargoStorageDto", description = "CargoStorageDto")
public class CargoStorageDto implements Serializable {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    /**
     * BigDecimal keeps quantities exact. Compare values with compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are unequal.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "changeType", value = "changeType")
    private String changeType;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    /**
     * produceTime and expireTime are mutable java.util.Date objects, and the Lombok getters return
     * the stored instance itself.
     */
    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    /**
     * Also a BigDecimal, held separately from balance; no relation between the two is computed
     * here.
     */
    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;
}
