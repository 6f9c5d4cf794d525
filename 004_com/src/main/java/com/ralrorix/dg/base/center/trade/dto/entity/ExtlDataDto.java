/*
 * Carries one extra data record tied to a trade: a trade number, a data code and its content, all
 * plain Strings. It binds the CanExtensionDto type parameter to ExtlDataDtoExtension. Fields are
 * filled by the setters or the three-argument constructor and returned unchanged, with no
 * validation or parsing.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 传输实体对象 ExtlDataDto
 */
@ApiModel(value = "ExtlDataDto", description = "传输对象")
public class ExtlDataDto extends CanExtensionDto<ExtlDataDtoExtension> {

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
        // The content is kept as one opaque String; this class never parses it, whatever format
        // the caller puts inside.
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
     * Leaves all three fields null until setters run.
     */
    public ExtlDataDto() {
    }

    /**
     * Order is tradeNo, dataCode, dataContent; all three are Strings, so a swapped pair still
     * compiles and lands in the wrong fields.
     */
    public ExtlDataDto(String tradeNo,String dataCode,String dataContent){
        this.tradeNo = tradeNo;
        this.dataCode = dataCode;
        this.dataContent = dataContent;

    }

}
