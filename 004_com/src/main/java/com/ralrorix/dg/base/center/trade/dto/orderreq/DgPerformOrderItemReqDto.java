/*
 * Request-side item of a delivery order, which adds nested sub-items, an extension object, a price
 * allocation ratio and several lists to the fields inherited from DgPerformOrderItemDto.
 * convertDto turns an item into a DgSaleOrderItemRespDto by bean-copying first the extension and
 * then the item itself. Sub-items have this same type, so equals, hashCode and toString descend
 * the sub-item tree through the list's own methods. All three cover only the eight fields declared
 * here.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.ralrorix.dg.base.center.trade.dto.AbstractDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderItemDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderItemExtensionDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgSaleOrderItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 发货单商品明细表请求对象
 * </p>
 */
@ApiModel(value = "DgPerformOrderItemReqDto", description = "发货单商品明细表请求对象")
public class DgPerformOrderItemReqDto extends DgPerformOrderItemDto implements AbstractDto {

    /**
     * Each sub-item is itself a DgPerformOrderItemReqDto and may hold its own sub-items; a null
     * list and an empty list are different values for equals.
     */
    @ApiModelProperty(name = "subItemList", value = "子商品集合")
    private List<DgPerformOrderItemReqDto> subItemList;

    @ApiModelProperty(name = "performOrderItemExtensionDto", value = "发货单明细扩展信息表传输对象")
    private DgPerformOrderItemExtensionDto performOrderItemExtensionDto;

    /**
     * The field descriptions name these as status conditions for updates keyed by orderItemId;
     * this class only stores them and never reads them.
     */
    @ApiModelProperty(name = "queryUpdateRefundStatusList", value = "更新的orderItemId条件退款状态")
    private List<String> queryUpdateRefundStatusList;

    @ApiModelProperty(name = "queryUpdateStatus", value = "更新的orderItemId条件状态")
    private List<String> queryUpdateStatusList;

    /**
     * Stored as given, with no range check here.
     */
    @ApiModelProperty(name = "priceAllocationRatio", value = "子商品价格分摊比例")
    private BigDecimal priceAllocationRatio;

    /**
     * skuCodeList, tradeItemNoList and orderNoList are plain identifier lists, kept by reference
     * and used only in equals, hashCode and toString within this class.
     */
    @ApiModelProperty(name = "skuCodeList", value = "skucode列表")
    private List<String> skuCodeList;

    @ApiModelProperty(name = "tradeItemNoList", value = "商品交易流水单号列表")
    private List<String> tradeItemNoList;

    @ApiModelProperty(name = "orderNoList", value = "交易流水单号列表")
    private List<String> orderNoList;

    /**
     * Builds a fresh response object and fills it in two passes: first from the extension object,
     * then from this item. Because this item is copied last, a property name present on both ends
     * up with the item's value. The extension pass contributes data only when the extension has
     * been set.
     */
    public DgSaleOrderItemRespDto convertDto() {
        DgSaleOrderItemRespDto saleOrderItemDto = new DgSaleOrderItemRespDto();
        CubeBeanUtils.copyProperties(saleOrderItemDto, this.getPerformOrderItemExtensionDto());
        CubeBeanUtils.copyProperties(saleOrderItemDto, this);
        return saleOrderItemDto;
    }

    public List<DgPerformOrderItemReqDto> getSubItemList() {
        return subItemList;
    }

    public DgPerformOrderItemExtensionDto getPerformOrderItemExtensionDto() {
        return performOrderItemExtensionDto;
    }

    public List<String> getQueryUpdateRefundStatusList() {
        return queryUpdateRefundStatusList;
    }

    public List<String> getQueryUpdateStatusList() {
        return queryUpdateStatusList;
    }

    public BigDecimal getPriceAllocationRatio() {
        return priceAllocationRatio;
    }

    public List<String> getSkuCodeList() {
        return skuCodeList;
    }

    public List<String> getTradeItemNoList() {
        return tradeItemNoList;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public void setSubItemList(final List<DgPerformOrderItemReqDto> subItemList) {
        this.subItemList = subItemList;
    }

    public void setPerformOrderItemExtensionDto(final DgPerformOrderItemExtensionDto performOrderItemExtensionDto) {
        this.performOrderItemExtensionDto = performOrderItemExtensionDto;
    }

    public void setQueryUpdateRefundStatusList(final List<String> queryUpdateRefundStatusList) {
        this.queryUpdateRefundStatusList = queryUpdateRefundStatusList;
    }

    public void setQueryUpdateStatusList(final List<String> queryUpdateStatusList) {
        this.queryUpdateStatusList = queryUpdateStatusList;
    }

    public void setPriceAllocationRatio(final BigDecimal priceAllocationRatio) {
        this.priceAllocationRatio = priceAllocationRatio;
    }

    public void setSkuCodeList(final List<String> skuCodeList) {
        this.skuCodeList = skuCodeList;
    }

    public void setTradeItemNoList(final List<String> tradeItemNoList) {
        this.tradeItemNoList = tradeItemNoList;
    }

    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    /**
     * Null-safe, field-by-field comparison over the eight fields declared in this class.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DgPerformOrderItemReqDto)) {
            return false;
        }
        final DgPerformOrderItemReqDto other = (DgPerformOrderItemReqDto) o;
        // The reverse canEqual check turns away an instance whose class narrows canEqual, so that
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$subItemList = this.getSubItemList();
        final Object other$subItemList = other.getSubItemList();
        // List.equals calls this method on each sub-item, so the comparison descends the whole
        // sub-item tree and takes time in proportion to its size.
        if (this$subItemList == null ? other$subItemList != null : !this$subItemList.equals(other$subItemList)) {
            return false;
        }
        final Object this$performOrderItemExtensionDto = this.getPerformOrderItemExtensionDto();
        final Object other$performOrderItemExtensionDto = other.getPerformOrderItemExtensionDto();
        if (this$performOrderItemExtensionDto == null ? other$performOrderItemExtensionDto != null : !this$performOrderItemExtensionDto.equals(other$performOrderItemExtensionDto)) {
            return false;
        }
        final Object this$queryUpdateRefundStatusList = this.getQueryUpdateRefundStatusList();
        final Object other$queryUpdateRefundStatusList = other.getQueryUpdateRefundStatusList();
        if (this$queryUpdateRefundStatusList == null ? other$queryUpdateRefundStatusList != null : !this$queryUpdateRefundStatusList.equals(other$queryUpdateRefundStatusList)) {
            return false;
        }
        final Object this$queryUpdateStatusList = this.getQueryUpdateStatusList();
        final Object other$queryUpdateStatusList = other.getQueryUpdateStatusList();
        if (this$queryUpdateStatusList == null ? other$queryUpdateStatusList != null : !this$queryUpdateStatusList.equals(other$queryUpdateStatusList)) {
            return false;
        }
        final Object this$priceAllocationRatio = this.getPriceAllocationRatio();
        final Object other$priceAllocationRatio = other.getPriceAllocationRatio();
        // BigDecimal.equals is scale-sensitive: ratios 0.5 and 0.50 make two items unequal here,
        // even though compareTo treats them as equal.
        if (this$priceAllocationRatio == null ? other$priceAllocationRatio != null : !this$priceAllocationRatio.equals(other$priceAllocationRatio)) {
            return false;
        }
        final Object this$skuCodeList = this.getSkuCodeList();
        final Object other$skuCodeList = other.getSkuCodeList();
        if (this$skuCodeList == null ? other$skuCodeList != null : !this$skuCodeList.equals(other$skuCodeList)) {
            return false;
        }
        final Object this$tradeItemNoList = this.getTradeItemNoList();
        final Object other$tradeItemNoList = other.getTradeItemNoList();
        if (this$tradeItemNoList == null ? other$tradeItemNoList != null : !this$tradeItemNoList.equals(other$tradeItemNoList)) {
            return false;
        }
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DgPerformOrderItemReqDto;
    }

    /**
     * Uses the same fields and the same 59/43 scheme as equals, so equal items hash alike;
     * sub-item hashes come from List.hashCode, which recurses into each element. With every field
     * null, the steps run 1 → 102 → 6061 and so on, and later steps overflow int and wrap.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $subItemList = this.getSubItemList();
        result = result * PRIME + ($subItemList == null ? 43 : $subItemList.hashCode());
        final Object $performOrderItemExtensionDto = this.getPerformOrderItemExtensionDto();
        result = result * PRIME + ($performOrderItemExtensionDto == null ? 43 : $performOrderItemExtensionDto.hashCode());
        final Object $queryUpdateRefundStatusList = this.getQueryUpdateRefundStatusList();
        result = result * PRIME + ($queryUpdateRefundStatusList == null ? 43 : $queryUpdateRefundStatusList.hashCode());
        final Object $queryUpdateStatusList = this.getQueryUpdateStatusList();
        result = result * PRIME + ($queryUpdateStatusList == null ? 43 : $queryUpdateStatusList.hashCode());
        final Object $priceAllocationRatio = this.getPriceAllocationRatio();
        result = result * PRIME + ($priceAllocationRatio == null ? 43 : $priceAllocationRatio.hashCode());
        final Object $skuCodeList = this.getSkuCodeList();
        result = result * PRIME + ($skuCodeList == null ? 43 : $skuCodeList.hashCode());
        final Object $tradeItemNoList = this.getTradeItemNoList();
        result = result * PRIME + ($tradeItemNoList == null ? 43 : $tradeItemNoList.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        return result;
    }

    /**
     * Sub-items print through List.toString, which calls this method on each one, so the output
     * nests one level for each level of sub-items.
     */
    public String toString() {
        return "DgPerformOrderItemReqDto(subItemList=" + this.getSubItemList() + ", performOrderItemExtensionDto=" + this.getPerformOrderItemExtensionDto() + ", queryUpdateRefundStatusList=" + this.getQueryUpdateRefundStatusList() + ", queryUpdateStatusList=" + this.getQueryUpdateStatusList() + ", priceAllocationRatio=" + this.getPriceAllocationRatio() + ", skuCodeList=" + this.getSkuCodeList() + ", tradeItemNoList=" + this.getTradeItemNoList() + ", orderNoList=" + this.getOrderNoList() + ")";
    }
}
