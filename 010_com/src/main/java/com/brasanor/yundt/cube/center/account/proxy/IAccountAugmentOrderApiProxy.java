package com.brasanor.yundt.cube.center.account.proxy;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.dto.AccountAugmentOrderDto;
import com.brasanor.yundt.cube.center.account.dto.AccountAugmentOrderPageReqDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 加减项服务代理层接口定义
 * </p>
 */
public interface IAccountAugmentOrderApiProxy {

	/**
	 * 分页查询
	 * @param accountAugmentOrderPageReqDto 分页查询条件Dto
	 * @return 分页查询的业务单据
	 */
	RestResponse<PageInfo<AccountAugmentOrderDto>> page(AccountAugmentOrderPageReqDto accountAugmentOrderPageReqDto);
}
