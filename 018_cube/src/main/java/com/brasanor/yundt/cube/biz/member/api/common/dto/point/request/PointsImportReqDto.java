/*
 * Describes one row of a points-import spreadsheet, with two mappings on each column. easypoi's
 * @Excel matches a column by its header name, and @ExcelColumnProperty adds a column name plus a
 * position index. The indexes run from 0 for member number to 4 for shop code, in the same order
 * as the fields are declared. All five fields are Strings that hold the cell text unconverted.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.point.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 积分导入
 */
@ApiModel(value = "PointsImportReqDto", description = "积分导入实体DTO")
public class PointsImportReqDto extends BaseVo {

    private static final long serialVersionUID = -5324816712440464348L;

    @Excel(name = "会员编号")
    @ExcelColumnProperty(columnName = "会员编号", index = 0)
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @Excel(name = "调整类型")
    @ExcelColumnProperty(columnName = "类型", index = 1)
    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    /**
     * points sits at index 2 and stays as text, so a numeric value has to be parsed and
     * range-checked by whoever consumes the row.
     */
    @Excel(name = "积分数")
    @ExcelColumnProperty(columnName = "积分数", index = 2)
    @ApiModelProperty(name = "points", value = "积分数")
    private String points;

    @Excel(name = "订单编号")
    @ExcelColumnProperty(columnName = "订单编号", index = 3)
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * Shop code is the last mapped column, at index 4, so a column added after it would take the
     * next index in this sequence.
     */
    @Excel(name = "店铺编码")
    @ExcelColumnProperty(columnName = "店铺编码", index = 4)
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
