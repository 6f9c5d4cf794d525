/*
 * Filter object for coupon templates with four time bounds and an untagged validity type. Each
 * time bound is tagged with SqlFilterProperty, which names a column and an operator. On both
 * effectiveTime and invalidTime, a ge bound is paired with an le bound. Jackson formats all four
 * bounds to the same second-precision text pattern.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.cube.biz.commons.annotation.SqlFilterProperty;
import com.brasanor.cube.biz.commons.enums.SqlOperator;
import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel(value = "CouponTemplateExtReqDto", description = "CouponTemplateExtReqDto")
@Data
public class CouponTemplateExtReqDto implements java.io.Serializable {

    /**
     * Jackson reads and writes this field with the pattern yyyy-MM-dd HH:mm:ss. JSON input must
     * match that pattern, and milliseconds are dropped on output. The same holds for the other
     * three Date fields.
     */
    @ApiModelProperty(name = "effectiveTimeBeginTime", value = "生效时间起")
    @SqlFilterProperty(operator = SqlOperator.ge, column = "effectiveTime")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date effectiveTimeBeginTime;

    @ApiModelProperty(name = "effectiveTimeEndTime", value = "生效时间止")
    @SqlFilterProperty(operator = SqlOperator.le, column = "effectiveTime")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date effectiveTimeEndTime;

    @ApiModelProperty(name = "invalidTimeBeginTime", value = "失效时间起")
    @SqlFilterProperty(operator = SqlOperator.ge, column = "invalidTime")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date invalidTimeBeginTime;

    @ApiModelProperty(name = "invalidTimeEndTime", value = "失效时间止")
    @SqlFilterProperty(operator = SqlOperator.le, column = "invalidTime")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date invalidTimeEndTime;

    /**
     * validityType carries no SqlFilterProperty or JsonFormat, unlike the four time fields above
     * it.
     */
    @ApiModelProperty(name = "validityType", value = "有效期类型")
    private Integer validityType;
}
