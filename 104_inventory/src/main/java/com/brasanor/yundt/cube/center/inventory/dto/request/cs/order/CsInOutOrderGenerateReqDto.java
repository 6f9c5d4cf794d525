/*
 * Carries the header of a request that creates inbound or outbound documents for an after-sales
 * order: which order and warehouse it concerns, who ships the goods and under what tracking
 * number, and which shop it belongs to. The goods themselves sit in a list of
 * CsInOutOrderGenerateDetailReqDto lines, and the customer's return address sits in a
 * CsBaseOrderAddressAddReqDto. Like its detail lines, it extends BaseRequestDto and only stores
 * values: nothing here checks that the list is non-empty or that codes and names match.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseRequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="CsInOutOrderGenerateReqDto", description = "创建出入库单据用于售后单相关")

public class CsInOutOrderGenerateReqDto extends BaseRequestDto {

    /**
     * Internal order number, kept apart from platformOrderNo below, which holds the third-party
     * number for the same order.
     */
    @ApiModelProperty(name = "orderNo",value = "订单号")
    private String orderNo;

    /**
     * Code of the logical warehouse the documents are created against; a plain string with no
     * format check here.
     */
    @ApiModelProperty(name = "logicWarehouseCode",value = "逻辑仓仓库编码")
    private String logicWarehouseCode;

    /**
     * Number of the inbound notice document produced for this request, per its description.
     */
    @ApiModelProperty(name = "inNoticeOrderNo",value = "生成的入库通知单单号")
    private String inNoticeOrderNo;

    /**
     * Detail lines of the request; null and an empty list are both accepted and mean no goods.
     */
    @ApiModelProperty(name = "detailReqDtoList",value = "商品明细信息")
    private List<CsInOutOrderGenerateDetailReqDto> detailReqDtoList;

    @ApiModelProperty(name = "shipmentEnterpriseCode",value = "物流商编码")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName",value = "物流商名称")
    private String shipmentEnterpriseName;

    /**
     * Business type taken from a dictionary enum kept in the basic-data centre, held as a plain
     * string, so any value is accepted here.
     */
    @ApiModelProperty(name = "basicDataBusinessType",value = "来源于基础中心的字典业务类型枚举")
    private String basicDataBusinessType;

    @ApiModelProperty(name = "platformOrderNo",value = "平台单号（第三方单号）")
    private String platformOrderNo;

    @ApiModelProperty(name = "shippingCode",value = "物流单号")
    private String shippingCode;

    /**
     * Return address sent by the after-sales customer; the type is used without an import, so it
     * lives in this same package.
     */
    @ApiModelProperty(name = "sendPersonAddressInfo",value = "售后客户寄回地址信息")
    private CsBaseOrderAddressAddReqDto sendPersonAddressInfo;

    @ApiModelProperty(name = "shopCode",value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName",value = "店铺名称")
    private String shopName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through the result changes this
     * request.
     */
    public List<CsInOutOrderGenerateDetailReqDto> getDetailReqDtoList() {
        return detailReqDtoList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setDetailReqDtoList(List<CsInOutOrderGenerateDetailReqDto> detailReqDtoList) {
        this.detailReqDtoList = detailReqDtoList;
    }

    public String getInNoticeOrderNo() {
        return inNoticeOrderNo;
    }

    public void setInNoticeOrderNo(String inNoticeOrderNo) {
        this.inNoticeOrderNo = inNoticeOrderNo;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public String getBasicDataBusinessType() {
        return basicDataBusinessType;
    }

    public void setBasicDataBusinessType(String basicDataBusinessType) {
        this.basicDataBusinessType = basicDataBusinessType;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public CsBaseOrderAddressAddReqDto getSendPersonAddressInfo() {
        return sendPersonAddressInfo;
    }

    /**
     * Stores the address object by reference; edits made to it afterwards are visible through this
     * request.
     */
    public void setSendPersonAddressInfo(CsBaseOrderAddressAddReqDto sendPersonAddressInfo) {
        this.sendPersonAddressInfo = sendPersonAddressInfo;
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
}
