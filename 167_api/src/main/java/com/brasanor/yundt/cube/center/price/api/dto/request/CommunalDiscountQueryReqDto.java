/*
 * Request for a shared discount lookup: a policy date plus filters on SKUs, items, brand,
 * directories, customer, customer type, parent groups and region codes. Lombok's @Data supplies
 * the getters, setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * CommunalDiscountQueryReqDto
 */
@Data
@ApiModel(value = "CommunalDiscountQueryReqDto", description = "CommunalDiscountQueryReqDto")
public class CommunalDiscountQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "policyDate", value = "policyDate")
    private Date policyDate;

    @ApiModelProperty(name = "skuIds", value = "skuIds")
    private List<Long> skuIds;

    @ApiModelProperty(name = "custId", value = "custId")
    private Long custId;

    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    /**
     * Kept as a String code, unlike relationItemType in PriceAddReqV2Dto, which is an Integer.
     */
    @ApiModelProperty(name = "relationItemType", value = "relationItemType")
    private String relationItemType;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "dirIdList", value = "dirIdList")
    private List<Long> dirIdList;

    @ApiModelProperty(name = "relationCustomerType", value = "relationCustomerType")
    private String relationCustomerType;

    @ApiModelProperty(name = "customerTypeId", value = "customerTypeId")
    private Long customerTypeId;

    @ApiModelProperty(name = "parentGroupIdList", value = "parentGroupIdList")
    private List<Long> parentGroupIdList;

    /**
     * Region codes are Strings, while every other list filter in this request holds Long ids.
     */
    @ApiModelProperty(name = "customerRegionCodeList", value = "customerRegionCodeList")
    private List<String> customerRegionCodeList;
}
