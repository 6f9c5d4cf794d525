/*
 * Carries one supply-inventory record across the API boundary. The record says which warehouse
 * supplies which receiving warehouse with which cargo, and gives the total, pre-occupied and
 * available quantities and a data version. The class only holds state. Each getter returns the
 * field as stored and each setter overwrites it with no check, so null, negative or mismatched
 * quantities pass through unchanged. The Swagger annotations only describe each field in the
 * generated API documentation and do not change any value.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "RelShareInventoryRespDto", description = "关联供货库存Eo对象")
public class RelShareInventoryRespDto extends BaseRespDto {
    // 主键id
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    // 供货类型，to-virtual、to-channel
    @ApiModelProperty(name = "shareWarehouseType", value = "供货类型，tovirtual,tochannel")
    private String shareWarehouseType;
    // 供货i仓库编码，类型是to-virtual，供货仓是逻辑仓，类型是to-channel，供货仓是虚仓
    @ApiModelProperty(name = "shareWarehouseCode", value = "供货i仓库编码，类型是tovirtual，供货仓是逻辑仓，类型是tochannel，供货仓是虚仓")
    private String shareWarehouseCode;
    /**
     * The warehouse that receives supply from shareWarehouseCode; the balance, preempt and
     * available figures below describe that pairing for the given cargoCode.
     */
    @ApiModelProperty(name = "receiveWarehouseCode", value = "接受供货仓库编码")
    private String receiveWarehouseCode;
    // 供货商品编码
    @ApiModelProperty(name = "cargoCode", value = "供货商品编码")
    private String cargoCode;
    // 总库存
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;
    // 预占库存
    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;
    // 可用库存
    @ApiModelProperty(name = "available", value = "可用库存")
    private BigDecimal available;
    // 版本：0.迁移旧数据，1.一期迭代二，2.二期
    @ApiModelProperty(name = "version", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
    private Integer version;

    /**
     * None of the accessors below derives anything. Available is not computed from balance and
     * preempt, so a caller that sets balance 10 and preempt 3 must also set available itself if it
     * wants 7.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setShareWarehouseType(String shareWarehouseType) {
        this.shareWarehouseType = shareWarehouseType;
    }

    public String getShareWarehouseType() {
        return shareWarehouseType;
    }

    public void setShareWarehouseCode(String shareWarehouseCode) {
        this.shareWarehouseCode = shareWarehouseCode;
    }

    public String getShareWarehouseCode() {
        return shareWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    /**
     * Version is stored exactly as given; nothing here limits it to the documented values 0, 1 or
     * 2.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return version;
    }
}
