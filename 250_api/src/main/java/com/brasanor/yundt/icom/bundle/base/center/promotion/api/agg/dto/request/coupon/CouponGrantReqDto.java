/*
 * Names a coupon template, the members to receive coupons from it and a grantNum count. Lombok
 * @Data generates the accessors, and a null or empty memberIdList is stored exactly as given.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import java.util.List;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CouponGrantReqDto")
public class CouponGrantReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "memberIdList")
    private List<Long> memberIdList;

    @ApiModelProperty(name = "templateId")
    private Long templateId;

    @ApiModelProperty(name = "grantNum")
    private Integer grantNum;
}
