/*
 * Update payload that reuses the BillInfoAddReqDto fields as they stand and declares none of its
 * own.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BillInfoModifyReqDto", description = "客户开票信息修改信息")
public class BillInfoModifyReqDto extends BillInfoAddReqDto {
}
