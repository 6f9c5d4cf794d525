/*
 * Filter for item exclusions. It repeats every field of the add request as a single-value
 * criterion and adds lists of ids, item organization ids, item codes, item types, organization
 * ids, relate types and relate ids, so a caller can match one value or a set. Lombok @Data
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.util.List;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格排除商品查询请求
 */
@Data
@ApiModel(value = "PriceRejectItemQueryReqDto", description = "价格排除商品查询请求")
public class PriceRejectItemQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "itemOrgId", value = "商品所属组织id")
    private Long itemOrgId;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private String itemType;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * Names and spec are plain Strings; this class does not say whether they match exactly or in
     * part.
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "skuSpec", value = "sku规格")
    private String skuSpec;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "subTypeName", value = "商品子类型名称")
    private String subTypeName;

    @ApiModelProperty(name = "dirName", value = "类目名称")
    private String dirName;

    /**
     * Each list is held apart from its single-value field; nothing here joins itemCode into
     * itemCodeList, for example. A request with itemCode set and itemCodeList null therefore
     * carries only the single value.
     */
    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "itemOrgIdList", value = "itemOrgIdList")
    private List<Long> itemOrgIdList;

    @ApiModelProperty(name = "itemCodeList", value = "itemCodeList")
    private List<String> itemCodeList;

    @ApiModelProperty(name = "itemTypeList", value = "itemTypeList")
    private List<String> itemTypeList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "relateTypeList", value = "relateTypeList")
    private List<String> relateTypeList;

    @ApiModelProperty(name = "relateIdList", value = "relateIdList")
    private List<Long> relateIdList;
}
