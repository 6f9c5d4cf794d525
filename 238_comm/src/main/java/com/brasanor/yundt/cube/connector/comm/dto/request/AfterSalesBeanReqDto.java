/*
 * Describes one after-sales case from a sales channel: the shop and channel, the order and
 * sub-order it concerns, this side's and the third party's return numbers, and its type, status
 * and reason. It also holds the return shipment and the returned item lines. It is a plain bean
 * with no checks, so any field may be null. The Swagger annotations only document the fields and
 * do not change how the JSON is read or written.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "AfterSalesBeanReqDto", description = "售后单")
public class AfterSalesBeanReqDto extends BaseReqDto {

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * The order-level and sub-order-level source numbers are stored independently, so a case can
     * be matched on either level; nothing here requires both to be set.
     */
    @ApiModelProperty(name = "sourceOrderCode", value = "来源订单号")
    private String sourceOrderCode;

    @ApiModelProperty(name = "subSourceOrderCode", value = "来源子订单号（第三方订单号）")
    private String subSourceOrderCode;

    /**
     * returnOrderCode is this side's return number and extlReturnSerial the one the third party
     * assigned; keep them apart when matching records.
     */
    @ApiModelProperty(name = "returnOrderCode", value = "退货单号")
    private String returnOrderCode;

    @ApiModelProperty(name = "extlReturnSerial", value = "第三方售后单号")
    private String extlReturnSerial;

    /**
     * Type, status and reason are free strings, and this class checks them against no list of
     * allowed values.
     */
    @ApiModelProperty(name = "returnType", value = "售后类型")
    private String returnType;

    @ApiModelProperty(name = "returnStatus", value = "售后状态")
    private String returnStatus;

    @ApiModelProperty(name = "returnReason", value = "退货原因")
    private String returnReason;

    @ApiModelProperty(name = "returnExpressCompany", value = "退货物流公司")
    private String returnExpressCompany;

    @ApiModelProperty(name = "returnExpressSerial", value = "退货物流单号")
    private String returnExpressSerial;

    /**
     * The getter returns this very list, not a copy, so changes made through it alter the DTO; it
     * stays null until set.
     */
    @ApiModelProperty(name = "returnItemReqDtos", value = "退货商品明细")
    private List<ReturnItemReqDto> returnItemReqDtos;

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getSourceOrderCode() {
        return sourceOrderCode;
    }

    public void setSourceOrderCode(String sourceOrderCode) {
        this.sourceOrderCode = sourceOrderCode;
    }

    public String getSubSourceOrderCode() {
        return subSourceOrderCode;
    }

    public void setSubSourceOrderCode(String subSourceOrderCode) {
        this.subSourceOrderCode = subSourceOrderCode;
    }

    public String getReturnOrderCode() {
        return returnOrderCode;
    }

    public void setReturnOrderCode(String returnOrderCode) {
        this.returnOrderCode = returnOrderCode;
    }

    public String getExtlReturnSerial() {
        return extlReturnSerial;
    }

    public void setExtlReturnSerial(String extlReturnSerial) {
        this.extlReturnSerial = extlReturnSerial;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnExpressCompany() {
        return returnExpressCompany;
    }

    public void setReturnExpressCompany(String returnExpressCompany) {
        this.returnExpressCompany = returnExpressCompany;
    }

    public String getReturnExpressSerial() {
        return returnExpressSerial;
    }

    public void setReturnExpressSerial(String returnExpressSerial) {
        this.returnExpressSerial = returnExpressSerial;
    }

    public List<ReturnItemReqDto> getReturnItemReqDtos() {
        return returnItemReqDtos;
    }

    public void setReturnItemReqDtos(List<ReturnItemReqDto> returnItemReqDtos) {
        this.returnItemReqDtos = returnItemReqDtos;
    }
}
