package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.PreviewCouponRespDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>优惠券预览扩展响应Dto</p>
 */
@Data
@ApiModel(value="PreviewCouponExtRespDto", description="优惠券预览扩展响应Dto")
public class PreviewCouponExtRespDto extends PreviewCouponRespDto {

}
