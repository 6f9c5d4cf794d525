package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 客户导入表格的一行。
 */
@ApiModel(value = "CustomerInfoExcelReqDto", description = "客户导入表格的一行")
public class CustomerInfoExcelReqDto {
}
