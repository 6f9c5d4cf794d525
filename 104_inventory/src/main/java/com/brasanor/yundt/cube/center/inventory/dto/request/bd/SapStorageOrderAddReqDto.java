/*
 * Carries a request to add an inbound or outbound storage order, made up of header data and a list
 * of cargo detail lines. The header covers the order category and type, warehouse codes, source
 * system and source number, external order numbers, a posting time, shipping details, a remark,
 * and a group of fields described as used for POS pushes. Bean Validation annotations mark the
 * required fields, but they reject input only when a validator is run on the object. The getters
 * and setters add no checks of their own. Each detail line is a StorageOrderExtDetailReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "StorageOrderAddReqDto", description = "出入库单据新增对象")
public class SapStorageOrderAddReqDto extends RequestDto {

    @NotNull(message = "单据分类不能为空")
    @ApiModelProperty(name = "category", value = "单据分类：in 入库、out 出库 ")
    private String category;

    @NotBlank(message = "仓库编码不能为空")
    @ApiModelProperty(name = "inWarehouseCode", value = "入库仓库编码")
    private String inWarehouseCode;

    @ApiModelProperty(name = "outWarehouseCode", value = "出库仓库编码")
    private String outWarehouseCode;

    /**
     * type must be non-null, but its allowed values are not listed here, so any non-null string
     * passes, including an empty one.
     */
    @NotNull(message = "单据类型不能为空")
    @ApiModelProperty(name = "type", value = "单据类型")
    private String type;

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * The described source codes run from 0 to 3 and name the system the order came from. The
     * value is a String, so nothing limits it to those digits.
     */
    @NotNull(message = "数据来源不能为空")
    @ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
    private String orderSrc;

    /**
     * orderSrcNo must hold some non-whitespace text. A blank value fails here in the same way as
     * inWarehouseCode.
     */
    @NotBlank(message = "来源单号不能为空")
    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;

    @ApiModelProperty(name = "sapOrderNo", value = "SAP单号")
    private String sapOrderNo;

    @ApiModelProperty(name = "sapType", value = "SAP移库类型")
    private String sapType;

    @ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
    private String wmsOrderNo;

    /**
     * tallyTime is a java.util.Date, which holds an instant with no time zone of its own. The text
     * format accepted from JSON depends on the serializer settings, not on this class.
     */
    @ApiModelProperty(name = "tallyTime", value = "记账时间")
    private Date tallyTime;

    @ApiModelProperty(name = "shipper", value = "发货人")
    private String shipper;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    @ApiModelProperty(name = "shipAddress", value = "发货地址")
    private String shipAddress;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The fields from here down to shopName are described as used when pushing to POS. None of
     * them is validated.
     */
    @ApiModelProperty(name = "displayBusinessType", value = "页面展示的业务类型-pos推送用")
    private String displayBusinessType;

    @ApiModelProperty(name = "displayBusinessName", value = "页面展示的业务类型名称-pos推送用")
    private String displayBusinessName;

    @ApiModelProperty(name = "jumpDocumentType", value = "跳转的单据类型，来源于基础中心-pos推送用")
    private String jumpDocumentType;

    @ApiModelProperty(name = "jumpDocumentName", value = "跳转的单据类型名称-pos推送用")
    private String jumpDocumentName;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号-pos推送用")
    private String relevanceNo;

    @ApiModelProperty(name = "shopCode", value = "店铺编码-pos推送用")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称-pos推送用")
    private String shopName;

    @NotEmpty(message = "商品信息不能为空")
    @ApiModelProperty(name = "detailList", value = "货品明细")
    private List<StorageOrderExtDetailReqDto> detailList;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public void setInWarehouseCode(String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    public String getOutWarehouseCode() {
        return outWarehouseCode;
    }

    public void setOutWarehouseCode(String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(String orderSrc) {
        this.orderSrc = orderSrc;
    }

    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public String getSapOrderNo() {
        return sapOrderNo;
    }

    public void setSapOrderNo(String sapOrderNo) {
        this.sapOrderNo = sapOrderNo;
    }

    public String getSapType() {
        return sapType;
    }

    public void setSapType(String sapType) {
        this.sapType = sapType;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public Date getTallyTime() {
        return tallyTime;
    }

    public void setTallyTime(Date tallyTime) {
        this.tallyTime = tallyTime;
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

    public String getDisplayBusinessType() {
        return displayBusinessType;
    }

    public void setDisplayBusinessType(String displayBusinessType) {
        this.displayBusinessType = displayBusinessType;
    }

    public String getDisplayBusinessName() {
        return displayBusinessName;
    }

    public void setDisplayBusinessName(String displayBusinessName) {
        this.displayBusinessName = displayBusinessName;
    }

    public String getJumpDocumentType() {
        return jumpDocumentType;
    }

    public void setJumpDocumentType(String jumpDocumentType) {
        this.jumpDocumentType = jumpDocumentType;
    }

    public String getJumpDocumentName() {
        return jumpDocumentName;
    }

    public void setJumpDocumentName(String jumpDocumentName) {
        this.jumpDocumentName = jumpDocumentName;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes through it
     * show up in this request.
     */
    public List<StorageOrderExtDetailReqDto> getDetailList() {
        return detailList;
    }

    /**
     * Stores the given list reference as is, so a later change the caller makes to that list is
     * seen here too.
     */
    public void setDetailList(List<StorageOrderExtDetailReqDto> detailList) {
        this.detailList = detailList;
    }
}
