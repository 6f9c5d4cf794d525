/*
 * One row of an item authorization query result: the target with its code and name, the item, its
 * directory, the business record, the seller and a main picture. It extends
 * com.brasanor.dto.BaseRespDto rather than the item center's BaseRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemAuthQueryRespDto", description = "ItemAuthQueryRespDto")
public class ItemAuthQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "targetId", value = "targetId")
    private Long targetId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    /**
     * businessType is a String while businessId is a Long. ItemAuthEnum.BusinessType holds the
     * String code "SKU".
     */
    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    /**
     * An Integer code, the same type as the codes of ItemAuthEnum.TargetType.
     */
    @ApiModelProperty(name = "targetType", value = "targetType")
    private Integer targetType;

    @ApiModelProperty(name = "mainPic", value = "mainPic")
    private String mainPic;

    @ApiModelProperty(name = "targetCode", value = "targetCode")
    private String targetCode;

    @ApiModelProperty(name = "targetName", value = "targetName")
    private String targetName;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "sellerName", value = "sellerName")
    private String sellerName;

    @ApiModelProperty(name = "sellerCode", value = "sellerCode")
    private String sellerCode;
}
