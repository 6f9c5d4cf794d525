/*
 * Filter object for order queries: tenant and instance scope, a single user or a list of user ids,
 * shop, trade status, and lists of order numbers and cargo codes; Lombok @Data supplies the
 * accessors.
 */
package com.brasanor.yundt.cube.center.trade.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "OrderQueryVo", description = "订单查询条件")
public class OrderQueryVo {

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private String userId;

    /**
     * List form that sits next to the single userId; this class does not combine or check the two.
     */
    @ApiModelProperty(name = "userIds", value = "客户ID列表")
    private List<String> userIds;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderNos", value = "订单号列表")
    private List<String> orderNos;

    @ApiModelProperty(name = "cargoCodes", value = "货品编码列表")
    private List<String> cargoCodes;
}
