/*
 * Declares the service contract for exchange balance accounts. It covers creating and changing
 * accounts, and looking them up by id, by activity and customer, or page by page. It also covers
 * operations that use, roll back or manually adjust a balance. Each method takes or returns
 * request and response DTOs from the api module, and paged results come back as a PageHelper
 * PageInfo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;

/**
 * 积分账户service
 */
public interface IExchangeBalanceAccountService {


	/**
	* 添加
	*/
	Long addExchangeBalanceAccount(ExchangeBalanceAccountReqDto addReqDto);

	/**
	 * 修改
	 */
	void modifyExchangeBalanceAccount(ExchangeBalanceAccountReqDto updateReqDto);

	/**
	 * 根据ID查询
	 */
	ExchangeBalanceAccountRespDto queryById(Long id);


	ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerId(Long activityId, Long customerId);

	/**
	 * Looks up by the same activity and customer pair as queryByActivityIdAndCustomerId, with an
	 * extra BigDecimal argument named orderIgnore.
	 */
	ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerIdAndIgnoreOrder(Long activityId, Long customerId,BigDecimal orderIgnore);

	/**
	 * 分页查询
	 *
	 */
	PageInfo<ExchangeBalanceAccountRespDto> queryByPage(ExchangeBalanceAccountReqDto pageReqDto);

	void useExchangeBalanceAccount(ExchangeAccountUseReq reqDto);

	/**
	 * 积分账户回滚
	 *
	 */
	void rollbackExchangeAccount(ExchangeBalanceRollBackReqDto reqDto);

    /**
     * 积分手动调整
     *
     */
    void manualAdjust(ManualAdjustReqDto reqDto);

    /**
     * 回滚换购金额额度
     *
     */
    void rollbackExchangeAccountXB(ExchangeBalanceRollBackReqDto rollBackReqDto);
}
