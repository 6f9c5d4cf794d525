/*
 * Carries one product row of a rights discount in a response: the discount record it belongs to,
 * the item and shop it applies to, the per-item discount or member price, and a nested list of
 * per-spec rows. Every accessor only reads or assigns its field. Nothing is checked, converted or
 * copied, so null and out-of-range values pass through unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RightsDiscItemRespDto", description = "权益折扣与商品关联关系RespDto")
public class RightsDiscItemRespDto extends BaseRespDto {

    /**
     * rightsDiscId identifies the rights discount record this row belongs to. RightsDiscRespDto
     * holds rows of this type in its rightsDiscItemRespDtos list.
     */
    @ApiModelProperty(name = "rightsDiscId", value = "权益折扣信息id")
    private Long rightsDiscId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * Per its description, a 1-fold discount is stored as 0.01. The value is kept as a Double and
     * is not rounded or rescaled anywhere in this class.
     */
    @ApiModelProperty(name = "discount", value = "折扣（单位：1折=0.01）")
    private Double discount;

    /**
     * Member price is a whole number of fen, so 1999 means 19.99 yuan. No conversion to yuan
     * happens here.
     */
    @ApiModelProperty(name = "memberPrice", value = "会员价（单位：分钱）")
    private Integer memberPrice;


    /**
     * These are the spec rows under this item. The setter stores the caller's list reference
     * itself, so later changes to that list show through the getter.
     */
    @ApiModelProperty(name = "rightsItemSpecRespDtos", value = "权益商品规格关联关系RespDto")
    private List<RightsItemSpecRespDto> rightsItemSpecRespDtos;

    @ApiModelProperty(name="itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name="shopName", value = "店铺名称")
    private String shopName;

    public Long getRightsDiscId() {
        return rightsDiscId;
    }

    public void setRightsDiscId(Long rightsDiscId) {
        this.rightsDiscId = rightsDiscId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Integer memberPrice) {
        this.memberPrice = memberPrice;
    }

    public List<RightsItemSpecRespDto> getRightsItemSpecRespDtos() {
        return rightsItemSpecRespDtos;
    }

    /**
     * Assigns the list as given; a null argument simply leaves the field null.
     */
    public void setRightsItemSpecRespDtos(List<RightsItemSpecRespDto> rightsItemSpecRespDtos) {
        this.rightsItemSpecRespDtos = rightsItemSpecRespDtos;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
