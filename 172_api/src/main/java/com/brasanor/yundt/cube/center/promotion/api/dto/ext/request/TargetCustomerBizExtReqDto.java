/*
 * Request data object that adds a list of customer third-party ids to the inherited
 * target-customer request fields; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 校验是否目标用户和目标商城类型集合请求Dto
 * </p>
 *
 */
@Data
@ApiModel(value = "TargetCustomerBizExtReqDto", description = "校验是否目标用户和目标商城类型集合请求Dto")
public class TargetCustomerBizExtReqDto extends TargetCustomerReqDto{

    /**
     * The API model marks this list as required; its ids are strings, unlike the Long customer ids
     * in the sibling request classes.
     */
    @ApiModelProperty(name = "thirdPartyIdList", value = "客户-第三方id集合 必填")
    private List<String> thirdPartyIdList;
}
