package com.brasanor.yundt.cube.center.credit.biz.credit.engine.action;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.CreditPlanDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.HitCreditAccountOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;

import java.util.List;

/**
 * Engine steps for occupying, releasing and repaying credit quota. The two validParams overloads
 * behave differently. The EngineOrderReq one returns nothing and reports through the EngineResult
 * the caller passes in. The ReverseOrderReq one returns a boolean. judgeDoAction and judgeReverse
 * return a boxed Boolean, so unboxing a null result throws.
 */
public interface IAccountQuotaAction {

	/**
	 * 校验请求参数
	 * 
	 * @param result
	 * @param orderReq
	 */
	public void validParams(EngineResult result, EngineOrderReq orderReq);

	/**
	 * 校验action是否是要执行的流程
	 * 
	 * @param orderReq
	 */
	public Boolean judgeDoAction(EngineOrderReq orderReq);

	/**
	 * 校验是否命中账户条件
	 * 
	 * @param orderReq
	 */
	public EngineResult hitAccount(EngineOrderReq orderReq);

	/**
	 * 校验是否命中临管点
	 * 
	 * @param orderReq
	 */
	public EngineResult hitPointAccount(EngineOrderReq orderReq);

	/**
	 * 查询额度账户配置
	 * 
	 * @param orderReq
	 * @return
	 */
	public EngineResult queryAccountConfig(EngineOrderReq orderReq);

	/**
	 * 校验是否符合风控政策
	 * 
	 * @param orderReq
	 */
	public void validPolicy(EngineResult result, EngineOrderReq orderReq);

	/**
	 * 占用额度
	 * 
	 * @param orderReq
	 * @param result
	 * @return
	 */
	public String occupyQuota(EngineOrderReq orderReq, EngineResult result);

	/**
	 * 构造还款计划的eo结构
	 * 
	 * @param plan
	 * @return
	 */
	public List<CreditRepayPlanEo> buildPlan(CreditPlanDto plan);

	/**
	 * 保存还款计划
	 * 
	 * @param planEos
	 * @return
	 */
	public Integer savePlan(List<CreditRepayPlanEo> planEos);

	/**
	 * Takes only the order request and returns its own EngineResult. validParams and validPolicy,
	 * by contrast, fill an EngineResult supplied by the caller.
	 */
	public EngineResult doAction(EngineOrderReq orderReq);

	/**
	 * 预占用额度
	 * 
	 * @param orderReq
	 * @return
	 */
	Long preOccupyQuota(EngineOrderReq orderReq);

	// ----------------------------------------------------------------------------
	// 撤销的逻辑校验,以及释放流程开始
	/**
	 * 校验撤销请求参数
	 * 
	 * @param orderReq
	 * @return
	 */
	boolean validParams(ReverseOrderReq orderReq);

	/**
	 * 校验action是否是撤销流程
	 * 
	 * @param orderReq
	 * @return
	 */
	Boolean judgeReverse(ReverseOrderReq orderReq);

	/**
	 * 释放额度
	 * 
	 * @param orderReq
	 * @return
	 */
	public EngineResult releaseQuota(ReverseOrderReq orderReq);

	/**
	 * 执行撤销
	 * 
	 * @param orderReq
	 * @return
	 */
	public EngineResult doReleaseAction(ReverseOrderReq orderReq);

	/**
	 * 还款
	 * 
	 * @param returnMoneyOrderReq
	 * @return
	 */
	EngineResult returnMoneyAction(ReturnMoneyDetailOrderReq returnMoneyOrderReq);

	/**
	 * 命中额度账户
	 * 
	 * @param orderReq
	 * @return
	 */
	public EngineResult hitCreditAccounts(HitCreditAccountOrderReq orderReq);

	/**
	 * 修改额度记录
	 * 
	 * @param updateReq
	 */
	public void updateQuotaRecord(AccountQuotaRecordUpdateReq updateReq);

	/**
	 * 修改还款计划
	 * 
	 * @param repayPlanNo
	 */
	void changeRePayPlan(String repayPlanNo);
}
