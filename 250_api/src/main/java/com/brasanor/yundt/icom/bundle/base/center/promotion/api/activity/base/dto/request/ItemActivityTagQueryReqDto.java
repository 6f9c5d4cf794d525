/*
 * Carries the filters for looking up item activity tags, mostly named after ItemActivityTagDto's
 * fields. The filters come in two forms: single values such as itemId, shopId, activityId and
 * dimension, and lists such as itemIdList, shopIdList, activityIdList and dimensionList. Every
 * filter starts null, and the accessors store and return exactly what they receive. How a null
 * field, an empty list, or a single value set beside its list is treated rests with the code that
 * runs the query.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "ItemActivityTagQueryReqDto", description = "商品活动标签查询对象")
public class ItemActivityTagQueryReqDto implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The list filters hold the caller's list references directly, so a list changed after the
     * setter call changes the filter.
     */
    @ApiModelProperty(name = "itemIdList", value = "itemIdList")
    private List<Long> itemIdList;

    @ApiModelProperty(name = "shopIdList", value = "shopIdList")
    private List<Long> shopIdList;

    @ApiModelProperty(name = "dimensionList", value = "dimensionList")
    private List<Integer> dimensionList;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "activityIdList", value = "activityIdList")
    private List<Long> activityIdList;

    /**
     * A single Date, not a range; the same mutable instance passed in is the one returned.
     */
    @ApiModelProperty(name = "preheatStartTime", value = "preheatStartTime")
    private Date preheatStartTime;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * An Integer code, as in ItemActivityTagDto; nothing here limits which values are allowed.
     */
    @ApiModelProperty(name = "display", value = "display")
    private Integer display;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityTag", value = "activityTag")
    private String activityTag;

    /**
     * tenantId and instanceId are ordinary optional filters like the rest; no default is filled in
     * for either.
     */
    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "dimension", value = "dimension")
    private Integer dimension;

    /**
     * A String rather than a boolean or enum, so any text is stored; which values the reader
     * accepts is not fixed by this class.
     */
    @ApiModelProperty(name = "orderByWeight", value = "orderByWeight")
    private String orderByWeight;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Has no counterpart field in ItemActivityTagDto.
     */
    @ApiModelProperty(name = "srcType", value = "srcType")
    private Integer srcType;

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public List<Integer> getDimensionList() {
        return dimensionList;
    }

    public void setDimensionList(List<Integer> dimensionList) {
        this.dimensionList = dimensionList;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public List<Long> getActivityIdList() {
        return activityIdList;
    }

    public void setActivityIdList(List<Long> activityIdList) {
        this.activityIdList = activityIdList;
    }

    public Date getPreheatStartTime() {
        return preheatStartTime;
    }

    public void setPreheatStartTime(Date preheatStartTime) {
        this.preheatStartTime = preheatStartTime;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getDisplay() {
        return display;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Filters on one dimension code, while dimensionList holds several; both can be set at once.
     */
    public Integer getDimension() {
        return dimension;
    }

    public void setDimension(Integer dimension) {
        this.dimension = dimension;
    }

    public String getOrderByWeight() {
        return orderByWeight;
    }

    public void setOrderByWeight(String orderByWeight) {
        this.orderByWeight = orderByWeight;
    }

    public Long getId() {
        return id;
    }

    /**
     * The id filter is a Long here, although ItemActivityTagDto keeps its id as a String, so a
     * value copied across needs converting.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSrcType() {
        return srcType;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }
}
