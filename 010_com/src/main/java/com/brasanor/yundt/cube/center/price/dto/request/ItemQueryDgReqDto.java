/*
 * Carries the filter criteria for an item and SKU query as a mutable JavaBean. A caller fills
 * fields through the setters, and whatever reads the request takes them back through the getters,
 * with no logic in between. Each property is independent: the class does not validate values, fill
 * defaults or reconcile overlapping fields, so any field never set stays null. The Swagger
 * annotations only describe each field and its listed codes in generated API documentation; they
 * do not restrict what values are accepted.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Extends BasePageDto, so one instance carries both the inherited members and the filter fields
 * declared below.
 */
@ApiModel(value = "ItemQueryDgReqDto", description = "商品请求参数Dto")
public class ItemQueryDgReqDto extends BasePageDto {
    /**
     * The list form and the single itemCode are stored separately; setting one leaves the other
     * untouched, so a request can carry both at once and whatever reads it decides how they
     * combine.
     */
    @ApiModelProperty(name = "itemCodes", value = "商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * Codes arrive as plain Integers; nothing here rejects a value outside the 0 to 4 range listed
     * in the annotation, and duplicates in the list are kept.
     */
    @ApiModelProperty(name = "itemAttributeList", value = "商品属性:0-成品,1-原材料,2-包装,3-半成品,4-广宣及促销物料")
    private List<Integer> itemAttributeList;

    /**
     * skuIds, outSkuIdList and appointSkuIds are three separate lists; the same id may appear in
     * more than one of them, since no field is checked against another.
     */
    @ApiModelProperty(name = "skuIds", value = "skuIds(指定的skuId)")
    private List<Long> skuIds;

    @ApiModelProperty(name = "storageList", value = "储存条件: 0-常温,1-低温,2-冷藏,3-冷冻")
    private List<Integer> storageList;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * spuKeyword, skuKeyword and keyName are independent free-text inputs; none is trimmed,
     * lower-cased or otherwise normalised before it is stored.
     */
    @ApiModelProperty(name = "spuKeyword", value = "关键字，支持spu商品名字/商品编码模糊搜索")
    private String spuKeyword;

    @ApiModelProperty(name = "giftStatus", value = "赠品状态,0-禁用,1-启用")
    private Integer giftStatus;

    @ApiModelProperty(name = "skuKeyword", value = "关键字，支持sku商品名字/商品编码模糊搜索")
    private String skuKeyword;

    /**
     * All four time bounds (create and update, each with a begin and an end) are raw Strings; no
     * date format is parsed or checked here, and a begin later than its end is stored as given.
     */
    @ApiModelProperty(name = "updateBeginTime", value = "更新开始时间")
    private String updateBeginTime;

    @ApiModelProperty(name = "subStatus", value = "sku状态：0 禁用； 1 启用")
    private Integer subStatus;

    /**
     * keyCode holds one code; its collection counterpart keyCodes is annotated for exact matching,
     * and the two are kept apart with no precedence between them.
     */
    @ApiModelProperty(name = "keyCode", value = "支持商品编码或者SKU编码查询")
    private String keyCode;

    /**
     * Has a single-valued counterpart, queryType, with the same code set; the two are held
     * independently, so a request may set either, both or neither.
     */
    @ApiModelProperty(name = "queryTypeList", value = "查询类型queryType: 1 商品,2 多版本商品,3 组合商品")
    private List<Integer> queryTypeList;

    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private String updateEndTime;

    @ApiModelProperty(name = "outSkuIdList", value = "移除的skuId")
    private List<Long> outSkuIdList;

    @ApiModelProperty(name = "isSale", value = "是否销售商品 0-否,1-是")
    private Integer isSale;

    @ApiModelProperty(name = "organizationCodeList", value = "组织编码列表")
    private List<String> organizationCodeList;

    @ApiModelProperty(name = "skuDisplayName", value = "sku简称")
    private String skuDisplayName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "createBeginTime", value = "创建开始时间")
    private String createBeginTime;

    /**
     * Unlike itemStatus and subStatus, shelf status is a list, so several shelf states can be
     * requested in one query.
     */
    @ApiModelProperty(name = "shelfStatus", value = "状态(0 待上架 ，1上架 2下架 3未发布 4禁用状态，5 已发布)")
    private List<Integer> shelfStatus;

    @ApiModelProperty(name = "isBom", value = "是否是bom清单,1-是,0-否")
    private Integer isBom;

    @ApiModelProperty(name = "dirIds", value = "目录Id")
    private List<Long> dirIds;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "keyCodes", value = "支持商品编码或者SKU编码集合查询-精准匹配")
    private List<String> keyCodes;

    @ApiModelProperty(name = "brandIdList", value = "商品品牌")
    private List<Long> brandIdList;

    /**
     * Status and flag fields such as this one are boxed Integers, so null is a distinct state from
     * 0.
     */
    @ApiModelProperty(name = "itemStatus", value = "item状态：0 禁用； 1 启用")
    private Integer itemStatus;

    @ApiModelProperty(name = "organizationIdList", value = "组织Id列表")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "isGift", value = "是否赠品,0-否,1-是")
    private Integer isGift;

    @ApiModelProperty(name = "appointSkuIds", value = "appointSkuIds(多政策指定的skuId)")
    private List<Long> appointSkuIds;

    @ApiModelProperty(name = "subTypeList", value = "(商品性质)商品子类型，1-实物商品，2-虚拟商品，3-服务产品")
    private List<Integer> subTypeList;
    /**
     * skuCodes sits beside the single skuCode in the same way itemCodes sits beside itemCode; each
     * is stored on its own.
     */
    @ApiModelProperty(name = "skuCodes", value = "sku编码集合")
    private List<String> skuCodes;
    @ApiModelProperty(name = "keyName", value = "支持商品名称或者SKU名称查询-模糊匹配")
    private String keyName;
    @ApiModelProperty(name = "queryType", value = "查询类型queryType: 1 商品，2 多版本商品，3 组合商品")
    private Integer queryType;

    /**
     * Each setter stores the caller's reference itself, not a copy: later changes to a list passed
     * in here show up in this request, and the matching getter hands back that same list object.
     */
    public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemAttributeList(List<Integer> itemAttributeList) {
        this.itemAttributeList = itemAttributeList;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public void setStorageList(List<Integer> storageList) {
        this.storageList = storageList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSpuKeyword(String spuKeyword) {
        this.spuKeyword = spuKeyword;
    }

    public void setGiftStatus(Integer giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setSkuKeyword(String skuKeyword) {
        this.skuKeyword = skuKeyword;
    }

    public void setUpdateBeginTime(String updateBeginTime) {
        this.updateBeginTime = updateBeginTime;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setQueryTypeList(List<Integer> queryTypeList) {
        this.queryTypeList = queryTypeList;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }

    public void setUpdateEndTime(String updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public void setOutSkuIdList(List<Long> outSkuIdList) {
        this.outSkuIdList = outSkuIdList;
    }

    public void setIsSale(Integer isSale) {
        this.isSale = isSale;
    }

    public void setOrganizationCodeList(List<String> organizationCodeList) {
        this.organizationCodeList = organizationCodeList;
    }

    public void setSkuDisplayName(String skuDisplayName) {
        this.skuDisplayName = skuDisplayName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setCreateBeginTime(String createBeginTime) {
        this.createBeginTime = createBeginTime;
    }

    /**
     * Passing null clears the shelf-status filter to its unset state; an empty list is stored as
     * an empty list and stays distinct from null.
     */
    public void setShelfStatus(List<Integer> shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setIsBom(Integer isBom) {
        this.isBom = isBom;
    }

    public void setDirIds(List<Long> dirIds) {
        this.dirIds = dirIds;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setKeyCodes(List<String> keyCodes) {
        this.keyCodes = keyCodes;
    }

    public void setBrandIdList(List<Long> brandIdList) {
        this.brandIdList = brandIdList;
    }

    public void setItemStatus(Integer itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setOrganizationIdList(List<Long> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }

    public void setIsGift(Integer isGift) {
        this.isGift = isGift;
    }

    public void setAppointSkuIds(List<Long> appointSkuIds) {
        this.appointSkuIds = appointSkuIds;
    }

    public void setSubTypeList(List<Integer> subTypeList) {
        this.subTypeList = subTypeList;
    }

    public void setSkuCodes(List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    /**
     * Setting queryType does not touch queryTypeList, and setQueryTypeList does not touch this
     * field.
     */
    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    /**
     * Getters return fields exactly as set, including null for anything never assigned, so a
     * caller iterating a list must null-check it first.
     */
    public List<String> getItemCodes() {
        return itemCodes;
    }

    public String getItemCode() {
        return itemCode;
    }

    public List<Integer> getItemAttributeList() {
        return itemAttributeList;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public List<Integer> getStorageList() {
        return storageList;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpuKeyword() {
        return spuKeyword;
    }

    public Integer getGiftStatus() {
        return giftStatus;
    }

    public String getSkuKeyword() {
        return skuKeyword;
    }

    public String getUpdateBeginTime() {
        return updateBeginTime;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public List<Integer> getQueryTypeList() {
        return queryTypeList;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public String getUpdateEndTime() {
        return updateEndTime;
    }

    public List<Long> getOutSkuIdList() {
        return outSkuIdList;
    }

    public Integer getIsSale() {
        return isSale;
    }

    public List<String> getOrganizationCodeList() {
        return organizationCodeList;
    }

    public String getSkuDisplayName() {
        return skuDisplayName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getCreateBeginTime() {
        return createBeginTime;
    }

    /**
     * Returns the same list instance that was set, so adding to it changes this request's filter.
     */
    public List<Integer> getShelfStatus() {
        return shelfStatus;
    }

    public Integer getIsBom() {
        return isBom;
    }

    public List<Long> getDirIds() {
        return dirIds;
    }

    public String getSkuName() {
        return skuName;
    }

    public List<String> getKeyCodes() {
        return keyCodes;
    }

    public List<Long> getBrandIdList() {
        return brandIdList;
    }

    public Integer getItemStatus() {
        return itemStatus;
    }

    public List<Long> getOrganizationIdList() {
        return organizationIdList;
    }

    public Integer getIsGift() {
        return isGift;
    }

    public List<Long> getAppointSkuIds() {
        return appointSkuIds;
    }

    public List<Integer> getSubTypeList() {
        return subTypeList;
    }

    public List<String> getSkuCodes() {
        return skuCodes;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * Returns null when unset; nothing here derives it from queryTypeList or the reverse.
     */
    public Integer getQueryType() {
        return queryType;
    }
}
