/*
 * Exposes the exchange balance account API by handing each call to the account service and
 * wrapping the result in a RestResponse. Most methods pass straight through. initExchangeAccount
 * does more: it loads the customer, takes a distributed lock keyed by activity and customer, and
 * returns the existing account if one is found. Otherwise it creates a zero-balance account and
 * writes an INIT turnover record for it. The lock is released only once the surrounding
 * transaction has finished.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceAccountApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.InitExchangeAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceTurnoverService;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * <p>
 * 换购余额累计账户 服务实现类
 * </p>
 *
 */
@Service
public class ExchangeBalanceAccountApiImpl implements IExchangeBalanceAccountApi {

    /**
     * The logger is used only by initExchangeAccount, to record the already-initialised case and
     * failures.
     */
    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountApiImpl.class);

    /**
     * This service owns the account rows; every method in this class except the customer lookup
     * delegates to it.
     */
    @Resource
    private IExchangeBalanceAccountService exchangeBalanceAccountService;
    @Autowired
    private IExchangeBalanceTurnoverService exchangeBalanceTurnoverService;
    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ILockService lockService;

    /**
     * 新增换购余额累计账户
     *
     * @param addReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Long>
     */
    @Override
    public RestResponse<Long> addExchangeBalanceAccount(ExchangeBalanceAccountReqDto addReqDto) {
        // The service returns the new account's id, which is wrapped unchanged as the response
        // data.
        return new RestResponse<>(exchangeBalanceAccountService.addExchangeBalanceAccount(addReqDto));
    }

    /**
     * 修改换购余额累计账户
     *
     * @param modifyReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @Override
    public RestResponse<Void> modifyExchangeBalanceAccount(ExchangeBalanceAccountReqDto modifyReqDto) {
        // The modify call has no result, so the shared empty response is returned.
        exchangeBalanceAccountService.modifyExchangeBalanceAccount(modifyReqDto);
        return RestResponse.VOID;
    }


    /**
     * 初始化换购余额累计账户
     *
     * @param initExchangeAccountReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Long>
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Long> initExchangeAccount(InitExchangeAccountReqDto initExchangeAccountReqDto) {
        // This stays null if the early return for an existing account is taken; it is set only
        // when a new account is inserted.
        Long accountId = null;
        Long activityId = initExchangeAccountReqDto.getActivityId();
        Long customerId = initExchangeAccountReqDto.getCustomerId();

        // 查询客户信息
        CustomerExtDetailRespDto customerRespDto = RestResponseHelper.extractData(customerExtQueryApi.queryById(customerId));
        // The customer is checked before the lock is taken, so this failure leaves nothing to
        // release. The customer's code, name and merchant id are copied into both new records
        // below.
        if (customerRespDto == null) {
            throw new BizException("客户信息为空，初始化换购额度累计账户失败");
        }
        // The key combines both ids, for example activityId 10 and customerId 20 give "10_20", so
        // only calls for the same activity and customer contend.
        String lockKey = activityId + "_" + customerId;
        // The lock lives in the "mk_exchange_balance_account" namespace, and its timing arguments
        // are in milliseconds. Everything after this point runs inside try so that the finally
        // block always deals with the lock.
        Mutex lock = lockService.lock("mk_exchange_balance_account", lockKey, 1500, 1500, TimeUnit.MILLISECONDS);
        try {
            //初始化换购额度累计账户，已存在则直接返回
            ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = exchangeBalanceAccountService.queryByActivityIdAndCustomerId(activityId, customerId);
            // With the lock held, this check-then-insert cannot interleave with another call for
            // the same key. A repeat call therefore gets the existing id instead of creating a
            // second account.
            if (exchangeBalanceAccountRespDto != null) {
                logger.info("换购额度累计账户已初始化");
                return new RestResponse<>(exchangeBalanceAccountRespDto.getId());
            }
            //初始化换购额度累计账户
            ExchangeBalanceAccountReqDto accountReqDto = new ExchangeBalanceAccountReqDto();
            accountReqDto.setActivityId(activityId);
            accountReqDto.setCustomerId(customerId);
            accountReqDto.setCustomerCode(customerRespDto.getCode());
            accountReqDto.setCustomerName(customerRespDto.getName());
            accountReqDto.setOrganizationId(customerRespDto.getMerchantId());
            // A new account starts with zero available and zero used balance. Later changes go
            // through use, rollback or manual adjust.
            accountReqDto.setAvailableBalance(BigDecimal.ZERO);
            accountReqDto.setUsedBalance(BigDecimal.ZERO);
            accountReqDto.setOrganizationId(customerRespDto.getMerchantId());
            accountId = exchangeBalanceAccountService.addExchangeBalanceAccount(accountReqDto);
            //添加初始化流水
            ExchangeBalanceTurnoverReqDto initAccountTurnoverReqDto = new ExchangeBalanceTurnoverReqDto();
            // The turnover record is tied to the account just inserted, so it must be written
            // after addExchangeBalanceAccount returns the id.
            initAccountTurnoverReqDto.setBalanceAccountId(accountId);
            initAccountTurnoverReqDto.setActivityId(activityId);
            initAccountTurnoverReqDto.setCustomerId(customerId);
            initAccountTurnoverReqDto.setCustomerCode(customerRespDto.getCode());
            initAccountTurnoverReqDto.setCustomerName(customerRespDto.getName());
            // The init record comes from no order, so the order number is an empty string rather
            // than null.
            initAccountTurnoverReqDto.setOrderNo("");
            initAccountTurnoverReqDto.setChangeType(TurnoverChangeTypeEnum.INIT.getType());
            exchangeBalanceTurnoverService.addExchangeBalanceTurnover(initAccountTurnoverReqDto);
        } catch (Exception e) {
            logger.error("初始化换购额度累计账户失败：{}", JSON.toJSONString(e));
            e.printStackTrace();
            throw new BizException("初始化换购额度累计账户失败,原因 " + e.getMessage());
        } finally {
            // 事务存在时在提交或回滚之后再释放锁，使后续调用能看到已提交的账户
            if (TransactionSynchronizationManager.isSynchronizationActive()) {
                // The callback's afterCompletion runs after commit or after rollback. The lock is
                // therefore released in both outcomes, and no sooner.
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                    @Override
                    public void afterCompletion(int status) {
                        lockService.unlock(lock);
                    }
                });
            } else {
                // When no transaction synchronization is active, nothing would ever run the
                // callback, so the lock is released at once.
                lockService.unlock(lock);
            }
        }

        // This is reached only after both inserts succeed, and it returns the new account's id.
        return new RestResponse<>(accountId);
    }

    /**
     * 使用换购余额累计账户
     *
     * @param exchangeAccountUseReq 请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @Override
    public RestResponse<Void> useExchangeBalanceAccount(ExchangeAccountUseReq exchangeAccountUseReq) {
        // The service performs the balance change for the use request; this method only reports
        // completion with an empty response.
        exchangeBalanceAccountService.useExchangeBalanceAccount(exchangeAccountUseReq);
        return new RestResponse();
    }

    /**
     * 换购余额累计账户回退
     *
     * @param rollBackReqDto 回退请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @Override
    public RestResponse<Void> rollbackExchangeAccount(ExchangeBalanceRollBackReqDto rollBackReqDto) {
        // The service carries out the rollback for the given request; this method adds no checks
        // and returns an empty response.
        exchangeBalanceAccountService.rollbackExchangeAccount(rollBackReqDto);
        return new RestResponse();
    }

    /**
     * 手动调整余额累计账户余额
     *
     * @param manualAdjustReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @Override
    public RestResponse<Void> manualAdjust(ManualAdjustReqDto manualAdjustReqDto) {
        // The service applies the manual balance adjustment, and the shared empty response is
        // returned.
        exchangeBalanceAccountService.manualAdjust(manualAdjustReqDto);
        return RestResponse.VOID;
    }

}
