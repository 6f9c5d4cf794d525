/*
 * Update payload that reuses the invoice add fields as they stand and adds none of its own.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "InvoiceInfoModifyReqDto", description = "客户发票信息修改信息")
public class InvoiceInfoModifyReqDto extends InvoiceInfoAddReqDto {
}
