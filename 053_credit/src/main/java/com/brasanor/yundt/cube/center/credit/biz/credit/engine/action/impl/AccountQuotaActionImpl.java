/*
 * Runs the credit side of order payment and repayment. It checks a customer's credit entity and
 * account, decides whether an order may be submitted and whether quota is taken, records a credit
 * order bill, deducts or releases account quota through ICreditAccountService, and builds and
 * shifts repayment plans from a term model. The forward path is doAction (validParams,
 * judgeDoAction, queryAccountConfig, validPolicy, addCreditOrderBill, occupyQuota), followed by
 * updateQuotaRecord on the second submit, which builds plans or gives the quota back, and by
 * changeRePayPlan at shipment. The reverse path is doReleaseAction or returnMoneyAction, which go
 * through judgeReverse and releaseQuota to settle plans and release quota per account. Each
 * decision is written as flags on a shared EngineResult that later steps read, so the order of
 * steps matters.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.engine.action.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountUpdateQuotaReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlansReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelRuleReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordUseDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountOccupyInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.CreditPlanDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.HitCreditAccountOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.OrderSkuInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BeginDateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BooleanEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountUpdateTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditOrderBillStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditTermTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.DelayUnitEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OverdueAmountType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.ReceiveType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelevanceType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.SuccessEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.YesOrNoStatus;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.credit.biz.credit.engine.action.IAccountQuotaAction;
import com.brasanor.yundt.cube.center.credit.biz.credit.engine.dto.OccupyConfigDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditOccupyConfigService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRecordService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditTermModelService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditNodeDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOccupyConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOrderBillDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayPlanDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditTermModelRuleDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditUsageRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.PolicyRuleDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.RefCreditDimPropDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditNodeEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOccupyConfigEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOrderBillEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditUsageRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyRuleEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditEntityDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRepayPlanEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>信用额度占用动作</p>
 */
@Service
public class AccountQuotaActionImpl implements IAccountQuotaAction {

    private static final Logger logger = LoggerFactory.getLogger(AccountQuotaActionImpl.class);
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;
    @Resource
    private CreditTermModelDas creditTermModelDas;
    @Resource
    private CreditRepayPlanDas creditRepayPlanDas;
    @Resource
    private IContext iContext;
    @Resource
    private IAccountQuotaAction accountQuotaAction;
    @Resource
    private CreditOrderBillDas creditOrderBillDas;
    @Resource
    private CreditAccountDas creditAccountDas;
    @Resource
    private ICreditRecordService iCreditRecordService;
    @Resource
    private ICreditOccupyConfigService iCreditOccupyConfigService;
    @Resource
    private CreditEntityDetailDas creditEntityDetailDas;
    @Resource
    private CreditEntityDas creditEntityDas;
    @Resource
    private CreditUsageRecordDas creditUsageRecordDas;
    @Resource
    private CreditTermModelRuleDas creditTermModelRuleDas;
    @Resource
    private GenerateCode generateCode;
    @Resource
    private ICreditTermModelService creditTermModelService;
    @Resource
    private CreditRecordDas creditRecordDas;
    @Resource
    private CreditOccupyConfigDas creditOccupyConfigDas;
    @Resource
    private CreditNodeDas creditNodeDas;
    @Resource
    private ICreditOccupyConfigService creditOccupyConfigService;
    @Resource
    private PolicyRuleDas policyRuleDas;
    @Resource
    private PolicyDas policyDas;
    @Resource
    private ICreditAccountService iCreditAccountService;
    @Resource
    private RefCreditDimPropDas refCreditDimPropDas;
    @Resource
    private ICreditAccountService creditAccountService;

    /**
     * Prepares the request before any quota decision. When a credit order bill already exists for
     * the order number, its account, entity and used quota replace the request's values, so later
     * steps work from what was stored at first submit rather than from what the caller sends now.
     * A missing customer, a missing node or an unknown node only log and return, so doAction goes
     * on. A disabled or absent credit entity, a missing bill outside SUBMIT_ORDER, or an account
     * id that finds no account throws BizException.
     */
    @Override
    public void validParams(EngineResult engineResult,EngineOrderReq engineOrderReq) {
        // Set before any early return, so the flag is present on the result doAction returns when
        // judgeDoAction stops the flow.
        engineResult.setIsCreditPay(BooleanEnum.YES.getCode());
        CreditOrderBillEo selectItemCreditOrderBill=new CreditOrderBillEo();
        selectItemCreditOrderBill.setFormCode(engineOrderReq.getOrderNo());
        // A blank order number skips the lookup and counts as no bill; with a node other than
        // SUBMIT_ORDER that then throws just below.
        selectItemCreditOrderBill=StringUtils.isNotBlank(engineOrderReq.getOrderNo()) ? creditOrderBillDas.selectOne(selectItemCreditOrderBill):null;
        if (selectItemCreditOrderBill!=null){
            engineOrderReq.setCreditAccountId(selectItemCreditOrderBill.getCreditAccountId());
            engineOrderReq.setCustomerId(selectItemCreditOrderBill.getCreditEntityId());
            engineOrderReq.setTotalAmount(selectItemCreditOrderBill.getAccountUsedQuota());
            engineResult.setCreditOrderBillCode(selectItemCreditOrderBill.getCreditOrderBillCode());
        }
        // Only the SUBMIT_ORDER node may run without a stored bill; every later node needs the
        // amounts and account the first submit saved.
        if (!OrderNodeEnum.SUBMIT_ORDER.getType().equals(engineOrderReq.getOrderNode())&&selectItemCreditOrderBill==null){
            throw new BizException("非订单阶段没有冗余订单数据,提示异常,订单编码:"+engineOrderReq.getOrderNo());
        }
        if (null == engineOrderReq.getCustomerId()) {
            logger.info("客户信息缺失");
            return;
        }
        if (null == engineOrderReq.getOrderNode()) {
            logger.info("节点信息缺失");
            return;
        }
        OrderNodeEnum node = OrderNodeEnum.getType(engineOrderReq.getOrderNode());
        if (null == node) {
            logger.info("节点信息错误");
            return;
        }
        // The customer id is used directly as the credit entity primary key; a missing entity or
        // any status other than ENABLED stops the payment with an exception.
        CreditEntityEo creditEntityEo = creditEntityDas.selectByPrimaryKey(engineOrderReq.getCustomerId());
        if (null == creditEntityEo||!EntityStatusEnum.ENABLED.getCode().equals(creditEntityEo.getEntityStatus())) {
            logger.info("当前类=AccountQuotaActionImpl.validParams()"+JSON.toJSONString(creditEntityEo));
            throw new BizException("用户状态异常");
        }
        // Only an account id that the caller or the stored bill supplied is checked; without one
        // the method returns normally and judgeDoAction later ends the flow.
        if (null!=engineOrderReq.getCreditAccountId()) {
            CreditAccountEo selectItemCreditAccount=new CreditAccountEo();
            selectItemCreditAccount.setId(engineOrderReq.getCreditAccountId());
            CreditAccountEo creditAccountEo = creditAccountDas.selectOne(selectItemCreditAccount);
            if (null == creditAccountEo || null == creditAccountEo.getId()) {
                throw new BizException("指定的信用账户不存在");
            }
        }
    }

    /**
     * Decides whether quota work is needed for this order. With no account id it returns false.
     * Otherwise usage records for the order number are read: none means a first occupation and
     * returns true; if any record has REMIND usage type the request gets isReleaseMoney YES, which
     * queryAccountConfig reads, and true is returned. Records of other types only return false,
     * and doAction then ends with submission allowed and no quota taken.
     */
    @Override
    public Boolean judgeDoAction(EngineOrderReq engineOrderReq) {
        if (null != engineOrderReq.getCreditAccountId()) {
            List<CreditUsageRecordEo> usageRecordEoList = creditUsageRecordDas.queryByFromCode(engineOrderReq.getOrderNo());
            if (CollectionUtils.isNotEmpty(usageRecordEoList)) {
                for (CreditUsageRecordEo creditUsageRecordEo : usageRecordEoList) {
                    if (CreditUsageTypeEnum.REMIND.getType().equals(creditUsageRecordEo.getUsageType())) {
                        engineOrderReq.setIsReleaseMoney(BooleanEnum.YES.getCode());
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        // 账户id不存在,信用中心直接退出,不进行额度冻结
        return false;
    }

    /**
     * Picks the first account getAvailableAccount returns for the customer and builds one
     * occupation entry from it. Available credit is quota minus used quota and the occupation
     * amount is the order total; for example quota 1000 and used 300 give 700 whatever the order
     * amount. When no account is found the result keeps the FAIL code and reason that
     * getAvailableAccount set.
     */
    @Override
    public EngineResult hitAccount(EngineOrderReq engineOrderReq) {
        EngineResult result = new EngineResult();
        List<CreditAccountEo> accountEoList=getAvailableAccount(engineOrderReq.getCustomerId(),result);
        if (CollectionUtils.isEmpty(accountEoList)) {
            return result;
        }
        List<AccountOccupyInfo> accountOccupyInfoList = Lists.newArrayList();
        // 直接取第一个信用额度做占用
        BigDecimal totalAmount = engineOrderReq.getTotalAmount();
        AccountOccupyInfo accountOccupyInfo=new AccountOccupyInfo();
        accountOccupyInfo.setAccountId(accountEoList.get(0).getId());
        accountOccupyInfo.setDim1Id(accountEoList.get(0).getDim1Id());
        accountOccupyInfo.setDim2Id(accountEoList.get(0).getDim2Id());
        accountOccupyInfo.setDim3Id(accountEoList.get(0).getDim3Id());
        accountOccupyInfo.setOverdueStrategyId(accountEoList.get(0).getOverdueStrategyId());
        accountOccupyInfo.setQuotaStrategyId(accountEoList.get(0).getQuotaStrategyId());
        accountOccupyInfo.setCreditTermModelId(accountEoList.get(0).getCreditTermModelId());
        accountOccupyInfo.setAccountCode(accountEoList.get(0).getCreditAccountCode());
        accountOccupyInfo.setCreditAccountStatus(accountEoList.get(0).getCreditAccountStatus());
        accountOccupyInfo.setAvailableCredit(accountEoList.get(0).getAccountQuota().subtract(accountEoList.get(0).getAccountUsedQuota()));
        accountOccupyInfo.setOccupyQuota(totalAmount);
        accountOccupyInfoList.add(accountOccupyInfo);

        result.setCode(ExceptionCode.SUCCESS.getCode());
        result.setAccountOccupyInfoList(accountOccupyInfoList);
        result.setDesc(ExceptionCode.SUCCESS.getMsg());
        return result;
    }

    /**
     * Works like hitAccount but for the account id in the request, found through getPointAccount,
     * and the entry carries only id, code, available credit and occupation amount, with no
     * dimensions, strategies or term model.
     */
    @Override
    public EngineResult hitPointAccount(EngineOrderReq engineOrderReq) {
        EngineResult result = new EngineResult();
        List<CreditAccountEo> accountEoList=getPointAccount(engineOrderReq.getCreditAccountId(),result);
        if (CollectionUtils.isEmpty(accountEoList)) {
            return result;
        }
        List<AccountOccupyInfo> accountOccupyInfoList = Lists.newArrayList();
        // 直接取第一个信用额度做占用
        BigDecimal totalAmount = engineOrderReq.getTotalAmount();
        AccountOccupyInfo accountOccupyInfo = new AccountOccupyInfo();
        accountOccupyInfo.setAccountId(accountEoList.get(0).getId());
        accountOccupyInfo.setAccountCode(accountEoList.get(0).getCreditAccountCode());
        accountOccupyInfo.setAvailableCredit(accountEoList.get(0).getAccountQuota().subtract(accountEoList.get(0).getAccountUsedQuota()));
        accountOccupyInfo.setOccupyQuota(totalAmount);
        accountOccupyInfoList.add(accountOccupyInfo);

        result.setCode(ExceptionCode.SUCCESS.getCode());
        result.setAccountOccupyInfoList(accountOccupyInfoList);
        result.setDesc(ExceptionCode.SUCCESS.getMsg());
        return result;
    }

    /**
     * Builds the single occupation entry that validPolicy and occupyQuota use. Dimensions,
     * strategies, term model and occupation config id come from the stored credit order bill when
     * one exists for the order, otherwise from the account and its organisation's occupation
     * config. The amounts come either from the stored bill or from the live account, and the
     * occupation node name and code come from the config's credit node through checkNode.
     */
    @Override
    public EngineResult queryAccountConfig(EngineOrderReq engineOrderReq) {
        logger.info("------------------------------------------------获取支付账号配置------------------------------------------------");
        // An explicit account id is required here, while validParams lets its absence pass.
        if (engineOrderReq.getCreditAccountId() == null) {
            throw new BizException("请指定信用账户进行支付");
        }
        CreditAccountEo creditAccountEo =new CreditAccountEo();
        creditAccountEo.setId(engineOrderReq.getCreditAccountId());
        creditAccountEo = creditAccountDas.selectOne(creditAccountEo);
        Assert.notNull(creditAccountEo, " 账号不能为空");
        logger.info("------------------------------------------------获取指定账号名称[{}]", creditAccountEo.getCreditEntityName());

        AccountOccupyInfo accountOccupyInfo = new AccountOccupyInfo();
        accountOccupyInfo.setAccountCode(creditAccountEo.getCreditAccountCode());
        accountOccupyInfo.setCreditAccountStatus(creditAccountEo.getCreditAccountStatus());
        // A null bill here marks the first submit of this order; this lookup uses selectByOrderNo
        // rather than the formCode query in validParams.
        CreditOrderBillEo creditOrderBillEo = creditOrderBillDas.selectByOrderNo(engineOrderReq.getOrderNo());
        if (creditOrderBillEo == null) {
            // The config is found by the account's organisation; its id goes onto the entry and is
            // what checkNode uses to find the occupation node on a first submit.
            OccupyConfigReqDto effectConfig = creditOccupyConfigService.getOccupyConfigByOrgId(creditAccountEo.getOrgInfoId());
            accountOccupyInfo.setAccountId(creditAccountEo.getId());
            accountOccupyInfo.setDim1Id(creditAccountEo.getDim1Id());
            accountOccupyInfo.setDim2Id(creditAccountEo.getDim2Id());
            accountOccupyInfo.setDim3Id(creditAccountEo.getDim3Id());
            accountOccupyInfo.setOverdueStrategyId(creditAccountEo.getOverdueStrategyId());
            accountOccupyInfo.setQuotaStrategyId(creditAccountEo.getQuotaStrategyId());
            accountOccupyInfo.setCreditTermModelId(creditAccountEo.getCreditTermModelId());
            accountOccupyInfo.setCreditOccupyConfigId(effectConfig.getId());
            logger.info("------------------------------------------------获取信用账户配置:没有账单记录->第一次下单" + JSON.toJSONString(creditOrderBillEo));
        } else {
            // On a repeat submit the bill's stored values win, so changing the account's
            // strategies or term model after the first submit does not affect this order.
            accountOccupyInfo.setAccountId(creditOrderBillEo.getCreditAccountId());
            accountOccupyInfo.setDim1Id(creditOrderBillEo.getDim1Id());
            accountOccupyInfo.setDim2Id(creditOrderBillEo.getDim2Id());
            accountOccupyInfo.setDim3Id(creditOrderBillEo.getDim3Id());
            accountOccupyInfo.setOverdueStrategyId(creditOrderBillEo.getOverdueStrategyId());
            accountOccupyInfo.setQuotaStrategyId(creditOrderBillEo.getQuotaStrategyId());
            accountOccupyInfo.setCreditTermModelId(creditOrderBillEo.getCreditTermModelId());
            accountOccupyInfo.setCreditOccupyConfigId(creditOrderBillEo.getCreditOccupyConfigId());
            logger.info("------------------------------------------------获取信用账户配置->非第一次下单" + JSON.toJSONString(creditOrderBillEo));
        }
        // The stored bill's amounts are reused only when a bill exists, its formCode is blank and
        // isReleaseMoney equals 2; in every other case the amounts are recomputed from the live
        // account below.
        if (creditOrderBillEo != null && StringUtils.isBlank(creditOrderBillEo.getFormCode()) && engineOrderReq.getIsReleaseMoney() == 2) {
            accountOccupyInfo.setOccupyQuota(creditOrderBillEo.getAccountUsedQuota());
            accountOccupyInfo.setAccountQuota(creditOrderBillEo.getAccountQuota());
            accountOccupyInfo.setAvailableCredit(creditOrderBillEo.getAccountQuota().subtract(creditOrderBillEo.getAccountUsedQuota()));
            logger.info("------------------------------------------------有账单记录/已支付过/未释放->获取旧账单可用金额" + JSON.toJSONString(accountOccupyInfo.getAvailableCredit()));
        } else {
            // Available credit here already subtracts this order: quota 1000, used 300 and order
            // total 200 give 500, and accountQuota is set to the same 500. An order total of 800
            // gives -100, which getNoEnoughCreditAccountEos reports as short.
            accountOccupyInfo.setAvailableCredit(creditAccountEo.getAccountQuota().subtract(creditAccountEo.getAccountUsedQuota()).subtract(engineOrderReq.getTotalAmount()));
            accountOccupyInfo.setOccupyQuota(engineOrderReq.getTotalAmount());
            accountOccupyInfo.setAccountQuota(creditAccountEo.getAccountQuota().subtract(engineOrderReq.getTotalAmount()).subtract(creditAccountEo.getAccountUsedQuota()));
            logger.info("------------------------------------------------符合无账单记录||有账单记录且占用已释放||有账单记录未占用-> 重新拉取账户可用金额{}" + JSON.toJSONString(accountOccupyInfo.getAvailableCredit()));
        }
        EngineResult result = new EngineResult();
        result.setAccountOccupyInfoList(Collections.singletonList(accountOccupyInfo));
        result.setCode(ExceptionCode.SUCCESS.getCode());
        // With no bill checkNode receives the org config id, with a bill the id stored on it, and
        // a null id falls back to the effective config. When no config or node is found the name
        // and code become empty strings, so validPolicy does not see the current node as an
        // occupation node unless combination pay is 1.
        CreditNodeEo creditNodeEo = checkNode(result.getAccountOccupyInfoList().get(0).getCreditOccupyConfigId());
        result.setOccupyNodeName(creditNodeEo == null ? "" : creditNodeEo.getName());
        result.setOccupyCode(creditNodeEo == null ? "" : creditNodeEo.getCode());
        logger.info("------------------------------------------------获取信用账户数据结束:{}", JSON.toJSONString(accountOccupyInfo));
        logger.info("------------------------------------------------获取信用账户数据结束result:{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * Sets the submit and quota flags on the result in a fixed order: account status, overdue
     * policy, the amount check against the occupation node, then quota strategy rules. Each
     * failing stage writes a description and the flags and returns, so later stages run only when
     * earlier ones pass. doAction reads thisOrderSubmitState to decide whether to record a bill
     * and thisCreditQuotaState to decide whether to call occupyQuota.
     */
    @Override
    public void validPolicy(EngineResult engineResult, EngineOrderReq engineOrderReq) {
        // 校验节点是否合法
        String node = engineOrderReq.getOrderNode();
        // The node is checked again here because validParams only logs an unknown node; at this
        // point it throws.
        if (OrderNodeEnum.getType(node) == null) {
            throw new BizException("节点异常,请检查" + node);
        }
        // 查询订单是否已有信用账单
        CreditOrderBillEo selectItemCreditOrderBill=new CreditOrderBillEo();
        selectItemCreditOrderBill.setFormCode(engineOrderReq.getOrderNo());
        // This lookup decides which overdue strategy applies: the one stored on the bill for a
        // repeat submit, otherwise the distinct strategies of the occupation entries.
        selectItemCreditOrderBill=StringUtils.isNotBlank(engineOrderReq.getOrderNo())? creditOrderBillDas.selectOne(selectItemCreditOrderBill):null;

        //账号状态判断是否到期不可用或冻结不可用
        if (!CreditAccountStatusEnum.GOOD.getCode().equals(engineResult.getAccountOccupyInfoList().get(0).getCreditAccountStatus())) {
            logger.info("------------------------------------------------账号状态异常/直接返回给前端:engineResult:" + JSON.toJSONString(engineResult));
            engineResult.setDesc("账户校验失败:客户所选信用账户已冻结或者已注销,支付失败");
            engineResult.setPassQuotaStrategyRemind(BooleanEnum.NO.getCode());
            engineResult.setAccountState(BooleanEnum.NO.getCode());
            engineResult.setThisOrderSubmitState(BooleanEnum.NO.getCode());
            engineResult.setThisCreditQuotaState(BooleanEnum.NO.getCode());
            return;
        }
        // 判断逾期情况,返回占用额度结果信息,根据是否符合逾期规则返回信息
        //校验策略是否提醒或则通过
        List<Long> overdueStrategyIds;
        if (selectItemCreditOrderBill == null) {
            overdueStrategyIds = engineResult.getAccountOccupyInfoList().stream().map(AccountOccupyInfo::getOverdueStrategyId).distinct().collect(Collectors.toList());
        } else {
            overdueStrategyIds = Collections.singletonList(selectItemCreditOrderBill.getOverdueStrategyId());
        }
        // validOverduePolicy reports a hit only by setting overdueStrategyRemind, YES for remind
        // and NO for control, and either value stops here. A rule whose credit type is neither
        // ends the overdue check without setting it, so this stage passes.
        validOverduePolicy(engineResult, engineOrderReq, overdueStrategyIds);
        if (engineResult.getOverdueStrategyRemind() != null) {
            logger.info("------------------------------------------------本次额度占用结果:符合逾期校验节点/受此管控或提醒,直接返回给前端");
            engineResult.setDesc("逾期校验失败:客户所选信用账户校验不通过");
            engineResult.setThisCreditQuotaState(BooleanEnum.NO.getCode());
            engineResult.setThisOrderSubmitState(BooleanEnum.NO.getCode());
            return;
        }
        // 判断是否为占用节点还是未处于占用节点
        boolean isAmountIsEnough=getNoEnoughCreditAccountEos(engineResult);
        // Read as (occupation code present and equal to the current node) or combination pay equal
        // to 1, since && binds tighter than ||.
        boolean occupyState=(engineResult.getOccupyCode() != null && engineResult.getOccupyCode().equals(engineOrderReq.getOrderNode())||engineOrderReq.getCombinationPay()==1);
        logger.info("------------------------------------------------判断当前节点[{}]是否符合占用节点[{}]是否符合占用[{}],结果[{}]", engineOrderReq.getOrderNode(), engineResult.getOccupyCode(),engineOrderReq.getCombinationPay() == 1 ? "组合支付" : "",occupyState ? "符合" : "不符合");
        // occupyState is stored as 1 for an occupation node and 2 otherwise.
        engineResult.setOccupyState(occupyState ? 1 : 2);
        // Four outcomes: at the occupation node with enough credit, quota is taken now; at the
        // node without enough credit, the payment fails; away from the node with enough credit,
        // the order is submitted without taking quota; away from the node and short, quota
        // strategy rules decide in the last branch.
        if(occupyState && isAmountIsEnough){
            logger.info("------------------------------------------------本次额度占用结果:符合额度占用/额度够->支付成功,改为待发货:engineResult:[{}]", JSON.toJSONString(engineResult));
            engineResult.setDesc("本次额度占用结果:符合额度占用/额度够->支付成功,改为待发货");
            engineResult.setThisOrderSubmitState(BooleanEnum.YES.getCode());
            engineResult.setThisCreditQuotaState(BooleanEnum.YES.getCode());
        }else if(occupyState && !isAmountIsEnough){
            logger.info("------------------------------------------------本次额度占用结果:符合额度占用/额度不够->前端提示余额不足,不予下单:engineResult:[{}]", JSON.toJSONString(engineResult));
            engineResult.setDesc("额度占用失败:客户所选信用账户可用余额不足,支付失败");
            engineResult.setPassQuotaStrategyRemind(BooleanEnum.NO.getCode());
            engineResult.setThisCreditQuotaState(BooleanEnum.NO.getCode());
            engineResult.setThisOrderSubmitState(BooleanEnum.NO.getCode());
        }else if(isAmountIsEnough){
            logger.info("------------------------------------------------本次额度占用结果:未到占用节点/额度充足->允许马上提交订单并设为待支付:engineResult:[{}]", JSON.toJSONString(engineResult));
            engineResult.setDesc("本次额度占用结果:未到占用节点/额度充足->允许马上提交订单并设为待支付");
            engineResult.setThisCreditQuotaState(BooleanEnum.NO.getCode());
            engineResult.setThisOrderSubmitState(BooleanEnum.YES.getCode());
        }else{
            // dealEdu leaves passQuotaStrategyRemind null when no quota rule exists for this node,
            // and the order is then allowed without taking quota.
            dealEdu(engineResult, engineOrderReq, node);
            if (engineResult.getPassQuotaStrategyRemind() == null) {
                logger.info("------------------------------------------------本次额度占用结果::未到占用节点/不匹配额度校验策略->允许马上提交订单并设为待支付:engineResult:" + JSON.toJSONString(engineResult));
                engineResult.setDesc("本次额度占用结果::未到占用节点/不匹配额度校验策略->允许马上提交订单并设为待支付");
                engineResult.setThisCreditQuotaState(BooleanEnum.NO.getCode());
                engineResult.setThisOrderSubmitState(BooleanEnum.YES.getCode());
                return;
            }
            // NO comes from a CONTROL rule and blocks submission. YES comes from a REMIND rule and
            // also blocks, until a request arrives with isPassQuotaStrategyRemind YES, which makes
            // dealEdu skip that rule.
            if (BooleanEnum.NO.getCode().equals(engineResult.getPassQuotaStrategyRemind())) {
                logger.info("------------------------------------------------本次额度占用结果::未到占用节点/额度不够/且额度校验被要求管控->前端提示余额不足,不予下单:engineResult:" + JSON.toJSONString(engineResult));
                engineResult.setDesc("额度校验失败:客户所选信用账户可用余额不足,支付失败");
                engineResult.setThisCreditQuotaState(BooleanEnum.NO.getCode());
                engineResult.setThisOrderSubmitState(BooleanEnum.NO.getCode());
            } else if (BooleanEnum.YES.getCode().equals(engineResult.getPassQuotaStrategyRemind())) {
                logger.info("------------------------------------------------本次额度占用结果::未到占用节点/额度不够/且额度校验被要求提醒->前端提示余额不足,要求确认后下单:engineResult:" + JSON.toJSONString(engineResult));
                engineResult.setDesc("未到占用节点/额度不够/且额度校验被要求提醒->前端提示余额不足,要求确认后下单");
                engineResult.setThisCreditQuotaState(BooleanEnum.NO.getCode());
                engineResult.setThisOrderSubmitState(BooleanEnum.NO.getCode());
            } else {
                logger.info("------------------------------------------------本次额度占用结果::校验通过,认定占用额度并提交订单:engineResult:" + JSON.toJSONString(engineResult));
                engineResult.setDesc("本次额度占用结果::校验通过,认定占用额度并提交订单");
                engineResult.setThisCreditQuotaState(BooleanEnum.YES.getCode());
                engineResult.setThisOrderSubmitState(BooleanEnum.YES.getCode());
            }
        }
    }

    /**
     * Reads the quota strategy rules for this node across the entries' quota strategy ids. Each
     * matching rule overwrites the flag, so the last match in query order decides: REMIND then
     * CONTROL ends at NO, CONTROL then REMIND ends at YES. A REMIND rule is ignored when the
     * caller already confirmed with isPassQuotaStrategyRemind YES, and rules of other credit types
     * change nothing.
     */
    private void dealEdu(EngineResult engineResult, EngineOrderReq engineOrderReq, String node) {
        List<Long> quotaStrategyIds = engineResult.getAccountOccupyInfoList().stream().map(AccountOccupyInfo::getQuotaStrategyId).collect(Collectors.toList());
        List<PolicyRuleEo> policyRuleEos = policyRuleDas.queryByNode(quotaStrategyIds, node);
        for (PolicyRuleEo policyRuleEo : policyRuleEos) {
            if (CreditType.REMIND.getType().equals(policyRuleEo.getCreditType()) && !BooleanEnum.YES.getCode().equals(engineOrderReq.getIsPassQuotaStrategyRemind())) {
                logger.info("------------------------------------------------查询额度校验策略,命中策略id{},结果为额度提醒", policyRuleEo.getId());
                engineResult.setPassQuotaStrategyRemind(BooleanEnum.YES.getCode());
            }
            if (CreditType.CONTROL.getType().equals(policyRuleEo.getCreditType())) {
                logger.info("------------------------------------------------查询额度校验策略,命中策略id{},结果为额度管控", policyRuleEo.getId());
                engineResult.setPassQuotaStrategyRemind(BooleanEnum.NO.getCode());
            }
        }
    }

    /**
     * Collects entries with available credit below zero and returns true when there are none, so
     * an empty entry list also returns true.
     */
    private boolean getNoEnoughCreditAccountEos(EngineResult engineResult) {
        List<AccountOccupyInfo> noEnoughCreditAccountEoList = Lists.newArrayList();
        for (AccountOccupyInfo accountOccupyInfo : engineResult.getAccountOccupyInfoList()) {
            if (accountOccupyInfo.getAvailableCredit().compareTo(BigDecimal.valueOf(0)) < 0) {
                noEnoughCreditAccountEoList.add(accountOccupyInfo);
            }
        }
        return noEnoughCreditAccountEoList.size() == 0;
    }

    /**
     * Applies one overdue policy to the customer's unpaid plans. Only the first rule for the node
     * and the first policy returned are used, even when several strategy ids are passed. Checks
     * run in order: the age of the oldest overdue plan against overdueDaysLimit, then either the
     * overdue rate or the overdue amount depending on overdueAmountType. The first check that hits
     * and is not skipped by the caller sets overdueStrategyRemind through dealOverdueLimit and
     * returns.
     */
    private void validOverduePolicy(EngineResult engineResult, EngineOrderReq engineOrderReq, List<Long> overdueStrategyIds) {
        // 逾期校验
        Date date = new Date();
        //获取当前节点的逾期策略
        logger.info("------------------------------------------------进入逾期校验,获取逾期策略id:{}", overdueStrategyIds.get(0).toString());
        logger.info("------------------------------------------------前端要求遇到提醒时[{}]", (engineOrderReq.getIsPassOverdueStrategyRemind() != null && engineOrderReq.getIsPassOverdueStrategyRemind() == 1) ? "跳过提醒" : "不跳过提醒");
        // No rule for the current node means this policy does not apply at this node, and the
        // check passes.
        List<PolicyRuleEo> policyRuleEos = policyRuleDas.queryByNode(overdueStrategyIds, engineOrderReq.getOrderNode());
        if (CollectionUtils.isEmpty(policyRuleEos)) {
            logger.info("------------------------------------------------获取当前节点的逾期的策略,数量为0,已退出");
            return;
        }
        List<PolicyEo> policyEos = policyDas.queryByIds(overdueStrategyIds);

        // Rules were found but no policy for these ids, which is raised as an error rather than
        // passed.
        if (CollectionUtils.isEmpty(policyEos)) {
            throw new BizException("找不到策略,overdueStrategyIds[{}]", overdueStrategyIds.get(0).toString());
        }
        PolicyEo policyEo =policyEos.get(0);
        PolicyRuleEo policyRuleEo =policyRuleEos .get(0);
        // Plans come from queryNotRefundRecord for the customer and today's date formatted by
        // DateUtil; an empty list means nothing is outstanding and the check passes.
        List<CreditRepayPlanEo> listNoRefundPlans = creditRepayPlanDas.queryNotRefundRecord(engineOrderReq.getCustomerId(),DateUtil.format(DateUtil.getCurrenDate()));
        if (CollectionUtils.isEmpty(listNoRefundPlans)) {
            logger.info("------------------------------------------------找到逾期的未还账单,数量:{},已退出逾期校验", listNoRefundPlans.size());
            return;
        }
        // Sorted by end date ascending, so the first plan has the earliest due date and gives the
        // largest overdue day count.
        List<CreditRepayPlanEo> listSortMaxAmountPlans = listNoRefundPlans.stream().sorted(Comparator.comparing(StdCreditRepayPlanEo::getEndDate)).collect(Collectors.toList());
        // 判断超过最大逾期天数
        int maxOverdueDayNum = DateTimeUtils.betweenDays(listSortMaxAmountPlans.get(0).getEndDate(), date);
        logger.info("------------------------------------------------查询客户未还款已逾期的账单数量[{}],最早逾期日期为[{}]其逾期天数为[{}]天,", listNoRefundPlans.size(), DateTimeUtils.convertDateToAllString(listSortMaxAmountPlans.get(0).getEndDate()), maxOverdueDayNum);
        // 1.判断是否符合基础条件
        if (maxOverdueDayNum > policyEo.getOverdueDaysLimit()) {
            logger.info("------------------------------------------------按逾期校验最大逾期天数判断,要求为最大逾期天数不得超过[{}]天", policyEo.getOverdueDaysLimit());
            if (dealOverdueLimit(engineResult, policyRuleEo.getCreditType(), engineOrderReq.getIsPassOverdueStrategyRemind())) {
                logger.info("------------------------------------------------不满足逾期校验基础条件,要求为最大逾期天数不得超过[{}]天,且[{}],前端要求[{}]", policyEo.getOverdueDaysLimit(), engineResult.getOverdueStrategyRemind() != null && engineResult.getOverdueStrategyRemind() == 1 ? "需提醒用户" : "管控提交订单", (engineOrderReq.getIsPassOverdueStrategyRemind() != null && engineOrderReq.getIsPassOverdueStrategyRemind() == 1) ? "跳过提醒,继续检验" : "不跳过提醒,已退出逾期校验");
                logger.info("------------------------------------------------逾期校验最大逾期天数判定结果:[{}]", engineResult.getOverdueStrategyRemind() != null && engineResult.getOverdueStrategyRemind() == 1 ? "需提醒用户" : "管控提交订单");
                return;
            }
        }
        // 未配置其他条件,走退出逻辑
        if (OverdueAmountType.NOT_CONDITION.getType().equals(policyEo.getOverdueAmountType())) {
            logger.info("------------------------------------------------查询客户逾期判断,没有其他条件->返回");
            return;
        }
        Integer pointOverdueDayNum = policyEo.getOverdueAmountDays();
        // Plans counted as overdue for the amount checks are those at least overdueAmountDays past
        // their end date, a threshold separate from the day limit above.
        List<CreditRepayPlanEo> listOverMaxDayPlans = listSortMaxAmountPlans
                .stream()
                .filter(item -> DateTimeUtils.betweenDays(item.getEndDate(), date) >= pointOverdueDayNum)
                .collect(Collectors.toList());

        if (OverdueAmountType.RATE_TYPE.getType().equals(policyEo.getOverdueAmountType())) {
            //2.逾期率判断
            BigDecimal listNoRefundPlansAmount = listNoRefundPlans.stream().map(item -> item.getOccupyQuota().subtract(item.getReceivedAmount()).subtract(item.getRefundAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal listOverMaxDayPlansAmount = listOverMaxDayPlans.stream().map(item -> item.getOccupyQuota().subtract(item.getReceivedAmount()).subtract(item.getRefundAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal overdueAmountRate = new BigDecimal(policyEo.getOverdueAmountRate() + "");
            BigDecimal divide = listNoRefundPlansAmount.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO
                    : listOverMaxDayPlansAmount
                    .divide(listNoRefundPlansAmount, 2, BigDecimal.ROUND_HALF_UP)
                    .multiply(new BigDecimal("100"));
            boolean filter = listNoRefundPlansAmount.compareTo(BigDecimal.ZERO) != 0 && divide.compareTo(overdueAmountRate) > 0;
            logger.info("------------------------------------------------按逾期率判断->已逾期[{}]天的账单应收总额[{}],未还账单应收总额[{}],逾期率[{}],要求是小于等于[{}]"
                    , pointOverdueDayNum, listOverMaxDayPlansAmount, listNoRefundPlansAmount, divide, policyEo.getOverdueAmountRate());
            if (filter) {
                if (dealOverdueLimit(engineResult, policyRuleEo.getCreditType(), engineOrderReq.getIsPassOverdueStrategyRemind())) {
                    logger.info("------------------------------------------------按逾期率判断->逾期校验不通过,已退出逾期校验[{}]"
                            , engineResult.getOverdueStrategyRemind() != null && engineResult.getOverdueStrategyRemind() == 1 ? "需提醒用户" : "管控提交订单");
                    return;
                }
            }
        }
        if (OverdueAmountType.AMOUNT_TYPE.getType().equals(policyEo.getOverdueAmountType())) {
            // 3.逾期金额判断
            BigDecimal listOverMaxDayPlansAmount = listOverMaxDayPlans.stream().map(item -> item.getOccupyQuota().subtract(item.getReceivedAmount()).subtract(item.getRefundAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal overdueAmount = new BigDecimal(policyEo.getOverdueAmount() + "");
            logger.info("------------------------------------------------按逾期总金额判断->已逾期[{}]天的账单应收总额[{}],要求小于等于金额[{}],[{}]!", pointOverdueDayNum, listOverMaxDayPlansAmount, policyEo.getOverdueAmount(), engineOrderReq.getIsPassOverdueStrategyRemind() != null && engineOrderReq.getIsPassOverdueStrategyRemind() == 1 ? "跳过提醒" : "不跳过提醒");
            if (listOverMaxDayPlansAmount.compareTo(overdueAmount) > 0) {
                if (dealOverdueLimit(engineResult, policyRuleEo.getCreditType(), engineOrderReq.getIsPassOverdueStrategyRemind())) {
                    logger.info("------------------------------------------------按逾期总金额判断->找到账单逾期天数超过账单[{}]天的账单[{}]个,退出!", pointOverdueDayNum, listOverMaxDayPlans.size());
                    logger.info("------------------------------------------------按逾期总金额判断下一步->[{}]------------------------------------------------", engineResult.getOverdueStrategyRemind() != null && engineResult.getOverdueStrategyRemind() == 1 ? "提醒用户" : "管控提交订单");
                    return;
                }
            }
        }
        logger.info("------------------------------------------------逾期校验正常通过------------------------------------------------");
    }

    /**
     * Turns a hit into a result. A REMIND rule with isPassOverdueStrategyRemind equal to 1 returns
     * false, so the caller keeps checking. Otherwise REMIND sets overdueStrategyRemind YES and
     * CONTROL sets NO, both returning true. A credit type that is neither returns true without
     * setting the flag, which ends validOverduePolicy while validPolicy goes on. A null credit
     * type throws from Assert.
     */
    private boolean dealOverdueLimit(EngineResult engineResult, Integer creditType, Integer isPassOverdueStrategyRemind) {
        Assert.notNull(creditType, "信用类型不能为空");
        if (CreditType.REMIND.getType().equals(creditType) && isPassOverdueStrategyRemind != null && 1 == isPassOverdueStrategyRemind.intValue()) {
            return false;
        }
        // 命中逾期策略 ，需要提醒
        if (CreditType.REMIND.getType().equals(creditType)) {
            engineResult.setOverdueStrategyRemind(BooleanEnum.YES.getCode());
            return true;
        }
        // 命中逾期策略 ，需要管控
        if (CreditType.CONTROL.getType().equals(creditType)) {
            engineResult.setOverdueStrategyRemind(BooleanEnum.NO.getCode());
            return true;
        }
        return true;
    }

    private OccupyConfigDto queryNode() {
        OccupyConfigDto occupyConfigDto = new OccupyConfigDto();
        List<CreditOccupyConfigEo> occupyConfigEoList = creditOccupyConfigDas.selectAll();
        if (CollectionUtils.isNotEmpty(occupyConfigEoList)) {
            //获取额度占用配置并获取当前节点
            CreditOccupyConfigEo occupyConfigEo = occupyConfigEoList.get(0);
            List<Long> idsList = Arrays.stream(occupyConfigEo.getReleaseCreditNode().split(",")).map(s -> Long.parseLong(s.trim())).collect(Collectors.toList());
            idsList.add(occupyConfigDto.getCreditNode());
            List<CreditNodeEo> creditNodeEos = creditNodeDas.queryNodeListByIds(idsList);
            List<String> releaseNames = Lists.newArrayList();
            for (CreditNodeEo creditNodeEo : creditNodeEos) {
                if (creditNodeEo.getId().equals(occupyConfigDto.getCreditNode())) {
                    occupyConfigDto.setCode(creditNodeEo.getCode());
                } else {
                    releaseNames.add(creditNodeEo.getName());
                }
            }
            occupyConfigDto.setReleaseCreditNodeNames(releaseNames);
            occupyConfigDto.setCreditNode(Long.valueOf(occupyConfigEo.getCreditNode()));
            occupyConfigDto.setReleaseCreditNodeIds(idsList);
        }
        return occupyConfigDto;
    }

    /**
     * Finds the credit node an occupation config points at. A null id uses the effective config
     * found by findEffectConfig, and a missing config returns null; the config's creditNode is
     * turned into the node's Long key with Long.valueOf.
     */
    private CreditNodeEo checkNode(Long configId) {
        final CreditOccupyConfigEo creditOccupyConfigEo;
        if (configId == null) {
            creditOccupyConfigEo = creditOccupyConfigDas.findEffectConfig();
        } else {
            creditOccupyConfigEo = creditOccupyConfigDas.selectByPrimaryKey(configId);
        }
        if (creditOccupyConfigEo == null) {
            return null;
        }
        return creditNodeDas.selectByPrimaryKey(Long.valueOf(creditOccupyConfigEo.getCreditNode()));
    }

    /**
     * Deducts quota once per occupation entry through useAndReleaseQuota with type SUB and usage
     * status WAIT, each for the entry's occupyQuota, with account and customer ids taken from the
     * request. Only the last returned usage record number is kept; doAction writes it onto the
     * bill. With no entries it returns an empty string and the bill is left as is. rollbackFor
     * Exception makes checked exceptions roll back too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String occupyQuota(EngineOrderReq engineOrderReq,EngineResult engineResult) {
        // 逐个占用信息调用额度扣减接口,返回使用记录编号
        String usageRecordNo = "";
        if (!CollectionUtils.isEmpty(engineResult.getAccountOccupyInfoList())) {
            for (AccountOccupyInfo accountOccupyInfo : engineResult.getAccountOccupyInfoList()) {
                CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto = new CreditAccountUpdateQuotaReqDto();
                creditAccountUpdateQuotaReqDto.setCreditAccountId(engineOrderReq.getCreditAccountId());
                creditAccountUpdateQuotaReqDto.setCreditEntityId(engineOrderReq.getCustomerId());
                creditAccountUpdateQuotaReqDto.setFormCode(engineOrderReq.getOrderNo());
                creditAccountUpdateQuotaReqDto.setGrantQuota(accountOccupyInfo.getOccupyQuota());
                creditAccountUpdateQuotaReqDto.setRemark(CreditUsageRecordType.PRE_SUBMIT_ORDER.getDesc());
                creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum.SUB);
                creditAccountUpdateQuotaReqDto.setCreditUsageStatus(CreditUsageStatusEnum.WAIT.getCode());
                creditAccountUpdateQuotaReqDto.setOrgInfoId(engineOrderReq.getOrgId());
                usageRecordNo = iCreditAccountService.useAndReleaseQuota(creditAccountUpdateQuotaReqDto);
            }
        }
        return usageRecordNo;
    }

    /**
     * 根据账目生成还款计划
     *
     * @param engineOrderReq
     * @return
     */
    @Override
    public List<CreditRepayPlanEo> buildPlan(CreditPlanDto engineOrderReq) {
        // Builds unsaved repayment plans for one order from a term model: the request's term model
        // when given, else the account's, with the account found by its code. Each term type
        // computes the end date differently; INSTALLMENT gives one plan per rule and the other
        // types at most one. An unknown type returns null, while a known type without a branch
        // returns an empty list. getCreditRepayPlanEo fills the shared fields, and
        // updateQuotaRecord passes the result to savePlan.
        logger.info("当前类=AccountQuotaActionImpl.buildPlan()-获取计划开始" + JSON.toJSONString(engineOrderReq));
        Date now = new Date();
        CreditRepayPlanEo creditRepayPlanEo = new CreditRepayPlanEo();
        List<CreditRepayPlanEo> creditRepayPlanEos = new ArrayList<>();
        CreditAccountEo creditAccountEoParam=new CreditAccountEo();
        creditAccountEoParam.setCreditAccountCode(engineOrderReq.getCreditAccountCode());
        CreditAccountEo creditAccountEo=creditAccountDas.selectOne(creditAccountEoParam);
        //未传账期id时取账户的账期
        CreditTermModelInfoRespDto detail;
        if (engineOrderReq.getCreditTermModelId() == null) {
            detail = creditTermModelService.getDetail(creditAccountEo.getCreditTermModelId());
        } else {
            detail = creditTermModelService.getDetail(engineOrderReq.getCreditTermModelId());
        }
        CreditTermTypeEnum type = CreditTermTypeEnum.getType(detail.getType());
        if (null == type) {
            return null;
        }
        // The organisation for every plan comes from the account, not from the request.
        Long orgId = creditAccountEo.getOrgInfoId();
        switch (type) {
            case GENERAL:
                //一般账期:XXX天后结款
                creditRepayPlanEo = getCreditRepayPlanEo(orgId, engineOrderReq, creditAccountEo, detail);
                logger.info("--生成账期，【一般账期】");
                Calendar cl = Calendar.getInstance();
                cl.setTime(new Date());
                // GENERAL uses only the first rule's afterDays: now plus, for example, 30 days,
                // keeping the current time of day in the string; stepBackToLegalDate returns a
                // legal date unchanged.
                Integer delayNumber = detail.getTermModelRuleReqDtoList().get(0).getAfterDays();
                cl.add(Calendar.DATE, delayNumber);
                Date time1 = cl.getTime();
                String normalDate = DateTimeUtils.convertDateTimeToString(time1);
                normalDate=stepBackToLegalDate(normalDate);
                try {
                    // 被逾期天数计算，从最迟还款日开始
                    creditRepayPlanEo.setEndDate(DateTimeUtils.convertStringToDateTime(normalDate));
                } catch (ParseException e) {
                    // A parse failure is only logged, and the plan is still added without this end
                    // date.
                    logger.info("--生成账期，【一般账期】:日期转化异常");
                    e.printStackTrace();
                }
                creditRepayPlanEos.add(creditRepayPlanEo);
                break;
            case WEEK:
                //固定周结日:只取第一条规则,当天在规则日期区间内时,按延期后的指定周几计算还款日
                creditRepayPlanEo = getCreditRepayPlanEo(orgId, engineOrderReq, creditAccountEo, detail);
                logger.info("--生成账期，【固定周结日】");
                Calendar c2 = Calendar.getInstance();
                c2.setTime(new Date());
                //现在时间
                int day = c2.get(Calendar.DAY_OF_MONTH);
                // Only the first rule is read for the weekly type; an empty rule list adds no plan
                // at all.
                Iterator iterator = detail.getTermModelRuleReqDtoList().iterator();
                if (iterator.hasNext()) {
                    CreditTermModelRuleReqDto ruleReqDto = (CreditTermModelRuleReqDto) iterator.next();
                    Date date = null;
                    // The rule applies only when today's day of the month lies in
                    // dateRangeStart..dateRangeEnd inclusive; otherwise the plan is still added
                    // below without an end date set in this branch.
                    if (!(day < ruleReqDto.getDateRangeStart() || day > ruleReqDto.getDateRangeEnd())) {
                        //延期时间
                        if (ruleReqDto.getDelayUnit().equals(DelayUnitEnum.DAY.getCode())) {
                            // A DAY delay unit adds days to the calendar; any other unit adds
                            // months.
                            c2.add(Calendar.DAY_OF_MONTH, ruleReqDto.getDelayNumber());
                        } else {
                            c2.add(Calendar.MONTH, ruleReqDto.getDelayNumber());
                        }
                        //每周哪天还款
                        Date pointDayOfThisWeek =   DateTimeUtils.getPointDayOfThisWeek(now, Integer.parseInt(ruleReqDto.getWeek()));
                        if (DateTimeUtils.getDayStartTime(pointDayOfThisWeek).before(DateTimeUtils.getDayStartTime(c2.getTime()))) {
                            pointDayOfThisWeek =   DateTimeUtils.addDay(pointDayOfThisWeek,7);
                        }
                        //按第几周往后推算对应日期
                        int featureDay = Math.max((ruleReqDto.getWeekNumber() - 1), 0) * 7;
                        date =   DateTimeUtils.addDay(pointDayOfThisWeek, featureDay);
                        String normalDate1 = DateTimeUtils.convertDateTimeToString(date);
                        normalDate1=stepBackToLegalDate(normalDate1);
                        try {
                            // 被逾期天数计算，从最迟还款日开始
                            creditRepayPlanEo.setEndDate(   DateTimeUtils.getDayEndTime(
                                    DateTimeUtils.convertStringToDateTime(normalDate1)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            logger.info("--生成账期，【固定周结日】,还款时间异常{}", normalDate1);
                        }
                        logger.info("--生成账期，【固定周结日】,时间：{}", DateUtil.format(c2.getTime()));
                    }
                    creditRepayPlanEos.add(creditRepayPlanEo);
                }
                break;
            case MONTH:
                //固定月结日:取第一条日期区间包含当天的规则
                creditRepayPlanEo = getCreditRepayPlanEo(orgId, engineOrderReq, creditAccountEo, detail);
                logger.info("--生成账期，【固定月结日】");
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTime(new Date());
                //现在时间
                int dayOfMonth = monthCalendar.get(Calendar.DAY_OF_MONTH);
                // Rules are tried in list order and the first whose day range contains today is
                // used; delayNumber counts months here.
                for (CreditTermModelRuleReqDto ruleReqDto : detail.getTermModelRuleReqDtoList()) {
                    if (dayOfMonth < ruleReqDto.getDateRangeStart() || dayOfMonth > ruleReqDto.getDateRangeEnd()) {
                        continue;
                    }
                    //延期时间
                    monthCalendar.add(Calendar.MONTH, ruleReqDto.getDelayNumber());
                    // Calendar is lenient by default, so a dateNumber beyond the month's length
                    // rolls into the next month rather than reaching stepBackToLegalDate as an illegal date.
                    // Example: a dateNumber of 31 in a 30-day month gives day 1 of the following
                    // month. add(MONTH) first clamps today's day, so from day 31 one month on
                    // lands on day 30 of a 30-day month.
                    monthCalendar.set(Calendar.DAY_OF_MONTH, ruleReqDto.getDateNumber());
                    Date time = monthCalendar.getTime();
                    String s = DateTimeUtils.convertDateTimeToString(time);
                    s=stepBackToLegalDate(s);
                    try {
                        // 被逾期天数计算，从最迟还款日开始
                        creditRepayPlanEo.setEndDate(DateTimeUtils.convertStringToDateTime(s));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        logger.info("--生成账期，【固定月结日】,还款日转化异常：{}", DateUtil.format(monthCalendar.getTime()));
                    }
                    logger.info("--生成账期，【固定月结日】,时间：{}", DateUtil.format(monthCalendar.getTime()));
                    break;
                }
                // When no rule's range contains today, the plan is added with no end date set in
                // this branch.
                creditRepayPlanEos.add(creditRepayPlanEo);
                break;
            case INSTALLMENT:
                logger.info("--生成账期，【分期付款】");
                //分期付款:每条规则生成一期,按比例拆分占用金额
                int cycleNum = 1;
                int size = detail.getTermModelRuleReqDtoList().size();
                for (CreditTermModelRuleReqDto creditTermModelRuleReqDto : detail.getTermModelRuleReqDtoList()) {
                    creditRepayPlanEo = getCreditRepayPlanEo(orgId, engineOrderReq, creditAccountEo, detail);
                    Date date =   DateTimeUtils.addDay(now, creditTermModelRuleReqDto.getAfterDays());
                    creditRepayPlanEo.setEndDate(date);
                    // Each share is rounded half up to scale 2.
                    // Example: 10.01 × 33 = 330.33, and 330.33 / 100 = 3.3033 becomes 3.30.
                    // The installments add up to the order amount only when
                    // the rates sum to 100 and no rounding occurs.
                    creditRepayPlanEo.setOccupyQuota(engineOrderReq.getOccupyQuota()
                            .multiply(creditTermModelRuleReqDto.getPayRate())
                            .divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP));
                    creditRepayPlanEo.setCycleNum(cycleNum);
                    creditRepayPlanEo.setCycleTotalNum(size);
                    creditRepayPlanEos.add(creditRepayPlanEo);
                    cycleNum++;
                }
                break;
            case SURE_DAY:
                //固定还款日(可设置多重规则时间范围)
                logger.info("--生成账期，【还款日为指定日期】");
                creditRepayPlanEo = getCreditRepayPlanEo(orgId, engineOrderReq, creditAccountEo, detail);
                for (CreditTermModelRuleReqDto ruleReqDto : detail.getTermModelRuleReqDtoList()) {
                    Date beginStartDay = ruleReqDto.getBeginStartDay();
                    Date beginEndDay = ruleReqDto.getBeginEndDay();
                    logger.info("--生成账期，【固定还款日】,时间：传参{}", JSON.toJSONString(ruleReqDto));
                    //开始时间(当前时间拼接规则)
                    Date beginStartDayToYear =   DateTimeUtils.getDayStartTime(DateTimeUtils.getYearOfDay(now),
                            DateTimeUtils.getMonth(beginStartDay),
                            DateTimeUtils.getDay(beginStartDay));
                    // 结束时间
                    Date beginEndDayToYear =   DateTimeUtils.getDayEndTime(DateTimeUtils.getYearOfDay(now),
                            DateTimeUtils.getMonth(beginEndDay),
                            DateTimeUtils.getDay(beginEndDay));
                    // A rule's window runs from its begin month/day at the start of the day to its
                    // end month/day at the end of the day, both placed in the current year; now
                    // must fall strictly inside, and the first rule that fits wins.
                    if (!now.after(beginStartDayToYear) || !now.before(beginEndDayToYear)) {
                        continue;
                    }
                    Date sureEndDay = ruleReqDto.getSureEndDay();
                    // The due month/day is put in the current year at midnight. A day that does
                    // not exist that year is stepped back by stepBackToLegalDate, for example the 29th of
                    // the second month in a common year becomes the 28th.
                    String toYearReFundTime = DateTimeUtils.getYearOfDay(now) + "-"
                            + DateTimeUtils.getMonth(sureEndDay) + "-"
                            + DateTimeUtils.getDay(sureEndDay)
                            + " 00:00:00";
                    toYearReFundTime=stepBackToLegalDate(toYearReFundTime);
                    // now is the fallback end date when the string cannot be parsed.
                    Date finalDay = now;
                    try {
                        finalDay = DateTimeUtils.convertStringToDateTime(toYearReFundTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        logger.info("--生成账期，【固定还款日】,时间：{}转化异常", DateTimeUtils.convertDateTimeToString(creditRepayPlanEo.getEndDate()));
                    }
                    // A due month/day already past in this year moves to the next year, so the
                    // stored due date is not before now.
                    if (finalDay.before(now)) {
                        finalDay =   DateTimeUtils.addYear(finalDay,1);
                    }
                    creditRepayPlanEo.setEndDate(finalDay);
                    logger.info("--生成账期，【固定还款日】,时间：{}最终时间", DateTimeUtils.convertDateTimeToString(finalDay));
                    break;
                }
                // When no rule window holds today, the plan is added with no end date set in this
                // branch.
                logger.info("--生成账期，【固定还款日】,时间：{}", DateTimeUtils.convertDateTimeToString(creditRepayPlanEo.getEndDate()));
                creditRepayPlanEos.add(creditRepayPlanEo);
                break;
            default:
                logger.info("--生成账期，状态不需处理");
                break;

        }
        logger.info("当前类=AccountQuotaActionImpl.updateQuotaRecord()-获取计划结束" + JSON.toJSONString(creditRepayPlanEos));
        return creditRepayPlanEos;
    }

    /**
     * 日期不合法时(如2月30日)逐日往前退,直到合法
     */
    private String stepBackToLegalDate(String toYearReFundTime) {
        String[] split;
        // Expects "year-month-day time". Each failed check lowers the day by one and resets the
        // time to 00:00:00, so day 31 in a 30-day month becomes day 30 at midnight, and day 30 of
        // the second month falls through 29 to 28 in a common year. A string that is already legal
        // comes back unchanged, time included.
        while (!DateTimeUtils.verifyDateLegal(toYearReFundTime)) {
            split = toYearReFundTime.split("-");
            String[] splitByBlankSpace = split[2].split("\\s+");
            String dayNum = splitByBlankSpace[0];
            int day = Integer.parseInt(dayNum);
            day--;
            split[2] = day+" 00:00:00";
            toYearReFundTime = (split[0] + "-" + split[1] + "-" + split[2]);
        }
        return toYearReFundTime;
    }

    /**
     * Inserts all plans in one batch and returns the count the DAS reports.
     */
    @Override
    @Transactional
    public Integer savePlan(List<CreditRepayPlanEo> creditRepayPlans) {
        return creditRepayPlanDas.insertBatch(creditRepayPlans);
    }

    /**
     * Creates a plan with the fields every term type shares. It first requires at least one credit
     * node coded QUOTA_OCCUPY_BEGIN_DAY and throws otherwise. One-cycle defaults are set before
     * DtoHelper copies the request onto the plan, and the setters after the copy fix the final
     * values: occupied and paid amounts equal the order's occupyQuota, received and refunded start
     * at zero, and status WAT_EFFECT is what changeRePayPlan looks for at shipment.
     */
    private CreditRepayPlanEo getCreditRepayPlanEo(Long orgId, CreditPlanDto engineOrderReq, CreditAccountEo creditAccountEo, CreditTermModelInfoRespDto detail) {
        CreditRepayPlanEo creditRepayPlanEo = new CreditRepayPlanEo();
        CreditNodeEo selectItemCreditNode =new CreditNodeEo();
        selectItemCreditNode.setCode(BeginDateTypeEnum.QUOTA_OCCUPY_BEGIN_DAY.getCode());
        List<CreditNodeEo> creditNodeEos = creditNodeDas.selectList(selectItemCreditNode);
        if(CollectionUtils.isEmpty(creditNodeEos)){
            throw new BizException("QUOTA_OCCUPY_BEGIN_DAY 节点数据缺失,请检查补丁");
        }
        creditRepayPlanEo.setCycleNum(1);
        creditRepayPlanEo.setAuditStatus("NONE");
        creditRepayPlanEo.setCycleTotalNum(1);
        DtoHelper.dto2Eo(engineOrderReq,creditRepayPlanEo);
        creditRepayPlanEo.setIsHolidayDelay(detail.getIsHolidayDelay());
        creditRepayPlanEo.setStartDate(new Date());
        creditRepayPlanEo.setCreditRepayPlanStatus(CreditRepayPlanStatusEnum.WAT_EFFECT.getCode());
        // This stores the term model id buildPlan used: the request's when given, else the account's.
        creditRepayPlanEo.setCreditTermModelId(engineOrderReq.getCreditTermModelId() != null ? engineOrderReq.getCreditTermModelId() : creditAccountEo.getCreditTermModelId());
        creditRepayPlanEo.setCreditTermType(detail.getType());
        // Each call draws a new PLAN_RECORD code, so installment plans get distinct numbers.
        creditRepayPlanEo.setRepayPlanNo(generateCode.createCode(GeneralRuleCodeType.PLAN_RECORD));
        creditRepayPlanEo.setPaidAmount(engineOrderReq.getOccupyQuota());
        creditRepayPlanEo.setRefundAmount(BigDecimal.ZERO);
        creditRepayPlanEo.setReceivedAmount(BigDecimal.valueOf(0));
        creditRepayPlanEo.setOccupyQuota(engineOrderReq.getOccupyQuota());
        creditRepayPlanEo.setCustomerId(creditAccountEo.getCreditEntityId());
        creditRepayPlanEo.setFormCode(engineOrderReq.getOrderNo());
        creditRepayPlanEo.setCreditAccountId(engineOrderReq.getCreditAccountId());
        creditRepayPlanEo.setOrgInfoId(orgId);
        return creditRepayPlanEo;
    }

    /**
     * Forward credit payment entry. When judgeDoAction finds no work, the order is allowed and no
     * quota is taken. queryAccountConfig returns a new result, so the bill code validParams set is
     * not carried over; addCreditOrderBill therefore runs whenever submission is allowed, and when
     * a bill already exists for the order number it returns that bill's code without inserting.
     * Quota is taken only when validPolicy set thisCreditQuotaState YES.
     */
    @Override
    public EngineResult doAction(EngineOrderReq engineOrderReq) {
        logger.info("------------------------------------------------信用支付开始");
        logger.info("------------------------------------------------信用支付开始");
        logger.info("额度占用,额度校验信用中心入口----:" + JSONObject.toJSONString(engineOrderReq));

        EngineResult result = new EngineResult();
        // 入参校验
        validParams(result,engineOrderReq);
        // 判断是否需要执行额度占用
        Boolean aBoolean = judgeDoAction(engineOrderReq);
        // 不满足执行条件,退出直接返回正常
        if (!aBoolean) {
            logger.info("------------------------------------------------提交信用支付:判断是否已占用额度[{}],", (!aBoolean) ? "是" : "否");
            logger.info("------------------------------------------------提交信用支付:是否直接退出信用中心[{}],", (!aBoolean) ? "是" : "否");
            result.setCode(ExceptionCode.SUCCESS.getCode());
            result.setDesc(ExceptionCode.SUCCESS.getMsg());
            result.setThisOrderSubmitState(BooleanEnum.YES.getCode());
            result.setThisCreditQuotaState(BooleanEnum.NO.getCode());
            return  result;
        }
        // 查询账户配置
        result = queryAccountConfig(engineOrderReq);
        // 返回不成功,直接退出
        if (!ExceptionCode.SUCCESS.getCode().equals(result.getCode())) {
            return  result;
        }
        //占用策略校验 result
        validPolicy(result, engineOrderReq);

        // 没有信用账单且允许提交时新增账单
        if (StringUtils.isBlank(result.getCreditOrderBillCode())&&BooleanEnum.YES.getCode().equals(result.getThisOrderSubmitState())) {
            // An empty usage record number is passed, so addCreditOrderBill only looks up or
            // inserts the bill; the record number is written after occupyQuota below.
            String creditOrderBillCode = addCreditOrderBill(result,engineOrderReq,"");
            result.setCreditOrderBillCode(creditOrderBillCode);
        }
        if (!BooleanEnum.YES.getCode().equals(result.getThisCreditQuotaState())) {
            return  result;
        }
        // 占用额度并回写使用记录编号
        String usageRecordNo =  occupyQuota(engineOrderReq,result);
        // A blank number means no entry was occupied, and the bill keeps no usage record number.
        if (!StringUtils.isBlank(usageRecordNo)) {
            creditOrderBillDas.updateUsageRecordNo(result.getCreditOrderBillCode(), usageRecordNo);
        }
        return  result;
    }

    /**
     * Runs at shipment for an order's plans still in WAT_EFFECT. Every plan shifts by the same
     * count i, which betweenDays gives from the plan's start to today plus the term model's
     * afterDays; start and end move together, so the plan keeps its length. For example, with a
     * count of 7, a plan from its start to start+30 becomes start+7 to start+37. Each plan ends in
     * NOT_RECEIVABLE, so a second call finds nothing to shift.
     */
    @Override
    @Transactional
    public void changeRePayPlan(String orderNo) {
        logger.info("发货触发账单接口,订单号----:[{}]",JSONObject.toJSONString(orderNo));
        CreditRepayPlanEo selectItemCreditRepayPlan = new CreditRepayPlanEo();
        Date date = new Date();
        selectItemCreditRepayPlan.setFormCode(orderNo);
        selectItemCreditRepayPlan.setCreditRepayPlanStatus(CreditRepayPlanStatusEnum.WAT_EFFECT.getCode());
        List<CreditRepayPlanEo> creditRepayPlanEos = creditRepayPlanDas.selectList(selectItemCreditRepayPlan);
        if (CollectionUtils.isEmpty(creditRepayPlanEos)) {
            logger.info("发货触发账单接口,订单号----:[{}],数据为空退出",JSONObject.toJSONString(orderNo));
            return;
        }
        CreditTermModelEo creditTermModelEo = creditTermModelDas.selectByPrimaryKey(creditRepayPlanEos.get(0).getCreditTermModelId());
        logger.info("发货触发账单接口,订单号----:[{}],获取下单冗余的账期:[{}]",orderNo,JSONObject.toJSONString(creditTermModelEo));
        for (CreditRepayPlanEo creditRepayPlanEo : creditRepayPlanEos) {
            // A null afterDays means the shipment day itself; the label gets "+N" only when N is
            // positive.
            int afterDays = creditTermModelEo.getAfterDays() != null ? creditTermModelEo.getAfterDays() : 0;
            creditRepayPlanEo.setBeginDateType("发货日" + (afterDays > 0 ? ("+" + afterDays) : ""));
            Date trueStartDate =   DateTimeUtils.addDay(date, afterDays);
            int i =   DateTimeUtils.betweenDays(creditRepayPlanEo.getStartDate(), trueStartDate);
            creditRepayPlanEo.setStartDate(DateTimeUtils.addDay(creditRepayPlanEo.getStartDate(), i));
            creditRepayPlanEo.setEndDate(DateTimeUtils.addDay(creditRepayPlanEo.getEndDate(), i));
            creditRepayPlanEo.setCreditRepayPlanStatus(CreditRepayPlanStatusEnum.NOT_RECEIVABLE.getCode());
            creditRepayPlanDas.updateSelective(creditRepayPlanEo);
        }
    }

    /**
     * Checks customer, amount and node, then asks preUseQuota to deduct the total with type SUB
     * and returns its Long result. No bill, policy or account status check is made here, and the
     * account id is passed on as given.
     */
    @Override
    public Long preOccupyQuota(EngineOrderReq engineOrderReq) {
        if (null == engineOrderReq.getCustomerId()) {
            throw new BizException("客户信息缺失");
        }
        if (null == engineOrderReq.getTotalAmount()) {
            throw new BizException("金额TotalAmount信息缺失");
        }
        OrderNodeEnum node = OrderNodeEnum.getType(engineOrderReq.getOrderNode());
        if (null == node) {
            throw new BizException("节点NodeCode信息错误");
        }
        CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto=new CreditAccountUpdateQuotaReqDto();
        creditAccountUpdateQuotaReqDto.setCreditAccountId(engineOrderReq.getCreditAccountId());
        creditAccountUpdateQuotaReqDto.setCreditEntityId(engineOrderReq.getCustomerId());
        creditAccountUpdateQuotaReqDto.setFormCode(engineOrderReq.getOrderNo());
        creditAccountUpdateQuotaReqDto.setGrantQuota(engineOrderReq.getTotalAmount());
        creditAccountUpdateQuotaReqDto.setRemark(CreditUsageRecordType.PRE_SUBMIT_ORDER.getDesc());
        creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum.SUB);
        return iCreditAccountService.preUseQuota(creditAccountUpdateQuotaReqDto);
    }

    /**
     * 数据校验
     * @param reverseOrderReq
     * @return
     */
    @Override
    public boolean validParams(ReverseOrderReq reverseOrderReq) {
        // Decides whether a reverse request should release quota, returning false with a log
        // instead of throwing. isRefund 1 with no amount is rejected. COLLECTION and REFUND need a
        // positive amount; every other node needs an order number and is forced into whole-order
        // CONTROL handling. Finally the node, found by its description among QUOTA_RELEASE nodes,
        // must be one of the release node ids in the organisation's occupation config.
        if (null == reverseOrderReq.getNodeCode()) {
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,节点信息缺失,订单编码:" + reverseOrderReq.getOrderNo());
            return false;
        }
        OrderNodeEnum node = OrderNodeEnum.getType(reverseOrderReq.getNodeCode() + "");
        if (null == node) {
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,节点信息错误,订单编码:" + reverseOrderReq.getOrderNo());
            return false;
        }
        if(reverseOrderReq.getIsRefund()==1&&null==reverseOrderReq.getReceivedAmount()){
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,非整单还款,需填写还款金额,订单编码:" + reverseOrderReq.getOrderNo());
            return false;
        }
        CreditOrderBillEo selectItemCreditOrderBill=new CreditOrderBillEo();
        selectItemCreditOrderBill.setFormCode(reverseOrderReq.getOrderNo());
        CreditOrderBillEo creditOrderBillEo = StringUtils.isNotBlank(reverseOrderReq.getOrderNo()) ?
                creditOrderBillDas.selectOne(selectItemCreditOrderBill) :
                null;
        // The organisation defaults to 0 when the order has no bill, so the config lookup below
        // then uses organisation 0.
        Long orgId=0L;
        if (creditOrderBillEo != null) {
            // The bill's entity replaces the request's customer, so judgeReverse and releaseQuota
            // query plans for that entity.
            reverseOrderReq.setCustomerId(creditOrderBillEo.getCreditEntityId());
            orgId=creditOrderBillEo.getOrgInfoId();
        }
        if (node.equals(OrderNodeEnum.COLLECTION)||node.equals(OrderNodeEnum.REFUND)){
            // compareTo(...) < 1 rejects zero as well as negative amounts.
            if(null==reverseOrderReq.getReceivedAmount()||reverseOrderReq.getReceivedAmount().compareTo(BigDecimal.valueOf(0))<1){
                logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,回款/退款额度需大于0,订单编码:" + reverseOrderReq.getOrderNo());
                return false;
            }
        }else{
            if (StringUtils.isEmpty(reverseOrderReq.getOrderNo())) {
                logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,订单信息缺失,订单编码:" + reverseOrderReq.getOrderNo());
                return false;
            }
            // Nodes other than collection and refund settle the whole remaining balance, so
            // isRefund and receiveType are overwritten whatever the request held.
            reverseOrderReq.setIsRefund(YesOrNoStatus.YES_STATUS.getStatus());
            reverseOrderReq.setReceiveType(ReceiveType.CONTROL.getType());
        }
        // 按组织获取额度释放配置,校验当前节点是否为释放节点
        OccupyConfigReqDto configReqDto = creditOccupyConfigService.getOccupyConfigByOrgId(orgId);
        List<CreditNodeEo> nodeEoList = creditNodeDas.queryNodeListByName(node.getDesc(), RelevanceType.QUOTA_RELEASE.getType());
        if (CollectionUtils.isEmpty(nodeEoList) || CollectionUtils.isEmpty(configReqDto.getReleaseCreditNodeIds())) {
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,当前节点非释放额度节点,订单编码:" + reverseOrderReq.getOrderNo());
            return false;
        }
        boolean isExist = false;
        for (Long releaseCreditNodeId : configReqDto.getReleaseCreditNodeIds()) {
            // Only the first node with that description and type is compared against the
            // configured release ids.
            if (releaseCreditNodeId.equals(nodeEoList.get(0).getId())) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,当前节点非释放额度节点,订单编码:" + reverseOrderReq.getOrderNo());
            return false;
        }
        logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,通过校验,订单编码:" + reverseOrderReq.getOrderNo());
        return true;
    }

    /**
     * Sums what is still owed on the plans getCreditRepayPlanList returns, counting null amounts
     * as zero: occupied less received less refunded. A larger requested amount is cut down, so
     * 1000 against 800 owed becomes 800. When nothing is owed but plans are still in an open
     * status, each is closed as RECEIVABLE with today's final date and a non-negative overdue day
     * count, and false is returned; no plans also returns false.
     */
    @Override
    public Boolean judgeReverse(ReverseOrderReq reverseOrderReq) {
        // 判断是否能够还款，查询当前客户是否有待还款账单
        List<CreditRepayPlanEo> repayPlanEoList = getCreditRepayPlanList(reverseOrderReq);
        if (CollectionUtils.isNotEmpty(repayPlanEoList)) {
            BigDecimal amount = BigDecimal.valueOf(0);
            for (CreditRepayPlanEo repayPlanEo : repayPlanEoList) {
                BigDecimal getOccupyQuota = repayPlanEo.getOccupyQuota() == null ? BigDecimal.ZERO : repayPlanEo.getOccupyQuota();
                BigDecimal getReceivedAmount = repayPlanEo.getReceivedAmount() == null ? BigDecimal.ZERO : repayPlanEo.getReceivedAmount();
                BigDecimal getRefundAmount = repayPlanEo.getRefundAmount() == null ? BigDecimal.ZERO : repayPlanEo.getRefundAmount();
                amount = amount.add(getOccupyQuota.subtract(getReceivedAmount).subtract(getRefundAmount));
            }
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,累计待还金额[{}]:", amount);
            if (reverseOrderReq.getReceivedAmount() != null && reverseOrderReq.getReceivedAmount().compareTo(amount) > 0) {
                logger.info("------------------------------------------------还款金额大于待还款金额,默认按照所需还款金额进行还款,不再累计溢存款,累计待还金额[{}]:", amount);
                reverseOrderReq.setReceivedAmount(amount);
            }
            if (amount.compareTo(BigDecimal.ZERO) == 0) {
                logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,已经全部还成功,不需要再还款,直接退出:");
                Date date = new Date();
                for (CreditRepayPlanEo creditRepayPlanEo : repayPlanEoList) {
                    CreditRepayPlanEo newCreditRepayPlanEo = new CreditRepayPlanEo();
                    newCreditRepayPlanEo.setCreditRepayPlanStatus(CreditRepayPlanStatusEnum.RECEIVABLE.getCode());
                    newCreditRepayPlanEo.setId(creditRepayPlanEo.getId());
                    newCreditRepayPlanEo.setAuditStatus("NONE");
                    newCreditRepayPlanEo.setFinalRefundDate(date);
                    // Overdue days run from the end of the due day to now; a plan closed before
                    // its due date records 0.
                    int i =   DateTimeUtils.betweenDays(DateTimeUtils.getDayEndTime(creditRepayPlanEo.getEndDate()), date);
                    newCreditRepayPlanEo.setFinalOverdueDateNum(Math.max(i, 0));
                    logger.info("------------------------------------------------计算最后还款时间,最后还款时间[{}],当前时间[{}],最后还款天数[{}]",
                            DateTimeUtils.convertDateTimeToString(DateTimeUtils.getDayEndTime(creditRepayPlanEo.getEndDate())),
                            DateTimeUtils.getDayEndTime(date),
                            Math.max(i, 0));
                    creditRepayPlanDas.updateSelective(newCreditRepayPlanEo);
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 1.按客户查询,有订单号时再按订单过滤
     * 2.还款计划状态为待生效/未结款/部分结款
     * 3.按create_time排序
     * @param reverseOrderReq
     * @return
     */
    private List<CreditRepayPlanEo> getCreditRepayPlanList(ReverseOrderReq reverseOrderReq) {
        CreditRepayPlanEo creditRepayPlanEo = new CreditRepayPlanEo();
        creditRepayPlanEo.setCustomerId(reverseOrderReq.getCustomerId());
        if (StringUtils.isNotBlank(reverseOrderReq.getOrderNo())) {
            creditRepayPlanEo.setFormCode(reverseOrderReq.getOrderNo());
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,获取需还款的账单,查询指定订单[{}]",reverseOrderReq.getOrderNo());
        }
        // Open statuses are WAT_EFFECT, NOT_RECEIVABLE and PART_RECEIVABLE; plans already
        // RECEIVABLE are not returned.
        List<Integer> status = Arrays.asList(CreditRepayPlanStatusEnum.WAT_EFFECT.getCode(), CreditRepayPlanStatusEnum.NOT_RECEIVABLE.getCode(), CreditRepayPlanStatusEnum.PART_RECEIVABLE.getCode());
        List<SqlFilter> sqlFilterList=new ArrayList<>();
        if(!CollectionUtils.isEmpty(status)){
            sqlFilterList.add(SqlFilter.in("credit_repay_plan_status",status));
        }

        // Ids from creditRepayPlanIds and from the creditRepayPlan entries are added as two
        // separate id filters.
        if(!CollectionUtils.isEmpty(reverseOrderReq.getCreditRepayPlanIds())){
            sqlFilterList.add(SqlFilter.in("id",reverseOrderReq.getCreditRepayPlanIds()));
        }

        //前端传入指定金额还款计划
        if(!CollectionUtils.isEmpty(reverseOrderReq.getCreditRepayPlan())){
            List<Long> collect =reverseOrderReq.getCreditRepayPlan().stream().map(CreditRepayPlansReqDto::getId).collect(Collectors.toList());
            sqlFilterList.add(SqlFilter.in("id",collect));
        }
        creditRepayPlanEo.setSqlFilters(sqlFilterList);
        // Ordering by create_time decides which plans a partial amount pays first in
        // updateRepayPlan; only the first page of up to 5000 rows is read.
        creditRepayPlanEo.setOrderBy("create_time");
        PageInfo<CreditRepayPlanEo> creditRepayPlanEoPageInfo = creditRepayPlanDas.selectPage(creditRepayPlanEo, 1, 5000);
        logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,获取需还款的账单,数量[{}]:",creditRepayPlanEoPageInfo.getList().size());
        logger.info(" [获取还款账单明细]：{}",JSON.toJSONString(creditRepayPlanEoPageInfo.getList()));
        return creditRepayPlanEoPageInfo.getList();
    }

    /**
     * 回款带入回款金额,退货带入需要退货的金额;
     * 更新还款计划后按账户汇总变动金额并释放额度
     * @param reverseOrderReq
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EngineResult releaseQuota(ReverseOrderReq reverseOrderReq) {
        // Updates plans, then releases quota once per account for the summed change, as a RELEASE
        // through useAndReleaseQuota with status GOOD. A null received amount counts as zero,
        // which in partial mode changes only plans the request names amounts for. With no open
        // plans the map stays empty, nothing is released and success is still returned.
        List<CreditRepayPlanEo> repayPlanEoList = getCreditRepayPlanList(reverseOrderReq);
        Map<Long, BigDecimal> accountMap = new HashMap<>(repayPlanEoList.size());
        BigDecimal receivedAmount = null == reverseOrderReq.getReceivedAmount() ? BigDecimal.valueOf(0) : reverseOrderReq.getReceivedAmount();
        updateRepayPlan(reverseOrderReq, repayPlanEoList, accountMap, receivedAmount);
        for (Long accountId : accountMap.keySet()) {
            CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto = new CreditAccountUpdateQuotaReqDto();
            creditAccountUpdateQuotaReqDto.setCreditAccountId(accountId);
            creditAccountUpdateQuotaReqDto.setCreditEntityId(reverseOrderReq.getCustomerId());
            // The form code is the order number when present, otherwise the request's own form
            // code.
            creditAccountUpdateQuotaReqDto.setFormCode(StringUtils.isNotBlank(reverseOrderReq.getOrderNo()) ? reverseOrderReq.getOrderNo() : reverseOrderReq.getFormCode());
            creditAccountUpdateQuotaReqDto.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
            creditAccountUpdateQuotaReqDto.setGrantQuota(accountMap.get(accountId));
            creditAccountUpdateQuotaReqDto.setRemark(StringUtils.isBlank(reverseOrderReq.getRemark()) ? CreditUsageRecordType.RELEASE_OVERDUE_NORMAL.getDesc() : reverseOrderReq.getRemark());
            // Reached only when accountMap has an entry, which takes at least one plan, so get(0)
            // has an element; the organisation comes from that first plan.
            creditAccountUpdateQuotaReqDto.setOrgInfoId(repayPlanEoList.get(0).getOrgInfoId());
            // 释放额度
            creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum.RELEASE);
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额,生成流水,账号id[{}],订单编码[{}],变动金额[{}]", accountId, reverseOrderReq.getOrderNo(), accountMap.get(accountId));
            logger.info(" [* 消费/恢复账号额度(在分布式锁下生成流水)]：{}",JSON.toJSONString(creditAccountUpdateQuotaReqDto));
            iCreditAccountService.useAndReleaseQuota(creditAccountUpdateQuotaReqDto);
        }
        EngineResult result = new EngineResult();
        result.setCode(ExceptionCode.SUCCESS.getCode());
        result.setDesc("额度释放成功！");
        return result;
    }

    /**
     * Applies the request to each plan in list order and adds each plan's change to accountMap
     * under its account id. In whole-order mode every plan is cleared: its full remaining amount
     * goes to received for REMIND, otherwise to refunded, and it becomes RECEIVABLE. In partial
     * mode the amount is spent across plans oldest first, each taking the smaller of its remaining
     * and what is left: 500 over plans owing 300 and 400 gives 300 (RECEIVABLE) and 200
     * (PART_RECEIVABLE), and plans reached after it is used up are skipped.
     */
    private void updateRepayPlan(ReverseOrderReq reverseOrderReq, List<CreditRepayPlanEo> repayPlanEoList, Map<Long, BigDecimal> accountMap, BigDecimal totalWaitReturnAmount) {
        Date date = new Date();
        //指定账单金额
        Map<Long, List<CreditRepayPlansReqDto>> pointRefundAmount=new HashMap<>();
        if(!CollectionUtils.isEmpty(reverseOrderReq.getCreditRepayPlan())){
            // Amounts named by the caller are grouped by plan id; for a repeated id only the first
            // entry's thisRefundAmount is used below.
            pointRefundAmount=reverseOrderReq.getCreditRepayPlan().stream().collect(Collectors.groupingBy(CreditRepayPlansReqDto::getId, Collectors.toList()));
        }
        logger.info(" [更新指定账单指定金额]：{}",JSON.toJSONString(pointRefundAmount));
        for (CreditRepayPlanEo creditRepayPlanEo : repayPlanEoList) {
            BigDecimal amount;
            // 整单处理
            if (YesOrNoStatus.YES_STATUS.getStatus().equals(reverseOrderReq.getIsRefund())){
                //回款
                if (ReceiveType.REMIND.getType().equals(reverseOrderReq.getReceiveType())){
                    // Whole-order collection adds the full remaining balance to received: occupied
                    // 1000, received 300 and refunded 100 add 600.
                    amount=creditRepayPlanEo.getOccupyQuota().subtract(creditRepayPlanEo.getReceivedAmount()).subtract(creditRepayPlanEo.getRefundAmount());
                    creditRepayPlanEo.setReceivedAmount(creditRepayPlanEo.getReceivedAmount().add(amount));
                }else{
                    //退款: what is still unpaid, as for a whole repayment
                    amount=creditRepayPlanEo.getOccupyQuota().subtract(creditRepayPlanEo.getReceivedAmount()).subtract(creditRepayPlanEo.getRefundAmount());
                    creditRepayPlanEo.setRefundAmount(creditRepayPlanEo.getRefundAmount().add(amount));
                }
                creditRepayPlanEo.setCreditRepayPlanStatus(CreditRepayPlanStatusEnum.RECEIVABLE.getCode());
                creditRepayPlanEo.setFinalRefundDate(new Date());
            }else{
                // 前端指定了该账单的金额时,以指定金额为准
                if(!CollectionUtils.isEmpty(pointRefundAmount.get(creditRepayPlanEo.getId()))){
                    // A named amount replaces the running total rather than adding to it, so plans
                    // after this one go on with what is left of that named amount.
                    totalWaitReturnAmount = pointRefundAmount.get(creditRepayPlanEo.getId()).get(0).getThisRefundAmount();
                }
                logger.info(" [本次指定账单指定金额]：{}", JSON.toJSONString(totalWaitReturnAmount));
                // A total of zero or less skips the plan entirely, leaving it unsaved and out of
                // accountMap.
                if (totalWaitReturnAmount.compareTo(BigDecimal.valueOf(0)) < 1) {
                    continue;
                }
                // 计算每笔详单的待回款，=应收-实收-退款
                BigDecimal waitAmount = creditRepayPlanEo.getOccupyQuota().subtract(creditRepayPlanEo.getReceivedAmount()).subtract(creditRepayPlanEo.getRefundAmount());
                //取当期详单的待还款金额和剩余总金额的最小值,作为本次详单的变动金额
                amount = waitAmount.min(totalWaitReturnAmount);
                totalWaitReturnAmount = totalWaitReturnAmount.subtract(amount);
                // 修改详单的实收金额或退款金额，根据传递类型，回款，退款
                if (ReceiveType.REMIND.getType().equals(reverseOrderReq.getReceiveType())) {
                    BigDecimal reFund = creditRepayPlanEo.getReceivedAmount() == null ? BigDecimal.ZERO : creditRepayPlanEo.getReceivedAmount();
                    creditRepayPlanEo.setReceivedAmount(reFund.add(amount));
                } else {
                    BigDecimal reFund = creditRepayPlanEo.getRefundAmount() == null ? BigDecimal.ZERO : creditRepayPlanEo.getRefundAmount();
                    creditRepayPlanEo.setRefundAmount(reFund.add(amount));
                }
                BigDecimal need = creditRepayPlanEo.getOccupyQuota().subtract(creditRepayPlanEo.getRefundAmount()).subtract(creditRepayPlanEo.getReceivedAmount());
                // Nothing left after the change gives RECEIVABLE, any remainder PART_RECEIVABLE.
                creditRepayPlanEo.setCreditRepayPlanStatus(need.compareTo(BigDecimal.ZERO) == 0 ? CreditRepayPlanStatusEnum.RECEIVABLE.getCode() : CreditRepayPlanStatusEnum.PART_RECEIVABLE.getCode());

            }
            logger.info("------------------------------------------------确认退货/还款退占用额度," +
                            "累计待还金额,当前是还款计划编码[{}],[{}][{}],计划金额[{}],实际变动金额[{}],针对该还款计划汇总如下:最终总退款金额[{}]," +
                            "最终还款金额[{}],账户状态[{}]:",
                    creditRepayPlanEo.getRepayPlanNo(),
                    YesOrNoStatus.YES_STATUS.getStatus().equals(reverseOrderReq.getIsRefund()) ? "整单" : "部分",
                    ReceiveType.REMIND.getType().equals(reverseOrderReq.getReceiveType()) ? "还款" : "退款",
                    reverseOrderReq.getReceivedAmount(),
                    amount,
                    creditRepayPlanEo.getRefundAmount(),
                    creditRepayPlanEo.getReceivedAmount(),
                    CreditRepayPlanStatusEnum.toName(creditRepayPlanEo.getCreditRepayPlanStatus()));
            // 已过还款日且已结清时记录最后还款时间和逾期天数
            if (DateTimeUtils.getDayEndTime(creditRepayPlanEo.getEndDate()).compareTo(date) < 0 && CreditRepayPlanStatusEnum.RECEIVABLE.getCode().equals(creditRepayPlanEo.getCreditRepayPlanStatus())) {
                creditRepayPlanEo.setFinalRefundDate(date);
                int i =   DateTimeUtils.betweenDays(DateTimeUtils.getDayEndTime(creditRepayPlanEo.getEndDate()), date);
                logger.info("------------------------------------------------计算最后还款时间,最后还款时间[{}],当前时间[{}],最后还款天数[{}]", DateTimeUtils.convertDateTimeToString(DateTimeUtils.getDayEndTime(creditRepayPlanEo.getEndDate())), DateTimeUtils.getDayEndTime(date), Math.max(i, 0));
                creditRepayPlanEo.setFinalOverdueDateNum(Math.max(i, 0));
            }
            creditRepayPlanEo.setAuditStatus("NONE");
            creditRepayPlanDas.updateSelective(creditRepayPlanEo);
            // 按账户分类
            accountMap.merge(creditRepayPlanEo.getCreditAccountId(), amount, BigDecimal::add);
        }
        logger.info("获取每个信用账户，回款/退款金额,accountMap----:"+ JSONObject.toJSONString(accountMap));
    }


    /**
     * 信用额度释放流程
     *
     * @param reverseOrderReq
     * @return
     */
    @Override
    public EngineResult doReleaseAction(ReverseOrderReq reverseOrderReq) {
        // Validates, checks that something is owed, then releases through the proxied bean so
        // releaseQuota's own transaction applies. When either check fails the returned result is a
        // new EngineResult with no code set.
        EngineResult engineResult = new EngineResult();
        boolean isNeedRelease = validParams(reverseOrderReq);
        if (!isNeedRelease) {
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额/不需要释放额度.退出,订单编码:" + reverseOrderReq.getOrderNo());
            return engineResult;
        }
        // 判断是否有待还账单
        Boolean aBoolean = judgeReverse(reverseOrderReq);
        if (!aBoolean) {
            logger.info("客户没有有待回款订单");
            logger.info("------------------------------------------------确认退货/还款退占用额度,累计待还金额/客户没有有待回款订单订单编码[{}].退出!:", reverseOrderReq.getOrderNo());
            return engineResult;
        }
        engineResult = accountQuotaAction.releaseQuota(reverseOrderReq);
        return engineResult;
    }

    @Override
    public EngineResult returnMoneyAction(ReturnMoneyDetailOrderReq returnMoneyDetailOrderReq) {
        ReturnMoneyOrderReq returnMoneyOrderReq=new ReturnMoneyOrderReq();
        BeanUtils.copyProperties(returnMoneyDetailOrderReq, returnMoneyOrderReq);
        EngineResult engineResult = new EngineResult();
        ReverseOrderReq reverseOrderReq = new ReverseOrderReq();
        BeanUtils.copyProperties(returnMoneyOrderReq, reverseOrderReq);
        reverseOrderReq.setCustomerId(returnMoneyDetailOrderReq.getCustomerId());
        // The request's flag reads 1 no, 2 yes (whole order); the engine's reads YesOrNoStatus.
        reverseOrderReq.setIsRefund(Integer.valueOf(2).equals(returnMoneyDetailOrderReq.getIsRefund()) ? YesOrNoStatus.YES_STATUS.getStatus() : YesOrNoStatus.NO_STATUS.getStatus());
        reverseOrderReq.setOrderNo(returnMoneyDetailOrderReq.getOrderNo());
        reverseOrderReq.setFormCode(returnMoneyDetailOrderReq.getFormCode());
        reverseOrderReq.setReceivedAmount(returnMoneyDetailOrderReq.getReceivedAmount());
        // Receive type 1 is set for every repayment; updateRepayPlan compares it with
        // ReceiveType.REMIND to choose received or refunded.
        reverseOrderReq.setReceiveType(1);
        reverseOrderReq.setRemark(returnMoneyDetailOrderReq.getRemark());
        reverseOrderReq.setCreditRepayPlanIds(returnMoneyDetailOrderReq.getCreditRepayPlanIds());
        Boolean aBoolean = judgeReverse(reverseOrderReq);
        if (!aBoolean) {
            logger.info("客户没有有待回款订单");
            throw new BizException("客户没有有待回款订单");
        }
        engineResult = accountQuotaAction.releaseQuota(reverseOrderReq);
        return engineResult;
    }

    /**
     * 按订单的产品目录和组织匹配客户可用的信用账户
     * @param hitCreditAccountOrderReq
     * @return
     */
    @Override
    public EngineResult hitCreditAccounts(HitCreditAccountOrderReq hitCreditAccountOrderReq) {
        // Narrows the customer's usable accounts to those matching an order's product directories
        // and organisations. Product matching runs first, and organisation matching only when an
        // order line names an organisation; each removes non-matching accounts from
        // availableAccount in place and returns a result only when none remain. The accounts left
        // are returned with available credit as quota minus used, under the SUCCESS code
        // getAvailableAccount set.
        EngineResult result = new EngineResult();
        if (StringUtils.isEmpty(hitCreditAccountOrderReq.getOrderId())) {
            throw new BizException("订单id不能为空");
        }
        if (CollectionUtils.isEmpty(hitCreditAccountOrderReq.getOrderInfoList())) {
            throw new BizException("订单信息不能为空");
        }
        if (null == hitCreditAccountOrderReq.getCustomerId()) {
            throw new BizException("客户信息不能为空");
        }
        List<CreditAccountEo> availableAccount = getAvailableAccount(hitCreditAccountOrderReq.getCustomerId(),result);
        // With no usable account the FAIL result from getAvailableAccount is returned.
        if (CollectionUtils.isEmpty(availableAccount)) {
            return result;
        }
        List<String> dirIds = Lists.newArrayList();
        List<String> organizationIds = Lists.newArrayList();
        for (OrderSkuInfo orderSkuInfo : hitCreditAccountOrderReq.getOrderInfoList()){
            dirIds.add(orderSkuInfo.getDirId());
            organizationIds.add(orderSkuInfo.getOrganizationId());
        }
        // 去空
        dirIds = dirIds.stream().distinct().filter(obj -> StringUtils.isNotEmpty(obj)).collect(Collectors.toList());
        organizationIds = organizationIds.stream().distinct().filter(obj -> StringUtils.isNotEmpty(obj)).collect(Collectors.toList());
        // 优先匹配产品线
        List<Long> productLineIds = availableAccount.stream().map(StdCreditAccountEo::getDim2Id).distinct().collect(Collectors.toList());
        Map<Long, List<String>> productMap = refCreditDimPropDas.queryDimPropInfo(productLineIds);
        //第一优先匹配,产品
        EngineResult result1 = hitAccountProduct(result, availableAccount, dirIds, productMap);
        // A non-null result means no account matched; it carries the SUCCESS code with a "no
        // account" description rather than a failure code.
        if (result1 != null) return result1;
        //是否走机构
        if (CollectionUtils.isNotEmpty(organizationIds)) {
            // Organisation matching uses dim1 of the accounts that product matching left.
            List<Long> organizationLineIds = availableAccount.stream().map(StdCreditAccountEo::getDim1Id).distinct().collect(Collectors.toList());
            Map<Long, List<String>> organizationMap = refCreditDimPropDas.queryDimPropInfo(organizationLineIds);
            EngineResult result2 = hitAccountOrganization(result, availableAccount, organizationIds, organizationMap);
            if (result2 != null) return result2;
        }
        List<AccountOccupyInfo> accountOccupyInfoList = Lists.newArrayList();
        // 直接归属和产品域的交集是所求
        for (CreditAccountEo creditAccountEo : availableAccount) {
            AccountOccupyInfo accountOccupyInfo = new AccountOccupyInfo();
            accountOccupyInfo.setAccountId(creditAccountEo.getId());
            accountOccupyInfo.setAccountCode(creditAccountEo.getCreditAccountCode());
            accountOccupyInfo.setAvailableCredit(creditAccountEo.getAccountQuota().subtract(creditAccountEo.getAccountUsedQuota()));
            accountOccupyInfoList.add(accountOccupyInfo);
        }
        result.setAccountOccupyInfoList(accountOccupyInfoList);
        return result;
    }

    /**
     * Second submit after doAction: settles the bill and the usage record occupyQuota left in
     * WAIT. A blank bill code means no credit was used and nothing happens; a code with no live
     * bill (dr 0) throws. On success the bill becomes GOOD, the usage record GOOD, and plans are
     * built and saved through the proxied bean. On failure the bill becomes BAD and the bill's
     * used quota is released. Without a usage record it stops after the bill status, building and
     * releasing nothing.
     */
    @Override
    @Transactional
    public void updateQuotaRecord(AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq) {
        logger.info("------------------------------------------------进入二次提交,获取参数:" + JSON.toJSONString(accountQuotaRecordUpdateReq));
        if (StringUtils.isBlank(accountQuotaRecordUpdateReq.getCreditOrderBillCode())) {
            logger.info("------------------------------------------------没有信用账单信息,退出");
            // 没有信用账户信息
            return;
        }
        CreditOrderBillEo selectItemCreditOrderBill=new CreditOrderBillEo();
        selectItemCreditOrderBill.setCreditOrderBillCode(accountQuotaRecordUpdateReq.getCreditOrderBillCode());
        selectItemCreditOrderBill.setDr(0);
        CreditOrderBillEo creditOrderBillEo = creditOrderBillDas.selectOne(selectItemCreditOrderBill);
        Assert.notNull(creditOrderBillEo, "找不到信用订单,订单编码:" + accountQuotaRecordUpdateReq.getOrderNo());
        // 获取真实订单
        String orderNo = StringUtils.isNotBlank(accountQuotaRecordUpdateReq.getOrderNo()) ? accountQuotaRecordUpdateReq.getOrderNo() : creditOrderBillEo.getFormCode();
        // The request's total wins, else the used quota stored on the bill; this is the amount the
        // plans are built for.
        BigDecimal totalAmount = accountQuotaRecordUpdateReq.getTotalAmount() != null ? accountQuotaRecordUpdateReq.getTotalAmount() : creditOrderBillEo.getAccountUsedQuota();
        //同步订单状态
        if (StringUtils.isNotBlank(orderNo)) {
            CreditOrderBillEo newCreditOrderBillEo = new CreditOrderBillEo();
            newCreditOrderBillEo.setFormCode(StringUtils.isBlank(newCreditOrderBillEo.getFormCode()) ? accountQuotaRecordUpdateReq.getOrderNo() : newCreditOrderBillEo.getFormCode());
            newCreditOrderBillEo.setId(creditOrderBillEo.getId());
            newCreditOrderBillEo.setCreditOrderBillStatus(accountQuotaRecordUpdateReq.getSubmitState().equals(SuccessEnum.SUCCESS.getCode()) ? CreditOrderBillStatusEnum.GOOD.getCode() : CreditOrderBillStatusEnum.BAD.getCode());
            creditOrderBillDas.updateSelective(newCreditOrderBillEo);
            logger.info("------------------------------------------------更新信用账单状态" + CreditOrderBillStatusEnum.toName(newCreditOrderBillEo.getCreditOrderBillStatus()));
        }
        // 对之前生成的信用账户使用记录进行处理
        CreditUsageRecordEo creditUsageRecordEo = new CreditUsageRecordEo();
        creditUsageRecordEo.setUsageRecordNo(creditOrderBillEo.getUsageRecordNo());
        creditUsageRecordEo.setDr(0);
        // A blank usage record number skips the query; doAction writes that number only after
        // occupyQuota returns one.
        CreditUsageRecordEo sourceRecordEo = StringUtils.isBlank(creditOrderBillEo.getUsageRecordNo()) ? null : creditUsageRecordDas.selectOne(creditUsageRecordEo);
        if (sourceRecordEo == null) {
            logger.info("------------------------------------------------二次提交:没有生成信用账户使用记录或找不到记录,退出UsageRecordNo:" + creditOrderBillEo.getUsageRecordNo());
            return;
        }
        // 待办数据，状态修改
        CreditUsageRecordEo newCreditUsageRecordEo = new CreditUsageRecordEo();
        newCreditUsageRecordEo.setId(sourceRecordEo.getId());
        // The usage record goes to GOOD in both outcomes; on failure the release below is a
        // separate useAndReleaseQuota call.
        newCreditUsageRecordEo.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
        newCreditUsageRecordEo.setRemark(accountQuotaRecordUpdateReq.getRemark());
        newCreditUsageRecordEo.setFormCode(accountQuotaRecordUpdateReq.getOrderNo());
        creditUsageRecordDas.updateSelective(newCreditUsageRecordEo);
        if (accountQuotaRecordUpdateReq.getSubmitState().equals(SuccessEnum.SUCCESS.getCode())) {
            logger.info("------------------------------------------------订单提交成功,且已完成扣款,开始进行生成还款计划,订单编码:" + creditOrderBillEo.getUsageRecordNo());
            CreditAccountEo creditAccountEo = creditAccountDas.selectByPrimaryKey(creditOrderBillEo.getCreditAccountId());
            //生成还款计划
            CreditPlanDto creditPlanDto=new CreditPlanDto();
            creditPlanDto.setCreditAccountId(creditOrderBillEo.getCreditAccountId());
            creditPlanDto.setCreditAccountCode(creditAccountEo.getCreditAccountCode());
            creditPlanDto.setCustomerId(creditOrderBillEo.getCreditEntityId());
            creditPlanDto.setNodeCode(accountQuotaRecordUpdateReq.getOrderNode());
            creditPlanDto.setOccupyQuota(totalAmount);
            // The bill's stored term model is passed, so plans follow the term chosen at first
            // submit; buildPlan uses the account's term model only when this is null.
            creditPlanDto.setCreditTermModelId(creditOrderBillEo.getCreditTermModelId());
            creditPlanDto.setOrderNo(accountQuotaRecordUpdateReq.getOrderNo());
            List<CreditRepayPlanEo> creditRepayPlanEo = accountQuotaAction.buildPlan(creditPlanDto);
            accountQuotaAction.savePlan(creditRepayPlanEo);
        } else {
            logger.info("提交失败创建退信用额度记录回退余额/旧记录改为正常状态并新增逆向记录,订单编码:" + creditOrderBillEo.getUsageRecordNo());
            // 提交失败,新增回退记录
            CreditAccountUpdateQuotaReqDto creditAccountUpdateQuotaReqDto = new CreditAccountUpdateQuotaReqDto();
            creditAccountUpdateQuotaReqDto.setCreditAccountId(creditOrderBillEo.getCreditAccountId());
            creditAccountUpdateQuotaReqDto.setCreditEntityId(sourceRecordEo.getCustomerId());
            creditAccountUpdateQuotaReqDto.setFormCode(accountQuotaRecordUpdateReq.getOrderNo());
            creditAccountUpdateQuotaReqDto.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
            // The amount released is the bill's stored used quota, even when the request carries a
            // different total.
            creditAccountUpdateQuotaReqDto.setGrantQuota(creditOrderBillEo.getAccountUsedQuota());
            creditAccountUpdateQuotaReqDto.setRemark(CreditUsageRecordType.SUBMIT_ORDER_FAIL.getDesc());
            // 释放额度
            creditAccountUpdateQuotaReqDto.setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum.RELEASE);
            creditAccountUpdateQuotaReqDto.setOrgInfoId(sourceRecordEo.getOrgInfoId());
            iCreditAccountService.useAndReleaseQuota(creditAccountUpdateQuotaReqDto);
        }
    }

    /**
     * Returns the credit order bill code for the order, inserting a bill only when none exists for
     * the order number. A new bill takes dimensions, strategies and term model from the first
     * occupation entry, dimension values from the account, the organisation's occupation config id
     * and a new XYDD code. Its accountQuota is the entry's accountQuota, which queryAccountConfig
     * set to what remains after this order: quota 1000, used 300 and order 200 store 500. A blank
     * order number skips the lookup and inserts.
     */
    private String addCreditOrderBill(EngineResult result, EngineOrderReq accountQuotaRecordUpdateReq, String usageRecordNo) {
        // 生成保存的账单
        //只取第一个占用信息生成账单
        AccountOccupyInfo accountOccupyInfo =result.getAccountOccupyInfoList().get(0);
        CreditOrderBillEo selectItemCreditOrderBill=new CreditOrderBillEo();
        selectItemCreditOrderBill.setFormCode(accountQuotaRecordUpdateReq.getOrderNo());
        CreditOrderBillEo  sourceCreditOrderBillEos = StringUtils.isNotBlank(accountQuotaRecordUpdateReq.getOrderNo())?creditOrderBillDas.selectOne(selectItemCreditOrderBill):null;
        Long id = sourceCreditOrderBillEos == null ? null : sourceCreditOrderBillEos.getId();
        String creditOrderBillCode = sourceCreditOrderBillEos == null ? null : sourceCreditOrderBillEos.getCreditOrderBillCode();
        if (sourceCreditOrderBillEos == null) {
            CreditAccountEo creditAccountEoParam=new CreditAccountEo();
            creditAccountEoParam.setId(accountQuotaRecordUpdateReq.getCreditAccountId());
            CreditAccountEo creditAccountEo = creditAccountDas.selectOne(creditAccountEoParam);
            OccupyConfigReqDto occupyConfigReqDto = iCreditOccupyConfigService.getOccupyConfigByOrgId(creditAccountEo.getOrgInfoId());
            sourceCreditOrderBillEos = CreditOrderBillEo.newInstance();
            //信用账户额度,订单提交时的扣款金额
            sourceCreditOrderBillEos.setAccountQuota(accountOccupyInfo.getAccountQuota());
            //扣款金额
            sourceCreditOrderBillEos.setAccountUsedQuota(accountQuotaRecordUpdateReq.getTotalAmount());
            // 信用账户id
            sourceCreditOrderBillEos.setCreditAccountId(accountQuotaRecordUpdateReq.getCreditAccountId());
            //信用主体id
            sourceCreditOrderBillEos.setCreditEntityId(accountQuotaRecordUpdateReq.getCustomerId());
            //信用账户订单code
            creditOrderBillCode = generateCode.createCode(GeneralRuleCodeType.XYDD);
            sourceCreditOrderBillEos.setCreditOrderBillCode(creditOrderBillCode);
            //信用订单状态
            sourceCreditOrderBillEos.setCreditOrderBillStatus(CreditOrderBillStatusEnum.GOOD.getCode());
            //账期id
            sourceCreditOrderBillEos.setCreditTermModelId(accountOccupyInfo.getCreditTermModelId());
            //维度id
            sourceCreditOrderBillEos.setDim1Id(accountOccupyInfo.getDim1Id());
            sourceCreditOrderBillEos.setDim1Value(creditAccountEo.getDim1Value());
            sourceCreditOrderBillEos.setDim2Id(accountOccupyInfo.getDim2Id());
            sourceCreditOrderBillEos.setDim2Value(creditAccountEo.getDim2Value());
            sourceCreditOrderBillEos.setDim3Id(accountOccupyInfo.getDim3Id());
            sourceCreditOrderBillEos.setDim3Value(creditAccountEo.getDim3Value());
            //额度占用配置id
            sourceCreditOrderBillEos.setCreditOccupyConfigId(occupyConfigReqDto.getId());
            //订单code
            sourceCreditOrderBillEos.setFormCode(accountQuotaRecordUpdateReq.getOrderNo());
            //冗余提交时的逾期校验策略
            sourceCreditOrderBillEos.setOverdueStrategyId(accountOccupyInfo.getOverdueStrategyId());
            //冗余提交时的额度校验策略
            sourceCreditOrderBillEos.setQuotaStrategyId(accountOccupyInfo.getQuotaStrategyId());
            //使用记录code UsageRecordNo
            sourceCreditOrderBillEos.setUsageRecordNo(usageRecordNo);
            sourceCreditOrderBillEos.setOrgInfoId(creditAccountEo.getOrgInfoId());
            creditOrderBillDas.insert(sourceCreditOrderBillEos);
        }
        // Only a non-blank usage record number updates the bill, by the id of the bill found
        // above; doAction passes an empty one.
        if (StringUtils.isNotBlank(usageRecordNo)) {
            sourceCreditOrderBillEos = CreditOrderBillEo.newInstance();
            sourceCreditOrderBillEos.setId(id);
            sourceCreditOrderBillEos.setUsageRecordNo(usageRecordNo);
            creditOrderBillDas.updateSelective(sourceCreditOrderBillEos);
        }
        return creditOrderBillCode;
    }

    /**
     * 拆分当前占用额度记录
     *
     * @param orderNo
     * @param sourceCreditUsageRecord
     * @param creditAccountRecordUseDetailRespDtos
     */
    private void splitCreditUsageRecord(String orderNo, CreditUsageRecordEo sourceCreditUsageRecord, List<CreditAccountRecordUseDetailRespDto> creditAccountRecordUseDetailRespDtos) {
        // 拆分额度使用记录
        List<CreditUsageRecordEo> listSplitByCreditUsageRecord = new LinkedList<>();
        BigDecimal beforeQuota = sourceCreditUsageRecord.getRemainingQuota().add(sourceCreditUsageRecord.getQuota());
        for (CreditAccountRecordUseDetailRespDto creditAccountRecordUseDetailRespDto : creditAccountRecordUseDetailRespDtos) {
            BigDecimal thisUserQuota = creditAccountRecordUseDetailRespDto.getThisUserQuota();
            beforeQuota = beforeQuota.subtract(thisUserQuota);
            CreditUsageRecordEo creditUsageRecordForSplit = new CreditUsageRecordEo();
            creditUsageRecordForSplit.setQuota(creditAccountRecordUseDetailRespDto.getThisUserQuota());
            creditUsageRecordForSplit.setRemainingQuota(beforeQuota);
            creditUsageRecordForSplit.setCreditAccountId(creditAccountRecordUseDetailRespDto.getCreditAccountId());
            creditUsageRecordForSplit.setCreditDetailId(creditAccountRecordUseDetailRespDto.getCreditAccountId());
            creditUsageRecordForSplit.setCustomerId(sourceCreditUsageRecord.getCustomerId());
            creditUsageRecordForSplit.setExtension(sourceCreditUsageRecord.getExtension());
            creditUsageRecordForSplit.setUsageRecordNo(sourceCreditUsageRecord.getUsageRecordNo());
            creditUsageRecordForSplit.setUsageType(sourceCreditUsageRecord.getUsageType());
            creditUsageRecordForSplit.setCreditUsageStatus(CreditUsageStatusEnum.GOOD.getCode());
            creditUsageRecordForSplit.setCreateTime(sourceCreditUsageRecord.getCreateTime());
            creditUsageRecordForSplit.setFormCode(orderNo);
            listSplitByCreditUsageRecord.add(creditUsageRecordForSplit);

        }
        creditUsageRecordDas.insertBatch(listSplitByCreditUsageRecord);
    }

    /**
     * Same as hitAccountProduct on the organisation dimension: keeps accounts with no dim1, plus
     * accounts whose dim1 value's properties include every organisation id in the order, removes
     * the rest from availableAccount, and returns a "no account" result only when none remain.
     */
    private EngineResult hitAccountOrganization(EngineResult result, List<CreditAccountEo> availableAccount, List<String> organizationIds, Map<Long, List<String>> organizationMap) {
        // 未限定组织维度的账户直接保留
        List<Long> accountIds = availableAccount.stream().filter(obj -> null == obj.getDim1Id()).map(CreditAccountEo::getId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(accountIds)) {
            accountIds = Lists.newArrayList();
        }
        for (Long dimValueId : organizationMap.keySet()) {
            List<String> refCreditDimPropList = organizationMap.get(dimValueId);
            List<String> reduce = organizationIds.stream().filter(item -> !refCreditDimPropList.contains(item)).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(reduce)) {
                for (CreditAccountEo creditAccountEo : availableAccount) {
                    if (dimValueId.equals(creditAccountEo.getDim1Id())) {
                        accountIds.add(creditAccountEo.getId());
                    }
                }
            }
        }
        if (CollectionUtils.isEmpty(accountIds)) {
            result.setCode(ExceptionCode.SUCCESS.getCode());
            result.setDesc("没有可用信用账户对该订单做扣减");
            return result;
        }
        Map<Long, Long> accountMap = accountIds.stream().collect(Collectors.toMap(obj -> obj, obj -> obj));
        Iterator<CreditAccountEo> iterator = availableAccount.iterator();
        while (iterator.hasNext()) {
            CreditAccountEo creditAccountEo = iterator.next();
            if (null == accountMap.get(creditAccountEo.getId())) {
                iterator.remove();
            }
        }
        return null;
    }

    /**
     * Keeps accounts with no product dimension, plus accounts whose dim2 value covers every
     * directory id in the order: directories A and B match a value whose properties are A, B and
     * C, but not one with only A. Other accounts are removed from availableAccount through the
     * iterator. Null is returned unless nothing remains, in which case the result gets the SUCCESS
     * code and a "no account" description.
     */
    private EngineResult hitAccountProduct(EngineResult result, List<CreditAccountEo> availableAccount, List<String> dirIds, Map<Long, List<String>> productMap) {
        // 未限定产品维度的账户直接保留
        List<Long> accountIds = availableAccount.stream().filter(obj -> null == obj.getDim2Id()).map(CreditAccountEo::getId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(accountIds)) {
            accountIds = Lists.newArrayList();
        }
        for (Long dimValueId : productMap.keySet()) {
            List<String> refCreditDimPropList = productMap.get(dimValueId);
            List<String> reduce = dirIds.stream().filter(item -> !refCreditDimPropList.contains(item)).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(reduce)) {
                for (CreditAccountEo creditAccountEo : availableAccount) {
                    if (dimValueId.equals(creditAccountEo.getDim2Id())) {
                        accountIds.add(creditAccountEo.getId());
                    }
                }
            }
        }
        if (CollectionUtils.isEmpty(accountIds)) {
            result.setCode(ExceptionCode.SUCCESS.getCode());
            result.setDesc("没有可用信用账户对该订单做扣减");
            return result;
        }
        Map<Long, Long> accountMap = accountIds.stream().collect(Collectors.toMap(obj -> obj, obj -> obj));
        Iterator<CreditAccountEo> iterator = availableAccount.iterator();
        while (iterator.hasNext()) {
            CreditAccountEo creditAccountEo = iterator.next();
            if (null == accountMap.get(creditAccountEo.getId())) {
                iterator.remove();
            }
        }
        return null;
    }

    /**
     * Goes from customer to credit entity details to entity ids, then to usable accounts through
     * queryUseAccountByEntityIds. Either step coming back empty sets FAIL with a reason and
     * returns an empty list; otherwise SUCCESS. hitAccount takes the first account of this list,
     * so the query's order decides which account it uses.
     */
    private List<CreditAccountEo> getAvailableAccount(Long customerId, EngineResult result) {
        List<CreditAccountEo> accountEoList = Lists.newArrayList();
        List<CreditEntityDetailEo> entityDetailEoList = creditEntityDetailDas.queryByCustomerId(customerId);
        if (CollectionUtils.isEmpty(entityDetailEoList)) {
            result.setCode(ExceptionCode.FAIL.getCode());
            result.setDesc("客户未授信,没有可用信用账户");
            return accountEoList;
        }
        List<Long> entityIds = entityDetailEoList.stream().map(StdCreditEntityDetailEo::getCreditEntityId).collect(Collectors.toList());
        accountEoList = creditAccountDas.queryUseAccountByEntityIds(entityIds);
        if (CollectionUtils.isEmpty(accountEoList)) {
            result.setCode(ExceptionCode.FAIL.getCode());
            result.setDesc("没有可用信用账户");
            return accountEoList;
        }
        result.setCode(ExceptionCode.SUCCESS.getCode());
        result.setDesc(ExceptionCode.SUCCESS.getMsg());
        return accountEoList;
    }

    /**
     * Looks up the requested account as a list so hitPointAccount shares the empty check; FAIL is
     * set when nothing comes back, SUCCESS otherwise.
     */
    private List<CreditAccountEo> getPointAccount(Long creditAccountId, EngineResult result) {
        List<CreditAccountEo> accountEoList = creditAccountDas.queryById(creditAccountId);
        if (CollectionUtils.isEmpty(accountEoList)) {
            result.setCode(ExceptionCode.FAIL.getCode());
            result.setDesc("没有可用信用账户");
            return accountEoList;
        }
        result.setCode(ExceptionCode.SUCCESS.getCode());
        result.setDesc(ExceptionCode.SUCCESS.getMsg());
        return accountEoList;
    }
}
