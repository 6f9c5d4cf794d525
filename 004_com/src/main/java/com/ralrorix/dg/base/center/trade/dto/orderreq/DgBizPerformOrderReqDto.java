/*
 * Carries a delivery-order request: an address, item and gift lists, two flags and an entry-source
 * code, on top of the fields inherited from DgPerformOrderReqDto. Bean Validation cascades into
 * the address and into each item, but not into gifts. Value equality, hashing and toString cover
 * only the six fields declared here. canEqual keeps equality symmetric with subclasses such as
 * XbOrderReqDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * 发货单业务请求对象
 * </p>
 */
@ApiModel(value = "DgBizPerformOrderReqDto", description = "发货单业务请求对象")
public class DgBizPerformOrderReqDto extends DgPerformOrderReqDto {

    @ApiModelProperty(name = "orderAddrReqDto", value = "地址信息")
    @Valid
    private DgPerformOrderAddrReqDto orderAddrReqDto;

    @ApiModelProperty(name = "itemList", value = "商品列表信息")
    @Valid
    private List<DgPerformOrderItemReqDto> itemList;

    @ApiModelProperty(name = "giftList", value = "赠品列表信息")
    private List<DgPerformOrderItemReqDto> giftList;

    /**
     * Defaults to FALSE, so a request that never sets it reads as not manually created; calling a
     * setter with null still stores null.
     */
    @ApiModelProperty(name = "isManualCreate", value = "是否为手动创建订单,true:手动创建 false:cps流转过来的订单")
    private Boolean isManualCreate = Boolean.FALSE;

    /**
     * Also defaults to FALSE rather than null, with the same null caveat as isManualCreate.
     */
    @ApiModelProperty(name = "isWaitCustomerAudit", value = "是否待客审,true:是 false:否")
    private Boolean isWaitCustomerAudit = Boolean.FALSE;

    /**
     * Plain string with no validation, so any value is accepted, not only the documented code.
     */
    @ApiModelProperty(name = "comeFrom", value = "订单入口来源 1：售后换货发出")
    private String comeFrom;

    public String getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public DgPerformOrderAddrReqDto getOrderAddrReqDto() {
        return orderAddrReqDto;
    }

    public void setOrderAddrReqDto(DgPerformOrderAddrReqDto orderAddrReqDto) {
        this.orderAddrReqDto = orderAddrReqDto;
    }

    public List<DgPerformOrderItemReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<DgPerformOrderItemReqDto> itemList) {
        this.itemList = itemList;
    }

    public List<DgPerformOrderItemReqDto> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<DgPerformOrderItemReqDto> giftList) {
        this.giftList = giftList;
    }

    /**
     * getManualCreate/setManualCreate and getIsManualCreate/setIsManualCreate all act on one
     * field, so a binder using either property name, manualCreate or isManualCreate, reads and
     * writes the same value.
     */
    public Boolean getManualCreate() {
        return isManualCreate;
    }

    public void setManualCreate(Boolean manualCreate) {
        isManualCreate = manualCreate;
    }

    public void setIsManualCreate(Boolean manualCreate) {
        isManualCreate = manualCreate;
    }

    public Boolean getIsManualCreate() {
        return isManualCreate;
    }

    public Boolean getIsWaitCustomerAudit() {
        return isWaitCustomerAudit;
    }

    public void setIsWaitCustomerAudit(Boolean waitCustomerAudit) {
        isWaitCustomerAudit = waitCustomerAudit;
    }

    /**
     * Compares the six fields declared in this class one by one with null-safe equals; only these
     * fields are compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DgBizPerformOrderReqDto)) {
            return false;
        }
        final DgBizPerformOrderReqDto other = (DgBizPerformOrderReqDto) o;
        // Asking the other object's canEqual keeps equality symmetric: for an XbOrderReqDto x and
        // a plain instance b, b.equals(x) passes the instanceof test but x.canEqual(b) is false,
        // so both directions return false.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$isManualCreate = this.getIsManualCreate();
        final Object other$isManualCreate = other.getIsManualCreate();
        if (this$isManualCreate == null ? other$isManualCreate != null : !this$isManualCreate.equals(other$isManualCreate)) {
            return false;
        }
        final Object this$isWaitCustomerAudit = this.getIsWaitCustomerAudit();
        final Object other$isWaitCustomerAudit = other.getIsWaitCustomerAudit();
        if (this$isWaitCustomerAudit == null ? other$isWaitCustomerAudit != null : !this$isWaitCustomerAudit.equals(other$isWaitCustomerAudit)) {
            return false;
        }
        final Object this$orderAddrReqDto = this.getOrderAddrReqDto();
        final Object other$orderAddrReqDto = other.getOrderAddrReqDto();
        if (this$orderAddrReqDto == null ? other$orderAddrReqDto != null : !this$orderAddrReqDto.equals(other$orderAddrReqDto)) {
            return false;
        }
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        // List.equals is order-sensitive and calls equals on each item, so the same items in a
        // different order make two requests unequal.
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) {
            return false;
        }
        final Object this$giftList = this.getGiftList();
        final Object other$giftList = other.getGiftList();
        if (this$giftList == null ? other$giftList != null : !this$giftList.equals(other$giftList)) {
            return false;
        }
        final Object this$comeFrom = this.getComeFrom();
        final Object other$comeFrom = other.getComeFrom();
        if (this$comeFrom == null ? other$comeFrom != null : !this$comeFrom.equals(other$comeFrom)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses override this to narrow the accepted type, which the reverse call in equals
     * relies on.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DgBizPerformOrderReqDto;
    }

    /**
     * Folds each field into result as result*59 + hash, using 43 for null, over the same fields as
     * equals so that equal objects hash alike. With both flags at their FALSE default (hash 1237),
     * the first two steps give 1*59+1237 = 1296 and 1296*59+1237 = 77701; later steps overflow int
     * and wrap silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isManualCreate = this.getIsManualCreate();
        result = result * PRIME + ($isManualCreate == null ? 43 : $isManualCreate.hashCode());
        final Object $isWaitCustomerAudit = this.getIsWaitCustomerAudit();
        result = result * PRIME + ($isWaitCustomerAudit == null ? 43 : $isWaitCustomerAudit.hashCode());
        final Object $orderAddrReqDto = this.getOrderAddrReqDto();
        result = result * PRIME + ($orderAddrReqDto == null ? 43 : $orderAddrReqDto.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $giftList = this.getGiftList();
        result = result * PRIME + ($giftList == null ? 43 : $giftList.hashCode());
        final Object $comeFrom = this.getComeFrom();
        result = result * PRIME + ($comeFrom == null ? 43 : $comeFrom.hashCode());
        return result;
    }


    @Override
    public String toString() {
        // Nested objects print through their own toString, so the item and gift lists expand
        // element by element.
        return "DgBizPerformOrderReqDto(orderAddrReqDto=" + this.getOrderAddrReqDto() + ", itemList=" + this.getItemList() + ", giftList=" + this.getGiftList() + ", isManualCreate=" + this.getIsManualCreate() + ", isWaitCustomerAudit=" + this.getIsWaitCustomerAudit() + ", comeFrom=" + this.getComeFrom() + ")";
    }
}
