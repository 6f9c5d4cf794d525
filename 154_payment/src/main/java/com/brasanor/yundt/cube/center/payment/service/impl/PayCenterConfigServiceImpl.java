/*
 * Maintains a payment configuration tree of stores and their apps, pay categories and their pay
 * types, partners, gateways that pair a pay type with a partner, collection accounts (partner
 * configs) and app authorizations, through create, update, delete and query calls on DAS objects.
 * Rows point at each other by business code, not by id. A code rename in an update therefore walks
 * the dependent tables and rewrites their references, and deletes cascade along the same code
 * links. Most creates and code renames first claim the key in the cache service and then count
 * matching rows, failing with EXISTING on either hit. Queries copy a request DTO onto an empty
 * entity as the filter and map the rows back to response DTOs.
 */
package com.brasanor.yundt.cube.center.payment.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.payment.constant.ErrorConfigCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.Status;
import com.brasanor.yundt.cube.center.payment.dto.config.AppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.AppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryStoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.StoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateStoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.request.PayConfigQueryReqDto;
import com.brasanor.yundt.cube.center.payment.dto.response.AppPaytypeRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.BankAccountRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.GatewayRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerConfigRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PayConfigQueryRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PaytypeRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.StoreRespDto;
import com.brasanor.yundt.cube.center.payment.service.IBankAccountService;
import com.brasanor.yundt.cube.center.payment.service.IPayCenterConfigService;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppPaytypeDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.CategoryDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.GatewayDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PaytypeDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.WxCertificateDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppPaytypeEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.CategoryEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PaytypeEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StdPartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StdPaytypeEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StdWxCertificateEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.WxCertificateEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Public methods called through the Spring proxy each run in one transaction on
 * dataSourceTransactionManager. rollbackFor = Exception.class also covers checked exceptions, so
 * an ApiException thrown partway through a cascade or a batch undoes the database writes already
 * made in that call.
 */
@Service("payCenterConfigService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class PayCenterConfigServiceImpl implements IPayCenterConfigService {

    /**
     * Matched against each account's partnerCode in setCertFileName; certificate file names are
     * looked up only for accounts with this partner code.
     */
    private static final String WX_PARTNER_CODE = "102";

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private AppDas appDas;

    @Resource
    private StoreDas storeDas;

    @Resource
    private PaytypeDas paytypeDas;

    @Resource
    private CategoryDas categoryDas;

    @Resource
    private PartnerDas partnerDas;

    @Resource
    private PartnerConfigDas partnerConfigDas;

    @Resource
    private AppPaytypeDas appPaytypeDas;

    @Resource
    private GatewayDas gatewayDas;

    /**
     * Used only through add(key, "1", 5) as a claim made before a database check. A false return
     * is turned into the same EXISTING ApiException that a duplicate row produces.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Read only by setCertFileName, which fetches certificates for a batch of account ids in one
     * query.
     */
    @Resource
    private WxCertificateDas wxCertificateDas;
    
    /**
     * Used only by queryPayList to work out the offline payment flag.
     */
    @Resource
    private IBankAccountService bankAccountService;


    /**
     * Creates a store after two duplicate checks on its code: the cache claim and a count of
     * stored rows with that code. The request is copied onto the entity only after the count, so
     * the count filters by code alone. The id returned is whatever the entity holds after insert.
     */
    @Override
    public Long createStore(StoreRequest storeRequest) throws Exception {
        //创建商户
        Boolean success = cacheService.add(storeRequest.getCode(), "1", 5);
        // A false claim is treated exactly like an existing row. Because the claim comes before
        // the count, a rejected create never reaches the database.
        if (!success) {
            logger.info("不允许创建多个相同商户");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        StoreEo storeEo = StoreEo.newInstance();
        storeEo.setCode(storeRequest.getCode());
        // The probe entity carries only the code, so any store with the same code blocks the
        // create, whatever its other fields.
        int count = storeDas.count(storeEo);
        if (count > 0) {
            logger.error("不允许创建多个相同商户");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        // Copied only after both checks, so the request's other fields cannot narrow the count
        // query above.
        DtoHelper.dto2Eo(storeRequest, storeEo);
        storeDas.insert(storeEo);
        return storeEo.getId();
    }

    /**
     * Creates an app under the store whose logical key is code. The store must exist before the
     * app code is claimed. Uniqueness is checked on the app code alone, so a second store cannot
     * get an app with an existing code through this method. New apps start ENABLED.
     */
    @Override
    public Long createApp(String code, AppRequest appRequest) throws Exception {
        StoreEo storeEo = storeDas.selectByLogicKey(code);
        // The store is checked first, so a missing store fails with NOT_FOUND_STORE without
        // claiming the app code in the cache.
        if (storeEo == null) {
            logger.error("没有查到该商户信息");
            throw new ApiException("NOT_FOUND_STORE", ErrorConfigCode.getErrorMsg("NOT_FOUND_STORE"));
        }
        //创建应用
        Boolean success = cacheService.add(appRequest.getCode(), "1", 5);
        if (!success) {
            logger.info("不允许创建多个相同应用");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        AppEo app = AppEo.newInstance();
        app.setCode(appRequest.getCode());
        int count = appDas.count(app);
        if (count > 0) {
            logger.error("不允许创建多个相同应用");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        DtoHelper.dto2Eo(appRequest, app);
        // Written after dto2Eo, so the store code from the argument wins over anything the copy
        // put into storeCode.
        app.setStoreCode(code);
        app.setStatus(Status.ENABLED.getStatus());
        appDas.insert(app);
        return app.getId();
    }

    /**
     * Creates a pay category with the same claim-then-count duplicate check as createStore. A
     * category has no parent to validate.
     */
    @Override
    public Long createPayCategory(PayCategoryRequest payCategoryRequest) throws Exception {
        //创建支付类别
        Boolean success = cacheService.add(payCategoryRequest.getCode(), "1", 5);
        if (!success) {
            logger.info("不允许创建多个相同支付类别");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        CategoryEo categoryEo = CategoryEo.newInstance();
        categoryEo.setCode(payCategoryRequest.getCode());
        int count = categoryDas.count(categoryEo);
        if (count > 0) {
            logger.error("不允许创建多个相同支付类别");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        DtoHelper.dto2Eo(payCategoryRequest, categoryEo);
        categoryDas.insert(categoryEo);
        return categoryEo.getId();
    }

    /**
     * Creates a pay type under the category whose logical key is code. The category lookup runs
     * before the cache claim, so a missing category fails with NOT_FOUND_CATEGORY and claims
     * nothing.
     */
    @Override
    public Long createPayType(String code, PayTypeRequest payTypeRequest) throws Exception {
        // 查询支付类别
        CategoryEo categoryEo = categoryDas.selectByLogicKey(code);
        if (categoryEo == null) {
            logger.error("没有查到该支付类别的信息");
            throw new ApiException("NOT_FOUND_CATEGORY", ErrorConfigCode.getErrorMsg("NOT_FOUND_CATEGORY"));
        }
        //创建支付方式
        Boolean success = cacheService.add(payTypeRequest.getCode(), "1", 5);
        if (!success) {
            logger.info("不允许创建多个相同支付方式");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        PaytypeEo paytypeEo = PaytypeEo.newInstance();
        paytypeEo.setCode(payTypeRequest.getCode());
        int count = paytypeDas.count(paytypeEo);
        if (count > 0) {
            logger.error("不允许创建多个相同支付方式");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        DtoHelper.dto2Eo(payTypeRequest, paytypeEo);
        // The category link comes from the argument and is written after the copy, so the request
        // body cannot override it.
        paytypeEo.setCatagoryCode(code);
        paytypeDas.insert(paytypeEo);
        return paytypeEo.getId();
    }

    /**
     * Creates a partner with the same claim-then-count duplicate check on its code as createStore.
     */
    @Override
    public Long createPayPartner(PayPartnerRequest payPartnerRequest) throws Exception {
        //创建支付渠道
        Boolean success = cacheService.add(payPartnerRequest.getCode(), "1", 5);
        if (!success) {
            logger.info("不允许创建多个相同支付渠道");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        PartnerEo partnerEo = PartnerEo.newInstance();
        partnerEo.setCode(payPartnerRequest.getCode());
        int count = partnerDas.count(partnerEo);
        if (count > 0) {
            logger.error("不允许创建多个相同支付渠道");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        DtoHelper.dto2Eo(payPartnerRequest, partnerEo);
        partnerDas.insert(partnerEo);
        return partnerEo.getId();
    }

    /**
     * Creates the gateway for one (pay type, partner) pair. Both must exist, and duplicates are
     * checked on the pair: in the cache by the joined key and in the database by a count on both
     * fields. Code and name are derived, not taken from the request. For example, pay type "A1"
     * with partner "P2" gives code "A1P20", and names "Card" and "Bank" give "Card+Bank-API".
     */
    @Override
    public Long createPayGateWay(PayGateWayRequest payGateWayRequest) throws Exception {
        // 查询支付类型
        PaytypeEo paytypeEo = paytypeDas.selectByLogicKey(payGateWayRequest.getPayType());
        // Both reference lookups run before the claim, so a bad pay type or partner is reported by
        // its own error code.
        if (paytypeEo == null) {
            logger.error("没有查到该支付方式的信息");
            throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
        }
        // 查询支付渠道
        PartnerEo partnerEo = partnerDas.selectByLogicKey(payGateWayRequest.getPartnerCode());
        if (partnerEo == null) {
            logger.error("没有查到该支付渠道的信息");
            throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
        }
        //创建支付通道
        Boolean success = cacheService.add(payGateWayRequest.getPayType() + payGateWayRequest.getPartnerCode(), "1", 5);
        // The claim key joins pay type and partner code with nothing between them, e.g. "A1" and
        // "P2" give "A1P2".
        if (!success) {
            logger.info("不允许创建多个相同支付通道");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        GatewayEo gatewayEo = GatewayEo.newInstance();
        gatewayEo.setPayType(payGateWayRequest.getPayType());
        gatewayEo.setPartnerCode(payGateWayRequest.getPartnerCode());
        // Counts on the pay type and partner fields together. A pair that differs in either field
        // passes even if the other field repeats.
        int count = gatewayDas.count(gatewayEo);
        if (count > 0) {
            logger.error("不允许创建多个相同支付通道");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        DtoHelper.dto2Eo(payGateWayRequest, gatewayEo);
        // The pair is set again after dto2Eo, so the stored pair is the one just validated and
        // counted.
        gatewayEo.setPayType(payGateWayRequest.getPayType());
        gatewayEo.setPartnerCode(payGateWayRequest.getPartnerCode());
        // Pattern payType + partnerCode + "0". updatePayType, updatePayPartner and
        // updatePayGateWay rebuild it the same way when one half of the pair changes.
        gatewayEo.setCode(payGateWayRequest.getPayType() + payGateWayRequest.getPartnerCode() + "0");
        // Built from the two stored names. updatePayPartner later splits on the '+' placed here to
        // keep the pay type part.
        gatewayEo.setName(paytypeEo.getName() + "+" + partnerEo.getName() + "-API");
        gatewayDas.insert(gatewayEo);
        return gatewayEo.getId();
    }

    /**
     * Creates a collection account for an app of a store. Its pay type and partner must both exist
     * and already have a gateway. Every lookup runs before the cache claim, so a missing reference
     * fails with its own NOT_FOUND code. The database count here is not a duplicate check. It
     * numbers the new account among those that share partner, app and pay type. New accounts start
     * ENABLED.
     */
    @Override
    public Long createPayAccount(PayAccountRequest payAccountRequest) throws Exception {
        // 查询应用
        AppEo appEo = AppEo.newInstance();
        // The app must match store and app code together, so an app code that exists only under
        // another store fails with NOT_FOUND_APP.
        appEo.setStoreCode(payAccountRequest.getStoreCode());
        appEo.setCode(payAccountRequest.getAppCode());
        AppEo app = appDas.selectOne(appEo);
        if (app == null) {
            logger.error("没有查到该应用的信息");
            throw new ApiException("NOT_FOUND_APP", ErrorConfigCode.getErrorMsg("NOT_FOUND_APP"));
        }
        // 查询支付类型
        PaytypeEo paytypeEo = paytypeDas.selectByLogicKey(payAccountRequest.getPayType());
        if (paytypeEo == null) {
            logger.error("没有查到该支付方式的信息");
            throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
        }
        // 查询支付渠道
        PartnerEo partnerEo = partnerDas.selectByLogicKey(payAccountRequest.getPartnerCode());
        if (partnerEo == null) {
            logger.error("没有查到该支付渠道的信息");
            throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
        }
        // 查询支付通道
        GatewayEo gateway = GatewayEo.newInstance();
        // A gateway with exactly this pay type and partner must already exist; otherwise the
        // account is refused with NOT_FOUND_PAYGATEWAY.
        gateway.setPayType(payAccountRequest.getPayType());
        gateway.setPartnerCode(payAccountRequest.getPartnerCode());
        GatewayEo gatewayEo = gatewayDas.selectOne(gateway);
        if (gatewayEo == null) {
            logger.error("没有查到该支付通道的信息");
            throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
        }
        //创建收款账号
        Boolean success = cacheService.add(payAccountRequest.getPayType() + payAccountRequest.getPartnerCode() + payAccountRequest.getAppCode() + payAccountRequest.getStoreCode(), "1", 5);
        // The claim key concatenates pay type, partner, app and store codes. When add returns
        // false for it, the create is rejected as EXISTING.
        if (!success) {
            logger.info("不允许创建多个相同收款账号");
            throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
        }
        // Counts accounts with this partner, app and pay type whatever their store. The result
        // only feeds the sequence suffix of the new code.
        PartnerConfigEo query = PartnerConfigEo.newInstance();
        query.setPartnerCode(payAccountRequest.getPartnerCode());
        query.setAppCode(payAccountRequest.getAppCode());
        query.setPayType(payAccountRequest.getPayType());
        int count = partnerConfigDas.count(query);

        PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
        DtoHelper.dto2Eo(payAccountRequest, partnerConfigEo);
        // The code is "<partner>-<pay type>-<app>-<count+1>". With partner "P2", pay type "A1",
        // app "APP9" and two existing accounts it becomes "P2-A1-APP9-3". updateApp and
        // updatePayPartner keep the part after the last "-" when they rebuild it.
        partnerConfigEo.setCode(payAccountRequest.getPartnerCode() + "-" + payAccountRequest.getPayType() + "-" + payAccountRequest.getAppCode() + "-" + (count + 1));
        partnerConfigEo.setStatus(Status.ENABLED.getStatus());
        partnerConfigDas.insert(partnerConfigEo);
        return partnerConfigEo.getId();
    }

    /**
     * Creates an app authorization that links an app code to a pay type and partner. It checks
     * that the app exists by code alone, that both references exist and that their gateway exists,
     * then inserts the request. Unlike the other creates it makes no cache claim and no duplicate
     * count.
     */
    @Override
    public Long createAppAuth(AppAuthRequest appAuthRequest) throws Exception {
        // 查询应用
        AppEo appEo = appDas.selectByLogicKey(appAuthRequest.getAppCode());
        if (appEo == null) {
            logger.error("没有查到该应用的信息");
            throw new ApiException("NOT_FOUND_APP", ErrorConfigCode.getErrorMsg("NOT_FOUND_APP"));
        }
        // 查询支付类型
        PaytypeEo paytypeEo = paytypeDas.selectByLogicKey(appAuthRequest.getPayType());
        if (paytypeEo == null) {
            logger.error("没有查到该支付方式的信息");
            throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
        }
        // 查询支付渠道
        PartnerEo partnerEo = partnerDas.selectByLogicKey(appAuthRequest.getPartnerCode());
        if (partnerEo == null) {
            logger.error("没有查到该支付渠道的信息");
            throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
        }
        // 查询支付通道
        GatewayEo gateway = GatewayEo.newInstance();
        gateway.setPayType(appAuthRequest.getPayType());
        gateway.setPartnerCode(appAuthRequest.getPartnerCode());
        GatewayEo gatewayEo = gatewayDas.selectOne(gateway);
        if (gatewayEo == null) {
            logger.error("没有查到该支付通道的信息");
            throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
        }
        //创建应用授权
        AppPaytypeEo appPaytypeEo = AppPaytypeEo.newInstance();
        // The validated app, pay type and partner codes are not set explicitly, so they reach the
        // row only through dto2Eo.
        DtoHelper.dto2Eo(appAuthRequest, appPaytypeEo);
        appPaytypeDas.insert(appPaytypeEo);
        return appPaytypeEo.getId();

    }

    /**
     * Updates a store by id. When the code changes, the new code passes the same duplicate checks
     * as createStore. Every app and account that held the old store code is then re-pointed to the
     * new one before the store row is updated, so those rows follow the rename.
     */
    @Override
    public void updateStore(Long id, UpdateStoreRequest storeRequest) throws Exception {
        // 查询商户
        StoreEo storeEo = storeDas.selectByPrimaryKey(id);
        if (storeEo == null) {
            logger.error("没有查到该商户的信息");
            throw new ApiException("NOT_FOUND_STORE", ErrorConfigCode.getErrorMsg("NOT_FOUND_STORE"));
        }

        // Compared with equals against the stored code, so any difference, including letter case,
        // takes the rename path with its duplicate checks.
        if (!storeEo.getCode().equals(storeRequest.getCode())) {
            //商户重复判断
            Boolean success = cacheService.add(storeRequest.getCode(), "1", 5);
            if (!success) {
                logger.info("商户已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }
            StoreEo query = StoreEo.newInstance();
            query.setCode(storeRequest.getCode());
            int count = storeDas.count(query);
            if (count > 0) {
                logger.error("商户已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }

            // 关联应用重置
            AppEo appEo = AppEo.newInstance();
            // Selected by the old code while the store row still has it. Each app is then updated
            // one by one with the new store code.
            appEo.setStoreCode(storeEo.getCode());
            List<AppEo> appList = appDas.select(appEo);
            for (AppEo app : appList) {
                app.setStoreCode(storeRequest.getCode());
                appDas.update(app);
            }

            // 收款账号关联重置
            PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
            // Accounts carry their own storeCode and are re-pointed separately. Their codes have
            // no store segment, so the codes themselves stay unchanged.
            partnerConfigEo.setStoreCode(storeEo.getCode());
            List<PartnerConfigEo> partnerConfigList = partnerConfigDas.select(partnerConfigEo);
            for (PartnerConfigEo app : partnerConfigList) {
                app.setStoreCode(storeRequest.getCode());
                partnerConfigDas.update(app);
            }
        }

        //修改商户
        StoreEo updateEo = StoreEo.newInstance();
        // The update entity holds only the request fields plus the id and is written after the
        // cascade, so the store row takes its new code last.
        DtoHelper.dto2Eo(storeRequest, updateEo);
        updateEo.setId(id);
        storeDas.updateSelective(updateEo);
    }

    /**
     * Updates an app by id, optionally moving it to another store and/or renaming its code. A
     * store code, when given, must exist. When the store or the app code changes, the app's
     * accounts under the old (store, app) pair move to the new pair and have their codes rebuilt.
     * Authorizations are re-pointed only when the app code itself changes.
     */
    @Override
    public void updateApp(Long id, UpdateAppRequest appRequest) throws Exception {
        // 查询应用
        AppEo appEo = appDas.selectByPrimaryKey(id);
        // The row is loaded first because its old store and app codes select the dependants to
        // move further down.
        if (appEo == null) {
            logger.error("没有查到该应用的信息");
            throw new ApiException("NOT_FOUND_APP", ErrorConfigCode.getErrorMsg("NOT_FOUND_APP"));
        }
        // A blank store code means the app stays in its current store, so the store lookup runs
        // only for a non-blank value.
        if (!StringUtils.isBlank(appRequest.getStoreCode())) {
            // 查询商户
            StoreEo storeEo = storeDas.selectByLogicKey(appRequest.getStoreCode());
            if (storeEo == null) {
                logger.error("没有查到该商户的信息");
                throw new ApiException("NOT_FOUND_STORE", ErrorConfigCode.getErrorMsg("NOT_FOUND_STORE"));
            }
        }

        // Enters the cascade when a non-blank store code differs from the current one or the app
        // code differs. Example: keeping code "APP9" and moving from store "S1" to "S2" runs only
        // the account part. Renaming "APP9" to "APP7" also runs the duplicate check and moves the
        // authorizations.
        if (((!StringUtils.isBlank(appRequest.getStoreCode()) && !appEo.getStoreCode().equals(appRequest.getStoreCode())) || !appEo.getCode().equals(appRequest.getCode()))) {
            if (!appEo.getCode().equals(appRequest.getCode())) {
                //应用重复判断
                Boolean success = cacheService.add(appRequest.getCode(), "1", 5);
                if (!success) {
                    logger.info("应用已存在");
                    throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
                }
                AppEo query = AppEo.newInstance();
                query.setCode(appRequest.getCode());
                int count = appDas.count(query);
                if (count > 0) {
                    logger.error("应用已存在");
                    throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
                }
                //应用授权重置
                AppPaytypeEo appPayType = AppPaytypeEo.newInstance();
                // Authorizations are matched by the old app code alone, so every authorization
                // carrying that code is moved, whichever store its app is under.
                appPayType.setAppCode(appEo.getCode());
                List<AppPaytypeEo> appPaytypeEoList = appPaytypeDas.select(appPayType);
                if (CollectionUtils.isNotEmpty(appPaytypeEoList)) {
                    for (AppPaytypeEo appPaytypeEo : appPaytypeEoList) {
                        appPaytypeEo.setAppCode(appRequest.getCode());
                        appPaytypeDas.update(appPaytypeEo);
                    }
                }
            }
            //收款账号关联重置
            PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
            // Matches accounts by the old store and the old app code together, both read from the
            // row loaded before any change.
            partnerConfigEo.setStoreCode(appEo.getStoreCode());
            partnerConfigEo.setAppCode(appEo.getCode());
            List<PartnerConfigEo> partnerConfigList = partnerConfigDas.select(partnerConfigEo);
            if (CollectionUtils.isNotEmpty(partnerConfigList)) {
                for (PartnerConfigEo partnerConfig : partnerConfigList) {
                    // A blank request store keeps the current store, the same rule as the lookup
                    // above, so accounts stay with the app.
                    partnerConfig.setStoreCode(StringUtils.isBlank(appRequest.getStoreCode()) ? appEo.getStoreCode() : appRequest.getStoreCode());
                    partnerConfig.setAppCode(appRequest.getCode());
                    // The rebuilt account code is "<partner>-<pay type>-<new app>-<last segment>".
                    // For example, "P2-A1-APP9-3" with the new app "APP7" becomes "P2-A1-APP7-3".
                    // The pay type segment comes from the account's pay type, and only the part
                    // after the last "-" is kept from the old code.
                    partnerConfig.setCode(partnerConfig.getPartnerCode() + "-" + partnerConfig.getPayType() + "-" + appRequest.getCode() + "-" + partnerConfig.getCode().substring(partnerConfig.getCode().lastIndexOf("-") + 1));
                    partnerConfigDas.update(partnerConfig);
                }
            }
        }

        //修改应用
        AppEo updateEo = AppEo.newInstance();
        DtoHelper.dto2Eo(appRequest, updateEo);
        updateEo.setId(id);
        appDas.updateSelective(updateEo);
    }

    /**
     * Updates a category by id. On a code change the new code passes the duplicate checks, and
     * every pay type pointing at the old category code is re-pointed before the category row
     * itself is updated.
     */
    @Override
    public void updatePayCategory(Long id, UpdatePayCategoryRequest payCategoryRequest) throws Exception {
        // 查询支付类别
        CategoryEo categoryEo = categoryDas.selectByPrimaryKey(id);
        if (categoryEo == null) {
            logger.error("没有查到该支付类别的信息");
            throw new ApiException("NOT_FOUND_CATEGORY", ErrorConfigCode.getErrorMsg("NOT_FOUND_CATEGORY"));
        }

        // Only a code change triggers the claim, the count and the pay type cascade. A change to
        // other fields goes straight to the final update.
        if (!categoryEo.getCode().equals(payCategoryRequest.getCode())) {
            //支付类别重复判断
            Boolean success = cacheService.add(payCategoryRequest.getCode(), "1", 5);
            if (!success) {
                logger.info("支付类别已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }
            CategoryEo query = CategoryEo.newInstance();
            query.setCode(payCategoryRequest.getCode());
            int count = categoryDas.count(query);
            if (count > 0) {
                logger.error("支付类别已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }

            //支付方式重置
            PaytypeEo paytypeEo = PaytypeEo.newInstance();
            // Pay types are matched on catagoryCode, the field createPayType fills from its path
            // code.
            paytypeEo.setCatagoryCode(categoryEo.getCode());
            List<PaytypeEo> paytypeEoList = paytypeDas.select(paytypeEo);
            for (PaytypeEo paytype : paytypeEoList) {
                paytype.setCatagoryCode(payCategoryRequest.getCode());
                paytypeDas.update(paytype);
            }
        }

        //修改支付类别
        CategoryEo updateEo = CategoryEo.newInstance();
        DtoHelper.dto2Eo(payCategoryRequest, updateEo);
        updateEo.setId(id);
        categoryDas.updateSelective(updateEo);

    }

    /**
     * Updates a pay type by id. A non-blank category code must exist. When the pay type code
     * changes, the new code passes the duplicate checks. Every account, gateway and authorization
     * holding the old code then moves to the new one, and each gateway also gets its derived code
     * and name rebuilt.
     */
    @Override
    public void updatePayType(Long id, UpdatePayTypeRequest payTypeRequest) throws Exception {
        // 查询支付类型
        PaytypeEo paytypeEo = paytypeDas.selectByPrimaryKey(id);
        if (paytypeEo == null) {
            logger.error("没有查到该支付方式的信息");
            throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
        }

        // A blank category means the category is not being changed, so no lookup is done.
        if (!StringUtils.isBlank(payTypeRequest.getCatagoryCode())) {
            // 查询支付类别
            CategoryEo categoryEo = categoryDas.selectByLogicKey(payTypeRequest.getCatagoryCode());
            if (categoryEo == null) {
                logger.error("没有查到该支付类别的信息");
                throw new ApiException("NOT_FOUND_CATEGORY", ErrorConfigCode.getErrorMsg("NOT_FOUND_CATEGORY"));
            }
        }
        // Kept separate from the category check above, so moving a pay type to another category
        // alone touches no dependants.
        if (!paytypeEo.getCode().equals(payTypeRequest.getCode())) {
            //支付方式重复判断
            Boolean success = cacheService.add(payTypeRequest.getCode(), "1", 5);
            if (!success) {
                logger.info("支付方式已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }
            PaytypeEo query = PaytypeEo.newInstance();
            query.setCode(payTypeRequest.getCode());
            int count = paytypeDas.count(query);
            if (count > 0) {
                logger.error("支付方式已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }


            //收款账号关联数据重置
            PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
            // Matched by the old code from the loaded row, which is why this cascade must run
            // before the pay type row is updated at the end.
            partnerConfigEo.setPayType(paytypeEo.getCode());
            List<PartnerConfigEo> partnerConfigEoList = partnerConfigDas.select(partnerConfigEo);
            if (CollectionUtils.isNotEmpty(partnerConfigEoList)) {
                for (PartnerConfigEo partnerConfig : partnerConfigEoList) {
                    partnerConfig.setPayType(payTypeRequest.getCode());
                    partnerConfigDas.update(partnerConfig);
                }
            }

            //支付通道关联数据重置
            GatewayEo gatewayEo = GatewayEo.newInstance();
            gatewayEo.setPayType(paytypeEo.getCode());
            List<GatewayEo> gatewayEoList = gatewayDas.select(gatewayEo);
            if (CollectionUtils.isNotEmpty(gatewayEoList)) {
                for (GatewayEo gateway : gatewayEoList) {
                    // Gateways keep their partner; only the pay type half of the pair moves.
                    gateway.setPayType(payTypeRequest.getCode());
                    // Rebuilt with the createPayGateWay pattern: new pay type "A3" with partner
                    // "P2" gives "A3P20".
                    gateway.setCode(payTypeRequest.getCode() + gateway.getPartnerCode() + "0");
                    PartnerEo partnerEo = partnerDas.selectByLogicKey(gateway.getPartnerCode());
                    // The partner row is read by code to rebuild the name. An empty request name
                    // keeps the stored pay type name. With partner name "Bank", a new name
                    // "Wallet" gives "Wallet+Bank-API", while an empty name with stored name
                    // "Card" gives "Card+Bank-API".
                    gateway.setName((StringUtils.isEmpty(payTypeRequest.getName()) ? paytypeEo.getName() : payTypeRequest.getName()) + "+" + partnerEo.getName() + "-API");
                    gatewayDas.update(gateway);
                }
            }

            //应用授权关联数据重置
            AppPaytypeEo appPaytypeEo = AppPaytypeEo.newInstance();
            appPaytypeEo.setPayType(paytypeEo.getCode());
            List<AppPaytypeEo> appPaytypeEoList = appPaytypeDas.select(appPaytypeEo);
            for (AppPaytypeEo appPaytype : appPaytypeEoList) {
                appPaytype.setPayType(payTypeRequest.getCode());
                appPaytypeDas.update(appPaytype);
            }
        }

        //修改支付方式
        PaytypeEo updateEo = PaytypeEo.newInstance();
        DtoHelper.dto2Eo(payTypeRequest, updateEo);
        updateEo.setId(id);
        paytypeDas.updateSelective(updateEo);
    }

    /**
     * Updates a partner by id. On a code change the new code passes the duplicate checks.
     * Accounts, gateways and authorizations that held the old partner code then move to the new
     * one, with account codes, gateway codes and gateway names rebuilt.
     */
    @Override
    public void updatePayPartner(Long id, UpdatePayPartnerRequest payPartnerRequest) throws Exception {
        // 查询支付渠道
        PartnerEo partnerEo = partnerDas.selectByPrimaryKey(id);
        if (partnerEo == null) {
            logger.error("没有查到该支付渠道的信息");
            throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
        }

        // Only a code change runs the cascade; other field edits go straight to the final update.
        if (!partnerEo.getCode().equals(payPartnerRequest.getCode())) {
            //支付渠道重复判断
            Boolean success = cacheService.add(payPartnerRequest.getCode(), "1", 5);
            if (!success) {
                logger.info("支付渠道已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }
            PartnerEo query = PartnerEo.newInstance();
            query.setCode(payPartnerRequest.getCode());
            int count = partnerDas.count(query);
            if (count > 0) {
                logger.error("支付渠道已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }

            //收款账号关联数据重置
            PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
            // Matched by the old partner code from the loaded row, before the partner row itself
            // changes.
            partnerConfigEo.setPartnerCode(partnerEo.getCode());
            List<PartnerConfigEo> partnerConfigEoList = partnerConfigDas.select(partnerConfigEo);
            if (CollectionUtils.isNotEmpty(partnerConfigEoList)) {
                for (PartnerConfigEo partnerConfig : partnerConfigEoList) {
                    partnerConfig.setPartnerCode(payPartnerRequest.getCode());
                    // The rebuilt code is "<new partner>-<pay type>-<app>-<last segment>". For
                    // example, "P2-A1-APP9-3" becomes "P5-A1-APP9-3" when the partner is renamed
                    // to "P5". The pay type segment comes from the account's pay type.
                    partnerConfig.setCode(payPartnerRequest.getCode() + "-" + partnerConfig.getPayType() + "-" + partnerConfig.getAppCode() + "-" + partnerConfig.getCode().substring(partnerConfig.getCode().lastIndexOf("-") + 1));
                    partnerConfigDas.update(partnerConfig);
                }
            }

            //支付通道关联数据重置
            GatewayEo gatewayEo = GatewayEo.newInstance();
            gatewayEo.setPartnerCode(partnerEo.getCode());
            List<GatewayEo> gatewayEoList = gatewayDas.select(gatewayEo);
            if (CollectionUtils.isNotEmpty(gatewayEoList)) {
                for (GatewayEo gateway : gatewayEoList) {
                    gateway.setPartnerCode(payPartnerRequest.getCode());
                    // Keeps the gateway's pay type and takes the new partner: pay type "A1" with
                    // the partner renamed to "P5" gives "A1P50".
                    gateway.setCode(gateway.getPayType() + payPartnerRequest.getCode() + "0");
                    // Keeps the text before the first '+' as the pay type part and replaces the
                    // rest. "Card+Bank-API" with new name "Pay" gives "Card+Pay-API", and an empty
                    // new name reuses the stored partner name. The stored name must contain '+',
                    // as names built by the code here do; otherwise substring throws.
                    gateway.setName(gateway.getName().substring(0, gateway.getName().indexOf("+")) + "+" + (StringUtils.isEmpty(payPartnerRequest.getName()) ? partnerEo.getName() : payPartnerRequest.getName()) + "-API");
                    gatewayDas.update(gateway);
                }
            }

            //应用授权关联数据重置
            AppPaytypeEo apppaytypeEo = AppPaytypeEo.newInstance();
            // Authorizations only change their partner code; they hold no derived code to rebuild.
            apppaytypeEo.setPartnerCode(partnerEo.getCode());
            List<AppPaytypeEo> appPaytypeEoList = appPaytypeDas.select(apppaytypeEo);
            if (CollectionUtils.isNotEmpty(appPaytypeEoList)) {
                for (AppPaytypeEo appPaytypeEo : appPaytypeEoList) {
                    appPaytypeEo.setPartnerCode(payPartnerRequest.getCode());
                    appPaytypeDas.update(appPaytypeEo);
                }
            }
        }

        //修改支付渠道
        PartnerEo updateEo = PartnerEo.newInstance();
        DtoHelper.dto2Eo(payPartnerRequest, updateEo);
        updateEo.setId(id);
        partnerDas.updateSelective(updateEo);
    }

    /**
     * Updates a gateway by id. Both references are re-checked and the derived code and name
     * recomputed only when the pay type or partner changes. The new code must then be free in the
     * cache and among stored gateway codes. The update entity is built from the request first, and
     * the derived fields are laid over it.
     */
    @Override
    public void updatePayGateWay(Long id, UpdatePayGateWayRequest payGateWayRequest) throws Exception {
        // 查询支付通道
        GatewayEo gatewayEo = gatewayDas.selectByPrimaryKey(id);
        if (gatewayEo == null) {
            logger.error("没有查到该支付通道的信息");
            throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
        }

        GatewayEo updateEo = GatewayEo.newInstance();
        DtoHelper.dto2Eo(payGateWayRequest, updateEo);
        updateEo.setId(id);


        // Uses equals between stored and requested values, so a request repeating the current pair
        // skips every lookup and the duplicate check.
        if (!gatewayEo.getPayType().equals(payGateWayRequest.getPayType()) || !gatewayEo.getPartnerCode().equals(payGateWayRequest.getPartnerCode())) {
            // 查询支付类型
            PaytypeEo paytypeEo = paytypeDas.selectByLogicKey(payGateWayRequest.getPayType());
            if (paytypeEo == null) {
                logger.error("没有查到该支付方式的信息");
                throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
            }
            // 查询支付渠道
            PartnerEo partnerEo = partnerDas.selectByLogicKey(payGateWayRequest.getPartnerCode());
            if (partnerEo == null) {
                logger.error("没有查到该支付渠道的信息");
                throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
            }
            // Derived exactly as in createPayGateWay, replacing whatever code or name dto2Eo
            // copied from the request.
            updateEo.setCode(payGateWayRequest.getPayType() + payGateWayRequest.getPartnerCode() + "0");
            updateEo.setName(paytypeEo.getName() + "+" + partnerEo.getName() + "-API");

            //支付通道重复判断
            Boolean success = cacheService.add(updateEo.getCode(), "1", 5);
            if (!success) {
                logger.info("支付通道已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }
            // This duplicate count filters by the derived code, while createPayGateWay counts on
            // the pay type and partner fields.
            GatewayEo query = GatewayEo.newInstance();
            query.setCode(updateEo.getCode());
            int count = gatewayDas.count(query);
            if (count > 0) {
                logger.error("支付通道已存在");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }
        }
        gatewayDas.updateSelective(updateEo);
    }

    /**
     * Updates an account by id. Each reference is validated only when it differs from the stored
     * one: the (store, app) pair, the pay type and the partner. Next come the status check and the
     * rule that pay type and partner travel together. When the partner or app changes, the new
     * pair needs a gateway and the account gets a fresh sequence code.
     */
    @Override
    public void updatePayAccount(Long id, UpdateAccountRequest payAccountRequest) throws Exception {
        // 查询收款账号
        PartnerConfigEo partnerConfigEo = partnerConfigDas.selectByPrimaryKey(id);
        if (partnerConfigEo == null) {
            logger.error("没有查到该收款账号的信息");
            throw new ApiException("NOT_FOUND_PAYACCOUNT", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYACCOUNT"));
        }
        PartnerConfigEo updateEo = PartnerConfigEo.newInstance();
        DtoHelper.dto2Eo(payAccountRequest, updateEo);
        updateEo.setId(id);
        // A change in either store or app code re-checks the app under the requested store. A
        // missing pair is reported as NOT_FOUND_STORE.
        if (!partnerConfigEo.getStoreCode().equals(payAccountRequest.getStoreCode()) || !partnerConfigEo.getAppCode().equals(payAccountRequest.getAppCode())) {
            // 查询应用
            AppEo appEo = AppEo.newInstance();
            appEo.setStoreCode(payAccountRequest.getStoreCode());
            appEo.setCode(payAccountRequest.getAppCode());
            AppEo app = appDas.selectOne(appEo);
            if (app == null) {
                logger.error("没有查到该商户的信息");
                throw new ApiException("NOT_FOUND_STORE", ErrorConfigCode.getErrorMsg("NOT_FOUND_STORE"));
            }
        }

        if (!partnerConfigEo.getPayType().equals(payAccountRequest.getPayType())) {
            // 查询支付类型
            PaytypeEo paytypeEo = paytypeDas.selectByLogicKey(payAccountRequest.getPayType());
            if (paytypeEo == null) {
                logger.error("没有查到该支付方式的信息");
                throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
            }
        }
        if (!partnerConfigEo.getPartnerCode().equals(payAccountRequest.getPartnerCode())) {
            // 查询支付渠道
            PartnerEo partnerEo = partnerDas.selectByLogicKey(payAccountRequest.getPartnerCode());
            if (partnerEo == null) {
                logger.error("没有查到该支付渠道的信息");
                throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
            }
        }
        // Status is optional. When present, Status.getDescByStatus must recognise it, otherwise
        // the update fails with INVALID_PARAM.
        if (payAccountRequest.getStatus() != null) {
            if (Status.getDescByStatus(payAccountRequest.getStatus()) == null) {
                throw new ApiException("INVALID_PARAM", ErrorConfigCode.getErrorMsg("INVALID_PARAM"));
            }
        }
        // Pay type and partner must be both empty or both non-empty. ("A1", "") or ("", "P2")
        // fails with INVALID_PARAM, while ("A1", "P2") passes.
        if ((StringUtils.isEmpty(payAccountRequest.getPayType()) && StringUtils.isNotEmpty(payAccountRequest.getPartnerCode())
        ) || (StringUtils.isNotEmpty(payAccountRequest.getPayType()) && StringUtils.isEmpty(payAccountRequest.getPartnerCode()))) {
            throw new ApiException("INVALID_PARAM", ErrorConfigCode.getErrorMsg("INVALID_PARAM"));
        }
        // Only a partner or app change renumbers the account. A pay type change alone does not set
        // a new code here.
        if (!partnerConfigEo.getPartnerCode().equals(payAccountRequest.getPartnerCode()) || !partnerConfigEo.getAppCode().equals(payAccountRequest.getAppCode())) {
            //收款账号重复判断
            Boolean success = cacheService.add(payAccountRequest.getPartnerCode() + payAccountRequest.getAppCode(), "1", 5);
            // The claim key is partner code followed by app code, e.g. "P2" and "APP9" give
            // "P2APP9".
            if (!success) {
                logger.info("收款账号重复");
                throw new ApiException("EXISTING", ErrorConfigCode.getErrorMsg("EXISTING"));
            }
            // 查询支付通道
            GatewayEo gateway = GatewayEo.newInstance();
            gateway.setPayType(payAccountRequest.getPayType());
            gateway.setPartnerCode(payAccountRequest.getPartnerCode());
            GatewayEo gatewayEo = gatewayDas.selectOne(gateway);
            if (gatewayEo == null) {
                logger.error("没有查到该支付通道的信息");
                throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
            }
            PartnerConfigEo query = PartnerConfigEo.newInstance();
            query.setPartnerCode(payAccountRequest.getPartnerCode());
            query.setAppCode(payAccountRequest.getAppCode());
            query.setPayType(payAccountRequest.getPayType());
            // The row being updated still holds its old partner or app, so it is not counted. With
            // two matching accounts the new code is "P2-A1-APP9-3", built the same way as in
            // createPayAccount.
            int count = partnerConfigDas.count(query);
            updateEo.setCode(payAccountRequest.getPartnerCode() + "-" + payAccountRequest.getPayType() + "-" + payAccountRequest.getAppCode() + "-" + (count + 1));

        }
        partnerConfigDas.updateSelective(updateEo);
    }

    /**
     * Updates an authorization by id and validates only what changes. A new app code, pay type or
     * partner must each exist, and a change to pay type or partner also needs a gateway for the
     * new pair. No duplicate check is made.
     */
    @Override
    public void updateAppAuth(Long id, UpdateAppAuthRequest appAuthRequest) throws Exception {
        // 查询应用授权
        AppPaytypeEo appPaytypeEo = appPaytypeDas.selectByPrimaryKey(id);
        if (appPaytypeEo == null) {
            logger.error("没有查到该应用授权的信息");
            throw new ApiException("NOT_FOUND_PAYAUTH", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYAUTH"));
        }

        if (!appPaytypeEo.getAppCode().equals(appAuthRequest.getAppCode())) {
            // 查询应用
            AppEo appEo = appDas.selectByLogicKey(appAuthRequest.getAppCode());
            if (appEo == null) {
                logger.error("没有查到该应用的信息");
                throw new ApiException("NOT_FOUND_APP", ErrorConfigCode.getErrorMsg("NOT_FOUND_APP"));
            }
        }

        if (!appPaytypeEo.getPayType().equals(appAuthRequest.getPayType())) {
            // 查询支付类型
            PaytypeEo paytypeEo = paytypeDas.selectByLogicKey(appAuthRequest.getPayType());
            if (paytypeEo == null) {
                logger.error("没有查到该支付方式的信息");
                throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
            }
        }

        if (!appPaytypeEo.getPartnerCode().equals(appAuthRequest.getPartnerCode())) {
            // 查询支付渠道
            PartnerEo partnerEo = partnerDas.selectByLogicKey(appAuthRequest.getPartnerCode());
            if (partnerEo == null) {
                logger.error("没有查到该支付渠道的信息");
                throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
            }
        }

        // Runs after the single lookups, so a missing pay type or partner is reported by its own
        // error before any gateway error.
        if (!appPaytypeEo.getPartnerCode().equals(appAuthRequest.getPartnerCode()) || !appPaytypeEo.getPayType().equals(appAuthRequest.getPayType())) {
            // 查询支付通道
            GatewayEo gateway = GatewayEo.newInstance();
            gateway.setPayType(appAuthRequest.getPayType());
            gateway.setPartnerCode(appAuthRequest.getPartnerCode());
            GatewayEo gatewayEo = gatewayDas.selectOne(gateway);
            if (gatewayEo == null) {
                logger.error("没有查到该支付通道的信息");
                throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
            }
        }

        //修改应用授权
        AppPaytypeEo updateEo = AppPaytypeEo.newInstance();
        DtoHelper.dto2Eo(appAuthRequest, updateEo);
        updateEo.setId(id);
        appPaytypeDas.updateSelective(updateEo);

    }

    /**
     * Deletes stores one id at a time together with their apps, authorizations and accounts. A
     * missing id throws NOT_FOUND_STORE, and under the class-level rollback rule that also undoes
     * deletes already made for earlier ids in the same array.
     */
    @Override
    public void deleteStore(Long[] ids) throws Exception {
        for (Long id : ids) {
            // 查询商户
            StoreEo storeEo = storeDas.selectByPrimaryKey(id);
            if (storeEo == null) {
                logger.error("没有查到该商户的信息");
                throw new ApiException("NOT_FOUND_STORE", ErrorConfigCode.getErrorMsg("NOT_FOUND_STORE"));
            }

            //删除关联的应用和授权
            AppEo app = AppEo.newInstance();
            app.setStoreCode(storeEo.getCode());
            List<AppEo> applist = appDas.select(app);
            // Authorizations are keyed by app code only. For each app they are deleted only when
            // the code query returns just that one app. If "APP9" exists under both "S1" and "S2",
            // deleting "S1" keeps the "APP9" authorizations.
            if (applist.size() >= 1) {
                for (AppEo apps : applist) {
                    AppEo appe = AppEo.newInstance();
                    appe.setCode(apps.getCode());
                    List<AppEo> appliste = appDas.select(appe);
                    if (appliste.size() == 1) {
                        AppPaytypeEo appPaytype = AppPaytypeEo.newInstance();
                        appPaytype.setAppCode(appe.getCode());
                        appPaytypeDas.delete(appPaytype);
                    }
                }
                // All of the store's apps are removed in one delete by store code, after their
                // authorizations.
                appDas.delete(app);
            }
            //删除收款账号
            PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
            partnerConfigEo.setStoreCode(storeEo.getCode());
            // Accounts are removed by store code whatever their app, including accounts of apps
            // whose authorizations were kept above.
            partnerConfigDas.delete(partnerConfigEo);

            //删除该商户
            storeDas.delete(storeEo);
        }

    }

    /**
     * Deletes apps by id. Authorizations and accounts for the app code are removed only when this
     * app is the only one with that code; otherwise they stay. The app row itself is deleted
     * either way.
     */
    @Override
    public void deleteApp(Long[] ids) throws Exception {
        for (Long id : ids) {
            // 查询应用
            AppEo appEo = appDas.selectByPrimaryKey(id);
            if (appEo == null) {
                logger.error("没有查到该应用的信息");
                throw new ApiException("NOT_FOUND_APP", ErrorConfigCode.getErrorMsg("NOT_FOUND_APP"));
            }
            //删除关联的授权和收款账号
            AppEo appe = AppEo.newInstance();
            appe.setCode(appEo.getCode());
            List<AppEo> appliste = appDas.select(appe);
            // A size of 1 means the only app with this code is the one being deleted, so its
            // code-keyed dependants are no longer shared.
            if (appliste.size() == 1) {
                AppPaytypeEo appPaytype = AppPaytypeEo.newInstance();
                appPaytype.setAppCode(appEo.getCode());
                appPaytypeDas.delete(appPaytype);

                PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
                partnerConfigEo.setAppCode(appEo.getCode());
                partnerConfigDas.delete(partnerConfigEo);
            }
            appDas.deleteById(id);

        }

    }

    /**
     * Deletes categories by id with everything under them. For each pay type in the category, its
     * accounts, gateways and authorizations are deleted row by row, then the pay type, and the
     * category last. A missing id stops the batch and rolls back earlier work.
     */
    @Override
    public void deletePayCategory(Long[] ids) throws Exception {
        for (Long id : ids) {
            //查询支付类别
            CategoryEo categoryEo = categoryDas.selectByPrimaryKey(id);
            if (categoryEo == null) {
                logger.error("没有查到该支付类别的信息");
                throw new ApiException("NOT_FOUND_CATEGORY", ErrorConfigCode.getErrorMsg("NOT_FOUND_CATEGORY"));
            }

            //先删除该分类关联的方式下关联的数据
            PaytypeEo paytypeEo = PaytypeEo.newInstance();
            paytypeEo.setCatagoryCode(categoryEo.getCode());
            // Dependants are selected by each pay type's code and deleted by id. The pay type row
            // goes only after all three kinds of dependants are gone.
            List<PaytypeEo> paytypelist = paytypeDas.select(paytypeEo);
            for (PaytypeEo paytype : paytypelist) {
                //删除收款账号和通道
                PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
                partnerConfigEo.setPayType(paytype.getCode());
                List<PartnerConfigEo> partnerlist = partnerConfigDas.select(partnerConfigEo);
                for (PartnerConfigEo partnet : partnerlist) {
                    partnerConfigDas.deleteById(partnet.getId());
                }
                GatewayEo gatewayEo = GatewayEo.newInstance();
                gatewayEo.setPayType(paytype.getCode());
                List<GatewayEo> gatewaylist = gatewayDas.select(gatewayEo);
                for (GatewayEo list : gatewaylist) {
                    gatewayDas.deleteById(list.getId());
                }

                //删除授权
                AppPaytypeEo appPaytypeEo = AppPaytypeEo.newInstance();
                appPaytypeEo.setPayType(paytype.getCode());
                List<AppPaytypeEo> apppaytypelist = appPaytypeDas.select(appPaytypeEo);
                for (AppPaytypeEo list : apppaytypelist) {
                    appPaytypeDas.deleteById(list.getId());
                }

                //删除该方式
                paytypeDas.deleteById(paytype.getId());
            }
            //删除该分类
            categoryDas.deleteById(id);

        }

    }

    /**
     * Deletes pay types by id, first removing every account, gateway and authorization that
     * carries the pay type's code, then the pay type row.
     */
    @Override
    public void deletePayType(Long[] ids) throws Exception {
        for (Long id : ids) {
            // 查询支付类型
            PaytypeEo paytypeEo = paytypeDas.selectByPrimaryKey(id);
            if (paytypeEo == null) {
                logger.error("没有查到该支付方式的信息");
                throw new ApiException("NOT_FOUND_PAYTYPE", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYTYPE"));
            }

            //删除收款账号、通道和授权
            PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
            partnerConfigEo.setPayType(paytypeEo.getCode());
            List<PartnerConfigEo> partnerlist = partnerConfigDas.select(partnerConfigEo);
            for (PartnerConfigEo partnet : partnerlist) {
                partnerConfigDas.deleteById(partnet.getId());
            }
            GatewayEo gatewayEo = GatewayEo.newInstance();
            gatewayEo.setPayType(paytypeEo.getCode());
            List<GatewayEo> gatewaylist = gatewayDas.select(gatewayEo);
            for (GatewayEo list : gatewaylist) {
                gatewayDas.deleteById(list.getId());
            }
            AppPaytypeEo appPaytypeEo = AppPaytypeEo.newInstance();
            appPaytypeEo.setPayType(paytypeEo.getCode());
            List<AppPaytypeEo> apppaytypelist = appPaytypeDas.select(appPaytypeEo);
            for (AppPaytypeEo list : apppaytypelist) {
                appPaytypeDas.deleteById(list.getId());
            }
            paytypeDas.deleteById(id);

        }

    }

    /**
     * Deletes partners by id, first removing every account, gateway and authorization that carries
     * the partner code, then the partner row.
     */
    @Override
    public void deletePayPartner(Long[] ids) throws Exception {
        for (Long id : ids) {
            // 查询支付渠道
            PartnerEo partnerEo = partnerDas.selectByPrimaryKey(id);
            if (partnerEo == null) {
                logger.error("没有查到该支付渠道的信息");
                throw new ApiException("NOT_FOUND_PAYPARTNER", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYPARTNER"));
            }

            //删除收款账号、通道和授权
            PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
            partnerConfigEo.setPartnerCode(partnerEo.getCode());
            List<PartnerConfigEo> partnerlist = partnerConfigDas.select(partnerConfigEo);
            for (PartnerConfigEo partnet : partnerlist) {
                partnerConfigDas.deleteById(partnet.getId());
            }
            GatewayEo gatewayEo = GatewayEo.newInstance();
            gatewayEo.setPartnerCode(partnerEo.getCode());
            List<GatewayEo> gatewaylist = gatewayDas.select(gatewayEo);
            for (GatewayEo list : gatewaylist) {
                gatewayDas.deleteById(list.getId());
            }
            AppPaytypeEo appPaytypeEo = AppPaytypeEo.newInstance();
            appPaytypeEo.setPartnerCode(partnerEo.getCode());
            List<AppPaytypeEo> apppaytypelist = appPaytypeDas.select(appPaytypeEo);
            for (AppPaytypeEo list : apppaytypelist) {
                appPaytypeDas.deleteById(list.getId());
            }
            partnerDas.deleteById(id);

        }

    }

    /**
     * Deletes gateways by id only. Accounts and authorizations using the same pair are left as
     * they are.
     */
    @Override
    public void deletePayGateWay(Long[] ids) throws Exception {
        for (Long id : ids) {
            // 查询支付通道
            GatewayEo gatewayEo = gatewayDas.selectByPrimaryKey(id);
            if (gatewayEo == null) {
                logger.error("没有查到该支付通道的信息");
                throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
            }
            gatewayDas.deleteById(id);
        }

    }

    /**
     * Deletes accounts by id after confirming each one exists. A missing id throws
     * NOT_FOUND_PAYACCOUNT and rolls back the batch.
     */
    @Override
    public void deletePayAccount(Long[] ids) throws Exception {
        for (Long id : ids) {
            // 查询收款账号
            PartnerConfigEo partnerConfigEo = partnerConfigDas.selectByPrimaryKey(id);
            if (partnerConfigEo == null) {
                logger.error("没有查到该收款账号的信息");
                throw new ApiException("NOT_FOUND_PAYACCOUNT", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYACCOUNT"));
            }
            partnerConfigDas.deleteById(id);
        }

    }

    /**
     * Deletes authorizations by id after confirming each one exists. A missing id throws
     * NOT_FOUND_PAYAUTH and rolls back the batch.
     */
    @Override
    public void deleteAppAuth(Long[] ids) throws Exception {
        for (Long id : ids) {
            // 查询应用授权
            AppPaytypeEo appPaytypeEo = appPaytypeDas.selectByPrimaryKey(id);
            if (appPaytypeEo == null) {
                logger.error("没有查到该应用授权的信息");
                throw new ApiException("NOT_FOUND_PAYAUTH", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYAUTH"));
            }
            appPaytypeDas.deleteById(id);
        }

    }

    /**
     * Query by example: fields copied from the request onto an empty entity form the filter, and
     * the matching rows are mapped to response DTOs. The other list queries below follow the same
     * pattern.
     */
    @Override
    public List<StoreRespDto> queryStore(QueryStoreRequest appRequest) {
        StoreEo storeEo = StoreEo.newInstance();
        DtoHelper.dto2Eo(appRequest, storeEo);
        List<StoreEo> appEos = storeDas.select(storeEo);
        List<StoreRespDto> appdto = new ArrayList<>();
        DtoHelper.eoList2DtoList(appEos, appdto, StoreRespDto.class);
        return appdto;
    }

    @Override
    public List<AppRespDto> queryApp(QueryAppRequest queryAppRequest) {
        AppEo appEo = AppEo.newInstance();
        DtoHelper.dto2Eo(queryAppRequest, appEo);
        List<AppEo> select = appDas.select(appEo);
        List<AppRespDto> appdto = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, appdto, AppRespDto.class);
        return appdto;
    }

    /**
     * Loads one row by primary key and copies it into a new DTO. The other by-id queries work the
     * same way.
     */
    @Override
    public AppRespDto queryAppById(Long id) {
        AppEo appEo = appDas.selectByPrimaryKey(id);
        AppRespDto appdto = new AppRespDto();
        DtoHelper.eo2Dto(appEo, appdto);
        return appdto;
    }

    @Override
    public List<CategoryRespDto> queryPayCategory(QueryPayCategoryRequest queryPayCategoryRequest) {
        CategoryEo categoryEo = CategoryEo.newInstance();
        DtoHelper.dto2Eo(queryPayCategoryRequest, categoryEo);
        List<CategoryEo> catelist = categoryDas.select(categoryEo);
        List<CategoryRespDto> categorydto = new ArrayList<>();
        DtoHelper.eoList2DtoList(catelist, categorydto, CategoryRespDto.class);
        return categorydto;
    }

    @Override
    public CategoryRespDto queryPayCategoryById(Long id) {
        CategoryEo categoryEo = categoryDas.selectByPrimaryKey(id);
        CategoryRespDto appdto = new CategoryRespDto();
        DtoHelper.eo2Dto(categoryEo, appdto);
        return appdto;
    }

    @Override
    public List<PaytypeRespDto> queryPayType(QueryPayTypeRequest queryPayTypeRequest) {
        PaytypeEo appEo = PaytypeEo.newInstance();
        DtoHelper.dto2Eo(queryPayTypeRequest, appEo);
        List<PaytypeEo> select = paytypeDas.select(appEo);
        List<PaytypeRespDto> appdto = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, appdto, PaytypeRespDto.class);
        return appdto;
    }

    @Override
    public PaytypeRespDto queryPayTypeById(Long id) {
        PaytypeEo paytypeEo = paytypeDas.selectByPrimaryKey(id);
        PaytypeRespDto appdto = new PaytypeRespDto();
        DtoHelper.eo2Dto(paytypeEo, appdto);
        return appdto;
    }

    @Override
    public List<PartnerRespDto> queryPayPartner(QueryPayPartnerRequest queryPayPartnerRequest) {
        PartnerEo appEo = PartnerEo.newInstance();
        DtoHelper.dto2Eo(queryPayPartnerRequest, appEo);
        List<PartnerEo> select = partnerDas.select(appEo);
        List<PartnerRespDto> appdto = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, appdto, PartnerRespDto.class);
        return appdto;
    }

    @Override
    public PartnerRespDto queryPayPartnerById(Long id) {
        PartnerEo paytypeEo = partnerDas.selectByPrimaryKey(id);
        PartnerRespDto appdto = new PartnerRespDto();
        DtoHelper.eo2Dto(paytypeEo, appdto);
        return appdto;
    }

    @Override
    public List<GatewayRespDto> queryPayGateWay(QueryPayGateWayRequest queryPayGateWayRequest) {
        GatewayEo appEo = GatewayEo.newInstance();
        DtoHelper.dto2Eo(queryPayGateWayRequest, appEo);
        List<GatewayEo> select = gatewayDas.select(appEo);
        List<GatewayRespDto> appdto = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, appdto, GatewayRespDto.class);
        return appdto;
    }

    @Override
    public GatewayRespDto queryPayGateWayById(Long id) {
        GatewayEo paytypeEo = gatewayDas.selectByPrimaryKey(id);
        GatewayRespDto appdto = new GatewayRespDto();
        DtoHelper.eo2Dto(paytypeEo, appdto);
        return appdto;
    }


    @Override
    public StoreRespDto queryStoreById(Long id) {
        StoreEo storeEo = storeDas.selectByPrimaryKey(id);
        StoreRespDto appdto = new StoreRespDto();
        DtoHelper.eo2Dto(storeEo, appdto);
        return appdto;
    }

    /**
     * Overwrites the status on the caller's request object with an empty string and then
     * delegates, so the caller sees its request changed.
     */
    @Override
    public List<PartnerConfigRespDto> queryPayAccountByNoStatus(QueryAccountRequest queryAccountRequest) {
        queryAccountRequest.setStatus("");
        return queryPayAccount(queryAccountRequest);
    }

    /**
     * Lists accounts matching the request, then adds pay type names and, for WX_PARTNER_CODE
     * accounts, certificate file names. All names come from one extra query over the result's pay
     * types rather than a query per row.
     */
    @Override
    public List<PartnerConfigRespDto> queryPayAccount(QueryAccountRequest queryAccountRequest) {
        PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
        DtoHelper.dto2Eo(queryAccountRequest, partnerConfigEo);
        //组装in查询
        List<SqlFilter> filters = new ArrayList<>();
        // A partner code with a comma after its first character becomes an IN filter, and the
        // equality filter is cleared. "P1,P2" selects accounts of P1 or P2. A single code, or one
        // starting with a comma, stays an equality filter.
        if (StringUtils.isNotBlank(queryAccountRequest.getPartnerCode()) && queryAccountRequest.getPartnerCode().indexOf(",") > 0) {
            List<String> list = Arrays.asList(queryAccountRequest.getPartnerCode().split(","));
            filters.add(SqlFilter.in("partnerCode", list));
            partnerConfigEo.setPartnerCode(null);
        }
        if (CollectionUtils.isNotEmpty(filters)) {
            partnerConfigEo.setSqlFilters(filters);
        }
        List<PartnerConfigEo> partnerConfigEos = partnerConfigDas.select(partnerConfigEo);
        List<PartnerConfigRespDto> partnerConfigRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(partnerConfigEos, partnerConfigRespDto, PartnerConfigRespDto.class);
        if (CollectionUtils.isNotEmpty(partnerConfigEos)) {
            // Accounts sharing a pay type repeat that code in the IN list.
            List<String> payTypeList = partnerConfigEos.stream().map(StdPartnerConfigEo::getPayType).collect(Collectors.toList());
            PaytypeEo paytypeEo = PaytypeEo.newInstance();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("code", payTypeList));
            paytypeEo.setSqlFilters(sqlFilters);
            List<PaytypeEo> paytypeEoList = paytypeDas.select(paytypeEo);
            if (CollectionUtils.isNotEmpty(paytypeEoList)) {
                // Collectors.toMap needs each pay type code once in the result; a repeated code
                // raises IllegalStateException.
                Map<String, String> payNameMap = paytypeEoList.stream().collect(Collectors.toMap(StdPaytypeEo::getCode, StdPaytypeEo::getName));
                partnerConfigRespDto.forEach(partnerConfigRespDto1 -> {
                    // Accounts whose pay type has no row keep payName as mapped.
                    if (payNameMap.containsKey(partnerConfigRespDto1.getPayType())) {
                        partnerConfigRespDto1.setPayName(payNameMap.get(partnerConfigRespDto1.getPayType()));
                    }
                });
            }
        }
        // Runs on every result list. For an empty list it returns at once.
        setCertFileName(partnerConfigRespDto);
        return partnerConfigRespDto;
    }

    /**
     * 设置证书名称
     * @param partnerConfigRespDtoList
     */
    private void setCertFileName(List<PartnerConfigRespDto> partnerConfigRespDtoList) {
        // Returns early at each empty step (no accounts, no WX_PARTNER_CODE accounts, no status-1
        // certificates), so callers may pass any list.
        if (CollectionUtils.isEmpty(partnerConfigRespDtoList)) {
            return;
        }
        // 过滤证书配置
        List<Long> ids = partnerConfigRespDtoList.stream().filter(e -> WX_PARTNER_CODE.equals(e.getPartnerCode())).map(BaseRespDto::getId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        // One query covers all matching account ids. Each found file name is written into
        // lcPrivKey of the account with the same id.
        WxCertificateEo wxCertificateEo = WxCertificateEo.newInstance();
        List<SqlFilter> filterList = new ArrayList<>();
        filterList.add(SqlFilter.in("partnerConfigId", ids));
        wxCertificateEo.setSqlFilters(filterList);
        wxCertificateEo.setStatus(1);
        List<WxCertificateEo> wxCertificateEoList = wxCertificateDas.select(wxCertificateEo);
        if (CollectionUtils.isEmpty(wxCertificateEoList)) {
            return;
        }
        // toMap needs at most one status-1 certificate per account id; a second one raises
        // IllegalStateException.
        Map<Long, String> fileNameMap = wxCertificateEoList.stream().collect(Collectors.toMap(StdWxCertificateEo::getPartnerConfigId, StdWxCertificateEo::getFileName));
        if (fileNameMap == null || fileNameMap.isEmpty()) {
            return;
        }
        // Accounts with no certificate keep lcPrivKey as it was mapped from the row.
        partnerConfigRespDtoList.forEach(e->{
            if (fileNameMap.containsKey(e.getId())) {
                e.setLcPrivKey(fileNameMap.get(e.getId()));
            }
        });
    }

    /**
     * Wraps the single DTO in a list to reuse setCertFileName. Adding it before eo2Dto fills it
     * works because the list holds the same object.
     */
    @Override
    public PartnerConfigRespDto queryPayAccountById(Long id) {
        PartnerConfigEo partnerConfigEo = partnerConfigDas.selectByPrimaryKey(id);
        PartnerConfigRespDto appdto = new PartnerConfigRespDto();
        List<PartnerConfigRespDto> list = new ArrayList<>();
        list.add(appdto);
        DtoHelper.eo2Dto(partnerConfigEo, appdto);
        setCertFileName(list);
        return appdto;
    }

    /**
     * Lists authorizations matching the request fields, with no extra name or certificate lookups.
     */
    @Override
    public List<AppPaytypeRespDto> queryAppAuth(QueryAppAuthRequest queryAppAuthRequest) {

        AppPaytypeEo appPaytypeEo = AppPaytypeEo.newInstance();
        DtoHelper.dto2Eo(queryAppAuthRequest, appPaytypeEo);
        List<AppPaytypeEo> appPaytypeEos = appPaytypeDas.select(appPaytypeEo);
        List<AppPaytypeRespDto> appPaytypeDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(appPaytypeEos, appPaytypeDto, AppPaytypeRespDto.class);
        return appPaytypeDto;
    }

    @Override
    public AppPaytypeRespDto queryAppAuthById(Long id) {
        AppPaytypeEo appPaytypeEo = appPaytypeDas.selectByPrimaryKey(id);
        AppPaytypeRespDto appPaytypeDto = new AppPaytypeRespDto();
        DtoHelper.eo2Dto(appPaytypeEo, appPaytypeDto);
        return appPaytypeDto;
    }

    /**
     * Returns null for a null request. The online list is queryPayAccount on the nested account
     * request. offlineState is true only when bankAccountService.queryByPage(1, 1) returns a page
     * whose list has at least one entry.
     */
    @Override
    public PayConfigQueryRespDto queryPayList(PayConfigQueryReqDto payConfigQueryReqDto) {
        if (Objects.isNull(payConfigQueryReqDto)) {
            return null;
        }
        PayConfigQueryRespDto payConfigQueryRespDto = new PayConfigQueryRespDto();
        
        QueryAccountRequest queryAccountRequest = payConfigQueryReqDto.getQueryAccountRequest();
        
        // 线上支付
        List<PartnerConfigRespDto> partnerConfigRespDtos = queryPayAccount(queryAccountRequest);
        payConfigQueryRespDto.setOnlinePayList(partnerConfigRespDtos);
        
        // 线下支付
        PageInfo<BankAccountRespDto> bankAccountRespDtoPageInfo = bankAccountService.queryByPage(1, 1);
        payConfigQueryRespDto.setOfflineState(Objects.nonNull(bankAccountRespDtoPageInfo) && bankAccountRespDtoPageInfo.getList().size() > 0);
        return payConfigQueryRespDto;
    }
}
