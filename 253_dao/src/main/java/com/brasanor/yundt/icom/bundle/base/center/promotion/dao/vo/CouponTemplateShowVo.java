/*
 * A Swagger-described serializable model with no fields. @Data still generates equals, hashCode
 * and toString, and equals treats any instance as equal to any other instance of the class.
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

@ApiModel(value = "CouponTemplateShowVo", description = "CouponTemplateShowVo")
@Data
public class CouponTemplateShowVo implements java.io.Serializable {

}
