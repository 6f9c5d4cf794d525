/*
 * Request DTO for internal after-sale orders that adds to the inherited after-sale fields the
 * linked perform order and its items, item lists, platform after-sale data and query filters.
 * Lombok generates the accessors, so the class has no logic of its own.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.ralrorix.dg.base.center.trade.dto.entity.DgAfterSaleOrderDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgPerformOrderItemRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgPerformOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok's equals and hashCode here compare only fields declared in this class, so two instances
 * that differ only in inherited after-sale fields are equal.
 */
@ApiModel(value = "DgBizAfterSaleOrderReqDto", description = "内部销售售后单表请求对象")
@EqualsAndHashCode(callSuper = false)
@Data
public class DgBizAfterSaleOrderReqDto extends DgAfterSaleOrderDto {

    private String saleRefundNo;
    /**
     * 类型标识
     */
    private String typeFlag;

    private Integer inBoundCount;

    /**
     * Boolean wrappers such as this one stay null when unset, which callers can tell apart from
     * false.
     */
    private Boolean virtualWarehouse;

    @ApiModelProperty(name = "overchargeFlag", value = "部分入库标识，true：部分入库  false：全部入库")
    private Boolean portionFlag;

    @ApiModelProperty(name = "reqAfterSaleOrderDto", value = "原申请内部销售售后对象")
    private DgBizAfterSaleOrderReqDto reqAfterSaleOrderDto;

    @ApiModelProperty(name = "afterSaleOrderItemReqDtoList", value = "内部售后单申请商品列表")
    private List<DgAfterSaleOrderItemModifyReqDto> afterSaleOrderItemReqDtoList;

    @ApiModelProperty(name = "afterSaleGoodsItemReqDtoList", value = "内部售后单申请商品关联订单商品行明细列表")
    private List<DgAfterSaleOrderGoodsItemReqDto> afterSaleGoodsItemReqDtoList;

    @ApiModelProperty(name = "performOrderRespDto", value = "关联订单主表信息")
    private DgPerformOrderRespDto performOrderRespDto;

    @ApiModelProperty(name = "performOrderItemRespDtoList", value = "关联订单商品行信息")
    private List<DgPerformOrderItemRespDto> performOrderItemRespDtoList;

    @ApiModelProperty(name = "platformSyncStatus", value = "平台售后单据同步状态")
    private String platformSyncStatus;

    /**
     * A primitive boolean defaults to false when unset, and Lombok names its getter
     * isNeedCreateAfterSale.
     */
    @ApiModelProperty(name = "needCreateAfterSale", value = "是否需要生成售后单，true 需要，false 不需要")
    private boolean needCreateAfterSale;

    @ApiModelProperty(name = "platformRequestRefundType", value = "售后类型：REFUND_ONLY(发货前仅退款，发货后仅退款)，REFUND_RETURN(退货退款)，EXCHANGE(换货)")
    private String platformRequestRefundType;

    @ApiModelProperty(name = "platformRequestRefundType", value = "REFUND_RETURN退货退款、EXCHANGE换货、REFUND_ONLY仅退款")
    private String platformApplyRefundType;

    @ApiModelProperty(name = "platformRequestGoodsReturnType", value = "平台售后申请货物状态：RECEIVED未收到货、NO_RECEIVED已收到货")
    private String platformApplyGoodsReturnType;

    @ApiModelProperty(name = "platformApplyOriginOrderType", value = "平台售后申请平台订单类型：INVENTED虚拟订单")
    private String platformApplyOriginOrderType;

    @ApiModelProperty(name = "platformRefundOrderSnList", value = "平台售后单号列表")
    private List<String> platformRefundOrderSnList;

    /**
     * Keys are field names and values are sort directions, as in the sample of ascending
     * createTime and descending name.
     */
    @ApiModelProperty(name = "orderBy", value = "排序内容, {createTime:asc, name:desc}")
    private Map<String, String> orderBy;

    @ApiModelProperty(name = "shopWarehouseCode", value = "店铺默认退货仓库编码")
    private String shopWarehouseCode;

    /**
     * Together with updateEndTime it bounds a range of update times for queries.
     */
    @ApiModelProperty(name = "updateBeginTime", value = "更新开始时间")
    private Date updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private Date updateEndTime;

    @ApiModelProperty(name = "afterSaleOrderTypeList", value = "售后单类型集合")
    private List<String> afterSaleOrderTypeList;

}
