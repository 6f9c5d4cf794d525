/*
 * Returns one contact person of a customer. It links the contact name and mobile number to both
 * the customer id and the organization id, with accessors from Lombok and further fields inherited
 * from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "ContactsInfoRespDto", description = "客户联系人信息")
@Getter
@Setter
public class ContactsInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "linkName", value = "联系人")
    private String linkName;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;
}
