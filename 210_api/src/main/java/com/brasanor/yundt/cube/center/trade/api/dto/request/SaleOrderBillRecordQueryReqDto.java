/*
 * Holds the query parameters for sale order invoicing records as a RequestDto subclass. Each field
 * is a filter value that is only stored and returned through its getter and setter, with no
 * validation or defaults. The single-value fields match one id, number, code or flag. The three
 * list fields let a caller pass several order ids, order numbers or platform order numbers at
 * once. A field that was never set is returned as null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * The Swagger description here is the same text used by SaleOrderBillRecordReqDto, so both types
 * appear under the same label in the API docs.
 */
@ApiModel(value = "SaleOrderBillRecordQueryReqDto", description = "销售订单开票记录Eo对象")
public class SaleOrderBillRecordQueryReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;

	@ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
	private String saleOrderNo;

    /**
     * saleOrderId is held as a String even though the record's own id is a Long, so callers must
     * pass the order id as text.
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private String saleOrderId;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

	@ApiModelProperty(name = "applyNo", value = "申请单单号")
	private String applyNo;

	@ApiModelProperty(name = "billFlowNo", value = "开票流水号")
	private String billFlowNo;

	/**
	 * invoiceType and titleType take the lowercase codes listed in their annotations, for example
	 * "company" for an enterprise title. Nothing in this class checks the value.
	 */
	@ApiModelProperty(name = "invoiceType", value = "发票种类：electronic_general_invoice-电子普通发票、paper_general_invoice-纸质普通发票、special_paper_invoice-纸质专用发票")
	private String invoiceType;

	@ApiModelProperty(name = "titleType", value = "抬头类型：person-个人、company-企业")
	private String titleType;

	@ApiModelProperty(name = "billTitle", value = "发票抬头")
	private String billTitle;

	@ApiModelProperty(name = "invoiceAmount", value = "发票金额")
	private BigDecimal invoiceAmount;

	@ApiModelProperty(name = "entityId", value = "开票主体id")
	private Long entityId;

	/**
	 * whetherInvoice is a string flag, "invoiced" or "uninvoiced" per its annotation, rather than
	 * a boolean, so null means no value was given.
	 */
	@ApiModelProperty(name = "whetherInvoice", value = "是否开票（已开票：invoiced  未开票：uninvoiced）")
	private String whetherInvoice;

    /**
     * The three list filters hold ids and numbers as strings. Their setters keep the caller's list
     * reference, so later changes to that list show through the getters.
     */
    @ApiModelProperty(name = "saleOrderIds", value = "销售订单id")
    private List<String> saleOrderIds;

    @ApiModelProperty(name = "saleOrderNos", value = "销售订单号列表")
    private List<String> saleOrderNos;

    @ApiModelProperty(name = "platformOrderNoList", value = "平台订单号列表")
    private List<String> platformOrderNoList;

    /**
     * Every accessor below only assigns or returns its field. None copies, trims or checks its
     * argument.
     */
    public void setId (Long id) {
        this.id=id;
    }

    public Long getId () {
        return id;
    }


	public void setSaleOrderNo (String saleOrderNo) {
		this.saleOrderNo=saleOrderNo;
	}

	public String getSaleOrderNo () {
		return saleOrderNo;
	}

    public void setSaleOrderId (String saleOrderId) {
        this.saleOrderId=saleOrderId;
    }

    public String getSaleOrderId () {
        return saleOrderId;
    }

    public void setPlatformOrderNo (String platformOrderNo) {
        this.platformOrderNo=platformOrderNo;
    }

    public String getPlatformOrderNo () {
        return platformOrderNo;
    }

	public void setApplyNo (String applyNo) {
		this.applyNo=applyNo;
	}

	public String getApplyNo () {
		return applyNo;
	}

	public void setBillFlowNo (String billFlowNo) {
		this.billFlowNo=billFlowNo;
	}

	public String getBillFlowNo () {
		return billFlowNo;
	}

	public void setInvoiceType (String invoiceType) {
		this.invoiceType=invoiceType;
	}

	public String getInvoiceType () {
		return invoiceType;
	}

	public void setTitleType (String titleType) {
		this.titleType=titleType;
	}

	public String getTitleType () {
		return titleType;
	}

	public void setBillTitle (String billTitle) {
		this.billTitle=billTitle;
	}

	public String getBillTitle () {
		return billTitle;
	}

	public void setInvoiceAmount (BigDecimal invoiceAmount) {
		this.invoiceAmount=invoiceAmount;
	}

	public BigDecimal getInvoiceAmount () {
		return invoiceAmount;
	}

	public void setEntityId (Long entityId) {
		this.entityId=entityId;
	}

	public Long getEntityId () {
		return entityId;
	}

	public void setWhetherInvoice (String whetherInvoice) {
		this.whetherInvoice=whetherInvoice;
	}

	public String getWhetherInvoice () {
		return whetherInvoice;
	}

    /**
     * The list getters return the stored reference, or null when no list was set.
     */
    public List<String> getSaleOrderIds() {
        return saleOrderIds;
    }

    public void setSaleOrderIds(List<String> saleOrderIds) {
        this.saleOrderIds = saleOrderIds;
    }

    public List<String> getSaleOrderNos() {
        return saleOrderNos;
    }

    public void setSaleOrderNos(List<String> saleOrderNos) {
        this.saleOrderNos = saleOrderNos;
    }

    public List<String> getPlatformOrderNoList() {
        return platformOrderNoList;
    }

    public void setPlatformOrderNoList(List<String> platformOrderNoList) {
        this.platformOrderNoList = platformOrderNoList;
    }
}
