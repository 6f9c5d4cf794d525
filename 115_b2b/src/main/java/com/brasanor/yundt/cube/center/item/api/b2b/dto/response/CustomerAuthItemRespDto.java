/*
 * Response row for one item explicitly authorized to a customer. It combines the authorization
 * record's ids and sale status with display data about the item, its SKU, category, brand and
 * owning organization. Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CustomerAuthItemRespDto",description = "商品授权-客户指定授权商品Eo对象")
public class CustomerAuthItemRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id" ,value = "主键")
    private Long id;

    @ApiModelProperty(name = "customerId" ,value = "客户Id")
    private Long customerId;

    @ApiModelProperty(name = "itemId" ,value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemName" ,value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode" ,value = "商品编号")
    private String itemCode;

    @ApiModelProperty(name = "skuId" ,value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode" ,value = "sku编码")
    private String skuCode;

    /**
     * Sale status per the annotation: 1 for sale allowed, 2 for sale banned. As an Integer, it may
     * be null when unset.
     */
    @ApiModelProperty(name = "prohibiteStatus" ,value = "1.启售，2.禁售")
    private Integer prohibiteStatus;

    @ApiModelProperty(name = "dirId" ,value = "类目id")
    private Long dirId;

    @ApiModelProperty(name = "dirName" ,value = "类目名称")
    private String dirName;

    @ApiModelProperty(name = "skuDesc" ,value = "规格")
    private String skuDesc;

    /**
     * A single type code here, unlike the comma-separated subType string on the rule response.
     */
    @ApiModelProperty(name = "subType" ,value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "brandName" ,value = "品牌")
    private String brandName;

    @ApiModelProperty(name = "organizationName" ,value = "所属商家")
    private String organizationName;

    @ApiModelProperty(name = "imgPath" ,value = "商品图片")
    private String imgPath;
}
