/*
 * Carries one promotion detail row of a retail sales ticket as plain fields with getters and
 * setters, inheriting the rest of its request shape from the trade api BaseReqDto. It shares
 * shopCode, orderNo and lineNum with the ticket item DTO in this package. Setters store values as
 * given, with no validation or defaults.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The parent is named by its full path in the trade api package, so it does not resolve to any
 * same-named BaseReqDto in this connector package.
 */
@ApiModel(value = "OuterPromotionReqDto", description = "drp零售小票促销明细")
public class OuterPromotionReqDto extends com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto {

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    /**
     * Boxed Integer, so the line number reads null until set.
     */
    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    /**
     * Per its description, this single string holds both the tactic number and the tactic name.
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
