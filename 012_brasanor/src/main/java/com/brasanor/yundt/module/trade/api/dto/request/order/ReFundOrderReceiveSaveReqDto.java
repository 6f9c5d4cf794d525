/*
 * Carries a request to put returned goods into a warehouse: one warehouse and return number for
 * the whole request, and a list of per-item lines with quantities and a gift flag. Accessors are
 * plain hand-written getters and setters with no copying or checks. The Bean Validation
 * constraints on the outer fields take effect only when a caller validates the object.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 退货商品入库dto
 *
 */
@ApiModel(value = "ReFundOrderReceiveSaveReqDto", description = "退货商品入库Dto")
public class ReFundOrderReceiveSaveReqDto {

    /**
     * Validation rejects a null warehouse with the given message; returnNo beside it carries no
     * constraint and may be null.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID",required = true)
    @NotNull(message = "warehouseId不能为空")
    private Long warehouseId;
    @ApiModelProperty(name = "returnNo", value = "退货单号")
    private String returnNo;

    @ApiModelProperty(name = "itemReceiveSaveReqDto", value = "退订单商品项退货信息")
    @NotEmpty
    private List<ItemReceiveSaveReqDto> itemReceiveSaveReqDto;


    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public List<ItemReceiveSaveReqDto> getItemReceiveSaveReqDto() {
        return itemReceiveSaveReqDto;
    }

    /**
     * Stores the caller's list reference as is, and the getter hands back that same list, so later
     * changes on either side are shared.
     */
    public void setItemReceiveSaveReqDto(List<ItemReceiveSaveReqDto> itemReceiveSaveReqDto) {
        this.itemReceiveSaveReqDto = itemReceiveSaveReqDto;
    }

    /**
     * One returned item line; every field except gift starts as null.
     */
    public static class ItemReceiveSaveReqDto {
        @ApiModelProperty(name = "itemId", value = "商品id")
        private String itemId;
        @ApiModelProperty(name = "itemCode", value = "商品编码")
        private String itemCode;
        @ApiModelProperty(name = "itemName", value = "商品名称")
        private String itemName;
        @ApiModelProperty(name = "cargoSerial", value = "货品id")
        private String cargoSerial;
        /**
         * These four counts are independent Longs with no bounds and no rule tying them together,
         * so a line whose currentNum plus receivedNum exceeds num is not rejected by this class.
         */
        @ApiModelProperty(name = "buyNum", value = "购买数量")
        private Long buyNum;
        @ApiModelProperty(name = "num", value = "退订数量")
        private Long num;
        @ApiModelProperty(name = "currentNum", value = "本次入库数量")
        private Long currentNum;
        @ApiModelProperty(name = "receivedNum", value = "已入库数量")
        private Long receivedNum;
        @ApiModelProperty(name = "skuId", value = "商品skuId")
        private Long skuId;

        /**
         * Starts at 0 on construction, so a line whose setter is never called reads 0;
         * setGift(null) replaces it with null.
         */
        @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
        private Integer gift = 0;

        public Integer getGift() {
            return gift;
        }

        public void setGift(Integer gift) {
            this.gift = gift;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public Long getNum() {
            return num;
        }

        public void setNum(Long num) {
            this.num = num;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getCargoSerial() {
            return cargoSerial;
        }

        public void setCargoSerial(String cargoSerial) {
            this.cargoSerial = cargoSerial;
        }

        public Long getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(Long buyNum) {
            this.buyNum = buyNum;
        }

        public Long getCurrentNum() {
            return currentNum;
        }

        public void setCurrentNum(Long currentNum) {
            this.currentNum = currentNum;
        }

        public Long getReceivedNum() {
            return receivedNum;
        }

        public void setReceivedNum(Long receivedNum) {
            this.receivedNum = receivedNum;
        }
    }
}
