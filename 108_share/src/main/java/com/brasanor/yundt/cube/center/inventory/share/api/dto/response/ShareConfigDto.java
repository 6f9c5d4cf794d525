/*
 * Carries one stock-sharing configuration as a plain mutable bean: a SKU, a supplying warehouse
 * and a receiving warehouse (each by id, code, name and type), the supplied and changed
 * quantities, the share mode with its number, and three Integer settings. Every getter returns its
 * field unchanged and every setter stores its argument as given, with no validation or cross-field
 * checks, so callers own consistency between related values.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The Swagger annotations on the class and fields only describe the model in generated API docs
 * and add no runtime checks, so any limit on these values must be enforced by the code that fills
 * or reads this object.
 */
@ApiModel(value = "ShareConfigDto", description="库存异动查询共享配置")
public class ShareConfigDto extends BaseVo {
    /**
     * 货品编码（SKU编码）
     */
    @ApiModelProperty(name = "cargoCode", value = "货物编码（SKU编码）")
    private String cargoCode;

    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * 供货仓仓库id(逻辑仓或虚仓)
     */
    @ApiModelProperty(name = "shareWarehouseId", value = "供货仓仓库Id(逻辑仓或虚仓)")
    private Long shareWarehouseId;

    /**
     * 供货仓仓库编码(逻辑仓或虚仓)
     */
    @ApiModelProperty(name = "shareWarehouseCode", value = "供货仓仓库编码(逻辑仓或虚仓)")
    private String shareWarehouseCode;

    /**
     * 供货仓仓库名称(逻辑仓或虚仓)
     */
    @ApiModelProperty(name = "shareWarehouseName", value = "供货仓仓库名称(逻辑仓或虚仓)")
    private String shareWarehouseName;

    /**
     * 供货仓仓库类型(逻辑仓或虚仓)
     */
    @ApiModelProperty(name = "shareWarehouseType", value = "供货仓仓库类型(逻辑仓或虚仓)")
    private String shareWarehouseType;

    /**
     * 接受仓仓库id
     */
    @ApiModelProperty(name = "receiveWarehouseId", value = "接受仓仓库Id")
    private Long receiveWarehouseId;

    /**
     * 接受仓仓库编码
     */
    @ApiModelProperty(name = "receiveWarehouseCode", value = "接受仓仓库编码")
    private String receiveWarehouseCode;

    /**
     * 接受仓仓库名称
     */
    @ApiModelProperty(name = "receiveWarehouseName", value = "接受仓仓库名称")
    private String receiveWarehouseName;

    /**
     * 接受仓仓库类型
     */
    @ApiModelProperty(name = "receiveWarehouseType", value = "接受仓仓库类型")
    private String receiveWarehouseType;

    /**
     * 供货数量
     */
    @ApiModelProperty(name = "sharedQuantity", value = "供货数量")
    private BigDecimal sharedQuantity;

    /**
     * 异动数量
     */
    @ApiModelProperty(name = "changeQuantity", value = "异动数量")
    private BigDecimal changeQuantity;

    /**
     * 商品供货类型：百分比或指定数量
     */
    @ApiModelProperty(name = "sharedType", value = "商品供货类型：百分比或指定数量")
    private String sharedType;

    /**
     * 商品供货范围
     */
    @ApiModelProperty(name = "sharedItemScope", value = "商品供货范围")
    private BigDecimal sharedNumerical;

    /**
     * 是否校验负库存
     */
    @ApiModelProperty(name = "negativeValidate", value = "是否校验负库存")
    private Integer negativeValidate;

    /**
     * 下限校验
     */
    @ApiModelProperty(name = "lowerLimit", value = "下限校验")
    private Integer lowerLimit;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * cargoCode and cargoName are set separately, and changing one never updates the other.
     */
    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getShareWarehouseCode() {
        return shareWarehouseCode;
    }

    public void setShareWarehouseCode(String shareWarehouseCode) {
        this.shareWarehouseCode = shareWarehouseCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    /**
     * BigDecimal keeps quantities exact, but equals also compares scale: 1.0 and 1.00 are not
     * equal by equals, while compareTo returns 0, so compare quantities with compareTo.
     */
    public BigDecimal getSharedQuantity() {
        return sharedQuantity;
    }

    public void setSharedQuantity(BigDecimal sharedQuantity) {
        this.sharedQuantity = sharedQuantity;
    }

    /**
     * changeQuantity is held apart from sharedQuantity, and nothing in this class derives one from
     * the other or checks their sum.
     */
    public BigDecimal getChangeQuantity() {
        return changeQuantity;
    }

    public void setChangeQuantity(BigDecimal changeQuantity) {
        this.changeQuantity = changeQuantity;
    }

    /**
     * sharedType and sharedNumerical are stored independently, so a number of 150 is accepted here
     * even when the type selects a percentage; range checks must happen wherever the pair is used.
     */
    public String getSharedType() {
        return sharedType;
    }

    public void setSharedType(String sharedType) {
        this.sharedType = sharedType;
    }

    public BigDecimal getSharedNumerical() {
        return sharedNumerical;
    }

    public void setSharedNumerical(BigDecimal sharedNumerical) {
        this.sharedNumerical = sharedNumerical;
    }

    /**
     * These Integer fields may be null, which stays distinct from 0; unboxing a null value into an
     * int throws NullPointerException, so readers must handle the unset case first.
     */
    public Integer getNegativeValidate() {
        return negativeValidate;
    }

    public void setNegativeValidate(Integer negativeValidate) {
        this.negativeValidate = negativeValidate;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    /**
     * priority is only stored here, and no ordering between configurations is applied by this
     * class.
     */
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Warehouse type is kept as free text for both sides, and no value set is enforced here.
     */
    public String getShareWarehouseType() {
        return shareWarehouseType;
    }

    public void setShareWarehouseType(String shareWarehouseType) {
        this.shareWarehouseType = shareWarehouseType;
    }

    public String getReceiveWarehouseType() {
        return receiveWarehouseType;
    }

    public void setReceiveWarehouseType(String receiveWarehouseType) {
        this.receiveWarehouseType = receiveWarehouseType;
    }

    public String getShareWarehouseName() {
        return shareWarehouseName;
    }

    public void setShareWarehouseName(String shareWarehouseName) {
        this.shareWarehouseName = shareWarehouseName;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    /**
     * Warehouse id, code and name are separate fields for each side, so setting the id does not
     * fill in the code or name, and they can disagree unless the caller sets them together.
     */
    public Long getShareWarehouseId() {
        return shareWarehouseId;
    }

    public void setShareWarehouseId(Long shareWarehouseId) {
        this.shareWarehouseId = shareWarehouseId;
    }

    public Long getReceiveWarehouseId() {
        return receiveWarehouseId;
    }

    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }
}
