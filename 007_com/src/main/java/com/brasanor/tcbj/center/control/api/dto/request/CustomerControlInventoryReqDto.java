/*
 * Request body for IControlInventoryQueryApi.queryRuleByCustomerNew, which answers with a list of
 * ControlInventoryItemRespDto; its fields mirror CustomerControlBaseReqDto.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "CustomerControlInventoryReqDto", description = "客户库存安全管控规则查询")
public class CustomerControlInventoryReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "orgId", value = "客户所属组织id")
    private Long orgId;

    /**
     * Item ids whose safety-stock rules are wanted; each returned rule carries its itemId back for
     * matching.
     */
    @ApiModelProperty(name = "itemIdList", value = "商品id")
    private List<Long> itemIdList;

    @ApiModelProperty(name = "customerAreaCodeList", value = "客户所属地区及其上级地区编码")
    private List<String> customerAreaCodeList;
}
