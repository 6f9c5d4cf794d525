/*
 * Filter for customer exclusions. It repeats every field of the add request as a single-value
 * criterion and adds lists of ids, relate ids, relate types, customer ids and customer codes, so a
 * caller can match either one value or a set. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.util.List;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格排除客户查询请求
 */
@Data
@ApiModel(value = "PriceRejectCustomerQueryReqDto", description = "价格排除客户查询请求")
public class PriceRejectCustomerQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;

    @ApiModelProperty(name = "regionNames", value = "区域名称")
    private String regionNames;

    /**
     * The list fields are independent of the single-value fields. This class does not merge
     * relateId into relateIdList or check that the two agree, and a null list and an empty list
     * reach the receiver as different values.
     */
    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "relateIdList", value = "relateIdList")
    private List<Long> relateIdList;

    @ApiModelProperty(name = "relateTypeList", value = "relateTypeList")
    private List<String> relateTypeList;

    @ApiModelProperty(name = "customerIdList", value = "customerIdList")
    private List<Long> customerIdList;

    @ApiModelProperty(name = "customerCodeList", value = "customerCodeList")
    private List<String> customerCodeList;
}
