/*
 * Holds the criteria of a query on sales-order invoicing records as a plain bean: each setter
 * stores its argument as given, with no checks or conversion, and each getter hands back the
 * stored value, so a field that was never set reads as null. Single and list forms of the same key
 * sit side by side, and nothing in this class ties them together or picks one over the other.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 销售订单开票记录Eo对象
 */
@ApiModel(value = "SaleOrderBillRecordQueryReqDto", description = "销售订单开票记录Eo对象")
public class SaleOrderBillRecordQueryReqDto extends BaseVo {
    /**
     * A free String; the person and company codes named in the annotation are documentation only
     * and are not enforced by this class.
     */
    @ApiModelProperty(name = "titleType", value = "抬头类型：person-个人、company-企业")
    private String titleType;

    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * List counterpart of platformOrderNo; both may be set at once, and any choice between them is
     * left to whoever reads this object.
     */
    @ApiModelProperty(name = "platformOrderNoList", value = "平台订单号列表")
    private List<String> platformOrderNoList;

    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private String saleOrderId;

    /**
     * Kept as BigDecimal so an amount such as 0.10 is stored exactly; note that equals treats 0.10
     * and 0.1 as different, while compareTo treats them as equal.
     */
    @ApiModelProperty(name = "invoiceAmount", value = "发票金额")
    private BigDecimal invoiceAmount;

    @ApiModelProperty(name = "entityId", value = "开票主体id")
    private Long entityId;

    /**
     * Like titleType, the invoiced and uninvoiced codes are not validated here.
     */
    @ApiModelProperty(name = "whetherInvoice", value = "是否开票（已开票：invoiced  未开票：uninvoiced）")
    private String whetherInvoice;

    /**
     * Plural form of saleOrderId, held separately from it in the same way saleOrderNos sits beside
     * saleOrderNo.
     */
    @ApiModelProperty(name = "saleOrderIds", value = "销售订单id")
    private List<String> saleOrderIds;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "applyNo", value = "申请单单号")
    private String applyNo;

    @ApiModelProperty(name = "saleOrderNos", value = "销售订单号列表")
    private List<String> saleOrderNos;

    @ApiModelProperty(name = "invoiceType", value = "发票种类：electronic_general_invoice-电子普通发票、paper_general_invoice-纸质普通发票、special_paper_invoice-纸质专用发票")
    private String invoiceType;

    @ApiModelProperty(name = "billTitle", value = "发票抬头")
    private String billTitle;

    /**
     * Boxed Long, so an unset key stays null instead of defaulting to 0.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "billFlowNo", value = "开票流水号")
    private String billFlowNo;

    public void setTitleType(final String titleType) {
        this.titleType = titleType;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getPlatformOrderNoList; the same holds for the other two list setters.
     */
    public void setPlatformOrderNoList(final List<String> platformOrderNoList) {
        this.platformOrderNoList = platformOrderNoList;
    }

    public void setSaleOrderId(final String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    /**
     * Accepts null and negative values alike; no range is enforced.
     */
    public void setInvoiceAmount(final BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setEntityId(final Long entityId) {
        this.entityId = entityId;
    }

    public void setWhetherInvoice(final String whetherInvoice) {
        this.whetherInvoice = whetherInvoice;
    }

    public void setSaleOrderIds(final List<String> saleOrderIds) {
        this.saleOrderIds = saleOrderIds;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setApplyNo(final String applyNo) {
        this.applyNo = applyNo;
    }

    public void setSaleOrderNos(final List<String> saleOrderNos) {
        this.saleOrderNos = saleOrderNos;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setBillTitle(final String billTitle) {
        this.billTitle = billTitle;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBillFlowNo(final String billFlowNo) {
        this.billFlowNo = billFlowNo;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's state.
     */
    public List<String> getPlatformOrderNoList() {
        return platformOrderNoList;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getWhetherInvoice() {
        return whetherInvoice;
    }

    public List<String> getSaleOrderIds() {
        return saleOrderIds;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public List<String> getSaleOrderNos() {
        return saleOrderNos;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getBillTitle() {
        return billTitle;
    }

    /**
     * Returns null until setId is called.
     */
    public Long getId() {
        return id;
    }

    public String getBillFlowNo() {
        return billFlowNo;
    }

}
