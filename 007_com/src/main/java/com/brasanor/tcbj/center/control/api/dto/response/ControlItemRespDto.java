/*
 * Item purchase-limit rule that applies to a customer: the rule id, the control mode, whether
 * customers in an area share one limit, and the per-customer and per-area limits;
 * IControlItemQueryApi.queryRuleByCustomer delivers it wrapped in ControlToCustomerRespDto.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ControlItemRespDto", description = "单品限购管控规则")
public class ControlItemRespDto {

    @ApiModelProperty(name = "id", value = "规则id")
    private Long id;

    @ApiModelProperty(name = "controlType", value = "管控方式，见ControlTypeEnum")
    private Integer controlType;

    @ApiModelProperty(name = "sharePurchaseRestriction", value = "区域内客户是否共享限购量，见SharePurchaseRestrictionEnum")
    private Integer sharePurchaseRestriction;

    @ApiModelProperty(name = "customerList", value = "指定客户限购")
    private List<ControlItemCustomerRespDto> customerList;

    @ApiModelProperty(name = "areaList", value = "指定区域限购")
    private List<ControlItemAreaRespDto> areaList;
}
