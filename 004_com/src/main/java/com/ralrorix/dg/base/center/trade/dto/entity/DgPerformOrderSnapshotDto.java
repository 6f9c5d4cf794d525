package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 发货快照信息表 Dto
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "DgPerformOrderSnapshotDto", description = "发货快照信息表传输对象")
public class DgPerformOrderSnapshotDto extends CanExtensionDto<DgPerformOrderSnapshotDtoExtension> {

    /**
     * 发货单id
     */
    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    /**
     * 订单渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "订单渠道编码")
    private String channelCode;

    /**
     * 订单渠道id
     */
    @ApiModelProperty(name = "channelId", value = "订单渠道id")
    private Long channelId;

    /**
     * 订单渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "订单渠道名称")
    private String channelName;

    /**
     * 渠道仓编码
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    /**
     * 渠道仓id
     */
    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
    private Long channelWarehouseId;

    /**
     * 渠道仓名称
     */
    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 核算客户编码
     */
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;

    /**
     * 核算客户id
     */
    @ApiModelProperty(name = "hsCustomerId", value = "核算客户id")
    private Long hsCustomerId;

    /**
     * 核算客户名称
     */
    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "orgCode", value = "组织code")
    private String orgCode;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 下单会员手机号码
     */
    @ApiModelProperty(name = "placeUserAccount", value = "下单会员手机号码")
    private String placeUserAccount;

    /**
     * 下单会员id
     */
    @ApiModelProperty(name = "placeUserId", value = "下单会员id")
    private String placeUserId;

    /**
     * 店铺渠道ID
     */
    @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
    private Long shopChannelId;

    /**
     * 店铺渠道
     */
    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    private String shopChannel;

    /**
     * 店铺code
     */
    @ApiModelProperty(name = "shopCode", value = "店铺code")
    private String shopCode;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 站点code
     */
    @ApiModelProperty(name = "siteCode", value = "站点code")
    private String siteCode;

    /**
     * 站点ID
     */
    @ApiModelProperty(name = "siteId", value = "站点ID")
    private Long siteId;

    /**
     * 站点名称
     */
    @ApiModelProperty(name = "siteName", value = "站点名称")
    private String siteName;

    /**
     * 物理仓仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
    private String warehouseCode;

    /**
     * 部门id
     */
    @ApiModelProperty(name = "departmentId", value = "部门id")
    private Long departmentId;

    /**
     * 部门编码
     */
    @ApiModelProperty(name = "departmentCode", value = "部门编码")
    private String departmentCode;

    /**
     * 部门名称
     */
    @ApiModelProperty(name = "departmentName", value = "部门名称")
    private String departmentName;

    /**
     * 商户ID
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    /**
     * 店铺类型   online: 店铺  offline: 门店
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;

    /**
     * 用户ID   跟用户来源系统联合作为业务主键
     */
    @ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;

    /**
     * 买家昵称
     */
    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;

    /**
     * 卖家昵称
     */
    @ApiModelProperty(name = "sellerNickname", value = "卖家昵称")
    private String sellerNickname;

}
