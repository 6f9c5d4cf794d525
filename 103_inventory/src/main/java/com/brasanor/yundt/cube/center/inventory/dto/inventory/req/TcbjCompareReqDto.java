/*
 * Request for a stock-take comparison, carrying pddNo, an id labelled as a unique code, a tenant
 * id and a list of item entries. Each entry gives goods, warehouse and batch, the quantity before
 * and after the count, and production and expiry dates.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "TcbjCompareReqDto", description = "返回信息Dto")
public class TcbjCompareReqDto {

    @ApiModelProperty(name = "pddNo")
    private String pddNo;

    @ApiModelProperty(name = "id", value = "唯一码")
    private String id;

    @ApiModelProperty(name = "tenantId", value = "营销云租户id")
    private String tenantId;

    @ApiModelProperty(name = "cargos")
    private List<TcbjCompareReqItemDto> cargos;

    @Data
    public static class  TcbjCompareReqItemDto{
        @ApiModelProperty(name = "cargoCode", value = "商品编码")
        private String cargoCode;

        @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
        private String warehouseCode;

        @ApiModelProperty(name = "batch", value = "批次")
        private String batch;

        /**
         * beforeNum and afterNum are boxed and may be null, so any difference a caller computes
         * needs both values non-null first.
         */
        @ApiModelProperty(name = "beforeNum", value = "盘点前")
        private Integer beforeNum;

        @ApiModelProperty(name = "afterNum", value = "盘点后")
        private Integer afterNum;

        /**
         * java.util.Date is mutable and the generated getter returns the stored object, so
         * changing it changes this DTO.
         */
        @ApiModelProperty(name = "productDate", value = "生产日期")
        private Date productDate;

        @ApiModelProperty(name = "expireDate", value = "过期日期")
        private Date expireDate;

    }
}
