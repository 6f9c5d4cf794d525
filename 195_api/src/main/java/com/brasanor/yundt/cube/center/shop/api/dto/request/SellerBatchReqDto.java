package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * One seller of a batch add; it carries the fields of SellerReqDto.
 */
@ApiModel(value = "SellerBatchReqDto", description = "批量新增商户请求dto")
public class SellerBatchReqDto extends SellerReqDto {
}
