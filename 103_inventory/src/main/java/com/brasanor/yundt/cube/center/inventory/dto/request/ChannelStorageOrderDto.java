/*
 * Carries one channel stock-in or stock-out document as a request body, with header fields for
 * warehouse, source, shipping and parties plus a list of cargo line items. The Bean Validation
 * constraints on category, type, orderSrc, warehouseCode, orderSrcNo and cargoList take effect
 * only when a validator runs on the object, for example through @Valid; the accessors accept any
 * value, including null. Every setter stores its argument directly and every getter returns the
 * stored field, so the class holds no derived state and needs no particular call order.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @功能描述: 渠道出入库单据新增对象
 */
@ApiModel(value = "ChannelStorageOrderDto", description = "渠道出入库单据新增对象")
public class ChannelStorageOrderDto {

    /**
     * 单号
     */
    @ApiModelProperty(name = "storageNo", value = "单号")
    private String storageNo;

    /**
     * '单据分类：0入库；1出库'
     */
    @NotNull(message = "单据分类不能为空")
    @ApiModelProperty(name = "category", value = "单据分类：0入库、1出库 ")
    private Integer category;

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    /**
     * 仓库编码
     */
    @NotBlank(message = "仓库编码不能为空")
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名字
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * '单据类型
     */
    @NotNull(message = "单据类型不能为空")
    @ApiModelProperty(name = "type", value = "单据类型")
    private Integer type;


    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * '数据来源：0中台、1SAP、2WMS、3第三方仓储平台'
     */
    @NotNull(message = "数据来源不能为空")
    @ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
    private Integer orderSrc;

    /**
     * '来源单号'
     */
    @NotBlank(message = "来源单号不能为空")
    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;

    /**
     * WMS单号
     */
    @ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
    private String wmsOrderNo;

    /**
     * 重量
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * 发货人
     */
    @ApiModelProperty(name = "shipper", value = "发货人")
    private String shipper;

    /**
     * 物流公司
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    /**
     * 物流单号
     */
    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    /**
     * 物流费用
     */
    @ApiModelProperty(name = "shippingAmount", value = "物流费用")
    private BigDecimal shippingAmount;

    /**
     * 联系电话
     */
    @ApiModelProperty(name = "phone", value = "联系方式")
    private String phone;


    /**
     * 发货地址
     */
    @ApiModelProperty(name = "shipAddress", value = "发货地址")
    private String shipAddress;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 详细地址
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * 物流公司code
     */
    private String shippingCompanyCode;

    /**
     * 商品信息
     */
    @NotEmpty(message = "商品信息不能为空")
    @ApiModelProperty(name = "cargoList", value = "货品明细")
    private List<StorageOrderExtDetailReqDto> cargoList;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * storageNo has no constraint, so it may be null on an incoming request, while orderSrcNo must
     * be non-blank once validated.
     */
    public String getStorageNo() {
        return storageNo;
    }

    public void setStorageNo(String storageNo) {
        this.storageNo = storageNo;
    }

    /**
     * Returns the boxed value, which can be null if validation was skipped; unboxing that null to
     * int throws NullPointerException. Only presence is checked, so a number other than 0 or 1
     * passes validation.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The field's comment lists 0 to 3, but validation checks only for null, so a value such as 7
     * passes unchanged.
     */
    public Integer getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(Integer orderSrc) {
        this.orderSrc = orderSrc;
    }

    /**
     * This is validated by the same non-blank rule as warehouseCode, so it is one of the two
     * strings a validated request always carries.
     */
    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    /**
     * weight, volume and shippingAmount are BigDecimal with no scale or sign constraint. 1.5 and
     * 1.50 are unequal under equals but give 0 under compareTo, so compare amounts with compareTo.
     */
    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public BigDecimal getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(BigDecimal shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    /**
     * Returns the same list instance that was set, not a copy, so a change made through either
     * reference is seen through both.
     */
    public List<StorageOrderExtDetailReqDto> getCargoList() {
        return cargoList;
    }

    public void setCargoList(List<StorageOrderExtDetailReqDto> cargoList) {
        this.cargoList = cargoList;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
