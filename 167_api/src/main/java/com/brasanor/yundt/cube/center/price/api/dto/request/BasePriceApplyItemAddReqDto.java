/*
 * Request body for one line of a base-price application: the application id, the organization, and
 * the item and SKU it prices. It also carries descriptive item details such as brand, name,
 * specification and unit. BasePriceApplyItemModifyReqDto extends it and adds an id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * BasePriceApplyItemAddReqDto
 */
@Data
@ApiModel(value = "BasePriceApplyItemAddReqDto", description = "BasePriceApplyItemAddReqDto")
public class BasePriceApplyItemAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Links this line to its application. BasePriceApplyItemQueryReqDto filters on it through
     * applyIdList, which holds strings.
     */
    @ApiModelProperty(name = "applyId", value = "applyId")
    private Long applyId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "typeId", value = "typeId")
    private Long typeId;

    /**
     * BigDecimal keeps the price exact in decimal. For example, 0.1 plus 0.2 is exactly 0.3 here,
     * where double would give 0.30000000000000004.
     */
    @ApiModelProperty(name = "itemPrice", value = "itemPrice")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemBrand", value = "itemBrand")
    private String itemBrand;

    @ApiModelProperty(name = "giftBox", value = "giftBox")
    private String giftBox;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemOrgName", value = "itemOrgName")
    private String itemOrgName;

    /**
     * Stored next to itemOrgName; the query request can filter on this id through itemOrgIdList.
     */
    @ApiModelProperty(name = "itemOrgId", value = "itemOrgId")
    private Long itemOrgId;

    @ApiModelProperty(name = "skuSpec", value = "skuSpec")
    private String skuSpec;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "unitName", value = "unitName")
    private String unitName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "itemPic", value = "itemPic")
    private String itemPic;
}
