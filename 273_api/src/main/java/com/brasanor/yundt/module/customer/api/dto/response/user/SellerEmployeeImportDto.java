package com.brasanor.yundt.module.customer.api.dto.response.user;

import io.swagger.annotations.ApiModel;

/**
 * 商家人员导入
 */
@ApiModel(value = "SellerEmployeeImportDto", description = "商家人员导入Dto")
public class SellerEmployeeImportDto {
}
