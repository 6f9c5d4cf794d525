/*
 * Holds the filter criteria for a trade-order query, adding time ranges, identifier lists, status
 * codes and flags to the fields it inherits from OrderReqDto. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString. The Swagger annotations only describe each
 * field in the API documentation. The class itself has no logic, so any defaults or meanings of
 * codes are applied wherever it is read.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.eo.SqlFilter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * 交易订单过滤器查询实体
 * </p>
 */
@ApiModel(value = "OrderQueryReqDto", description = "交易订单过滤器查询")
@Valid
@Data
public class OrderQueryReqDto extends OrderReqDto {

    /**
     * Paired with endTime as one range, separate from the pay range and the placement range below;
     * setting only one end leaves the other null.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    @ApiModelProperty(name = "payStartTime", value = "开始时间")
    private Date payStartTime;

    @ApiModelProperty(name = "payEndTime", value = "结束时间")
    private Date payEndTime;

    /**
     * Documented codes are 0 to exclude and 1 to include order details. The field has no
     * initializer, so it stays null when omitted, and the documented default of 1 is not applied
     * here.
     */
    @ApiModelProperty(name = "isContainItem", value = "是否包含订单详情：0 不包含 1包含 默认是1")
    private Integer isContainItem;

    @ApiModelProperty(name = "placeStartTime", value = "下单开始时间")
    private Date placeStartTime;

    @ApiModelProperty(name = "placeEndTime", value = "下单结束时间")
    private Date placeEndTime;

    @ApiModelProperty(name = "isCycleBuy", value = "是否周期购订单：0否1是")
    private Integer isCycleBuy;

    /**
     * allowEmptyValue changes only the generated API documentation; nothing here rejects or trims
     * blank strings.
     */
    @ApiModelProperty(name = "skuCode", value = " sku_code  ", allowEmptyValue = true)
    private String skuCode;

    @ApiModelProperty(name = "orderNo", value = " 订单流水号  ", allowEmptyValue = true)
    private String orderNo;

    @ApiModelProperty(name = "thirdOrderNo", value = " 第三方订单流水号  ", allowEmptyValue = true)
    private String thirdOrderNo;

    @ApiModelProperty(name = "thirdParentOrderNo", value = " 第三方父订单号  ", allowEmptyValue = true)
    private String thirdParentOrderNo;

    @ApiModelProperty(name = "saleChannelOrderNo", value = " 渠道订单号  ", allowEmptyValue = true)
    private String saleChannelOrderNo;

    /*
     * 销售渠道
     * 客户下单的最后一个触点
     */
    @ApiModelProperty(name = "saleChannel", value = " 销售渠道 客户下单的最后一个触点  ", allowEmptyValue = true)
    private String saleChannel;

    /*
     * 订单业务类型
     */
    @ApiModelProperty(name = "bizType", value = " 订单业务类型  ", allowEmptyValue = true)
    private String bizType;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "订单交易状态", value = "订单交易状态")
    private String orderTradeStatus;

    /**
     * Documented codes are 1 creation time, 2 modification time, 3 shipment time and 4 sign-off
     * time. Like the other Integer codes, it is null unless the caller sets it.
     */
    @ApiModelProperty(name = "查询类型", value = "1按创建时间 2按照修改时间 3发货时间 4签收时间, 默认1")
    private Integer dataType;

    /**
     * 是否售后：0否、1是
     */
    @ApiModelProperty(name = "是否售后", value = "是否售后, 0 否  1 是")
    private Integer isReturn;

    @ApiModelProperty(name = "referrerIds", value = "推荐人列表")
    private List<String> referrerIds;

    @ApiModelProperty(name = "tradeNos", value = "交易号列表")
    private List<String> tradeNos;

    /**
     * Unlike its neighbours, it has no Swagger description, so the documentation gives no format
     * for this value.
     */
    private String orderBy;

    /**
     * Documented codes are 0 for child orders, 1 for parent orders and 2 for all orders.
     */
    @ApiModelProperty(name = "拆分类型", value = "0 查子订单 1 查父订单 2 查全部订单")
    private Integer orderType;

    @ApiModelProperty(name = "sqlFilterList", value = "自定义SqlFilter")
    private List<SqlFilter> sqlFilterList;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when omitted.
     */
    @ApiModelProperty(name = "ifExport", value = "是否为导出查询")
    private Boolean ifExport;

    @ApiModelProperty(name = "keyword", value = "关键词")
    private String keyword;

    @ApiModelProperty(name = "customerIds", value = "客户ids")
    List<String> customerIds;

    @ApiModelProperty(name = "customerIds", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "deliveryType", value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    @ApiModelProperty(name = "itemCodes", value = "商品编码,（多选值）")
    private List<String> itemCodes;

    @ApiModelProperty(name = "itemNames", value = "商品名称,(多选值)")
    private List<String> itemNames;

    @ApiModelProperty(name = "batchNos", value = "发货批次号，前端查询名为批次号（多选值）")
    private List<String> batchNos;

    @ApiModelProperty(name = "organizationIds", value = "组织id集合")
    private List<Long> organizationIds;

    /**
     * Documented as 1 to require seller ids and 0 for no restriction.
     */
    @ApiModelProperty(name = "searchLimitBySeller", value = "限制为只能通过商家id查订单  1:sellerIds必传,0:不限制")
    private Integer searchLimitBySeller;

}
