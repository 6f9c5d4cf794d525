/*
 * Holds a paged query by trade serial number and by lower-level (child) trade serial number, and
 * takes its remaining query state from BasePageDto. Both values are plain nullable Strings with no
 * format check.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "IndexTradePageReqDto", description = "分页查询对象")
public class IndexTradePageReqDto extends BasePageDto {

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "childTradeNo", value = "下级交易流水号")
    private String childTradeNo;


    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setChildTradeNo(String childTradeNo) {
        this.childTradeNo = childTradeNo;
    }


    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getChildTradeNo() {
        return this.childTradeNo;
    }


    public IndexTradePageReqDto() {}

    /**
     * The order is tradeNo then childTradeNo. Both are Strings, so swapping them compiles without
     * complaint.
     */
    public IndexTradePageReqDto( String tradeNo,  String childTradeNo) {
        this.tradeNo = tradeNo;
        this.childTradeNo = childTradeNo;
    }
}
