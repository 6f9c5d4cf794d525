/*
 * Request body for a base price on one SKU: the price, the organization and shop it applies to,
 * and the item and SKU details. It also carries a business record reference and a renew time.
 * BasePriceItemModifyReqDto extends it and adds an id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BasePriceItemAddReqDto
 */
@Data
@ApiModel(value = "BasePriceItemAddReqDto", description = "BasePriceItemAddReqDto")
public class BasePriceItemAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps the amount exact: 19.90 stays 19.90 with its scale of two, where double
     * would store a binary approximation.
     */
    @ApiModelProperty(name = "itemPrice", value = "itemPrice")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "typeId", value = "typeId")
    private Long typeId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private String itemType;

    @ApiModelProperty(name = "itemDirName", value = "itemDirName")
    private String itemDirName;

    @ApiModelProperty(name = "giftBox", value = "giftBox")
    private String giftBox;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuSpec", value = "skuSpec")
    private String skuSpec;

    @ApiModelProperty(name = "itemOrgId", value = "itemOrgId")
    private Long itemOrgId;

    @ApiModelProperty(name = "itemBrand", value = "itemBrand")
    private String itemBrand;

    /**
     * businessId and businessCode identify a business record by id and by code; nothing here
     * checks that the two agree.
     */
    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "businessCode", value = "businessCode")
    private String businessCode;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * java.util.Date holds an instant in milliseconds, with no time zone of its own.
     */
    @ApiModelProperty(name = "renewTime", value = "renewTime")
    private Date renewTime;

}
