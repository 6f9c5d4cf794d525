package com.brasanor.yundt.cube.center.openapi.dto.invoice;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>开票返回对象</p>
 **/
@ApiModel(value = "InvoiceInfoRespDto",description = "发票返回值")
public class InvoiceInfoRespDto extends BaseDto {

    /**
     * All fields start null except isSync, and no setter validates or normalises its input, so
     * readers must handle null for every field.
     */
    @ApiModelProperty(name = "invoiceSerialNumber",value = "发票流水号")
    private String invoiceSerialNumber;

    @ApiModelProperty(name = "fileName",value = "版式文件名称")
    private String fileName;

    @ApiModelProperty(name = "orderNumber",value = "订单号")
    private String orderNumber;


    /**
     * Result code and message reported by the external invoicing side, kept apart from this
     * class's own sync flags.
     */
    @ApiModelProperty(name = "extResultCode",value = "结果代码")
    private String extResultCode;
    @ApiModelProperty(name = "invoiceNumber",value = "发票号码")
    private String invoiceNumber;

    @ApiModelProperty(name = "downloadUrl", value = "下载链接")
    private String downloadUrl;

    /**
     * Holds the external side's result description that goes with extResultCode.
     */
    @ApiModelProperty(name = "extRresultMsg", value = "结果描述")
    private String extResultMsg;

    /**
     * The getter returns the stored Date itself, so a caller that mutates it changes this object.
     */
    @ApiModelProperty(name = "invoiceDate",value = "开票日期")
    private Date invoiceDate;

    @ApiModelProperty(name = "invoiceCode",value = "发票代码")
    private String invoiceCode;

    @ApiModelProperty(name = "verificationCode",value = "检验码")
    private String verificationCode;

    /**
     * Plain string with no check here; the documented values are RED and BLUE.
     */
    @ApiModelProperty(name = "type",value = "类型：RED:红票，BLUE:蓝票")
    private String type;

    @ApiModelProperty(name = "billInfoId",value = "开票信息的id")
    private Long billInfoId;

    /**
     * A new instance reports a synchronous result unless a caller sets false; setIsSync also
     * accepts null, so a reader cannot rely on non-null.
     */
    @ApiModelProperty(name = "isSync",value = "是否同步：如果是同步返回结果，默认是true")
    private Boolean isSync = Boolean.TRUE;

    /**
     * Raw third-party payload kept unparsed as a string, separate from the mapped fields above.
     */
    @ApiModelProperty(name = "outParameter",value = "第三方返回最原始数据")
    private String outParameter;

    /**
     * No default, so null means the channel sync outcome was never set, which differs from an
     * explicit false.
     */
    @ApiModelProperty(name = "isSyncChannelPlatform",value = "是否同步成功")
    private Boolean isSyncChannelPlatform;
    /**
     * Describes the failure behind isSyncChannelPlatform; nothing here keeps the two fields
     * consistent.
     */
    @ApiModelProperty(name = "syncChannelErrorMsg",value = "同步平台失败结果描述")
    private String syncChannelErrorMsg;

    /**
     * @param invoiceSerialNumber the invoiceSerialNumber to set
     */
    public void setInvoiceSerialNumber(String invoiceSerialNumber) {
        this.invoiceSerialNumber = invoiceSerialNumber;
    }

    /**
     * @param fileName the fileName to set
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @param orderNumber the orderNumber to set
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * @param extResultCode the extResultCode to set
     */
    public void setExtResultCode(String extResultCode) {
        this.extResultCode = extResultCode;
    }

    /**
     * @param invoiceNumber the invoiceNumber to set
     */
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * @param downloadUrl the downloadUrl to set
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExtResultMsg(String extResultMsg) {
        this.extResultMsg = extResultMsg;
    }

    /**
     * @param invoiceDate the invoiceDate to set
     */
    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    /**
     * @param invoiceCode the invoiceCode to set
     */
    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    /**
     * @param verificationCode the verificationCode to set
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @param billInfoId the billInfoId to set
     */
    public void setBillInfoId(Long billInfoId) {
        this.billInfoId = billInfoId;
    }

    /**
     * @param isSync the isSync to set
     */
    public void setIsSync(Boolean isSync) {
        this.isSync = isSync;
    }

    /**
     * @param outParameter the outParameter to set
     */
    public void setOutParameter(String outParameter) {
        this.outParameter = outParameter;
    }

    public void setIsSyncChannelPlatform(Boolean isSyncChannelPlatform) {
        this.isSyncChannelPlatform = isSyncChannelPlatform;
    }

    public void setSyncChannelErrorMsg(String syncChannelErrorMsg) {
        this.syncChannelErrorMsg = syncChannelErrorMsg;
    }

    /**
     * @return the invoiceSerialNumber
     */
    public String getInvoiceSerialNumber() {
        return invoiceSerialNumber;
    }

    /**
     * @return the fileName
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * @return the orderNumber
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * @return the extResultCode
     */
    public String getExtResultCode() {
        return extResultCode;
    }

    /**
     * @return the invoiceNumber
     */
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * @return the downloadUrl
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getExtResultMsg() {
        return extResultMsg;
    }

    /**
     * @return the invoiceDate
     */
    public Date getInvoiceDate() {
        return invoiceDate;
    }

    /**
     * @return the invoiceCode
     */
    public String getInvoiceCode() {
        return invoiceCode;
    }

    /**
     * @return the verificationCode
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @return the billInfoId
     */
    public Long getBillInfoId() {
        return billInfoId;
    }

    /**
     * @return the isSync
     */
    public Boolean getIsSync() {
        return isSync;
    }

    /**
     * @return the outParameter
     */
    public String getOutParameter() {
        return outParameter;
    }

    public Boolean getIsSyncChannelPlatform() {
        return isSyncChannelPlatform;
    }

    public String getSyncChannelErrorMsg() {
        return syncChannelErrorMsg;
    }
}
