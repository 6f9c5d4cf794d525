/*
 * Response row pairing a goods-owning organization with a logical warehouse and a channel
 * warehouse, each given as code and name. Lombok @Data generates accessors, equals, hashCode and
 * toString. Because callSuper keeps its default, equality compares only these six fields and
 * ignores those inherited from BaseVo.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 营养家逻辑&渠道仓响应dto
 * </p>
 *
 */
@ApiModel(value = "YyjWarehouseRespDto", description = "营养家逻辑&渠道仓响应dto")
@Data
public class YyjWarehouseRespDto extends BaseVo {
    @ApiModelProperty(name = "thirdOrgId", value = "货权组织id")
    private String thirdOrgId;

    @ApiModelProperty(name = "thirdOrgName", value = "货权组织名称")
    private String thirdOrgName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编号")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private String logicWarehouseName;

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编号")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓编号")
    private String channelWarehouseName;
}
