/*
 * Response object that carries one price policy's fields for list and detail views, with no logic
 * of its own beyond what it inherits from BaseRespDto. Lombok generates the accessors, and the
 * Swagger annotations document each field for API consumers. No field has an initializer, so
 * anything the producing code does not set stays null. Several descriptions tie a field to one
 * view or to a relation type, so consumers should null-check those fields rather than assume they
 * are present.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.brasanor.yundt.cube.center.price.dto.item.PriceItemSkuLimitRespDto;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationItemInfoVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Renaming a field also renames its generated getter and setter, which any caller using them must
 * follow.
 */
@Getter
@Setter
@ApiModel(value = "PriceRespV2Dto", description = "PriceRespV2Dto响应对象")
public class PriceRespV2Dto extends BaseRespDto {
    /**
     * Boxed Integer flag in which 0 means the record can be operated on and 1 means read-only; no
     * other values are given a meaning here.
     */
    @ApiModelProperty(name = "readStatus", value = "0.可操作，1.只读")
    private Integer readStatus;
    /**
     * 折扣率或溢价百分比
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率或溢价百分比")
    private BigDecimal discountRate;
    /**
     * 编号
     */
    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    /**
     * 供应商id
     */
    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;

    /**
     * Described as the latest audit record and meant for detail views, so list consumers should
     * not rely on it being set.
     */
    @ApiModelProperty(name = "auditLog", value = "最新一条审核记录，详情使用")
    private AuditRespDto auditLog;

    /**
     * Read alongside modelName, which carries the display name for this id.
     */
    @ApiModelProperty(name = "modelId", value = "价格模型id")
    private Long modelId;

    /**
     * 生效时间
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    /**
     * 关联原政策编码
     */
    @ApiModelProperty(name = "originalPriceCode", value = "关联原政策编码")
    private String originalPriceCode;
    /**
     * Display name matching typeId.
     */
    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;
    /**
     * Display name matching shopId.
     */
    @ApiModelProperty(name = "shopName", value = "店铺名字")
    private String shopName;
    /**
     * 失效时间
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;
    /**
     * 供应商编码
     */
    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;
    /**
     * 礼盒加价
     */
    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价")
    private BigDecimal giftboxIncrPrice;
    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Described as detail-only; without an initializer it is null, not empty, when unset.
     */
    @ApiModelProperty(name = "priceItemList", value = "适用商品，详情使用")
    private List<PriceItemSkuLimitRespDto> priceItemList;

    /**
     * Also detail-only and null when unset, so iterate only after a null check.
     */
    @ApiModelProperty(name = "attachementList", value = "附件列表，详情使用")
    private List<AttachementRespDto> attachementList;
    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;
    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    /**
     * 关联商品类型
     * 	  0： 指定客户
     *      1： 按客户类型
     *	  2：不限）
     */
    @ApiModelProperty(name = "relationItemType", value = "关联商品类型##0： 指定客户、1： 按客户类型、2：不限）")
    private Integer relationItemType;

    /**
     * 供应商名称
     */
    @ApiModelProperty(name = "supplierName", value = "供应商名称")
    private String supplierName;
    /**
     * 关联客户类型#0-指定客户 1-按客户类型 2-不限
     */
    @ApiModelProperty(name = "relationCustomerType", value = "关联客户类型##0-指定客户、1-按客户类型、2-不限）")
    private Integer relationCustomerType;
    /**
     * Plain String rather than an enum, used with decimalPlaces; with decimalPlaces 2, value 1.239
     * becomes 1.24 under round, 1.23 under floor and 1.24 under ceil.
     */
    @ApiModelProperty(name = "decimalPlacesProcessType", value = "小数位处理类型(round-四舍五入 floor-去尾法 ceil-进一法)")
    private String decimalPlacesProcessType;
    /**
     * 关联原策略id
     */
    @ApiModelProperty(name = "originalPriceId", value = "关联原策略id")
    private Long originalPriceId;


    /**
     * 销售公司id
     */
    @ApiModelProperty(name = "saleCompanyId", value = "销售公司id")
    private String saleCompanyId;

    /**
     * 时间生效状态#true-长期有效，false-非长期有效，默认为false
     */
    @ApiModelProperty(name = "effectiveStatus", value = "时间生效状态##true-长期有效，false-非长期有效，默认为false")
    private Boolean effectiveStatus;
    /**
     * Expected only when relationItemType is not 2, the unrestricted case.
     */
    @ApiModelProperty(name = "relationItemInfo", value = "关联商品类型不是不限(2)时有值")
    private RelationItemInfoVo relationItemInfo;

    /**
     * 价格模型名字
     */
    @ApiModelProperty(name = "modelName", value = "价格模型名字")
    private String modelName;
    /**
     * 销售公司名称
     */
    @ApiModelProperty(name = "saleCompanyName", value = "销售公司名称")
    private String saleCompanyName;
    /**
     * 小数位数
     */
    @ApiModelProperty(name = "decimalPlaces", value = "小数位数")
    private Integer decimalPlaces;
    /**
     * Described as list-only, so detail consumers should not expect it.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间，列表使用")
    private Date auditTime;
    /**
     * Policy name shown next to code.
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Expected only when relationCustomerType is not 2.
     */
    @ApiModelProperty(name = "relationCustomerInfo", value = "关联客户类型不是不限(2)时有值")
    private RelationCustomerInfoVo relationCustomerInfo;
    /**
     * Display name for this id is typeName.
     */
    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    /**
     * Holds the auditor as text, not an id.
     */
    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;
    /**
     * Boxed Integer whose value set is not documented anywhere in this class.
     */
    @ApiModelProperty(name = "supplierType", value = "supplierType")
    private Integer supplierType;
    /**
     * Stored as a String code, so nothing here rejects a value outside the listed seven.
     */
    @ApiModelProperty(name = "status", value = "状态##WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、WAIT_TAKE_EFFECT：待生效、EFFECT：生效中、EXPIRED：已失效、INVALID：作废、DRAFT：草稿）")
    private String status;

    /**
     * Raw String whose format is not defined by this class.
     */
    @ApiModelProperty(name = "extension", value = "扩展属性")
    private String extension;
}
