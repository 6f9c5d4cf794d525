package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/**
 * Describes a batch stock change. A header carries check flag, change type, business type, order
 * number, message id, tenant and instance, and holds a list of items. Each StockChangeItemDto
 * names a warehouse, cargo, batch and version and holds a list of Stock entries. Each Stock pairs
 * a stock type string with a BigDecimal quantity. Data therefore nests three levels: request, item
 * per warehouse and cargo, and quantity per stock type.
 */
@Data
@ApiModel(value = "StockChangeDto", description = "StockChangeDto")
public class StockChangeDto implements Serializable {
    /**
     * Boxed Boolean, so null is possible besides true and false, and callers must handle it
     * explicitly.
     */
    @ApiModelProperty(name = "checkStock", value = "checkStock")
    private Boolean checkStock;

    @ApiModelProperty(name = "changeType", value = "changeType")
    private String changeType;

    @ApiModelProperty(name = "items", value = "items")
    private List<StockChangeDto.StockChangeItemDto> items;

    @ApiModelProperty(name = "messageId", value = "messageId")
    private String messageId;

    @ApiModelProperty(name = "bizType", value = "bizType")
    private String bizType;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;


    @Data
    @ApiModel(value = "StockChangeItemDto", description = "StockChangeItemDto")
    public static class StockChangeItemDto implements Serializable {
        @ApiModelProperty(name = "warehouseId", value = "warehouseId")
        private Long warehouseId;

        @ApiModelProperty(name = "cargoId", value = "cargoId")
        private Long cargoId;

        @ApiModelProperty(name = "stocks", value = "stocks")
        private List<StockChangeDto.Stock> stocks;

        @ApiModelProperty(name = "version", value = "version")
        private String version;

        @ApiModelProperty(name = "batch", value = "batch")
        private String batch;

        /**
         * Declaring the five-argument constructor removes the implicit default one, so this no-arg
         * constructor is needed by frameworks that instantiate beans reflectively.
         */
        public StockChangeItemDto() {
        }

        /**
         * Arguments come in the order warehouseId, cargoId, batch, stocks, version, which differs
         * from the field order; the stocks list reference is stored as passed.
         */
        public StockChangeItemDto(Long warehouseId, Long cargoId, String batch, List<StockChangeDto.Stock> stocks, String version) {
            this.warehouseId = warehouseId;
            this.cargoId = cargoId;
            this.batch = batch;
            this.stocks = stocks;
            this.version = version;
        }
    }

    @Data
    @ApiModel(value = "Stock", description = "Stock")
    public static class Stock implements Serializable {
        @ApiModelProperty(name = "stockType", value = "stockType")
        private String stockType;

        @ApiModelProperty(name = "num", value = "num")
        private BigDecimal num;

        public Stock() {
        }

        public Stock(String stockType, BigDecimal num) {
            this.stockType = stockType;
            this.num = num;
        }
    }
}
