/*
 * Paging request carrying a customer ID and an item-name filter, for listing the items that
 * customer cannot buy alone. Lombok generates accessors, and equality uses only these two fields,
 * not BaseVo's.
 */
package com.brasanor.yundt.module.marketing.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "CustomerSingleItemPageReqDto",description = "客户不支持单独购买商品分页请求dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class CustomerSingleItemPageReqDto extends BaseVo {
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
}
