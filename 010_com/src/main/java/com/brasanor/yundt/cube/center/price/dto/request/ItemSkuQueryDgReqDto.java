/*
 * Holds the filter criteria for an SKU query as a mutable bean. Each field has a plain setter and
 * getter that store and return the value with no checking, conversion or copying. Many criteria
 * come as both a single value and a list: item code and item code list, brand and brand ids,
 * category and category ids, SKU code and SKU code list, item org and item org list. This class
 * does not decide how each pair combines. Time bounds are kept as raw strings, so their format is
 * fixed by whatever code parses them.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.yundt.cube.center.customer.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description sku查询信息的dto
 **/
@ApiModel(value = "ItemSkuQueryDgReqDto", description = "sku查询信息dto")
public class ItemSkuQueryDgReqDto extends BaseReqDto {
    /**
     * 创建开始时间
     */
    @ApiModelProperty(name = "createBeginTime", value = "创建开始时间")
    private String createBeginTime;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 渠道，1-平台端，2-大B端
     */
    @ApiModelProperty(name = "channel", value = "渠道，1-平台端，2-大B端")
    private Integer channel;

    /**
     * 品牌id
     */
    @ApiModelProperty(name = "brandIds", value = "品牌id")
    private List<Long> brandIds;

    /**
     * 登录者组织id
     */
    @ApiModelProperty(name = "orgId", value = "登录者组织id")
    private Long orgId;

    /**
     * SKU name filter. Like every filter here it is a reference type, so null is a legal value,
     * and this class gives no field a default.
     */
    @ApiModelProperty(name = "skuName", value = "sku名字")
    private String skuName;

    /**
     * Item name filter, kept separate from keyword, whose description already covers fuzzy
     * matching on both item name and item code.
     */
    @ApiModelProperty(name = "itemName", value = "商品名字")
    private String itemName;

    /**
     * List form of the category filter, stored beside the single dirId. This class keeps both
     * exactly as given and defines no relation between them.
     */
    @ApiModelProperty(name = "dirIdList", value = "类目id")
    private List<Long> dirIdList;
    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "itemLongCodeList", value = "商品长编码")
    private List<String> itemLongCodeList;

    /**
     * 商品礼盒，0-是，1-否
     */
    @ApiModelProperty(name = "giftBox", value = "商品礼盒，0-是，1-否")
    private Integer giftBox;

    /**
     * 是否在售
     */
    @ApiModelProperty(name = "isOnSale", value = "是否在售,false否.true是")
    private Boolean isOnSale;

    /**
     * 关键词
     */
    @ApiModelProperty(name = "keyword", value = "支持商品名字，商品编码搜索，模糊匹配")
    private String keyword;

    /**
     * 更新开始时间
     */
    @ApiModelProperty(name = "updateBeginTime", value = "更新开始时间")
    private String updateBeginTime;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCodeList", value = "sku编码")
    private List<String> skuCodeList;
    /**
     * 指定的skuId
     */
    @ApiModelProperty(name = "inSkuIdList", value = "指定的skuId")
    private List<Long> inSkuIdList;

    /**
     * 商品编码集合
     */
    @ApiModelProperty(name = "itemCodeList", value = "商品编码集合")
    private List<String> itemCodeList;

   /**
     * channel为2时，限制查询sku范围的店铺范围(必填)
     */
    @ApiModelProperty(name = "shopIdList", value = "channel为2时，限制查询sku范围的店铺范围(必填)")
    private List<Long> shopIdList;
    /**
     * 商品所属组织
     */
    @ApiModelProperty(name = "itemOrgId", value = "商品所属组织")
    private Long itemOrgId;
    /**
     * 商品组织
     */
    @ApiModelProperty(name = "itemOrgIdList", value = "商品组织id")
    private List<Long> itemOrgIdList;
    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;
    /**
     * 创建结束时间
     */
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;
    /**
     * 更新结束时间
     */
    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private String updateEndTime;

    /**
     * 品牌
     */
    @ApiModelProperty(name = "brandId", value = "品牌")
    private Long brandId;

    /**
     * 移除的skuId
     */
    @ApiModelProperty(name = "outSkuIdList", value = "移除的skuId")
    private List<Long> outSkuIdList;

    /**
     * 商品子类型，1-产品，2-赠品，3-物料
     */
    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    /**
     * 类目，支持下级查询
     */
    @ApiModelProperty(name = "dirId", value = "类目，支持下级查询")
    private Long dirId;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * Stores the string untouched. Neither this setter nor setCreateEndTime compares the two
     * bounds, so a begin later than the end is not caught here.
     */
    public void setCreateBeginTime(String createBeginTime) {
        this.createBeginTime = createBeginTime;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Accepts any Integer, not only the documented 1 or 2. The field notes make shopIdList
     * required when this is 2, but no setter checks that dependency.
     */
    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up in this request. The same holds for every list setter and getter in this class.
     */
    public void setBrandIds(List<Long> brandIds) {
        this.brandIds = brandIds;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setDirIdList(List<Long> dirIdList) {
        this.dirIdList = dirIdList;
    }

    public void setItemLongCodeList(List<String> itemLongCodeList) {
        this.itemLongCodeList = itemLongCodeList;
    }

    /**
     * The documented coding is 0 for a gift box and 1 for not, so a boolean true maps to 0, not 1;
     * any other Integer is also accepted.
     */
    public void setGiftBox(Integer giftBox) {
        this.giftBox = giftBox;
    }

    /**
     * Being a Boolean, the field can hold three states: true, false or null.
     */
    public void setIsOnSale(Boolean isOnSale) {
        this.isOnSale = isOnSale;
    }

    /**
     * Stored as given with no trimming, so an empty string stays empty rather than becoming null.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUpdateBeginTime(String updateBeginTime) {
        this.updateBeginTime = updateBeginTime;
    }

    public void setSkuCodeList(List<String> skuCodeList) {
        this.skuCodeList = skuCodeList;
    }

    /**
     * inSkuIdList and outSkuIdList are independent lists. An id put in both is stored in both, and
     * nothing here resolves which one wins.
     */
    public void setInSkuIdList(List<Long> inSkuIdList) {
        this.inSkuIdList = inSkuIdList;
    }

    public void setItemCodeList(List<String> itemCodeList) {
        this.itemCodeList = itemCodeList;
    }

    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public void setItemOrgId(Long itemOrgId) {
        this.itemOrgId = itemOrgId;
    }

    public void setItemOrgIdList(List<Long> itemOrgIdList) {
        this.itemOrgIdList = itemOrgIdList;
    }

    public void setItemLongCode(String itemLongCode) {
        this.itemLongCode = itemLongCode;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }

    public void setUpdateEndTime(String updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setOutSkuIdList(List<Long> outSkuIdList) {
        this.outSkuIdList = outSkuIdList;
    }

    /**
     * Any Integer is accepted; the 1, 2 and 3 codes on the field are not enforced here.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    /**
     * Only stores the id. Including lower-level categories, as the field note describes, is done
     * by the code that runs the query, not by this class.
     */
    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateBeginTime() {
        return createBeginTime;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Integer getChannel() {
        return channel;
    }

    /**
     * Returns the stored reference, which may be null, so callers should check for null before
     * iterating rather than expect an empty list.
     */
    public List<Long> getBrandIds() {
        return brandIds;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getItemName() {
        return itemName;
    }

    public List<Long> getDirIdList() {
        return dirIdList;
    }

    public List<String> getItemLongCodeList() {
        return itemLongCodeList;
    }

    public Integer getGiftBox() {
        return giftBox;
    }

    public Boolean getIsOnSale() {
        return isOnSale;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getUpdateBeginTime() {
        return updateBeginTime;
    }

    public List<String> getSkuCodeList() {
        return skuCodeList;
    }

    public List<Long> getInSkuIdList() {
        return inSkuIdList;
    }

    public List<String> getItemCodeList() {
        return itemCodeList;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    public Long getItemOrgId() {
        return itemOrgId;
    }

    public List<Long> getItemOrgIdList() {
        return itemOrgIdList;
    }

    public String getItemLongCode() {
        return itemLongCode;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public String getUpdateEndTime() {
        return updateEndTime;
    }

    public Long getBrandId() {
        return brandId;
    }

    public List<Long> getOutSkuIdList() {
        return outSkuIdList;
    }

    public Integer getSubType() {
        return subType;
    }

    public Long getDirId() {
        return dirId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Integer getStatus() {
        return status;
    }
}
