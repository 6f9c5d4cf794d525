/*
 * Carries one goods or product definition between API callers and the item service as a plain bean
 * with no logic of its own. It extends RequestDto, so it inherits whatever common request fields
 * that type declares. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * from the fields below. The Swagger annotations only document each field for the generated API
 * description and do not validate or convert values. The nested media list is the one field that
 * holds further DTOs rather than scalar values.
 */
package com.brasanor.yundt.cube.center.item.api.dto;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ItemExtDto", description = "商品|产品定义dto对象")
@Data
public class ItemExtDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "displayName", value = "显示名(简称)")
    private String displayName;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    /**
     * The category is sent both as an id and as a display name; nothing here keeps the two in
     * step, so the caller must fill both consistently.
     */
    @ApiModelProperty(name = "dirId", value = "后台类目")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "后台类目名称")
    private String dirName;

    @ApiModelProperty(name = "dirPrefixId", value = "前台类目")
    private Long dirPrefixId;

    @ApiModelProperty(name = "dirPrefixName", value = "前台类目名称")
    private String dirPrefixName;

    /**
     * Kept as a String holding "0" or "1", unlike isAfterSale, which uses Integer codes for a
     * similar yes/no flag, so comparisons must use string equality.
     */
    @ApiModelProperty(name = "vitrual", value = "虚拟商品 0-否,1-是")
    private String vitrual;

    @ApiModelProperty(name = "brief", value = "商品介绍")
    private String brief;

    @ApiModelProperty(name = "detail", value = "详情")
    private String detail;

    /**
     * Publication status and auditStatus are separate integer code sets; a value being set in one
     * implies nothing about the other within this class.
     */
    @ApiModelProperty(name = "status", value = "状态(0已发布 1上架 2下架 3未发布 4禁用状态)")
    private Integer status;

    /**
     * Per its description, allowReturnTime is meaningful mainly alongside the return type codes;
     * it is held as free text, with no time type or parsing.
     */
    @ApiModelProperty(name = "returnType", value = "退货类型：1不可退 2手动可退 3过期自动退")
    private Integer returnType;

    @ApiModelProperty(name = "allowReturnTime", value = "允许退货时间点")
    private String allowReturnTime;

    @ApiModelProperty(name = "auditStatus", value = "审核状态(0草稿 1待审核 2审核通过 3审核拒绝)")
    private Integer auditStatus;

    @ApiModelProperty(name = "shelfAmount", value = "")
    private Long shelfAmount;

    @ApiModelProperty(name = "shippingTpl", value = "")
    private Long shippingTpl;

    @ApiModelProperty(name = "type", value = "1-商品，2.产品 3组合商品 4虚拟商品 5赠品商品")
    private Integer type;

    @ApiModelProperty(name = "isAfterSale", value = "是否售后:0否 1是")
    private Integer isAfterSale;

    @ApiModelProperty(name = "spuid", value = "产品id")
    private Long spuid;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "ownerId", value = "所属人ID")
    private Long ownerId;

    /**
     * The class only carries the version number; the increment after audit approval that its
     * description mentions happens elsewhere, not in this bean.
     */
    @ApiModelProperty(name = "version", value = "版本号--审核通过后+1")
    private Long version;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "year", value = "年份 例如：2020")
    private Integer year;

    @ApiModelProperty(name = "busType", value = "0 表示普通商品，1社区团购")
    private Integer busType;

    /**
     * The limit period is free text, not an enum, so any interpretation of it is left to the
     * consumer.
     */
    @ApiModelProperty(name = "retailLimitPeriod", value = "零售限购周期")
    private String retailLimitPeriod;

    /**
     * Retail and wholesale limits use BigDecimal so that fractional quantities survive without
     * floating-point rounding; compare them with compareTo rather than equals, because equals also
     * checks scale (2.0 versus 2.00).
     */
    @ApiModelProperty(name = "retailLimit", value = "零售限购")
    private BigDecimal retailLimit;

    @ApiModelProperty(name = "retailLimitMin", value = "最小起售量（单次购买）")
    private BigDecimal retailLimitMin;

    @ApiModelProperty(name = "retailLimitMax", value = "最大零售量（单次购买）")
    private BigDecimal retailLimitMax;

    @ApiModelProperty(name = "wholesaleLimitPeriod", value = "订货限购周期")
    private String wholesaleLimitPeriod;

    @ApiModelProperty(name = "wholesaleLimit", value = "订货限购")
    private BigDecimal wholesaleLimit;

    @ApiModelProperty(name = "wholesaleLimitMin", value = "最小订货量（单次购买）")
    private BigDecimal wholesaleLimitMin;

    @ApiModelProperty(name = "wholesaleLimitMax", value = "最大订货量（单次购买）")
    private BigDecimal wholesaleLimitMax;

    @ApiModelProperty(name = "saleOrganization", value = "销售组织")
    private String saleOrganization;

    @ApiModelProperty(name = "distributionChannel", value = "分销渠道")
    private String distributionChannel;

    @ApiModelProperty(name = "nwsiCode", value = "MWSI税码")
    private String nwsiCode;

    @ApiModelProperty(name = "deliveryFactory", value = "交货工厂")
    private String deliveryFactory;

    @ApiModelProperty(name = "materialGroup", value = "物料运输组")
    private String materialGroup;

    @ApiModelProperty(name = "projectGroup", value = "项目类别组")
    private String projectGroup;

    @ApiModelProperty(name = "accountSettingGroup", value = "科目设置组")
    private String accountSettingGroup;

    /**
     * Launch and delisting dates are plain Strings; no format is enforced, and they are never
     * parsed here.
     */
    @ApiModelProperty(name = "actualLaunchDate", value = "产品实际上市日期")
    private String actualLaunchDate;

    @ApiModelProperty(name = "actualDelistingDate", value = "产品实际下市日期")
    private String actualDelistingDate;

    @ApiModelProperty(name = "productGradeClassify", value = "商品的等级分类")
    private String productGradeClassify;

    @ApiModelProperty(name = "prodLargeClass", value = "产品大类")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类")
    private String prodSecClassify;

    @ApiModelProperty(name = "principalPerson", value = "产品负责人")
    private String principalPerson;

    @ApiModelProperty(name = "enCode", value = "EN（69码）")
    private String enCode;

    @ApiModelProperty(name = "pcSpecs", value = "内包装规格（PC长宽高）")
    private BigDecimal pcSpecs;

    @ApiModelProperty(name = "carSpecs", value = "外包装规格（CAR长宽高）")
    private BigDecimal carSpecs;

    @ApiModelProperty(name = "domesticB2b", value = "国内B2B卖点")
    private String domesticB2b;

    @ApiModelProperty(name = "internalB2b", value = "国外B2B卖点")
    private String internalB2b;

    @ApiModelProperty(name = "materialsType", value = "物料类型")
    private String materialsType;

    @ApiModelProperty(name = "ingredientsShelfLife", value = "食材(保质期)")
    private String ingredientsShelfLife;

    @ApiModelProperty(name = "department", value = "负责部门")
    private String department;

    @ApiModelProperty(name = "specContent", value = "规格")
    private String specContent;

    @ApiModelProperty(name = "supplier", value = "供应商名称")
    private String supplier;

    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;

    @ApiModelProperty(name = "productPositioning", value = "产品定位")
    private String productPositioning;

    @ApiModelProperty(name = "taxCategoryName", value = "税收分类名称")
    private String taxCategoryName;

    @ApiModelProperty(name = "saleGroup", value = "销售组")
    private String saleGroup;

    @ApiModelProperty(name = "calcuUnit", value = "计量单位")
    private String calcuUnit;

    /**
     * Gross and net weight carry no unit of their own; weightUnit supplies it, so both numbers are
     * read together with that field.
     */
    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;

    /**
     * An optional list of media entries; it may be null or empty when the item has no media, so
     * readers should check before iterating.
     */
    @ApiModelProperty(name = "medias", value = "商品多媒体，选填，商品的多媒体信息")
    private List<ItemMediasReqDto> medias;
}
