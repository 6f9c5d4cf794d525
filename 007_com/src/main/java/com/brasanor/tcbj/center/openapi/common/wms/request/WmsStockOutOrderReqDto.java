/*
 * Outbound order for WMS with the same number, type, time and remark header as the entry order,
 * plus receiver and sender blocks and goods lines. ReceiverInfo identifies the customer,
 * organization and logic warehouse, a contact, and an address given both as names and as codes.
 * SenderInfo gives a contact and an address with names only. The outer class gets only getters and
 * setters, while the nested blocks use @Data.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * WMS 出库单创建
 */
@Getter
@Setter
@ApiModel(value = "WmsStockOutOrderReqDto", description = "WMS出库单创建")
public class WmsStockOutOrderReqDto extends WmsBaseDto {

    /**
     * Fixed serial version used by Java serialization.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "documentNo", value = "通知单号")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单号")
    private String relevanceNo;

    @ApiModelProperty(name = "thirdOrderNo", value = "外部单号")
    private String thirdOrderNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Named createTime here but orderCreateTime in the entry order, so copying by name between the
     * two skips it.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private String createTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "receiverInfo", value = "收货人信息")
    private ReceiverInfo receiverInfo;

    /**
     * The nested SenderInfo, not the Qimen one, although the fields match.
     */
    @ApiModelProperty(name = "senderInfo", value = "发货人信息")
    private SenderInfo senderInfo;

    @ApiModelProperty(name = "itemLines", value = "货品行")
    private List<WmsItemLine> itemLines;

    /**
     * 收货人信息
     */
    @Data
    public static class ReceiverInfo {

        @ApiModelProperty(name = "customerCode", value = "客户编码")
        private String customerCode;

        @ApiModelProperty(name = "organizationCode", value = "组织编码")
        private String organizationCode;

        /**
         * Customer, organization and logic warehouse codes sit side by side, and nothing here says
         * which must be set.
         */
        @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
        private String logicWarehouseCode;

        @ApiModelProperty(name = "contacts", value = "联系人")
        private String contacts;

        @ApiModelProperty(name = "phone", value = "电话")
        private String phone;

        /**
         * Each address level carries a name and a code, such as province with provinceCode;
         * nothing here checks that the two agree.
         */
        @ApiModelProperty(name = "province", value = "省")
        private String province;

        @ApiModelProperty(name = "provinceCode", value = "省编码")
        private String provinceCode;

        @ApiModelProperty(name = "city", value = "市")
        private String city;

        @ApiModelProperty(name = "cityCode", value = "市编码")
        private String cityCode;

        @ApiModelProperty(name = "district", value = "区")
        private String district;

        @ApiModelProperty(name = "districtCode", value = "区编码")
        private String districtCode;

        @ApiModelProperty(name = "detailAddress", value = "详细地址")
        private String detailAddress;
    }

    /**
     * 发货人信息
     */
    @Data
    public static class SenderInfo {

        /**
         * The sender address has names only and no codes, unlike ReceiverInfo.
         */
        @ApiModelProperty(name = "name", value = "联系人")
        private String name;

        @ApiModelProperty(name = "mobile", value = "电话")
        private String mobile;

        @ApiModelProperty(name = "province", value = "省")
        private String province;

        @ApiModelProperty(name = "city", value = "市")
        private String city;

        @ApiModelProperty(name = "area", value = "区")
        private String area;

        @ApiModelProperty(name = "detailAddress", value = "详细地址")
        private String detailAddress;
    }
}
