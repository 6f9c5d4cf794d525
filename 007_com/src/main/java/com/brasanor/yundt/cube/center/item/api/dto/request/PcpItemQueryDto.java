/*
 * Carries the filters and paging for an item query: one long code or a list of them, code, status,
 * dosage form, type, name and product group, plus page number, page size and sort field. Lombok
 * generates only getters and setters, so no equals, hashCode or toString is added.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@ApiModel(value = "PcpItemQueryDto", description = "查询Dto")
@Getter
@Setter
public class PcpItemQueryDto extends RequestDto {
    @ApiModelProperty(name = "longCodeList", value = "商品长编码集合查询")
    private List<String> longCodeList;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    /**
     * itemStatus is typed Object, so a 1 can arrive as a number or as a string, and the DTO keeps
     * whichever type it is given.
     */
    @ApiModelProperty(name = "itemStatus", value = "1-有效 0-无效")
    private Object itemStatus;

    @ApiModelProperty(name = "itemDrug", value = "商品剂型 1-粉剂")
    private String itemDrug;

    @ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料")
    private Long itemType;

    @ApiModelProperty(name = "itemTypeName", value = "商品类型名称")
    private String itemTypeName;

    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    @ApiModelProperty(name = "productGroup", value = "商品组")
    private String productGroup;

    @ApiModelProperty(name = "productGroupName", value = "商品组名称")
    private String productGroupName;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    /**
     * Every new instance starts with createTime as its sort field; setting null or another field
     * name replaces that default.
     */
    @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照createTime降序")
    private String orderByDesc = "createTime";
}
