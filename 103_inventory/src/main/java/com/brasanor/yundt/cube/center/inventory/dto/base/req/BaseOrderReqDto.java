/*
 * Query request carrying warehouse, creation-time and logistics filters on top of the paging
 * fields inherited from BasePageDto; Lombok @Data generates the accessors, equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "BaseOrderReqDto", description = "查询Dto")
@Data
public class BaseOrderReqDto extends BasePageDto {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * Both time bounds are kept as raw strings, so their format is not checked here.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间")
    private String createTimeEnd;

    @ApiModelProperty(name = "expressCo", value = "物流公司")
    private String expressCo;

    @ApiModelProperty(name = "expressNo", value = "物流号")
    private String expressNo;

}
