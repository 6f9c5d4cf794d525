/*
 * Carries an item policy response as plain mutable fields: four Integer counts, a text scope-type
 * code, and ItemBuyScope and SpecifyItem objects taken from the request package. Every setter
 * stores its argument unchanged and every getter returns it, with no checks or derived values, so
 * the counts need not agree with the scope objects.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.request.ItemBuyScope;
import com.brasanor.yundt.cube.center.customer.dto.request.SpecifyItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ItemPolicyRespDto", description="ItemPolicy响应对象")
public class ItemPolicyRespDto  {

    /**
     * Counts are Integer rather than int, so an unset count stays null; unboxing a getter result,
     * as in int n = getBrandNum(), throws NullPointerException when nothing was set.
     */
    @ApiModelProperty(name = "excludeSkuNum", value = "剔除sku个数")
    private Integer excludeSkuNum;

    @ApiModelProperty(name = "brandNum", value = "品牌个数")
    private Integer brandNum;

    @ApiModelProperty(name = "buy_scope", value = "ItemBuyScope")
    private ItemBuyScope buy_scope;

    @ApiModelProperty(name = "specify_item", value = "SpecifyItem")
    private SpecifyItem specify_item;

    @ApiModelProperty(name = "dirNum", value="类目个数")
    private Integer dirNum;

    /**
     * The annotation documents codes 1, 2 and 3, but the field is a String, so a value travels as
     * text such as "2" and nothing in this class rejects other text.
     */
    @ApiModelProperty(name = "item_buy_scope_type", value="允购客户 类型1：不限，2:指定商品范围，3：指定商品")
    private String item_buy_scope_type;

    @ApiModelProperty(name = "specifyItemNum", value="指定商品个数")
    private Integer specifyItemNum;

    @ApiModelProperty(name = "itemTypeNum", value="商品类型个数")
    private Integer itemTypeNum;


    public void setExcludeSkuNum(Integer excludeSkuNum) {
        this.excludeSkuNum = excludeSkuNum;
    }

    public void setBrandNum(Integer brandNum) {
        this.brandNum = brandNum;
    }

    /**
     * The accessor names keep the underscore, so bean introspection reports buy_scope,
     * specify_item and item_buy_scope_type; renaming these methods renames those properties.
     */
    public void setBuy_scope(ItemBuyScope buy_scope) {
        this.buy_scope = buy_scope;
    }

    public void setSpecify_item(SpecifyItem specify_item) {
        this.specify_item = specify_item;
    }

    public void setDirNum(Integer dirNum) {
        this.dirNum = dirNum;
    }

    public void setItem_buy_scope_type(String item_buy_scope_type) {
        this.item_buy_scope_type = item_buy_scope_type;
    }

    public void setSpecifyItemNum(Integer specifyItemNum) {
        this.specifyItemNum = specifyItemNum;
    }

    public void setItemTypeNum(Integer itemTypeNum) {
        this.itemTypeNum = itemTypeNum;
    }

    public Integer getExcludeSkuNum() {
        return excludeSkuNum;
    }

    public Integer getBrandNum() {
        return brandNum;
    }

    public ItemBuyScope getBuy_scope() {
        return buy_scope;
    }

    public SpecifyItem getSpecify_item() {
        return specify_item;
    }

    public Integer getDirNum() {
        return dirNum;
    }

    public String getItem_buy_scope_type() {
        return item_buy_scope_type;
    }

    public Integer getSpecifyItemNum() {
        return specifyItemNum;
    }

    public Integer getItemTypeNum() {
        return itemTypeNum;
    }
}
