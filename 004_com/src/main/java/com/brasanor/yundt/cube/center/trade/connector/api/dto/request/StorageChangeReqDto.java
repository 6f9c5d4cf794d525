/*
 * Describes one stock change for a cargo in a warehouse: a change type and status code, a flag
 * about checking stock, the two ids and a BigDecimal quantity. It extends BaseReqDto without an
 * import, so that name resolves to the class in this same package. No method validates or links
 * the fields.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 库存变更dto
 */

@ApiModel(value = "StorageChangeReqDto", description = "库存变更dto")
public class StorageChangeReqDto extends BaseReqDto {

    /**
     * Free-form string: no set of allowed change types is enforced here.
     */
    @ApiModelProperty(name = "changeType", value = "变更类型")
    private String changeType;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Primitive boolean, so it can never be null and defaults to false when a caller leaves it
     * unset. Its accessor is isIfNotCheckStorage under bean naming.
     */
    @ApiModelProperty(name = "ifNotCheckStorage", value = "是否需要检查库存")
    private boolean ifNotCheckStorage;

    /**
     * Boxed ids read null until set.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * BigDecimal quantity, so fractional amounts are allowed and no sign check is made.
     */
    @ApiModelProperty(name = "balance", value = "货品数")
    private BigDecimal balance;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isIfNotCheckStorage() {
        return ifNotCheckStorage;
    }

    public void setIfNotCheckStorage(boolean ifNotCheckStorage) {
        this.ifNotCheckStorage = ifNotCheckStorage;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
