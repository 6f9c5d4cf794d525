/*
 * Returns one price limit policy. It carries header data (code, name, category, organization,
 * validity window, upper and lower limits, status), its audit record, and the scope it applies to.
 * For items and for customers alike, the scope is given three ways: a condition object, an
 * explicit list, and an exclusion list. Attachments ride along as well.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;



import com.brasanor.yundt.cube.center.price.dto.response.LimitCustomerRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementModifyReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * PriceLimitRespDto
 */
@Data
@ApiModel(value = "PriceLimitRespDto", description = "PriceLimitRespDto")
public class PriceLimitRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "categoryCode", value = "categoryCode")
    private String categoryCode;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "auditRespDto", value = "auditRespDto")
    private AuditRespDto auditRespDto;

    /**
     * Validity runs from effectiveTime to invalidTime, both java.util.Date. No ordering between
     * them is enforced here.
     */
    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * The limits are BigDecimal for exact decimal comparison against prices.
     */
    @ApiModelProperty(name = "upperLimit", value = "upperLimit")
    private BigDecimal upperLimit;

    @ApiModelProperty(name = "lowerLimit", value = "lowerLimit")
    private BigDecimal lowerLimit;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * Both relation type codes are Integers whose meanings are defined elsewhere. Together with
     * the condition objects and lists below, they describe how the item and customer scope is
     * chosen.
     */
    @ApiModelProperty(name = "relationItemType", value = "relationItemType")
    private Integer relationItemType;

    @ApiModelProperty(name = "relationCustomerType", value = "relationCustomerType")
    private Integer relationCustomerType;

    /**
     * Although the field is named priceItem, its elements are LimitItemRespDto.
     */
    @ApiModelProperty(name = "priceItemRespDtos", value = "priceItemRespDtos")
    private List<LimitItemRespDto> priceItemRespDtos;

    @ApiModelProperty(name = "customerConditionRespDto", value = "customerConditionRespDto")
    private CustomerConditionRespDto customerConditionRespDto;

    /**
     * Customers excluded from the policy, in the same shape PriceRespDto uses for its exclusions.
     */
    @ApiModelProperty(name = "priceRejectCustomerRespDtoList", value = "priceRejectCustomerRespDtoList")
    private List<PriceRejectCustomerRespDto> priceRejectCustomerRespDtoList;

    @ApiModelProperty(name = "customerRespDtos", value = "customerRespDtos")
    private List<LimitCustomerRespDto> customerRespDtos;

    @ApiModelProperty(name = "priceItemConditionRespDto", value = "priceItemConditionRespDto")
    private PriceItemConditionRespDto priceItemConditionRespDto;

    @ApiModelProperty(name = "priceRejectItemRespDtoList", value = "priceRejectItemRespDtoList")
    private List<PriceRejectItemRespDto> priceRejectItemRespDtoList;

    /**
     * Holds request-side AttachementModifyReqDto objects, so attachments use the same type whether
     * sent in or returned.
     */
    @ApiModelProperty(name = "attachementReqDtos", value = "attachementReqDtos")
    private List<AttachementModifyReqDto> attachementReqDtos;
}
