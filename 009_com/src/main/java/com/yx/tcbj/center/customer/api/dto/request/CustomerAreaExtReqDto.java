/*
 * Carries one sales-area node of a customer's area tree in a request: the area's own code and
 * name, the code of its parent, the id of its top node, its depth and sort order, the
 * administrative region code, and the owning organisation and merchant.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户销售区域扩展请求参数</p>
 */
@Data
@ApiModel(value = "CustomerAreaExtReqDto", description = "客户销售区域扩展请求参数")
public class CustomerAreaExtReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;

    /**
     * Points to another area by its code, not its id; topId instead holds the id of the root.
     */
    @ApiModelProperty(name = "parentCode", value = "父级区域编码")
    private String parentCode;

    @ApiModelProperty(name = "areaCode", value = "行政区域编码")
    private String areaCode;

    @ApiModelProperty(name = "level", value = "层级")
    private Integer level;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    @ApiModelProperty(name = "topId", value = "顶级区域id")
    private Long topId;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;
}
