/*
 * Update payload carrying the same fields as ContactsInfoAddReqDto, with nothing added or
 * overridden.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ContactsInfoModifyReqDto", description = "客户联系人修改信息")
public class ContactsInfoModifyReqDto extends ContactsInfoAddReqDto {
}
