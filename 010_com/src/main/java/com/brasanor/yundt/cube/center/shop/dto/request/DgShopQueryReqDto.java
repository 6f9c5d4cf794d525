/*
 * Carries the filter criteria for a paged shop search. It extends BasePageDto, and Lombok's
 * @Getter and @Setter generate an accessor and a mutator for each field, so callers fill it
 * through setters or binding and the query side reads it through getters. Every field is a boxed
 * or reference type, so any criterion left unset stays null. Many criteria come in both a
 * single-value and a list form, such as storeCode and storeCodeList, and the class neither links
 * nor checks the two.
 */
package com.brasanor.yundt.cube.center.shop.dto.request;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * DgShopQueryReqDto：店铺搜索的对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "DgShopQueryReqDto", description = "DgShopQueryReqDto搜索的对象")
public class DgShopQueryReqDto extends BasePageDto {

    /**
     * Holds the 0/1 flag as Integers in a list, so a caller may pass both codes at once; nothing
     * here limits entries to those codes or rejects duplicates.
     */
    @ApiModelProperty(name = "isCutPaymentList", value = "是否扣款 1:是，0:否")
    private List<Integer> isCutPaymentList;
    @ApiModelProperty(name = "idList", value = "店铺id集合")
    private List<Long> idList;
    @ApiModelProperty(name = "settlementTypeList", value = "结算方式 1：按单即时结算，2：月结")
    private List<Integer> settlementTypeList;
    @ApiModelProperty(name = "customerCodeList", value = "[商品基线特有]所属客户编码列表")
    private List<String> customerCodeList;
    @ApiModelProperty(name = "storeNameList", value = "店铺名称列表")
    private List<String> storeNameList;
    /**
     * Single-code form of lineTypeList further down; the two are independent fields, so both may
     * be set together.
     */
    @ApiModelProperty(name = "lineType", value = "在线类型：1:线上，2:线下，3:分销")
    private Integer lineType;
    @ApiModelProperty(name = "saleCompanyIdList", value = "销售公司ID列表")
    private List<Long> saleCompanyIdList;
    @ApiModelProperty(name = "businessUnitName", value = "经营单位名称")
    private String businessUnitName;
    /**
     * A String rather than a date type, so no format is enforced here; it pairs with
     * createTimeStart as the upper bound of a creation-time range.
     */
    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private String createTimeEnd;
    @ApiModelProperty(name = "saleOrganizationCode", value = "销售组织编码")
    private String saleOrganizationCode;
    @ApiModelProperty(name = "saleOrganizationCodeList", value = "销售组织编码列表")
    private List<String> saleOrganizationCodeList;
    @ApiModelProperty(name = "companyId", value = "公司ID")
    private Long companyId;
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;
    /**
     * Code 3 covers both channel and goods, so it is a combined value rather than a third separate
     * source.
     */
    @ApiModelProperty(name = "sourceType", value = "来源 1:渠道，2：商品，3：所有（即渠道和商品共用）")
    private Integer sourceType;
    @ApiModelProperty(name = "storeCode", value = "店铺编码")
    private String storeCode;
    @ApiModelProperty(name = "isDistribModeList", value = "是否开启分销模式:0否1是")
    private List<Integer> isDistribModeList;
    @ApiModelProperty(name = "storeTypeList", value = "店铺类型 0:非自营 ,1：自营, 2：经销 ,3：分销,4:加盟")
    private List<Integer> storeTypeList;
    @ApiModelProperty(name = "saleCompanyCodeList", value = "销售公司编码列表")
    private List<String> saleCompanyCodeList;
    @ApiModelProperty(name = "saleCompanyCode", value = "销售公司编码")
    private String saleCompanyCode;
    @ApiModelProperty(name = "customerCode", value = "[商品基线特有]所属客户编码")
    private String customerCode;
    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
    private String createTimeStart;
    @ApiModelProperty(name = "businessUnitId", value = "经营单位id")
    private Long businessUnitId;
    @ApiModelProperty(name = "lineTypeList", value = "在线类型集合：1:线上，2:线下，3:分销")
    private List<Integer> lineTypeList;
    @ApiModelProperty(name = "businessUnitCode", value = "经营单位编码")
    private String businessUnitCode;
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;
    @ApiModelProperty(name = "storeName", value = "店铺名称")
    private String storeName;
    /**
     * Unlike the other list criteria, whose entries are plain codes or IDs, this list holds nested
     * DgShopSaleCompanyReqDto objects.
     */
    @ApiModelProperty(name = "salesCompanyList", value = "销售公司")
    private List<DgShopSaleCompanyReqDto> salesCompanyList;
    @ApiModelProperty(name = "cutPaymentTypeList", value = "扣款方式:0:供货价，1:成交单价，2：实付金额")
    private List<Integer> cutPaymentTypeList;
    @ApiModelProperty(name = "channelCodeList", value = "所属渠道编码")
    private List<String> channelCodeList;
    @ApiModelProperty(name = "saleOrganizationIdList", value = "销售组织ID列表")
    private List<Long> saleOrganizationIdList;
    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码（第三方仓履约时默认仓）")
    private String logicWarehouseCode;
    @ApiModelProperty(name = "saleCompanyName", value = "销售公司名称")
    private String saleCompanyName;
    /**
     * Three status codes are described, so the list lets one query match several states.
     */
    @ApiModelProperty(name = "statusList", value = "状态 0:未启用，1:启动，2:禁用")
    private List<Integer> statusList;
    @ApiModelProperty(name = "storeCodeList", value = "店铺编码集合")
    private List<String> storeCodeList;
}
