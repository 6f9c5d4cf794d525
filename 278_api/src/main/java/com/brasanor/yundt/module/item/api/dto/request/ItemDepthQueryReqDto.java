/*
 * Collects the keyword, filters, sort keys and position of an item search as nullable boxed fields
 * with plain getters and setters. Filters that take several ids, such as dirIds and itemIds,
 * arrive as one comma-separated string that the reading code has to split. Flag fields use 1 and 2
 * instead of booleans, and null stands for the default named in each description. No defaults,
 * parsing or rules between fields are applied here, so choices such as which sort field wins are
 * left to the code that reads the object.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ItemDepthQueryReqDto",description = "商品深度查询入参Dto")
public class ItemDepthQueryReqDto {

    @ApiModelProperty(name = "keyword", value = "商品搜索关键词")
    private String keyword;

    /**
     * For example "12,15,30" names three categories; spaces or empty entries between the commas
     * are not dealt with in this class.
     */
    @ApiModelProperty(name = "dirIds", value = "类目id,多个以逗号隔开")
    private String dirIds;

    @ApiModelProperty(name = "itemIds", value = "商品id,多个以逗号隔开")
    private String itemIds;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 1 drops off-shelf items and 2 keeps them; null is described as meaning they are dropped.
     */
    @ApiModelProperty(name = "isOffShelf", value = "是否过滤下架状态: 1过滤 2不过滤 默认过滤")
    private Integer isOffShelf;

    /**
     * itemType uses 1 and 4 for normal and points items, while busType below uses 0 and 2 for the
     * same two kinds; the two fields are stored independently.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型:1普通商品 4积分商品")
    private Integer  itemType;

    @ApiModelProperty(name = "busType", value = "商品类型:0普通商品 2积分商品")
    private Integer  busType;

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long  activityTemplateId;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long  activityId;

    /**
     * Supported keys are sales and price; when both orderByDesc and orderBy are set, the
     * description says orderByDesc wins, but this class keeps both values as sent.
     */
    @ApiModelProperty(name = "orderByDesc", value = "按该值降序排列查询(目前支持，sales、price)，不可和orderBy同时使用，同时使用时默认使用orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "orderBy", value = "按该值升序排列查询(目前支持，sales、price)，不可和orderByDesc同时使用，同时使用时默认使用orderByDesc")
    private String orderBy;

    @ApiModelProperty(name = "couponTpId", value = "优惠券模板id")
    private Long couponTpId;

    /**
     * Longitude and latitude are boxed Doubles, so either may be null when no position is sent;
     * per its description, isFilterLocal says whether results are filtered by coordinates.
     */
    @ApiModelProperty(name = "lon", value = "经度")
    private Double lon;

    @ApiModelProperty(name = "lat", value = "纬度")
    private Double lat;

    /**
     * 1 filters by coordinates and 2 does not; null is described as meaning no filtering.
     */
    @ApiModelProperty(name = "isFilterLocal", value = "是否过滤地理坐标: 1过滤 2不过滤 默认不过滤")
    private Integer isFilterLocal;

    /**
     * 1 marks a search opened from the cart to add items towards an order; null is described as
     * meaning it is not such a search.
     */
    @ApiModelProperty(name = "isMakeUp", value = "是否是购物车凑单跳转商品搜索: 1是 2不是 默认不是")
    private Integer isMakeUp;

    /**
     * Sent only for a distributor, so the estimated commission shown matches that distributor's
     * type; left null for other users.
     */
    @ApiModelProperty(name="userId", value = "分销员用户id，是分销员必传，不是分销员为空，(处理不同类型分销员看见的预估佣金)")
    private Long userId;

    /**
     * Documented values run from 0 to 4: published, on shelf, off shelf, unpublished and disabled.
     */
    @ApiModelProperty(name = "status", value = "商品状态 0已发布 1上架 2下架 3未发布 4已禁用")
    private Integer status;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getIsFilterLocal() {
        return isFilterLocal;
    }

    public void setIsFilterLocal(Integer isFilterLocal) {
        this.isFilterLocal = isFilterLocal;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getDirIds() {
        return dirIds;
    }

    public void setDirIds(String dirIds) {
        this.dirIds = dirIds;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getIsOffShelf() {
        return isOffShelf;
    }

    public void setIsOffShelf(Integer isOffShelf) {
        this.isOffShelf = isOffShelf;
    }

    public String getOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(String orderByDesc) {
        this.orderByDesc = orderByDesc;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getCouponTpId() {
        return couponTpId;
    }

    public void setCouponTpId(Long couponTpId) {
        this.couponTpId = couponTpId;
    }

    public Integer getIsMakeUp() {
        return isMakeUp;
    }

    public void setIsMakeUp(Integer isMakeUp) {
        this.isMakeUp = isMakeUp;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
