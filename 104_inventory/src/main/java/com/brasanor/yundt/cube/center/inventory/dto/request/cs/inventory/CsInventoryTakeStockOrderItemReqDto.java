/*
 * Carries one line of an inventory stock-take order in a request: the goods being counted (ids,
 * codes, name, batch and dates), the book quantity, the counted quantity, their difference, the
 * handling type and the owning organization. It extends RequestDto and only holds state. Every
 * field is private and reached through a plain setter and getter pair that stores or returns the
 * value unchanged, with no validation, defaults or derived values. The orderNo field ties the line
 * to its parent stock-take order, and CsInventoryTakeStockOrderReqDto holds a list of these lines.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 库存盘点单商品信息Dto对象
 * </p>
 *
 */
@ApiModel(value = "CsInventoryTakeStockOrderItemReqDto", description = "库存盘点单商品信息Eo对象")
public class CsInventoryTakeStockOrderItemReqDto extends RequestDto {

    /**
     * The ApiModelProperty annotations only describe each field for the generated Swagger API
     * docs; they do not check, convert or require any value.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "单据号,关联的盘点单据号")
    private String orderNo;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Both dates are java.util.Date objects kept by reference, because the setters store the
     * caller's instance, so changing that Date afterwards also changes what this object returns.
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * The three counts are boxed Integers, so any of them is null until a caller sets it; nothing
     * in this class computes differenceNum from the other two, so it holds whatever the caller
     * supplies.
     */
    @ApiModelProperty(name = "accountNum", value = "账面数量")
    private Integer accountNum;

    @ApiModelProperty(name = "firmOfferNum", value = "实盘数量")
    private Integer firmOfferNum;

    @ApiModelProperty(name = "differenceNum", value = "差异数")
    private Integer differenceNum;

    /**
     * Per the annotation, 1 marks a gain, 2 a loss and 3 no handling, but the setter accepts any
     * Integer, including null or codes outside that set.
     */
    @ApiModelProperty(name = "takeStockType", value = "盘点类型（1:盘盈 2:盘亏 3:不处理）")
    private Integer takeStockType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * organizationId and organizationName are set separately, so nothing here keeps the id and the
     * name consistent with each other.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Like every setter in this class, this assigns the argument directly, so passing null clears
     * the field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    public void setAccountNum(Integer accountNum) {
        this.accountNum = accountNum;
    }

    public Integer getAccountNum() {
        return accountNum;
    }

    public void setFirmOfferNum(Integer firmOfferNum) {
        this.firmOfferNum = firmOfferNum;
    }

    public Integer getFirmOfferNum() {
        return firmOfferNum;
    }

    public void setDifferenceNum(Integer differenceNum) {
        this.differenceNum = differenceNum;
    }

    public Integer getDifferenceNum() {
        return differenceNum;
    }

    public void setTakeStockType(Integer takeStockType) {
        this.takeStockType = takeStockType;
    }

    public Integer getTakeStockType() {
        return takeStockType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

}
