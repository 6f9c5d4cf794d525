/*
 * Serializable value object for a warehouse: id, code, name, longitude, latitude and a distance.
 * Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.shipping.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "WarehouseVo", description = "WarehouseVo")
public class WarehouseVo implements Serializable {

    @ApiModelProperty(name = "id", value = "仓库id")
    private Long id;

    @ApiModelProperty(name = "code", value = "仓库编码")
    private String code;

    @ApiModelProperty(name = "name", value = "仓库名称")
    private String name;

    @ApiModelProperty(name = "longitude", value = "经度")
    private BigDecimal longitude;

    @ApiModelProperty(name = "latitude", value = "纬度")
    private BigDecimal latitude;

    /**
     * Measured in metres, as the API label says. BigDecimal keeps fractional distances exact.
     */
    @ApiModelProperty(name = "distance", value = "距离（米）")
    private BigDecimal distance;
}
