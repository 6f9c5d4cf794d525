/*
 * Describes a request to take an item off shelf for one shop, optionally narrowed to one SKU or
 * one directory and optionally scheduled for a later time. isTiming and offTime together choose
 * between immediate and timed removal. itemType, busType, shopAuth and shelfAddress carry coded
 * categories as documented on each field. equals, hashCode and toString cover all twelve fields
 * but not inherited BaseReqDto state.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class OffItemReqDto
  extends BaseReqDto
{
  @ApiModelProperty(name="id", value="id")
  private Long id;
  @ApiModelProperty(name="itemId", value="商品id，必填")
  private Long itemId;
  /**
   * When null, the scope is the whole item; when set, only that SKU is affected.
   */
  @ApiModelProperty(name="skuId", value="规格Id，选填，填写时只下架该规格")
  private Long skuId;
  /**
   * When null, every directory the item is listed in is affected; when set, only that directory's
   * listing is removed.
   */
  @ApiModelProperty(name="dirId", value="目录id，选填，填写时只下架该目录的商品(商品可能会上架在多个目录)")
  private Long dirId;
  @ApiModelProperty(name="shopId", value="店铺id，必填")
  private Long shopId;
  @ApiModelProperty(name="snapshotId", value="快照id，选填")
  private Long snapshotId;
  /**
   * The primitive boolean defaults to false, so a request that never sets it is treated as not
   * timed rather than unknown. With the accessors isTiming()/setTiming(), the JavaBeans property
   * name is "timing", not "isTiming".
   */
  @ApiModelProperty(name="isTiming", value="是否定时下架 true/false，选填")
  private boolean isTiming;
  /**
   * Only meaningful when isTiming is true; nothing in this class ties the two fields together or
   * requires offTime to be set.
   */
  @ApiModelProperty(name="offTime", value="定时下架时间，选填，配合isTiming使用，当isTiming为true时")
  private Date offTime;
  @ApiModelProperty(name="itemType", value="商品类型:1普通商品 2积分商品")
  private Integer itemType;
  @ApiModelProperty(name="busType", value="上架业务类型：0普通商品 1社区团购 2 积分商品")
  private Integer busType;
  /**
   * Integer flag where 0 means not revoked and 1 means the SKU's shop authorization was cancelled.
   * Null is possible because the type is boxed.
   */
  @ApiModelProperty(name="shopAuth", value="商品sku是否已取消店铺授权：0否 1是")
  private Integer shopAuth;
  /**
   * Stored as a String code ("0" domestic, "1" overseas) rather than an Integer like the other
   * codes. A null value is meant to fall back to domestic.
   */
  @ApiModelProperty(name="shelfAddress", value="上架地址(0:国内B2B商城,1:国外B2B商城),不传默认国内")
  private String shelfAddress;
  
  public Long getId() {
    return this.id;
  }
  
  public Long getItemId() {
    return this.itemId;
  }
  
  public Long getSkuId() {
    return this.skuId;
  }
  
  public Long getDirId() {
    return this.dirId;
  }
  
  public Long getShopId() {
    return this.shopId;
  }
  
  public Long getSnapshotId() {
    return this.snapshotId;
  }
  
  /**
   * Named isTiming so the getter matches the JavaBeans boolean convention, paired with setTiming
   * below.
   */
  public boolean isTiming() {
    return this.isTiming;
  }
  
  /**
   * Returns the stored Date itself, so changes made by the caller show up in this request's equals
   * and hashCode.
   */
  public Date getOffTime() {
    return this.offTime;
  }
  
  public Integer getItemType() {
    return this.itemType;
  }
  
  public Integer getBusType() {
    return this.busType;
  }
  
  public Integer getShopAuth() {
    return this.shopAuth;
  }
  
  public String getShelfAddress() {
    return this.shelfAddress;
  }
  
  public void setId(Long id) {
    this.id = id;
  }
  
  public void setItemId(Long itemId) {
    this.itemId = itemId;
  }
  
  public void setSkuId(Long skuId) {
    this.skuId = skuId;
  }
  
  public void setDirId(Long dirId) {
    this.dirId = dirId;
  }
  
  public void setShopId(Long shopId) {
    this.shopId = shopId;
  }
  
  public void setSnapshotId(Long snapshotId) {
    this.snapshotId = snapshotId;
  }
  
  public void setTiming(boolean isTiming) {
    this.isTiming = isTiming;
  }
  
  public void setOffTime(Date offTime) {
    this.offTime = offTime;
  }
  
  public void setItemType(Integer itemType) {
    this.itemType = itemType;
  }
  
  public void setBusType(Integer busType) {
    this.busType = busType;
  }
  
  public void setShopAuth(Integer shopAuth) {
    this.shopAuth = shopAuth;
  }
  
  public void setShelfAddress(String shelfAddress) {
    this.shelfAddress = shelfAddress;
  }
  
  /**
   * Checks the primitive isTiming first with !=, then each boxed field with null-safe equality, so
   * two nulls match. canEqual is called on the other object so subclasses can refuse equality
   * symmetrically.
   */
  public boolean equals(Object o) {
    if (o == this) return true; if (!(o instanceof OffItemReqDto)) return false; OffItemReqDto other = (OffItemReqDto)o; if (!other.canEqual(this)) return false;  if (isTiming() != other.isTiming()) return false;  Object this$id = getId(); Object other$id = other.getId(); if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id)) return false;  Object this$itemId = getItemId(); Object other$itemId = other.getItemId(); if ((this$itemId == null) ? (other$itemId != null) : !this$itemId.equals(other$itemId)) return false;  Object this$skuId = getSkuId(); Object other$skuId = other.getSkuId(); if ((this$skuId == null) ? (other$skuId != null) : !this$skuId.equals(other$skuId)) return false;  Object this$dirId = getDirId(); Object other$dirId = other.getDirId(); if ((this$dirId == null) ? (other$dirId != null) : !this$dirId.equals(other$dirId)) return false;  Object this$shopId = getShopId(); Object other$shopId = other.getShopId(); if ((this$shopId == null) ? (other$shopId != null) : !this$shopId.equals(other$shopId)) return false;  Object this$snapshotId = getSnapshotId(); Object other$snapshotId = other.getSnapshotId(); if ((this$snapshotId == null) ? (other$snapshotId != null) : !this$snapshotId.equals(other$snapshotId)) return false;  Object this$itemType = getItemType(); Object other$itemType = other.getItemType(); if ((this$itemType == null) ? (other$itemType != null) : !this$itemType.equals(other$itemType)) return false;  Object this$busType = getBusType(); Object other$busType = other.getBusType(); if ((this$busType == null) ? (other$busType != null) : !this$busType.equals(other$busType)) return false;  Object this$shopAuth = getShopAuth(); Object other$shopAuth = other.getShopAuth(); if ((this$shopAuth == null) ? (other$shopAuth != null) : !this$shopAuth.equals(other$shopAuth)) return false;  Object this$offTime = getOffTime(); Object other$offTime = other.getOffTime(); if ((this$offTime == null) ? (other$offTime != null) : !this$offTime.equals(other$offTime)) return false;  Object this$shelfAddress = getShelfAddress(); Object other$shelfAddress = other.getShelfAddress(); return !((this$shelfAddress == null) ? (other$shelfAddress != null) : !this$shelfAddress.equals(other$shelfAddress));
  }
  
  /**
   * Protected hook that subclasses override when they add state, so equals stays symmetric across
   * the hierarchy.
   */
  protected boolean canEqual(Object other) {
    return other instanceof OffItemReqDto;
  }
  
  public int hashCode() {
    // Starts at 1 and folds each field as result * 59 + value. The boolean adds 79 for true and 97
    // for false, and a null object adds 43. For example, isTiming true gives 1*59+79 = 138, then
    // id null gives 138*59+43 = 8185. Mutating a field after insertion into a hash-based
    // collection strands the entry.
    int PRIME = 59; int result = 1; result = result * 59 + (isTiming() ? 79 : 97); Object $id = getId(); result = result * 59 + (($id == null) ? 43 : $id.hashCode()); Object $itemId = getItemId(); result = result * 59 + (($itemId == null) ? 43 : $itemId.hashCode()); Object $skuId = getSkuId(); result = result * 59 + (($skuId == null) ? 43 : $skuId.hashCode()); Object $dirId = getDirId(); result = result * 59 + (($dirId == null) ? 43 : $dirId.hashCode()); Object $shopId = getShopId(); result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode()); Object $snapshotId = getSnapshotId(); result = result * 59 + (($snapshotId == null) ? 43 : $snapshotId.hashCode()); Object $itemType = getItemType(); result = result * 59 + (($itemType == null) ? 43 : $itemType.hashCode()); Object $busType = getBusType(); result = result * 59 + (($busType == null) ? 43 : $busType.hashCode()); Object $shopAuth = getShopAuth(); result = result * 59 + (($shopAuth == null) ? 43 : $shopAuth.hashCode()); Object $offTime = getOffTime(); result = result * 59 + (($offTime == null) ? 43 : $offTime.hashCode()); Object $shelfAddress = getShelfAddress(); result = result * 59 + (($shelfAddress == null) ? 43 : $shelfAddress.hashCode()); return result;
  }
  
  /**
   * Prints every field under its declared name, including isTiming, with raw Date and null values.
   */
  public String toString() {
    return "OffItemReqDto(id=" + getId() + ", itemId=" + getItemId() + ", skuId=" + getSkuId() + ", dirId=" + getDirId() + ", shopId=" + getShopId() + ", snapshotId=" + getSnapshotId() + ", isTiming=" + isTiming() + ", offTime=" + getOffTime() + ", itemType=" + getItemType() + ", busType=" + getBusType() + ", shopAuth=" + getShopAuth() + ", shelfAddress=" + getShelfAddress() + ")";
  }
}
