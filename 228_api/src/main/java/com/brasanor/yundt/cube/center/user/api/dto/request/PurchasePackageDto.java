package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * 应用实例套餐购买绑定
 */
@ApiModel(value = "PurchasePackageDto", description = "应用实例套餐购买绑定")
public class PurchasePackageDto extends RequestDto {
}
