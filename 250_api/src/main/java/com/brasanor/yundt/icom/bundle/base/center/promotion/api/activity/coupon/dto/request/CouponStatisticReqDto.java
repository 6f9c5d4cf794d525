/*
 * Request for a coupon usage overview or its export, selected by template code and export type.
 * Unlike most request DTOs here it does not extend RequestDto, so it is a plain bean with two
 * strings.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
* Desc: 券使用总览请求dto
*
*/
@ApiModel(value = "CouponStatisticReqDto", description = "券使用总览请求dto")
public class CouponStatisticReqDto {

    @ApiModelProperty(name = "couponTemplateCode",value = "优惠券模板编号")
    private String couponTemplateCode;

    /**
     * A free string; the code that reads it decides which values are valid.
     */
    @ApiModelProperty(name = "exportType",value = "总览导出类型")
    private String exportType;

    public String getCouponTemplateCode() {
        return couponTemplateCode;
    }

    public void setCouponTemplateCode(String couponTemplateCode) {
        this.couponTemplateCode = couponTemplateCode;
    }

    public String getExportType() {
        return exportType;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }
}
