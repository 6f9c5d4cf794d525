/*
 * Carries a coupon definition id, a record id and a superimposed-use type string. @Data gives
 * accessors and value equality over these three fields, and it treats two nulls as equal.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponUseVo", description = "CouponUseVo")
@Data
public class CouponUseVo implements java.io.Serializable {

    @ApiModelProperty(name = "couponDefineId")
    private Long couponDefineId;

    @ApiModelProperty(name = "useSuperimposedType")
    private String useSuperimposedType;

    @ApiModelProperty(name = "id")
    private Long id;

}
