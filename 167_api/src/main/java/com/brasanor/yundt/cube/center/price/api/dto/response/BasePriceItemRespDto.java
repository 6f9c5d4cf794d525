/*
 * Returns one SKU's base price record: the price with its price type and organization, the
 * identity and descriptive fields of the item and SKU, the business document that produced the
 * record, the shop, and the renew time.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * BasePriceItemRespDto
 */
@Data
@ApiModel(value = "BasePriceItemRespDto", description = "BasePriceItemRespDto")
public class BasePriceItemRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * Free text here, unlike the Integer subType used by the application line item response.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private String itemType;

    @ApiModelProperty(name = "itemDirName", value = "商品类目")
    private String itemDirName;

    /**
     * A String code, not a Boolean, and this class gives its values no meaning.
     */
    @ApiModelProperty(name = "giftBox", value = "礼盒")
    private String giftBox;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuSpec", value = "规格")
    private String skuSpec;

    /**
     * Separate from organizationId above. The two ids may differ, and neither is derived from the
     * other.
     */
    @ApiModelProperty(name = "itemOrgId", value = "商品所属组织id")
    private Long itemOrgId;

    @ApiModelProperty(name = "itemBrand", value = "品牌")
    private String itemBrand;

    @ApiModelProperty(name = "businessId", value = "业务单id")
    private Long businessId;

    @ApiModelProperty(name = "businessCode", value = "业务单编码")
    private String businessCode;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * The Lombok getter returns the stored Date itself, so a caller that changes it also changes
     * this object.
     */
    @ApiModelProperty(name = "renewTime", value = "更新时间")
    private Date renewTime;

}
