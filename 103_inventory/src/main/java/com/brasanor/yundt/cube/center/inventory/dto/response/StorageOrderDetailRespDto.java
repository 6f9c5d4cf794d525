/*
 * Describes one inbound or outbound storage document for a response. It holds header fields for
 * the warehouse, document type, source-system numbers, logistics and SAP sending state, plus a
 * nested list of StorageOrderExtDetailRespDto line items. Setters store what they receive and
 * getters return it unchanged, with no validation, defaults or derived values, so every field
 * declared here is null until set. Name fields beside codes (typeName, orderSrcName) and the line
 * items are filled independently of the header codes.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description : 出入库单据详情对象
 */
@ApiModel(value = "StorageOrderDetailRespDto",description = "出入库单据详情对象")
public class StorageOrderDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "storageNo", value = "单号")
    private String storageNo;

    /**
     * Integer, so null is possible besides the listed values. Nothing here checks the range or
     * ties it to type.
     */
    @ApiModelProperty(name = "category", value = "单据分类：0入库、1出库 ")
    private Integer category;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;


    @ApiModelProperty(name = "type", value = "单据类型")
    private Integer type;

    @ApiModelProperty(name = "typeName", value = "单据类型名称")
    private String typeName;

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    @ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
    private Integer orderSrc;

    @ApiModelProperty(name = "orderSrc", value = "数据来源名称：0中台、1SAP、2WMS、3第三方仓储平台")
    private String orderSrcName;

    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;

    /**
     * The SAP, WMS and source numbers are independent strings. None is required, and the class
     * does not choose between them.
     */
    @ApiModelProperty(name = "sapOrderNo", value = "SAP单号")
    private String sapOrderNo;

    @ApiModelProperty(name = "sapType", value = "SAP移库类型")
    private String sapType;

    @ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
    private String wmsOrderNo;

    /**
     * weight, volume and shippingAmount are BigDecimal for exact decimal values, but no unit or
     * scale is enforced here. So 1.5 and 1.50 can both arrive, and they are equal only under
     * compareTo.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private  BigDecimal weight;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * executionTime and tallyTime are mutable Date objects passed by reference through their
     * accessors. Changing a returned Date changes this object's value.
     */
    @ApiModelProperty(name = "executionTime", value = "执行时间")
    private Date executionTime;

    @ApiModelProperty(name = "tallyTime", value = "记账时间")
    private Date tallyTime;

    @ApiModelProperty(name = "shipper", value = "发货人")
    private String shipper;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    @ApiModelProperty(name = "shippingAmount", value = "物流费用")
    private BigDecimal shippingAmount;

    @ApiModelProperty(name = "phone", value = "联系方式")
    private String phone;

    @ApiModelProperty(name = "shipAddress", value = "发货地址")
    private String shipAddress;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * This class applies no default. A response built without calling setSendSap carries null
     * here, not 0.
     */
    @ApiModelProperty(name = "sendSap", value = "是否发送给SAP：0未发送（默认），1已发送")
    private Integer sendSap;

    /**
     * The list is stored and returned as the same reference, so adding items through the getter
     * changes this DTO's contents. It stays null rather than empty until set. Each item's own
     * warehouseId and orderNo are not checked against this header.
     */
    @ApiModelProperty(name = "dtoList", value = "商品明细")
    private List<StorageOrderExtDetailRespDto> dtoList;

    public void setStorageNo(String storageNo) {
        this.storageNo = storageNo;
    }

    public String getStorageNo() {
        return storageNo;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getCategory() {
        return category;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderSrc(Integer orderSrc) {
        this.orderSrc = orderSrc;
    }

    public Integer getOrderSrc() {
        return orderSrc;
    }

    public String getOrderSrcName() {
        return orderSrcName;
    }

    public void setOrderSrcName(String orderSrcName) {
        this.orderSrcName = orderSrcName;
    }

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setSapOrderNo(String sapOrderNo) {
        this.sapOrderNo = sapOrderNo;
    }

    public String getSapOrderNo() {
        return sapOrderNo;
    }

    public void setSapType(String sapType) {
        this.sapType = sapType;
    }

    public String getSapType() {
        return sapType;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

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

    public void setExecutionTime(Date executionTime) {
        this.executionTime = executionTime;
    }

    public Date getExecutionTime() {
        return executionTime;
    }

    public Date getTallyTime() {
        return tallyTime;
    }

    public void setTallyTime(Date tallyTime) {
        this.tallyTime = tallyTime;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getShipper() {
        return shipper;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public Integer getSendSap() {
        return sendSap;
    }

    public void setSendSap(Integer sendSap) {
        this.sendSap = sendSap;
    }

    /**
     * Returns null when no list was set, so callers that iterate over it must handle that case.
     */
    public List<StorageOrderExtDetailRespDto> getDtoList() {
        return dtoList;
    }

    public void setDtoList(List<StorageOrderExtDetailRespDto> dtoList) {
        this.dtoList = dtoList;
    }
}
