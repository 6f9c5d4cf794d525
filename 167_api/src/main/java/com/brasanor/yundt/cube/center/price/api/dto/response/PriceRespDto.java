/*
 * Returns a full price document. It carries the header (code, name, price type, category,
 * organization, shop, validity window, status, remark) and lineage ids. It adds the audit log,
 * model and discount settings, and a gift box surcharge, then the full scope: priced items,
 * brands, customer and item conditions, exclusion lists with their counts, and attachments. Unlike
 * PriceRespV2Dto, it nests every related list in one object, which suits a detail view rather than
 * a list row.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;


import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import java.util.List;
import java.math.BigDecimal;
import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * 价格单响应
 */
@Data
@ApiModel(value = "PriceRespDto", description = "价格单响应")
public class PriceRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;


    /**
     * code and name identify the document to users. typeId and typeName give its price type, with
     * the name sent alongside to spare a lookup.
     */
    @ApiModelProperty(name = "code", value = "价格单编码")
    private String code;

    @ApiModelProperty(name = "name", value = "价格单名称")
    private String name;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * The validity window is two Dates. This class does not enforce that effectiveTime comes
     * first.
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "relationCustomerType", value = "关联客户类型")
    private Integer relationCustomerType;

    @ApiModelProperty(name = "relationItemType", value = "关联商品类型")
    private Integer relationItemType;


    /**
     * originalPriceId and firstPriceId are two separate lineage links to earlier price documents.
     * PriceRespV2Dto keeps only the original id but adds its code.
     */
    @ApiModelProperty(name = "originalPriceId", value = "originalPriceId")
    private Long originalPriceId;

    @ApiModelProperty(name = "firstPriceId", value = "firstPriceId")
    private Long firstPriceId;

    @ApiModelProperty(name = "readStatus", value = "readStatus")
    private Integer readStatus;

    /**
     * The audit record uses the same AuditRespDto type that PriceLimitRespDto carries as
     * auditRespDto, under a different field name.
     */
    @ApiModelProperty(name = "auditLog", value = "auditLog")
    private AuditRespDto auditLog;

    @ApiModelProperty(name = "modelId", value = "modelId")
    private Long modelId;

    /**
     * discountRate is BigDecimal so rates keep their exact scale. discountType is an Integer code
     * whose meanings are defined elsewhere.
     */
    @ApiModelProperty(name = "discountRate", value = "discountRate")
    private BigDecimal discountRate;

    @ApiModelProperty(name = "discountType", value = "discountType")
    private Integer discountType;

    /**
     * A BigDecimal surcharge that PriceRespV2Dto also carries.
     */
    @ApiModelProperty(name = "giftboxIncrPrice", value = "giftboxIncrPrice")
    private BigDecimal giftboxIncrPrice;

    /**
     * Priced items and brands are separate lists, so a document can be scoped by SKU, by brand, or
     * both.
     */
    @ApiModelProperty(name = "priceItemRespDtos", value = "priceItemRespDtos")
    private List<PriceItemRespDto> priceItemRespDtos;

    @ApiModelProperty(name = "priceBrandRespDtos", value = "priceBrandRespDtos")
    private List<PriceBrandRespDto> priceBrandRespDtos;

    @ApiModelProperty(name = "customerConditionRespDto", value = "customerConditionRespDto")
    private CustomerConditionRespDto customerConditionRespDto;

    @ApiModelProperty(name = "priceRejectCustomerRespDtoList", value = "priceRejectCustomerRespDtoList")
    private List<PriceRejectCustomerRespDto> priceRejectCustomerRespDtoList;

    @ApiModelProperty(name = "priceItemConditionRespDto", value = "priceItemConditionRespDto")
    private PriceItemConditionRespDto priceItemConditionRespDto;

    @ApiModelProperty(name = "priceRejectItemRespDtoList", value = "priceRejectItemRespDtoList")
    private List<PriceRejectItemRespDto> priceRejectItemRespDtoList;

    @ApiModelProperty(name = "attachementRespDtos", value = "attachementRespDtos")
    private List<AttachementRespDto> attachementRespDtos;

    /**
     * The counts are carried apart from the exclusion lists, so a response can report how many
     * exclusions exist without filling the lists.
     */
    @ApiModelProperty(name = "rejectCustomerCount", value = "rejectCustomerCount")
    private Integer rejectCustomerCount;

    @ApiModelProperty(name = "rejectItemCount", value = "rejectItemCount")
    private Integer rejectItemCount;




    /**
     * Free-form String. Its format is not fixed here.
     */
    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;
}
