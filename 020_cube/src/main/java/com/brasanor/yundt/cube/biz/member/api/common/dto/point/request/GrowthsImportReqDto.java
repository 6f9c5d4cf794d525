/*
 * Carries one row of a growth-value import spreadsheet. Member number, adjustment type, growth
 * amount, order number and shop code come from columns 0 to 4, and an error reason sits at column
 * 5. Each field has an EasyPoi @Excel header name and an @ExcelColumnProperty name and index, so a
 * row can be bound either by header text or by position. The getters and setters only copy values
 * in and out.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.point.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 成长值导入实体DTO
 */
@ApiModel(value = "GrowthsImportReqDto", description = "成长值导入实体DTO")
public class GrowthsImportReqDto extends BaseVo {


    /**
     * Index 0; the header text must match the sheet when binding by name, and the index must match
     * when binding by position.
     */
    @Excel(name = "会员编号")
    @ExcelColumnProperty(columnName = "会员编号", index = 0)
    @ApiModelProperty(name ="memberNo",value = "会员编号")
    private String memberNo;

    @Excel(name = "调整类型")
    @ExcelColumnProperty(columnName = "调整类型", index = 1)
    @ApiModelProperty(name ="type",value = "类型")
    private String type;

    /**
     * Held as a String, so a blank or non-numeric cell is stored as read; no parsing or range
     * check happens in this class.
     */
    @Excel(name = "成长值数量")
    @ExcelColumnProperty(columnName = "成长值数量", index = 2)
    @ApiModelProperty(name ="growthValue",value = "积分数")
    private String growthValue;

    @Excel(name = "订单编号")
    @ExcelColumnProperty(columnName = "订单编号", index = 3)
    @ApiModelProperty(name ="orderNo",value = "订单编号")
    private String orderNo;

    @Excel(name = "店铺编码")
    @ExcelColumnProperty(columnName = "店铺编码", index = 4)
    @ApiModelProperty(name ="shopCode",value = "店铺编码")
    private String shopCode;

    /**
     * Index 5 comes after the five data columns, so a sheet built from these rows keeps the input
     * columns in place with the reason at the end.
     */
    @ExcelColumnProperty(columnName = "错误原因", index = 5)
    @Excel(name = "错误原因")
    private String errorReason;

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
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
