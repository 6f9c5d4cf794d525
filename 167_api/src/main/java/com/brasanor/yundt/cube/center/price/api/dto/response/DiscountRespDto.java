/*
 * Returns a discount document: name, code, validity window, remark, state, and the customer and
 * item relation types, with the customer filter nested as a CustomerConditionRespDto.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * DiscountRespDto
 */
@Data
@ApiModel(value = "DiscountRespDto", description = "DiscountRespDto")
public class DiscountRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "customerConditionRespDto", value = "customerConditionRespDto")
    private CustomerConditionRespDto customerConditionRespDto;

    /**
     * status, relationCustomerType and relationItemType each have a matching name field. Codes and
     * names are set separately, and this class derives neither from the other.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * An Integer code, whereas status is a String.
     */
    @ApiModelProperty(name = "relationCustomerType", value = "relationCustomerType")
    private Integer relationCustomerType;

    @ApiModelProperty(name = "relationItemTypeName", value = "relationItemTypeName")
    private String relationItemTypeName;

    @ApiModelProperty(name = "statusName", value = "statusName")
    private String statusName;

    @ApiModelProperty(name = "relationCustomerTypeName", value = "relationCustomerTypeName")
    private String relationCustomerTypeName;

    @ApiModelProperty(name = "relationItemType", value = "relationItemType")
    private Integer relationItemType;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * Nothing here checks that effectiveTime precedes invalidTime or that either one is set.
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
