/*
 * Holds a flat snapshot of the parties behind one shipment order: department, organization, sales
 * company, shop, site, order channel, channel and physical warehouses, customer, accounting
 * customer, seller and ordering member, mostly as id, code and name. Lombok generates a getter and
 * setter for each field, and Swagger annotations document them. There is no other logic, so no
 * field is checked, derived or defaulted, and each one stays null until a caller sets it.
 * Extension data travels in the nested extensionDto.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 发货快照信息表
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value="DgPerformOrderSnapshotDto", description="发货快照信息表传输对象")
public class DgPerformOrderSnapshotDto extends BaseDto {

    /**
     * Id of the shipment order the snapshot describes; it is stored as given and never checked
     * against any other field here.
     */
    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;


    @ApiModelProperty(name = "departmentId", value = "部门id")
    private Long departmentId;


    @ApiModelProperty(name = "departmentCode", value = "部门编码")
    private String departmentCode;


    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;


    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;


    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;


    /**
     * Unlike most ids in this class, the seller id is a String, so moving it into a Long field
     * needs parsing.
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;


    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;


    /**
     * References the empty extension type from this package; it is null unless set, so readers
     * should null-check it before use.
     */
    @ApiModelProperty(name = "extensionDto", value = "发货快照信息表传输对象扩展类")
    private DgPerformOrderSnapshotDtoExtension extensionDto;


    @ApiModelProperty(name = "departmentName", value = "部门名称")
    private String departmentName;


    @ApiModelProperty(name = "enterpriseCode", value = "销售公司code")
    private String enterpriseCode;


    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;


    /**
     * Swagger gives this the same description as orgName; the class keeps the two separate and
     * never copies one into the other, so each must be set on its own.
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;


    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    private String shopChannel;


    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;


    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;


    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;


    /**
     * Per its description, this is the ordering member's phone number, kept as a plain String with
     * no format check.
     */
    @ApiModelProperty(name = "placeUserAccount", value = "下单会员手机号码")
    private String placeUserAccount;


    /**
     * Swagger lists online for a shop and offline for a store, but the field is a free String and
     * nothing here limits it to those two values.
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;


    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;


    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;


    @ApiModelProperty(name = "siteName", value = "站点名称")
    private String siteName;


    @ApiModelProperty(name = "sellerNickname", value = "卖家昵称")
    private String sellerNickname;


    @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
    private Long shopChannelId;


    /**
     * Described the same as organizationId, just as orgCode matches organizationCode; each pair is
     * stored independently.
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;


    @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
    private String warehouseCode;


    @ApiModelProperty(name = "orgCode", value = "组织code")
    private String orgCode;


    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;


    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;


    @ApiModelProperty(name = "placeUserId", value = "下单会员id")
    private String placeUserId;


    @ApiModelProperty(name = "enterpriseName", value = "销售公司名称")
    private String enterpriseName;


    @ApiModelProperty(name = "channelId", value = "订单渠道id")
    private Long channelId;


    @ApiModelProperty(name = "channelCode", value = "订单渠道编码")
    private String channelCode;


    @ApiModelProperty(name = "shopCode", value = "店铺code")
    private String shopCode;


    @ApiModelProperty(name = "siteCode", value = "站点code")
    private String siteCode;


    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
    private Long channelWarehouseId;


    /**
     * Its description pairs it with the user's source system to form the business key; only the id
     * itself is stored here.
     */
    @ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;


    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;


    @ApiModelProperty(name = "siteId", value = "站点ID")
    private Long siteId;


    @ApiModelProperty(name = "channelName", value = "订单渠道名称")
    private String channelName;


    @ApiModelProperty(name = "enterpriseId", value = "销售公司id")
    private Long enterpriseId;


    @ApiModelProperty(name = "hsCustomerId", value = "核算客户id")
    private Long hsCustomerId;

}
