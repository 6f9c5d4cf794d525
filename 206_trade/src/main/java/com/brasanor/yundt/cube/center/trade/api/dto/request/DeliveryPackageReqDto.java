/*
 * Groups the items of one delivery package with the trade serial and the delivery number the
 * package belongs to.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.util.List;

public class DeliveryPackageReqDto {

    /**
     * 包裹商品list
     */
    List<PackageItemReqDto> packageItems;

    /**
     * 包裹归属流水号
     */
    String tradeNo;

    /**
     * 包裹归属发货单号
     */
    String deliveryNo;

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this request;
     * the list is null if it was never set.
     */
    public List<PackageItemReqDto> getPackageItems() {
        return packageItems;
    }

    public void setPackageItems(List<PackageItemReqDto> packageItems) {
        this.packageItems = packageItems;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }
}
