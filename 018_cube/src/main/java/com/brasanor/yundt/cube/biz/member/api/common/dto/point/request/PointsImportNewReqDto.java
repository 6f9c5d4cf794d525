/*
 * Holds one row of a points-import spreadsheet. easypoi binds each column to a field by matching
 * the header text in the field's @Excel name, and Swagger documents the same fields for the API.
 * Every field is a String, so cell values arrive as raw text, and any conversion happens wherever
 * the row is consumed.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.point.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointsImportNewReqDto", description = "积分导入实体DTO")
public class PointsImportNewReqDto extends BaseVo {

    private static final long serialVersionUID = -5324816712440464348L;

    @Excel(name = "会员编号")
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * This column is bound by the sheet header 调整类型, while Swagger labels it only 类型; the value is
     * kept exactly as the sheet's text.
     */
    @Excel(name = "调整类型")
    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    /**
     * points is text rather than a number, so a cell such as "12a" still binds here; parsing and
     * checking it is left to the code that reads the row.
     */
    @Excel(name = "积分数")
    @ApiModelProperty(name = "points", value = "积分数")
    private String points;

    @Excel(name = "订单编号")
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    @Excel(name = "店铺编码")
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * 会员编号
     */
    public String getMemberNo() {
        return memberNo;
    }
    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * 类型
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 积分数
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
