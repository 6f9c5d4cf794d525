/*
 * Holds one line of a return-order result as plain strings: company, customer, item, a quantity
 * described as negative, the sales number described as coming from the ERP, and the return
 * identifiers. It has no logic or validation, so its getters and setters may be called in any
 * order and fields left unset read back as null. Only the Swagger annotations, which describe each
 * field for the API documentation, sit on top of the accessors.
 */
package com.ralrorix.dg.base.center.openapi.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PortalSalesTableRtOutDto", description = "PortalSalesTableRtOutDto")
public class PortalSalesTableRtOutDto {
    @ApiModelProperty(name = "companyid", value = "公司编码")
    private String companyid;
    @ApiModelProperty(name = "InventBatchId", value = "库存批次(默认无值)")
    private String InventBatchId;
    /**
     * The description says the quantity is always negative, but the String is stored unchecked, so
     * its sign depends on whoever sets it.
     */
    @ApiModelProperty(name = "SalesQty", value = "销售数量 (一定是负数)")
    private String SalesQty;
    @ApiModelProperty(name = "Remarks", value = "备注")
    private String Remarks;
    @ApiModelProperty(name = "TransDate", value = "操作日期  YYYY-MM-DD")
    private String TransDate;
    @ApiModelProperty(name = "CustAccount", value = "客户编码")
    private String CustAccount;
    @ApiModelProperty(name = "SalesUnit", value = "物料销售单位")
    private String SalesUnit;
    /**
     * Sales number described as coming from the ERP; it and InventBatchId are the fields that
     * PortalSalesTableRtDto does not have.
     */
    @ApiModelProperty(name = "SalesId", value = "ERP博润销售单号")
    private String SalesId;
    @ApiModelProperty(name = "AGL_ZTLineNum", value = "中台退货订单物料行号")
    private String AGL_ZTLineNum;
    @ApiModelProperty(name = "AGL_Sid", value = "退货订单号")
    private String AGL_Sid;
    @ApiModelProperty(name = "Itemid", value = "物料编码")
    private String Itemid;
    /**
     * Unlike the key field in PortalSalesTableRtDto, this one has a Swagger annotation and no
     * fastjson name.
     */
    @ApiModelProperty(name = "key", value = "key")
    private String key;

    /**
     * Every setter assigns its argument as is, null included.
     */
    public void setCompanyid(final String companyid) {
        this.companyid = companyid;
    }

    public void setInventBatchId(final String InventBatchId) {
        this.InventBatchId = InventBatchId;
    }

    public void setSalesQty(final String SalesQty) {
        this.SalesQty = SalesQty;
    }

    public void setRemarks(final String Remarks) {
        this.Remarks = Remarks;
    }

    public void setTransDate(final String TransDate) {
        this.TransDate = TransDate;
    }

    public void setCustAccount(final String CustAccount) {
        this.CustAccount = CustAccount;
    }

    public void setSalesUnit(final String SalesUnit) {
        this.SalesUnit = SalesUnit;
    }

    public void setSalesId(final String SalesId) {
        this.SalesId = SalesId;
    }

    public void setAGL_ZTLineNum(final String AGL_ZTLineNum) {
        this.AGL_ZTLineNum = AGL_ZTLineNum;
    }

    public void setAGL_Sid(final String AGL_Sid) {
        this.AGL_Sid = AGL_Sid;
    }

    public void setItemid(final String Itemid) {
        this.Itemid = Itemid;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * Getters return the stored values unchanged, with no defaults supplied.
     */
    public String getCompanyid() {
        return companyid;
    }

    public String getInventBatchId() {
        return InventBatchId;
    }

    public String getSalesQty() {
        return SalesQty;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getTransDate() {
        return TransDate;
    }

    public String getCustAccount() {
        return CustAccount;
    }

    public String getSalesUnit() {
        return SalesUnit;
    }

    public String getSalesId() {
        return SalesId;
    }

    public String getAGL_ZTLineNum() {
        return AGL_ZTLineNum;
    }

    public String getAGL_Sid() {
        return AGL_Sid;
    }

    public String getItemid() {
        return Itemid;
    }

    public String getKey() {
        return key;
    }
}
