/*
 * Serializable shop model that carries only a name; Lombok @Data supplies getName, setName,
 * equals, hashCode and toString, so equality depends on the name alone.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ShopInfoDto", description = "ShopInfoDto")
@Data
public class ShopInfoDto implements java.io.Serializable {

    @ApiModelProperty(name = "name")
    private String name;

}
