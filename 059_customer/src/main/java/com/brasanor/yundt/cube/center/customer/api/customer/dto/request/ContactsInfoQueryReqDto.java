/*
 * Filter for contact lookups by organisation id and customer id, the same two keys set on
 * ContactsInfoAddReqDto; either may be left null.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "ContactsInfoQueryReqDto", description = "客户联系人查询条件")
@Getter
@Setter
public class ContactsInfoQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
}
