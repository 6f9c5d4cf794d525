/*
 * Carries a transfer request for the WMS. It has a header naming the transfer plan, the source and
 * target warehouses, the carrier and the dates, plus the detail lines in detailList. Plain
 * accessors store and return every value unchanged. The @CheckParameter marks on orderNo,
 * sourceType, inWarehouseCode, channel and detailList declare them as required for whatever
 * validator reads that annotation, and orderNo also gets a length of 50. The check itself does not
 * run inside this class.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.wms;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.connector.comm.dto.BaseReq;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 调拨申请单wms dto
 *
 */
public class WmsChangeInventoryReqDto extends BaseReq {

    /**
     * 调拨
     */
    @CheckParameter(require = true, length = 50)
    @ApiModelProperty(name = "orderNo", value = "调拨计划号(调拨申请单)，必填")
    private String orderNo;

    @ApiModelProperty(name = "srcOrderNo", value = "来源单号（申请单号）")
    private String srcOrderNo;

    /**
     * This class assigns no default, so the field stays null until setSourceType is called.
     */
    @CheckParameter(require = true)
    @ApiModelProperty(name = "sourceType", value = "默认为(311)" +
            "     313:调拨出库；调出仓B-，调入仓I+；" +
            "     315:调拨入库; 调入仓B+，调入仓I-；" +
            "     311：普通调拨(出、入仓库必需传)" +
            "     调入仓B+，调出仓B-；" +
            "     * 314: 调出仓B+，调入仓I-；")
    private Integer sourceType;

    /**
     * Numeric transfer-type code stored as given; values outside the listed set are not rejected
     * here.
     */
    @ApiModelProperty(name = "transferType", value = "调拨类型(1)：" +
            "     1配货，" +
            "     2调货，" +
            "     3返货，" +
            "     4补货，" +
            "     5期货预留" +
            "     6期货转出" +
            "     8其他")
    private Integer transferType;

    @ApiModelProperty(name = "applyBusinessType", value = "业务类型")
    private String applyBusinessType;

    /**
     * Both warehouse codes are plain Strings, and only the inbound one carries the required mark.
     */
    @ApiModelProperty(name = "outWarehouseCode", value = "调出仓库编码")
    private String outWarehouseCode;

    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓库编码，必填")
    @CheckParameter(require = true)
    private String inWarehouseCode;

    @ApiModelProperty(name = "inShopCode", value = "调入门店编码")
    private String inShopCode;

    @ApiModelProperty(name = "campanyCode", value = "快递公司，必填")
    private String campanyCode;

    @ApiModelProperty(name = "expressNo", value = "物流单号")
    private String expressNo;

    /**
     * Both SAP dates are Strings, so this class enforces no date format; the sender and the
     * receiver have to agree on it.
     */
    @ApiModelProperty(name = "voucherDate", value = "凭证日期  sap需要（创建日期）")
    private String voucherDate;

    @ApiModelProperty(name = "postingDate", value = "过账日期 sap需要（审核日期）")
    private String postingDate;

    /**
     * An Integer code rather than a name, so the channel travels as a number such as 1002.
     */
    @CheckParameter(require = true)
    @ApiModelProperty(name = "channel", value = "渠道sap/wms/drp" +
            "     1001 SAP" +
            "     1002 WMS" +
            "     1003 DRP")
    private Integer channel;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The timestamp is kept as a String here, while WmsUpdateDeliveryStatusReqDto holds its
     * updateDate as a Long, so the two need different handling when compared or converted.
     */
    @ApiModelProperty(name = "updateDate", value = "更新时间时间戳")
    private String updateDate;

    /**
     * The def fields are spare Strings that this class neither reads nor fills.
     */
    @ApiModelProperty(name = "def1", value = "备用字段 1")
    private String def1;

    @ApiModelProperty(name = "def2", value = "备用字段 2")
    private String def2;

    @ApiModelProperty(name = "def3", value = "备用字段 3")
    private String def3;

    /**
     * The detail lines of the transfer; type = 3 is passed to the same validator that reads the
     * other marks.
     */
    @CheckParameter(require = true, type = 3)
    @ApiModelProperty(name = "detailList", value = "调拨申请明细")
    private List<WmsChangeInventoryDetailReqDto> detailList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSrcOrderNo() {
        return srcOrderNo;
    }

    public void setSrcOrderNo(String srcOrderNo) {
        this.srcOrderNo = srcOrderNo;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getTransferType() {
        return transferType;
    }

    public void setTransferType(Integer transferType) {
        this.transferType = transferType;
    }

    public String getApplyBusinessType() {
        return applyBusinessType;
    }

    public void setApplyBusinessType(String applyBusinessType) {
        this.applyBusinessType = applyBusinessType;
    }

    public String getOutWarehouseCode() {
        return outWarehouseCode;
    }

    public void setOutWarehouseCode(String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public void setInWarehouseCode(String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    public String getInShopCode() {
        return inShopCode;
    }

    public void setInShopCode(String inShopCode) {
        this.inShopCode = inShopCode;
    }

    public String getCampanyCode() {
        return campanyCode;
    }

    public void setCampanyCode(String campanyCode) {
        this.campanyCode = campanyCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public String getPostingDate() {
        return postingDate;
    }

    public void setPostingDate(String postingDate) {
        this.postingDate = postingDate;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDef1() {
        return def1;
    }

    public void setDef1(String def1) {
        this.def1 = def1;
    }

    public String getDef2() {
        return def2;
    }

    public void setDef2(String def2) {
        this.def2 = def2;
    }

    public String getDef3() {
        return def3;
    }

    public void setDef3(String def3) {
        this.def3 = def3;
    }

    public List<WmsChangeInventoryDetailReqDto> getDetailList() {
        return detailList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * getDetailList.
     */
    public void setDetailList(List<WmsChangeInventoryDetailReqDto> detailList) {
        this.detailList = detailList;
    }
}
