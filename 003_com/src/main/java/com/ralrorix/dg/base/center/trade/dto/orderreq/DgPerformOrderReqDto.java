/*
 * Describes a perform order in a request: the inherited order info plus its extension, payment and
 * snapshot records, and query inputs for filtering by a list of order statuses and for paging. The
 * nested records are separate objects that callers fill as needed.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderExtensionDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderInfoDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderPaymentDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderSnapshotDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString over the fields declared here.
 */
@Data
@ApiModel(value = "DgPerformOrderReqDto", description = "发货表请求对象")
public class DgPerformOrderReqDto extends DgPerformOrderInfoDto {

    /**
     * 发货扩展信息表传输对象
     */
    @ApiModelProperty(name = "performOrderExtensionDto", value = "发货扩展信息表传输对象")
    private DgPerformOrderExtensionDto performOrderExtensionDto;

    /**
     * 发货支付履约相关信息表传输对象
     */
    @ApiModelProperty(name = "performOrderPaymentDto", value = "发货支付履约相关信息表传输对象")
    private DgPerformOrderPaymentDto performOrderPaymentDto;

    /**
     * 发货快照信息表传输对象
     */
    @ApiModelProperty(name = "performOrderSnapshotDto", value = "发货快照信息表传输对象")
    private DgPerformOrderSnapshotDto performOrderSnapshotDto;

    /**
     * 订单状态列表
     */
    @ApiModelProperty(name = "orderStatusList", value = "订单状态列表")
    private List<String> orderStatusList;

    /**
     * 分页页码
     */
    @ApiModelProperty(name = "pageNum", value = "分页页码")
    private Integer pageNum;

    /**
     * Page size pairs with pageNum; both are boxed, so an unset value stays null, not 0.
     */
    @ApiModelProperty(name = "pageSize", value = "分页大小")
    private Integer pageSize;


}
