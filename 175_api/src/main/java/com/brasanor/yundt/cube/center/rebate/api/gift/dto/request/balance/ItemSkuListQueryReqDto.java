/*
 * Gathers optional filter fields and paging values for a paged SKU list query under a gift
 * balance, and extends RequestDto. Every field is a boxed type or a list, so null means the filter
 * was not given. The class applies no defaults, bounds or cross-field checks, so whatever reads
 * the request decides how nulls, empty lists and page values are treated.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "ItemSkuListQueryReqDto", description = "赠品额度商品Sku列表查询对象")
public class ItemSkuListQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * The front category (dirId) and back category (backDirId) are separate fields, and setting
     * one leaves the other untouched.
     */
    @ApiModelProperty(name = "dirId", value = "前台类目id")
    private Long dirId;

    @ApiModelProperty(name = "backDirId", value = "后台类目id")
    private Long backDirId;

    /**
     * Unlike the Long ids around it, brandId is a String, so callers pass the brand id as text.
     */
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private String brandId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * Both a single itemCode and an itemCodes list can be set at once. Nothing here decides which
     * takes precedence, so that choice lies with the reader of the request.
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemCodes", value = "商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "busType", value = "商品业务类型")
    private Integer busType;

    /**
     * Only 0 and 1 are documented, but the Integer type accepts any value or null.
     */
    @ApiModelProperty(name = "giftExclude", value = "是否排除（0:未排除，1:已排除）")
    private Integer giftExclude;

    /**
     * The setter stores the caller's list reference as given, and the getter returns that same
     * reference. Changes made to the list after it is set still show through.
     */
    @ApiModelProperty(name = "outSkuIds", value = "排除的skuId集合")
    private List<Long> outSkuIds;

    /**
     * No default or lower bound is applied here, so a null pageNum or pageSize stays null until
     * the consumer handles it.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页面大小")
    private Integer pageSize;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getDirId() {
        return dirId;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public Long getBackDirId() {
        return backDirId;
    }

    public void setBackDirId(Long backDirId) {
        this.backDirId = backDirId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public List<String> getItemCodes() {
        return itemCodes;
    }

    public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public Integer getGiftExclude() {
        return giftExclude;
    }

    public void setGiftExclude(Integer giftExclude) {
        this.giftExclude = giftExclude;
    }

    public List<Long> getOutSkuIds() {
        return outSkuIds;
    }

    public void setOutSkuIds(List<Long> outSkuIds) {
        this.outSkuIds = outSkuIds;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
