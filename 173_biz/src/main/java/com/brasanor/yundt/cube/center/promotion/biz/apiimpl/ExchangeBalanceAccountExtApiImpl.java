/*
 * Implements the external API for per-customer exchange balance accounts: creating an account for
 * an activity, drawing on it, rolling back a draw, and recording an audit-pass change. Callers
 * identify the customer either by internal customer id or by third-party id, and a third-party id
 * is first resolved to a customer record. Account creation goes through one private helper. That
 * helper holds a distributed lock keyed on activity and customer while it checks for an existing
 * account and, if there is none, inserts the account and its initial turnover row. Drawing on the
 * balance runs that helper first, so a use request also creates a missing account.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.promotion.api.IExchangeBalanceAccountExtApi;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ExchangeAccountUseExtReq;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ExchangeBalanceRollBackExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.InitExchangeAccountExtReqDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.impl.ExternalApiHelp;
import com.brasanor.yundt.cube.center.promotion.biz.utils.AssertUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.InitExchangeAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceTurnoverService;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class ExchangeBalanceAccountExtApiImpl implements IExchangeBalanceAccountExtApi {


    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountExtApiImpl.class);

    @Resource
    private IExchangeBalanceAccountService exchangeBalanceAccountService;

    @Resource
    private ExternalApiHelp externalApiHelp;

    /**
     * Supplies the mutex that serializes account creation for one activity-customer pair in the
     * private initExchangeAccount.
     */
    @Resource
    private ILockService lockService;

    @Autowired
    private IExchangeBalanceTurnoverService exchangeBalanceTurnoverService;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    /**
     * Resolves the customer, then finds or creates the account. A customer id takes precedence;
     * only when it is null must the third-party id be non-empty. Runs in a transaction that is
     * rolled back on any exception, so the helper's lock release is deferred until commit or
     * rollback.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> initExchangeAccount(InitExchangeAccountExtReqDto extReqDto) {
        logger.info("initExchangeAccount==>{}", JSON.toJSON(extReqDto));
        // 第三方客户id
        String thirdPartyId = extReqDto.getThirdPartyId();
        CustomerRespDto customerRespDto = null;
        // 参数customerId为空 则查询第三方ID
        if (Objects.isNull(extReqDto.getCustomerId())) {
            AssertUtils.notEmpty(thirdPartyId, "第三方客户ID不能为空");
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(thirdPartyId));
            AssertUtils.notEmpty(customerRespDtos, "客户信息未同步");
            // If the third-party id maps to several customers, only the first one returned is
            // used.
            customerRespDto = customerRespDtos.get(0);
        } else {
            // When the extracted customer is null, the call fails with a business error instead of
            // creating an account without customer data.
            customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(extReqDto.getCustomerId()));
            if (customerRespDto == null) {
                throw new BizException("客户信息为空，初始化换购额度累计账户失败");
            }
        }

        // 初始化
        InitExchangeAccountReqDto initExchangeAccountReqDto = new InitExchangeAccountReqDto();
        initExchangeAccountReqDto.setCustomerId(customerRespDto.getId());
        initExchangeAccountReqDto.setActivityId(extReqDto.getActivityId());
        return initExchangeAccount(initExchangeAccountReqDto, customerRespDto);
    }

    /**
     * Returns the id of the account for this activity and customer, creating it when absent. The
     * existence check and the insert run under the same lock, so two concurrent calls for one pair
     * cannot both see no account and both insert. A new account starts with zero available and
     * zero used balance, and each creation writes one INIT turnover row alongside it.
     */
    private RestResponse<Long> initExchangeAccount(InitExchangeAccountReqDto initExchangeAccountReqDto, CustomerRespDto customerRespDto) {

        Long accountId = null;
        Long activityId = initExchangeAccountReqDto.getActivityId(); //活动id
        Long customerId = initExchangeAccountReqDto.getCustomerId(); // 客户id

        // The key joins the two ids, e.g. activity 7 and customer 42 give "7_42". Because Long
        // values contain no underscore, different pairs get different keys.
        String lockKey = activityId + "_" + customerId;
        // 尝试获取锁
        Mutex lock = lockService.lock("mk_exchange_balance_account", lockKey, 1500, 1500, TimeUnit.MILLISECONDS);
        try {
            ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = exchangeBalanceAccountService.queryByActivityIdAndCustomerId(activityId,customerId);
            // An existing account is returned unchanged and no new turnover row is written, so
            // repeated calls for the same pair return the same id.
            if (exchangeBalanceAccountRespDto != null) {
                logger.info("换购额度累计账户已初始化");
                return new RestResponse<>(exchangeBalanceAccountRespDto.getId());
            }
            ExchangeBalanceAccountReqDto accountReqDto = new ExchangeBalanceAccountReqDto();
            accountReqDto.setActivityId(activityId);
            accountReqDto.setCustomerId(customerId);
            accountReqDto.setCustomerCode(customerRespDto.getCode());
            accountReqDto.setCustomerName(customerRespDto.getName());
            accountReqDto.setOrganizationId(customerRespDto.getMerchantId());
            accountReqDto.setAvailableBalance(BigDecimal.ZERO);
            accountReqDto.setUsedBalance(BigDecimal.ZERO);


            // 设置组织
            accountReqDto.setOrganizationId(customerRespDto.getMerchantId());
            // The returned id is both this method's result and the link stored on the turnover row
            // below.
            accountId = exchangeBalanceAccountService.addExchangeBalanceAccount(accountReqDto);

            //插入收支明细
            ExchangeBalanceTurnoverReqDto initAccountTurnoverReqDto=new ExchangeBalanceTurnoverReqDto();
            initAccountTurnoverReqDto.setBalanceAccountId(accountId);
            initAccountTurnoverReqDto.setActivityId(activityId);
            initAccountTurnoverReqDto.setCustomerId(customerId);
            initAccountTurnoverReqDto.setCustomerCode(customerRespDto.getCode());
            initAccountTurnoverReqDto.setCustomerName(customerRespDto.getName());
            // The initial row belongs to no order, so the order number is an empty string, and no
            // amount is set on it.
            initAccountTurnoverReqDto.setOrderNo("");
            initAccountTurnoverReqDto.setChangeType(TurnoverChangeTypeEnum.INIT.getType()); //初始化
            initAccountTurnoverReqDto.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey()); // 账户类型  换购额度
            exchangeBalanceTurnoverService.addExchangeBalanceTurnover(initAccountTurnoverReqDto);

        } catch (Exception e) {
            logger.error("初始化换购额度累计账户失败：{}", JSON.toJSONString(e));
            e.printStackTrace();
            throw new BizException("初始化换购额度累计账户失败,原因 " + e.getMessage());
        } finally {
            // The lock is released on every path: normal completion, early return and failure.
            // Inside an active transaction it is released only once that transaction completes.
            if (TransactionSynchronizationManager.isSynchronizationActive()) {
                // Deferring the release keeps the new account locked until its row is committed,
                // so a waiting caller's lookup finds it rather than inserting a second one.
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                    @Override
                    public void afterCompletion(int status) {
                        lockService.unlock(lock);
                    }
                });
            } else {
                lockService.unlock(lock);
            }
        }
        return new RestResponse<>(accountId);
    }

    /**
     * Draws on the customer's balance for one order. It requires an order number, resolves the
     * customer the same way initExchangeAccount does, and makes sure the account exists before
     * building the use request. This method is not transactional itself, so the creation helper
     * releases its lock at once unless transaction synchronization is already active.
     */
    @Override
    public RestResponse<Void> useExchangeBalanceAccount(ExchangeAccountUseExtReq extReq) {
        logger.info("使用换购额度={}", JSON.toJSONString(extReq));
        AssertUtils.notEmpty(extReq.getOrderNo(), "订单号不能为空");
        // 第三方客户id
        String thirdPartyId = extReq.getThirdPartyId();
        CustomerRespDto customerRespDto = null;
        // 参数customerId为空 则查询第三方ID
        if (Objects.isNull(extReq.getCustomerId())) {
            AssertUtils.notEmpty(thirdPartyId, "第三方客户ID不能为空");
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(thirdPartyId));
            AssertUtils.notEmpty(customerRespDtos, "客户信息未同步");
            customerRespDto = customerRespDtos.get(0);
        } else {
            customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(extReq.getCustomerId()));
            if (customerRespDto == null) {
                throw new BizException("客户信息为空，初始化换购额度累计账户失败");
            }
        }

        // 初始化
        InitExchangeAccountReqDto initExchangeAccountReqDto = new InitExchangeAccountReqDto();
        initExchangeAccountReqDto.setCustomerId(customerRespDto.getId());
        initExchangeAccountReqDto.setActivityId(extReq.getActivityId());
        // Creates the account when none exists, so the service call below runs against an account
        // for this activity and customer.
        RestResponse<Long> initExchangeAccountRes = initExchangeAccount(initExchangeAccountReqDto, customerRespDto);
        Long id = RestResponseHelper.extractData(initExchangeAccountRes);

        ExchangeAccountUseReq exchangeAccountUseReq = new ExchangeAccountUseReq();
        // The resolved customer id is set before the property copy. The change type and request
        // flag are set after it, so the copy cannot replace those two.
        exchangeAccountUseReq.setCustomerId(initExchangeAccountReqDto.getCustomerId());
        CubeBeanUtils.copyProperties(exchangeAccountUseReq, extReq);
        // getEnumByType returns null for an unmatched string, and that null is passed on as is.
        exchangeAccountUseReq.setTurnoverChangeTypeEnum(getEnumByType(extReq.getTurnoverChangeTypeStr()));
        exchangeAccountUseReq.setBigBRequestFlag(extReq.getBigBRequestFlag());
        exchangeBalanceAccountService.useExchangeBalanceAccount(exchangeAccountUseReq);
        return RestResponse.VOID;
    }


    /**
     * Scans the enum constants in declaration order for the first one whose type equals the given
     * string, and returns null when none matches.
     */
    private TurnoverChangeTypeEnum getEnumByType(String type) {
        for (TurnoverChangeTypeEnum value : TurnoverChangeTypeEnum.values()) {
            if (value.getType().equals(type)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Reverses the balance effect of an order, identified only by order number and change type.
     * Unlike the use path, it does no customer lookup and creates no account.
     */
    @Override
    public RestResponse<Void> rollbackExchangeAccount(ExchangeBalanceRollBackExtReqDto extReqDto) {
        logger.info("回滚换购额度={}", JSON.toJSONString(extReqDto));
        ExchangeBalanceRollBackReqDto rollBackReqDto = new ExchangeBalanceRollBackReqDto();
        rollBackReqDto.setTurnoverChangeTypeEnum(getEnumByType(extReqDto.getTurnoverChangeTypeStr()));
        rollBackReqDto.setOrderNo(extReqDto.getOrderNo());
        rollBackReqDto.setBigBRequestFlag(extReqDto.getBigBRequestFlag());
        exchangeBalanceAccountService.rollbackExchangeAccount(rollBackReqDto);
        return RestResponse.VOID;
    }

    /**
     * Records an audit-pass change for an order. Unlike useExchangeBalanceAccount, it does not
     * create a missing account. It ignores the request's change-type string and always sends
     * AUDIT_PASS. Runs in a transaction that is rolled back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> updExchangeBalanceAccount(ExchangeAccountUseExtReq extReq) {
        logger.info("更新换购额度={}", JSON.toJSONString(extReq));
        AssertUtils.notEmpty(extReq.getOrderNo(), "订单号不能为空");
        // 第三方客户id
        String thirdPartyId = extReq.getThirdPartyId();
        // 参数customerId为空 则查询第三方ID
        if (Objects.isNull(extReq.getCustomerId())) {
            AssertUtils.notEmpty(thirdPartyId, "第三方客户ID不能为空");
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(thirdPartyId));
            AssertUtils.notEmpty(customerRespDtos, "客户信息未同步");
            // The resolved id is written back onto the incoming request, so the property copy
            // below carries it into the use request.
            extReq.setCustomerId(customerRespDtos.get(0).getId());
        }
        ExchangeAccountUseReq exchangeAccountUseReq = new ExchangeAccountUseReq();
        CubeBeanUtils.copyProperties(exchangeAccountUseReq, extReq);
        exchangeAccountUseReq.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.AUDIT_PASS);
        exchangeAccountUseReq.setBigBRequestFlag(extReq.getBigBRequestFlag());
        exchangeBalanceAccountService.useExchangeBalanceAccount(exchangeAccountUseReq);
        return RestResponse.VOID;
    }
}
