/*
 * Describes one item line of an activity: the SKU, item and shop it covers, its activity price,
 * three stock counts, an enable status, and display data such as item and shop names. It is the
 * element type of ActivityCreateReqDto's activityItems list. Every accessor is a plain read or
 * write, so none derives one stock figure from another or checks any value.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "ActivityItemReqDto", description = "活动商品请求对象")
public class ActivityItemReqDto implements Serializable {
    /**
     * Fixed at 1, so Java serialization accepts a stream from another build with different fields,
     * leaving absent ones null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    /**
     * originalStock, remainingStock and activityStock are three independent Long fields, and the
     * setters keep no relation between them. For example, setting remainingStock to 120 while
     * originalStock is 100 is accepted as is.
     */
    @ApiModelProperty(name = "originalStock", value = "originalStock")
    private Long originalStock;

    @ApiModelProperty(name = "remainingStock", value = "remainingStock")
    private Long remainingStock;

    /**
     * This BigDecimal price has no scale enforced here: 9.9 and 9.90 are equal by compareTo but
     * differ by equals.
     */
    @ApiModelProperty(name = "activityPrice", value = "activityPrice")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "status", value = "status")
    private EnableStatusEnum status;

    @ApiModelProperty(name = "activityStock", value = "activityStock")
    private Long activityStock;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getOriginalStock() {
        return originalStock;
    }

    public void setOriginalStock(Long originalStock) {
        this.originalStock = originalStock;
    }

    public Long getRemainingStock() {
        return remainingStock;
    }

    public void setRemainingStock(Long remainingStock) {
        this.remainingStock = remainingStock;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public EnableStatusEnum getStatus() {
        return status;
    }

    public void setStatus(EnableStatusEnum status) {
        this.status = status;
    }

    public Long getActivityStock() {
        return activityStock;
    }

    public void setActivityStock(Long activityStock) {
        this.activityStock = activityStock;
    }

    /**
     * itemType is a String, matching the itemType filter in ActivityItemQueryReqDto. It is
     * declared after the first accessors, which changes nothing in Java.
     */
    @ApiModelProperty(name = "itemType")
    private String itemType;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    @ApiModelProperty(name = "skuDesc")
    private String skuDesc;

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    /**
     * A boxed Integer with no bound check, so it may be null.
     */
    @ApiModelProperty(name = "attachNum")
    private Integer attachNum;

    public Integer getAttachNum() {
        return attachNum;
    }

    public void setAttachNum(Integer attachNum) {
        this.attachNum = attachNum;
    }

    /**
     * Display names are stored beside the ids, and nothing here keeps itemName in step with itemId
     * or shopName with shopId.
     */
    @ApiModelProperty(name = "itemName")
    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @ApiModelProperty(name = "shopName")
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * An Integer code with no range check, null when never set.
     */
    @ApiModelProperty(name = "subType")
    private Integer subType;

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
