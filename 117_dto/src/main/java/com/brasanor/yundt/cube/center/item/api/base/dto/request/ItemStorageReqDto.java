/*
 * Carries one stock-change request for a single SKU, with optional occupied and activity counts,
 * an effective date, an order number and item identifiers. Only skuId and balance carry @NotNull,
 * so a Bean Validation pass rejects the request only when one of those two is null. equals,
 * hashCode and toString read every field through its getter. They do not consult BaseReqDto state,
 * so two requests that differ only in inherited fields compare equal.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value="ItemStorageReqDto", description="商品库存请求Dto")
public class ItemStorageReqDto
  extends BaseReqDto
{
  @ApiModelProperty(name="shopId", value="店铺ID，必填")
  private Long shopId;
  @NotNull(message="skuId不允许为空")
  @ApiModelProperty(name="skuId", value="skuId，必填")
  private Long skuId;
  /**
   * Balance is a signed delta, not the new total: with 100 in stock, adding 100 means sending 100
   * (not 200), and sending -30 asks for 30 to be deducted. Zero is allowed by the validation and
   * only null is rejected.
   */
  @NotNull(message="库存数(balance)不能为空，必填")
  @ApiModelProperty(name="balance", value="库存数，该数据值为增量(原库存100，新增100库存，数值传100而不是200)，为负数时为商品库存扣减。在操作库存页面时，可能会有商品库存扣减，所以需要传增量数据")
  private Long balance;
  @ApiModelProperty(name="presell", value="已占用数，选填")
  private Long presell;
  @ApiModelProperty(name="activity", value="活动数，选填")
  private Long activity;
  @ApiModelProperty(name="inventoryEffectiveDate", value="库存有效日期，选填")
  private Date inventoryEffectiveDate;
  @ApiModelProperty(name="orderNo", value="订单号，选填")
  private String orderNo;
  
  @ApiModelProperty(name="itemType", value="商品类型")
  private Integer itemType;
  @ApiModelProperty(name="itemId", value="商品id")
  private Long itemId;
  
  /**
   * composeItemId has no Swagger description, but it still takes part in equals, hashCode and
   * toString like the annotated fields.
   */
  private Long composeItemId;
  
  public Long getShopId() {
    return this.shopId;
  }
  
  public Long getSkuId() {
    return this.skuId;
  }
  
  public Long getBalance() {
    return this.balance;
  }
  
  public Long getPresell() {
    return this.presell;
  }
  
  public Long getActivity() {
    return this.activity;
  }
  
  /**
   * The stored Date instance is returned as is, so a caller that mutates it also changes this
   * request's equality and hash code.
   */
  public Date getInventoryEffectiveDate() {
    return this.inventoryEffectiveDate;
  }
  
  public String getOrderNo() {
    return this.orderNo;
  }
  
  public Integer getItemType() {
    return this.itemType;
  }
  
  public Long getItemId() {
    return this.itemId;
  }
  
  public Long getComposeItemId() {
    return this.composeItemId;
  }
  
  public void setShopId(Long shopId) {
    this.shopId = shopId;
  }
  
  public void setSkuId(Long skuId) {
    this.skuId = skuId;
  }
  
  public void setBalance(Long balance) {
    this.balance = balance;
  }
  
  public void setPresell(Long presell) {
    this.presell = presell;
  }
  
  public void setActivity(Long activity) {
    this.activity = activity;
  }
  
  public void setInventoryEffectiveDate(Date inventoryEffectiveDate) {
    this.inventoryEffectiveDate = inventoryEffectiveDate;
  }
  
  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }
  
  public void setItemType(Integer itemType) {
    this.itemType = itemType;
  }
  
  public void setItemId(Long itemId) {
    this.itemId = itemId;
  }
  
  public void setComposeItemId(Long composeItemId) {
    this.composeItemId = composeItemId;
  }
  
  /**
   * Compares field by field with null-safe equality, where two nulls count as equal. It checks
   * other.canEqual(this) first, so a subclass that narrows canEqual is never reported equal to a
   * plain instance. The comparison order differs from toString, but the set of fields is the same
   * ten.
   */
  public boolean equals(Object o) {
    if (o == this) return true; if (!(o instanceof ItemStorageReqDto)) return false; ItemStorageReqDto other = (ItemStorageReqDto)o; if (!other.canEqual(this)) return false; Object this$shopId = getShopId(); Object other$shopId = other.getShopId(); if ((this$shopId == null) ? (other$shopId != null) : !this$shopId.equals(other$shopId)) return false;  Object this$skuId = getSkuId(); Object other$skuId = other.getSkuId(); if ((this$skuId == null) ? (other$skuId != null) : !this$skuId.equals(other$skuId)) return false;  Object this$balance = getBalance(); Object other$balance = other.getBalance(); if ((this$balance == null) ? (other$balance != null) : !this$balance.equals(other$balance)) return false;  Object this$presell = getPresell(); Object other$presell = other.getPresell(); if ((this$presell == null) ? (other$presell != null) : !this$presell.equals(other$presell)) return false;  Object this$activity = getActivity(); Object other$activity = other.getActivity(); if ((this$activity == null) ? (other$activity != null) : !this$activity.equals(other$activity)) return false;  Object this$itemType = getItemType(); Object other$itemType = other.getItemType(); if ((this$itemType == null) ? (other$itemType != null) : !this$itemType.equals(other$itemType)) return false;  Object this$itemId = getItemId(); Object other$itemId = other.getItemId(); if ((this$itemId == null) ? (other$itemId != null) : !this$itemId.equals(other$itemId)) return false;  Object this$composeItemId = getComposeItemId(); Object other$composeItemId = other.getComposeItemId(); if ((this$composeItemId == null) ? (other$composeItemId != null) : !this$composeItemId.equals(other$composeItemId)) return false;  Object this$inventoryEffectiveDate = getInventoryEffectiveDate(); Object other$inventoryEffectiveDate = other.getInventoryEffectiveDate(); if ((this$inventoryEffectiveDate == null) ? (other$inventoryEffectiveDate != null) : !this$inventoryEffectiveDate.equals(other$inventoryEffectiveDate)) return false;  Object this$orderNo = getOrderNo(); Object other$orderNo = other.getOrderNo(); return !((this$orderNo == null) ? (other$orderNo != null) : !this$orderNo.equals(other$orderNo));
  }
  
  /**
   * Kept protected so subclasses can override it and keep equals symmetric when they add fields of
   * their own.
   */
  protected boolean canEqual(Object other) {
    return other instanceof ItemStorageReqDto;
  }
  
  /**
   * Folds each field in turn as result * 59 + (null ? 43 : field hash), starting from 1. For
   * example, shopId null gives 1*59+43 = 102, then skuId 5L gives 102*59+5 = 6023. Changing any
   * field changes the hash, so instances should not be mutated while held in a HashSet or used as
   * HashMap keys.
   */
  public int hashCode() {
    int PRIME = 59; int result = 1; Object $shopId = getShopId(); result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode()); Object $skuId = getSkuId(); result = result * 59 + (($skuId == null) ? 43 : $skuId.hashCode()); Object $balance = getBalance(); result = result * 59 + (($balance == null) ? 43 : $balance.hashCode()); Object $presell = getPresell(); result = result * 59 + (($presell == null) ? 43 : $presell.hashCode()); Object $activity = getActivity(); result = result * 59 + (($activity == null) ? 43 : $activity.hashCode()); Object $itemType = getItemType(); result = result * 59 + (($itemType == null) ? 43 : $itemType.hashCode()); Object $itemId = getItemId(); result = result * 59 + (($itemId == null) ? 43 : $itemId.hashCode()); Object $composeItemId = getComposeItemId(); result = result * 59 + (($composeItemId == null) ? 43 : $composeItemId.hashCode()); Object $inventoryEffectiveDate = getInventoryEffectiveDate(); result = result * 59 + (($inventoryEffectiveDate == null) ? 43 : $inventoryEffectiveDate.hashCode()); Object $orderNo = getOrderNo(); result = result * 59 + (($orderNo == null) ? 43 : $orderNo.hashCode()); return result;
  }
  
  /**
   * Lists all ten fields in declaration order with their raw values, including a null balance or
   * an unformatted Date.
   */
  public String toString() {
    return "ItemStorageReqDto(shopId=" + getShopId() + ", skuId=" + getSkuId() + ", balance=" + getBalance() + ", presell=" + getPresell() + ", activity=" + getActivity() + ", inventoryEffectiveDate=" + getInventoryEffectiveDate() + ", orderNo=" + getOrderNo() + ", itemType=" + getItemType() + ", itemId=" + getItemId() + ", composeItemId=" + getComposeItemId() + ")";
  }
}
