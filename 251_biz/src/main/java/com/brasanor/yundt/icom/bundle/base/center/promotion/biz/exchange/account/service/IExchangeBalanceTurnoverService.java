package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceTurnoverRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 积分流水service
 */
public interface IExchangeBalanceTurnoverService {


	/**
	* 添加
	*/
	Long addExchangeBalanceTurnover(ExchangeBalanceTurnoverReqDto addReqDto);

	/**
	 * 修改
	 */
	void modifyExchangeBalanceTurnover(ExchangeBalanceTurnoverReqDto updateReqDto);

	/**
	 * 删除 包含ids
	 */
	void removeExchangeBalanceTurnover(String ids, Long instanceId);

	/**
	 * 根据ID查询
	 */
	ExchangeBalanceTurnoverRespDto queryById(Long id);

	
	/**
	 * 分页查询
	 *
	 */
	PageInfo<ExchangeBalanceTurnoverRespDto> queryByPage(ExchangeBalanceTurnoverReqDto pageReqDto);

}
