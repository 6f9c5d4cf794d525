/*
 * Describes one row of an Excel export of in/out result documents. Easypoi reads each @Excel
 * annotation to build a column headed by its name, while Swagger reads the @ApiModelProperty
 * annotations for the API description. All six fields are Strings with plain getters and setters,
 * so values reach the sheet as text exactly as set. Serializable lets rows be serialized with
 * standard Java serialization.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description: 出入库结果单导出
 */
@ApiModel(value = "OutResultShippingJsonExportRespDto", description = "出入库结果单导出")
public class OutResultShippingJsonExportRespDto implements Serializable {

    @Excel(name = "出入库结果单单号")
    @ApiModelProperty(name = "documentNo", value = "出入库结果单单号")
    private String documentNo;

    @Excel(name = "关联单号")
    @ApiModelProperty(name = "relevanceNo", value = "关联单号")
    private String relevanceNo;

    @Excel(name = "外部单号")
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * Keeps the shipping JSON as one raw string; nothing here parses it, and the company name and
     * shipping number below are not filled from it.
     */
    @Excel(name = "物流信息")
    @ApiModelProperty(name = "shippingJson", value = "物流信息")
    private String shippingJson;

    /**
     * Set separately from shippingJson, so the two can disagree if the producer fills them from
     * different sources.
     */
    @Excel(name = "物流公司")
    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司")
    private String shippingCompanyName;

    @Excel(name = "物流单号")
    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public String getShippingJson() {
        return shippingJson;
    }

    /**
     * Stores the text as given with no check that it is valid JSON.
     */
    public void setShippingJson(String shippingJson) {
        this.shippingJson = shippingJson;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }
}
