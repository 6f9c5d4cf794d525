/*
 * Response DTO that links a warehouse id to a channel id with a share ratio. It has only Lombok
 * @Getter and @Setter, so equals, hashCode and toString are not generated here.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "CsRelWarehouseChannelRespDto", description = "Eo对象")
public class CsRelWarehouseChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "channelId", value = "渠道id")
    private Integer channelId;

    /**
     * The ratio is kept as a String and is not parsed or range-checked in this class.
     */
    @ApiModelProperty(name = "shareRatio", value = "共享比例")
    private String shareRatio;
}
