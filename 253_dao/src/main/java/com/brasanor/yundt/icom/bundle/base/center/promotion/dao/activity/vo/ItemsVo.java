/*
 * Declares no fields, so @Data generates no accessors and an instance holds no state of its own.
 * It serves only as a named type that Swagger can describe.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ItemsVo", description = "ItemsVo")
@Data
public class ItemsVo implements java.io.Serializable {

}
