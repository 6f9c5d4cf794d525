/*
 * Request body for one warehouse relation row, carrying the ids and codes of a warehouse, a
 * channel warehouse and a virtual warehouse, plus a share ratio, priority, validity flag and
 * remark. Lombok's @Data generates the accessors, equals, hashCode and toString, and fields from
 * RequestDto are inherited.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "RelVirtualWarehouseReqDto",description = "仓库关联关系表Eo对象")
@Data
public class RelVirtualWarehouseReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "channelWarehouseId")
    private Long channelWarehouseId;

    @ApiModelProperty(name = "virtualWarehouseCode")
    private String virtualWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseCode")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "virtualWarehouseId")
    private Long virtualWarehouseId;

    @ApiModelProperty(name = "refWarehouseCode", value = "关联仓库ID")
    private String refWarehouseCode;

    /**
     * BigDecimal keeps the ratio exact, and no range is enforced here.
     */
    @ApiModelProperty(name = "shareRatio", value = "共享比例")
    private BigDecimal shareRatio;

    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * Plain string with no check here; only the annotation documents the enable and disable
     * values.
     */
    @ApiModelProperty(name = "validFlag", value = "是否有效 enable-有效 disable-无效")
    private String validFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Lets several virtual warehouse ids travel alongside the single virtualWarehouseId, and
     * nothing here ties the two together.
     */
    @ApiModelProperty(name = "virtualWarehouseIds", value = "关联虚仓ID集合")
    private List<Long> virtualWarehouseIds;
}
