/*
 * Payload for creating a customer contact, linking a name and phone number to both an organisation
 * id and a customer id.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "ContactsInfoAddReqDto", description = "客户联系人新增信息")
@Getter
@Setter
public class ContactsInfoAddReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "linkName", value = "联系人")
    private String linkName;

    @ApiModelProperty(name = "phoneNum", value = "联系电话")
    private String phoneNum;

    /**
     * A boxed Integer where 1 marks the default contact; it may also be null.
     */
    @ApiModelProperty(name = "status", value = "状态，1-默认")
    private Integer status;
}
