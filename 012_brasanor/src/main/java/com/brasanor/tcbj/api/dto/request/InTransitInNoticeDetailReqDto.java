/*
 * Paged query body for in-transit inbound notice details, matched on material code, quantity and
 * in-transit warehouse code. ICsOutNoticeOrderDetailQueryApi.inTransitInNoticeDetail takes it and
 * returns a PageInfo page.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 在途入库通知明细查询
 */
@Data
@ApiModel(value = "InTransitInNoticeDetailReqDto", description = "在途入库通知明细查询")
public class InTransitInNoticeDetailReqDto {

    @ApiModelProperty(name = "skuCode", value = "物料编码")
    private String skuCode;

    @ApiModelProperty(name = "quantity", value = "数量")
    private Integer quantity;

    @ApiModelProperty(name = "inTransitWarehouseCode", value = "在途仓编码")
    private String inTransitWarehouseCode;

    /**
     * pageNum and pageSize select which page of that PageInfo result is returned.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
