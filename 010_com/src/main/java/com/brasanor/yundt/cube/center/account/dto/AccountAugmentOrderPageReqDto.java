package com.brasanor.yundt.cube.center.account.dto;

import com.ralrorix.dg.base.commons.dto.BasePageDto;
import io.swagger.annotations.ApiModel;

/**
 * Page query of the account augment orders.
 */
@ApiModel(value = "AccountAugmentOrderPageReqDto", description = "账户上账单据分页查询对象")
public class AccountAugmentOrderPageReqDto extends BasePageDto {
}
