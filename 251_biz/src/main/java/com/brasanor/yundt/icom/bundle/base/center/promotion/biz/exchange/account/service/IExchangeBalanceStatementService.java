package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 积分明细service
 */
public interface IExchangeBalanceStatementService{

	/**
	 * 分页查询
	 *
	 */
	PageInfo<ExchangeBalanceStatementRespDto> queryByPage(ExchangeBalanceStatementReqDto pageReqDto);

}
