package com.brasanor.yundt.cube.center.shop.dto.request;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;

/**
 * A sale company of a shop.
 */
@ApiModel(value = "DgShopSaleCompanyReqDto", description = "店铺销售公司请求对象")
public class DgShopSaleCompanyReqDto extends BaseDto {
}
