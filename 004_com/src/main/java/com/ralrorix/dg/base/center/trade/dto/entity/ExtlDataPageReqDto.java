/*
 * Query parameters for a paged search of trade extra data: trade number, data code and content,
 * alongside whatever BasePageDto declares. Each field is a plain String, null by default, and is
 * stored and returned exactly as given. How the fields filter a query is decided by the code that
 * reads them, not here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分页对象 ExtlDataPageReqDto
 */
@ApiModel(value = "ExtlDataPageReqDto", description = "分页查询对象")
public class ExtlDataPageReqDto extends BasePageDto {

    /**
     * 关联交易流水号
    */
    @ApiModelProperty(name = "tradeNo", value = "关联交易流水号")
    private String tradeNo;

    /**
     * 数据代号
    */
    @ApiModelProperty(name = "dataCode", value = "数据代号")
    private String dataCode;

    /**
     * 数据内容
    */
    @ApiModelProperty(name = "dataContent", value = "数据内容")
    private String dataContent;

    /**
     * 关联交易流水号
    */
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * 数据代号
    */
    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    /**
     * 数据内容
    */
    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }
    /**
     * 关联交易流水号
    */
    public String getTradeNo() {
        return tradeNo;
    }
    /**
     * 数据代号
    */
    public String getDataCode() {
        return dataCode;
    }
    /**
     * 数据内容
    */
    public String getDataContent() {
        return dataContent;
    }

    /**
     * Builds a request with all three filters null, to be filled through the setters.
     */
    public ExtlDataPageReqDto() {
    }

    /**
     * Order is tradeNo, dataCode, dataContent; since all are Strings, a swap compiles silently and
     * filters on the wrong field.
     */
    public ExtlDataPageReqDto(String tradeNo,String dataCode,String dataContent){
        this.tradeNo = tradeNo;
        this.dataCode = dataCode;
        this.dataContent = dataContent;

    }

}
