package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 供应商导入表格的一行。
 */
@ApiModel(value = "SupplierInfoExcelReqDto", description = "供应商导入表格的一行")
public class SupplierInfoExcelReqDto {
}
