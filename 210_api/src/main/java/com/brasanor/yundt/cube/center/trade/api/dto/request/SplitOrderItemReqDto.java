/*
 * Carries one goods line of a manual order-split request: which line of the original order it
 * comes from, the goods identity, quantity, gift flag, batch data and a link to a sourcing result
 * item. It holds plain mutable fields with getters and setters and does no checking or conversion
 * of its own. Equality, hashing and the text form all cover the same ten fields. Two items with
 * equal fields are therefore interchangeable as map keys or set members, as long as no field
 * changes while they are stored there.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extends BaseVo, but equals and hashCode below read only the fields declared here, so any state
 * BaseVo holds plays no part in comparison.
 */
@ApiModel(value = "SplitOrderReqDto", description = "手工拆单对象Dto")
public class SplitOrderItemReqDto extends BaseVo{
    /** 原订单商品表主键id. */
    @ApiModelProperty(name = "originalOrderGoodsId", value = "原订单商品表主键id")
    private Long originalOrderGoodsId;

    @ApiModelProperty(name = "goodsCode", value = "商品编码")
    private String goodsCode;

    /** 商品id. */
    @ApiModelProperty(name = "goodsId", value = "商品id")
    private Long goodsId;

    /** 商品sku编码. */
    @ApiModelProperty(name = "goodsSku", value = "商品sku编码")
    private String goodsSku;

    /** 商品数量. */
    @ApiModelProperty(name = "goodsNum", value = "商品数量")
    private BigDecimal goodsNum;

    /** 是否赠品 0-否，1是 . */
    @ApiModelProperty(name = "isGiftFlag", value = "是否赠品 0-否，1是")
    private Integer isGiftFlag;

    /** 批次号. */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /** 关联寻源结果明细id. */
    @ApiModelProperty(name = "linkSourceResultItemId", value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;

    /**
     * Each element's own equals decides whether two items match, since equals compares this list
     * with List.equals, element by element and in order.
     */
    @ApiModelProperty(name = "batchList", value = "批次号列表")
    private List<SplitBatchItemReqDto> batchList;

    /**
     * Independent of batch and batchList; nothing in this class keeps the three batch fields
     * consistent with each other.
     */
    @ApiModelProperty(name = "deliveryItemBatchNo", value = "寻源发货商品批次号")
    private String deliveryItemBatchNo;

    public Long getOriginalOrderGoodsId() {
        return originalOrderGoodsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsSku() {
        return goodsSku;
    }

    public BigDecimal getGoodsNum() {
        return goodsNum;
    }

    public Integer getIsGiftFlag() {
        return isGiftFlag;
    }

    public String getBatch() {
        return batch;
    }

    public Long getLinkSourceResultItemId() {
        return linkSourceResultItemId;
    }

    public List<SplitBatchItemReqDto> getBatchList() {
        return batchList;
    }

    public String getDeliveryItemBatchNo() {
        return deliveryItemBatchNo;
    }

    public void setOriginalOrderGoodsId(Long originalOrderGoodsId) {
        this.originalOrderGoodsId = originalOrderGoodsId;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSku(String goodsSku) {
        this.goodsSku = goodsSku;
    }

    public void setGoodsNum(BigDecimal goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setIsGiftFlag(Integer isGiftFlag) {
        this.isGiftFlag = isGiftFlag;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setLinkSourceResultItemId(Long linkSourceResultItemId) {
        this.linkSourceResultItemId = linkSourceResultItemId;
    }

    /**
     * Keeps the caller's list reference as given, without a copy, so later changes to that list
     * show through this object and alter its hashCode.
     */
    public void setBatchList(List<SplitBatchItemReqDto> batchList) {
        this.batchList = batchList;
    }

    public void setDeliveryItemBatchNo(String deliveryItemBatchNo) {
        this.deliveryItemBatchNo = deliveryItemBatchNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Null and objects of any other type fail here, since instanceof is false for null.
        if (!(o instanceof SplitOrderItemReqDto)) return false;
        final SplitOrderItemReqDto other = (SplitOrderItemReqDto) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$originalOrderGoodsId = this.getOriginalOrderGoodsId();
        final Object other$originalOrderGoodsId = other.getOriginalOrderGoodsId();
        // Each field check treats two nulls as equal and a null against a value as unequal; the
        // first mismatch returns false.
        if (this$originalOrderGoodsId == null ? other$originalOrderGoodsId != null : !this$originalOrderGoodsId.equals(other$originalOrderGoodsId)) return false;
        final Object this$goodsId = this.getGoodsId();
        final Object other$goodsId = other.getGoodsId();
        if (this$goodsId == null ? other$goodsId != null : !this$goodsId.equals(other$goodsId)) return false;
        final Object this$isGiftFlag = this.getIsGiftFlag();
        final Object other$isGiftFlag = other.getIsGiftFlag();
        if (this$isGiftFlag == null ? other$isGiftFlag != null : !this$isGiftFlag.equals(other$isGiftFlag)) return false;
        final Object this$linkSourceResultItemId = this.getLinkSourceResultItemId();
        final Object other$linkSourceResultItemId = other.getLinkSourceResultItemId();
        if (this$linkSourceResultItemId == null ? other$linkSourceResultItemId != null : !this$linkSourceResultItemId.equals(other$linkSourceResultItemId)) return false;
        final Object this$goodsCode = this.getGoodsCode();
        final Object other$goodsCode = other.getGoodsCode();
        if (this$goodsCode == null ? other$goodsCode != null : !this$goodsCode.equals(other$goodsCode)) return false;
        final Object this$goodsSku = this.getGoodsSku();
        final Object other$goodsSku = other.getGoodsSku();
        if (this$goodsSku == null ? other$goodsSku != null : !this$goodsSku.equals(other$goodsSku)) return false;
        final Object this$goodsNum = this.getGoodsNum();
        final Object other$goodsNum = other.getGoodsNum();
        // BigDecimal.equals also compares scale, so quantities 1.0 and 1.00 make two items unequal
        // even though compareTo would call them the same.
        if (this$goodsNum == null ? other$goodsNum != null : !this$goodsNum.equals(other$goodsNum)) return false;
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch)) return false;
        final Object this$batchList = this.getBatchList();
        final Object other$batchList = other.getBatchList();
        if (this$batchList == null ? other$batchList != null : !this$batchList.equals(other$batchList)) return false;
        final Object this$deliveryItemBatchNo = this.getDeliveryItemBatchNo();
        final Object other$deliveryItemBatchNo = other.getDeliveryItemBatchNo();
        if (this$deliveryItemBatchNo == null ? other$deliveryItemBatchNo != null : !this$deliveryItemBatchNo.equals(other$deliveryItemBatchNo)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * so that a parent instance cannot equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SplitOrderItemReqDto;
    }

    @Override
    public int hashCode() {
        // Hash is built as result = result * 59 + fieldHash over the same fields equals checks, so
        // equal objects hash alike as long as the list elements' hashCode agrees with their
        // equals; int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $originalOrderGoodsId = this.getOriginalOrderGoodsId();
        // A null field adds 43 instead of a hash; with all fields null the first two steps give
        // 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($originalOrderGoodsId == null ? 43 : $originalOrderGoodsId.hashCode());
        final Object $goodsId = this.getGoodsId();
        result = result * PRIME + ($goodsId == null ? 43 : $goodsId.hashCode());
        final Object $isGiftFlag = this.getIsGiftFlag();
        result = result * PRIME + ($isGiftFlag == null ? 43 : $isGiftFlag.hashCode());
        final Object $linkSourceResultItemId = this.getLinkSourceResultItemId();
        result = result * PRIME + ($linkSourceResultItemId == null ? 43 : $linkSourceResultItemId.hashCode());
        final Object $goodsCode = this.getGoodsCode();
        result = result * PRIME + ($goodsCode == null ? 43 : $goodsCode.hashCode());
        final Object $goodsSku = this.getGoodsSku();
        result = result * PRIME + ($goodsSku == null ? 43 : $goodsSku.hashCode());
        final Object $goodsNum = this.getGoodsNum();
        // goodsNum hashes through BigDecimal.hashCode, which also depends on scale, matching the
        // scale-sensitive equals above.
        result = result * PRIME + ($goodsNum == null ? 43 : $goodsNum.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $batchList = this.getBatchList();
        result = result * PRIME + ($batchList == null ? 43 : $batchList.hashCode());
        final Object $deliveryItemBatchNo = this.getDeliveryItemBatchNo();
        result = result * PRIME + ($deliveryItemBatchNo == null ? 43 : $deliveryItemBatchNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null and batchList prints through each element's toString, so the
        // output grows with the number of batches.
        return "SplitOrderItemReqDto(originalOrderGoodsId=" + this.getOriginalOrderGoodsId() + ", goodsCode=" + this.getGoodsCode() + ", goodsId=" + this.getGoodsId() + ", goodsSku=" + this.getGoodsSku() + ", goodsNum=" + this.getGoodsNum() + ", isGiftFlag=" + this.getIsGiftFlag() + ", batch=" + this.getBatch() + ", linkSourceResultItemId=" + this.getLinkSourceResultItemId() + ", batchList=" + this.getBatchList() + ", deliveryItemBatchNo=" + this.getDeliveryItemBatchNo() + ")";
    }
}
