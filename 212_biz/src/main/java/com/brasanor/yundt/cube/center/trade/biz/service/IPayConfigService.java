/*
 * Declares payment-configuration operations: editing a method's text, sort order and on/off
 * switch, listing the configured methods, and saving, deleting and listing mutual-exclusion rules
 * between payment methods.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSortUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSwitchUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayMutexRuleSaveReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeRefundRespDto;

import java.util.List;

/**
 * 支付配置相关服务
 */
public interface IPayConfigService {


	/**
	 * 修改支付配置
	 *
	 * @param updateDto
	 */
	void modifyPaperWork(PayConfigUpdateReqDto updateDto);

	/**
	 * 修改支付配置排序
	 *
	 * @param sortDto
	 */
	void modifySort(PayConfigSortUpdateReqDto sortDto);

	/**
	 * 修改支付配置开关状态
	 *
	 * @param switchDto
	 */
	void modifySwitch(PayConfigSwitchUpdateReqDto switchDto);

	/**
	 * 查询支持支付方式
	 *
	 * @return
	 */
	List<PayConfigRespDto> queryPayConfigList();

	/**
	 * Dropdown list typed as request DTOs, unlike queryPayConfigList, which returns response DTOs.
	 */
	List<PayConfigMethodReqDto> queryPayConfigDropdown();

	/**
	 * 保存支付互斥规则
	 *
	 * @param mutexRuleSaveReqDto
	 */
	void saveMutexRule(PayMutexRuleSaveReqDto mutexRuleSaveReqDto);

	/**
	 * 删除支付互斥规则
	 *
	 * @param id 互斥规则id
	 */
	void deleteMutexRule(Long id);

	/**
	 * 查询支付互斥规则
	 *
	 * @return
	 */
	List<PayMutexRuleRespDto> queryPayMutexRuleList();

	/**
	 * Takes no arguments and returns one refund summary object.
	 */
	PayTypeRefundRespDto queryRefundOrderList();

	/**
	 * Returns the switch status of a single pay type code as a String.
	 */
	String querySwitchStatus(String payTypeCode);

	List<PayTypeListRespDto> queryPayTypeList();
}
