/*
 * Holds one promotion row of a retail receipt: shop, order, line number, organisation code and
 * tactic name, with plain getters and setters that store values unchanged. Rows are reached
 * through the promotion list of OuterOrderSaleReqDto.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.drp;

import com.brasanor.yundt.cube.connector.comm.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OuterPromotionReqDto", description = "drp零售小票促销明细")
public class OuterPromotionReqDto extends BaseReqDto {

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;

    /**
     * This orgCode is separate from the header's orgCode; no code copies or compares the two.
     */
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    /**
     * The label names both a strategy number and a strategy name, but a single String holds the
     * value, so any split between them is up to the caller.
     */
    @ApiModelProperty(name = "tacticName", value = "策略编号策略名称")
    private String tacticName;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getLineNum() {
        return lineNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getTacticName() {
        return tacticName;
    }

    public void setTacticName(String tacticName) {
        this.tacticName = tacticName;
    }
}
