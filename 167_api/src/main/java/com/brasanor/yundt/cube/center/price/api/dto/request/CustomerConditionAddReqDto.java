/*
 * Describes a customer condition attached to another record, named by relateId and relateType. The
 * condition is given as lists of customer, customer type, area and group ids. It is nested inside
 * DiscountAddReqDto, DiscountModifyReqDto and PriceAddReqV2Dto.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 客户条件新增请求
 */
@Data
@ApiModel(value = "CustomerConditionAddReqDto", description = "客户条件新增请求")
public class CustomerConditionAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;

    /**
     * These ids are Strings, while customer ids are Long in the query requests, so callers must
     * convert between the two.
     */
    @ApiModelProperty(name = "customerIds", value = "客户id列表")
    private List<String> customerIds;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型id列表")
    private List<String> customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes", value = "区域编码列表")
    private List<String> customerAreaCodes;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id列表")
    private List<String> customerGroupIds;
}
