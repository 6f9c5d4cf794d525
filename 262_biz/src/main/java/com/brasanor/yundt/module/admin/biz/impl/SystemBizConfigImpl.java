/*
 * Reads three admin feature settings from a config store, falling back to fixed defaults when a
 * setting is missing or its lookup fails. It also provisions the payment-center records a tenant
 * needs to collect payments through two partners. Both save flows take the instance and tenant ids
 * from the context, validate and trim the request, then walk a fixed chain: store, then channel
 * under that store, then a channel authorization, then a pay account bound to both store and
 * channel. Each link is looked up first and created only when absent, otherwise updated in place,
 * so repeating a save reuses the records already there. Codes for new stores and channels come
 * from counting existing ones and probing upward until an unused code is found.
 */
package com.brasanor.yundt.module.admin.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.yundt.cube.center.identity.api.IAppSecretApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.AppSecretRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.IAppSecretQueryApi;
import com.brasanor.yundt.cube.center.payment.api.config.IPayCenterConfigApi;
import com.brasanor.yundt.cube.center.payment.dto.config.AppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.AppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryStoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.StoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.response.AppPaytypeRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerConfigRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.StoreRespDto;
import com.brasanor.yundt.module.admin.api.ISystemBizConfig;
import com.brasanor.yundt.module.admin.dto.request.AliAccountReqDto;
import com.brasanor.yundt.module.admin.dto.request.WxAccountReqDto;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统后台通用系统配置实现类
 *
 */
@Service
public class SystemBizConfigImpl implements ISystemBizConfig {

    private static Logger logger = LoggerFactory.getLogger(SystemBizConfigImpl.class);

    /**
     * Setting source for the three config getters; each lookup passes null as the first argument
     * and a fixed key.
     */
    @Resource(name = "yundt.module.admin")
    private IConfig config;
    /**
     * appSecretApi writes and appSecretQueryApi reads the app id and secret records that saveWxApp
     * maintains.
     */
    @Resource
    private IAppSecretApi appSecretApi;
    @Resource
    private IAppSecretQueryApi appSecretQueryApi;
    /**
     * Remote payment-center API that owns stores, channels, authorizations and pay accounts; every
     * read here unwraps getData() from its response.
     */
    @Autowired
    private IPayCenterConfigApi payCenterConfigApi;
    /**
     * Supplies the current instance and tenant ids; both save flows scope every query and every
     * created record to them.
     */
    @Resource
    private IContext context;

    /**
     * Any exception from the lookup is logged and swallowed, so a failed lookup and an absent
     * setting both yield true. A present value goes through Boolean.valueOf, which gives true only
     * for "true" in any letter case; "yes", "1" or a null value give false.
     */
    @Override
    public Boolean invoiceConfig() {
        ConfigItem configItem = null;
        try {
            configItem = config.fetchOne(null, "com.brasanor.yundt.module.admin.invoice");
        } catch (Exception e) {
            logger.error("查询开票设置失败", e);
        }
        if (null == configItem) {
            logger.info("开票共能未设置，默认true开启");
            return true;
        }
        return Boolean.valueOf(configItem.getValue());
    }

    /**
     * A missing setting or a failed lookup returns 1. Parsing sits outside the try, so a stored
     * value that is not a decimal integer, such as "two" or null, throws NumberFormatException to
     * the caller; "2" returns 2.
     */
    @Override
    public Integer operationMode() {
        ConfigItem configItem = null;
        try {
            configItem = config.fetchOne(null, "com.brasanor.yundt.module.admin.operationMode");
        } catch (Exception e) {
            logger.error("查询商城运营模式配置异常", e);
        }
        if (null == configItem) {
            return 1;
        }
        logger.info("运营模式配置：{}", JSON.toJSONString(configItem));
        return Integer.valueOf(configItem.getValue());
    }

    /**
     * Validation runs before the try block, so its specific messages reach the caller unchanged;
     * any Exception raised inside the try, including those thrown by saveWxH5 and saveWxCode, is
     * logged and replaced by one generic retry message. The order matters: the channel is searched
     * and created under store.getCode(), and authorizations and accounts need the channel code.
     * The same account fields are then applied for pay types "101", "104" and "100".
     */
    @Override
    public void saveWeixinAccount(WxAccountReqDto wxAccount) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        //参数校验
        checkWxAccountParam(wxAccount);
        try {
            //保存APPID和密钥
            AppSecretReqDto wxAppSecret = new AppSecretReqDto();
            wxAppSecret.setKeyAppId(wxAccount.getAppId());
            wxAppSecret.setKeyAppSecret(wxAccount.getAppSecret());
            saveWxApp(wxAppSecret);
            //查询门店
            StoreRespDto store = getStore(instanceId, tenantId);
            //门店是否为空
            Optional<StoreRespDto> storeOpt = Optional.ofNullable(store);
            // No store yet: create one with a generated code, then reload it by the returned id so
            // store.getCode() below reads the stored record.
            if (!storeOpt.isPresent()) {
                StoreRequest newStore = new StoreRequest();
                //生成门店编码
                String code = getStoreCode(0);
                newStore.setCode(code);
                //门店密钥使用实例ID
                newStore.setApiSecret(instanceId.toString());
                newStore.setInstanceId(instanceId);
                newStore.setTenantId(tenantId);
                //创建门店
                Long storeId = payCenterConfigApi.createStore(newStore).getData();
                //门店详情
                store = payCenterConfigApi.queryStoreById(storeId).getData();
            }
            //查询渠道
            AppRespDto app = getApp(instanceId, tenantId, store.getCode(), "101");
            //渠道是否为空
            Optional<AppRespDto> appOpt = Optional.ofNullable(app);
            // getApp matches by code fragment, so any channel of this store whose code contains a
            // matching fragment is reused. A new one gets the next free "icom-wx-" code and fixed
            // flags: status "U", auto close 0, resubmit 1, close order 1.
            if (!appOpt.isPresent()) {
                AppRequest newApp = new AppRequest();
                String appCode = getAppCode("101", 0);
                newApp.setCode(appCode);
                newApp.setName(wxAccount.getMerchantName());
                newApp.setStatus("U");
                newApp.setIsAutoClosePtOrder(0);
                newApp.setIsAllowResubmit(1);
                newApp.setIsCloseOrder(1);
                newApp.setInstanceId(instanceId);
                newApp.setTenantId(tenantId);
                //创建渠道
                Long appId = payCenterConfigApi.createApp(store.getCode(), newApp).getData();
                app = payCenterConfigApi.queryAppById(appId).getData();
            } else {
                // Copy all readable properties of the found channel into the update request so
                // unchanged fields are sent back as they were, then overwrite only the name with
                // the merchant name.
                UpdateAppRequest updateApp = new UpdateAppRequest();
                BeanUtils.copyProperties(app, updateApp);
                updateApp.setName(wxAccount.getMerchantName());
                //更新渠道
                payCenterConfigApi.updateApp(app.getId(), updateApp);
            }
            //查询渠道对应的渠道授权
            AppPaytypeRespDto appAuth = getAppAuth(instanceId, tenantId, app.getCode(), "101");
            //渠道授权是否为空
            Optional<AppPaytypeRespDto> appAuthOpt = Optional.ofNullable(appAuth);
            // The authorization for pay type "101" under partner "102" is only ever created; an
            // existing one is left untouched.
            if (!appAuthOpt.isPresent()) {
                //创建渠道授权
                AppAuthRequest auth = new AppAuthRequest();
                auth.setAppCode(app.getCode());
                auth.setPartnerCode("102");
                auth.setPayType("101");
                auth.setTenantId(tenantId);
                auth.setInstanceId(instanceId);
                payCenterConfigApi.createAppAuth(auth);
            }
            //查询渠道对应的支付账号
            PartnerConfigRespDto account = getPayAccount(instanceId, tenantId, store.getCode(), app.getCode(), "101");
            //支付账号是否为空
            Optional<PartnerConfigRespDto> accountOpt = Optional.ofNullable(account);
            // The merchant's pay secret key fills both ptPubKey and ptQueryKey, the merchant
            // number becomes ptMerId and the app id becomes ptAccount.
            if (!accountOpt.isPresent()) {
                PayAccountRequest newAccount = new PayAccountRequest();
                newAccount.setPartnerCode("102");
                newAccount.setPayType("101");
                newAccount.setStoreCode(store.getCode());
                newAccount.setAppCode(app.getCode());
                newAccount.setStatus("U");
                newAccount.setPtMerId(wxAccount.getMerchantNum());
                newAccount.setPtAccount(wxAccount.getAppId());
                newAccount.setPtPubKey(wxAccount.getPaySecretKey());
                newAccount.setPtQueryKey(wxAccount.getPaySecretKey());
                newAccount.setInstanceId(instanceId);
                newAccount.setTenantId(tenantId);
                //创建支付账号
                payCenterConfigApi.createPayAccount(newAccount).getData();
            } else {
                // The update path keeps every other field of the found account, including its
                // status, and overwrites store, channel, merchant number, account and both keys.
                UpdateAccountRequest updateAccount = new UpdateAccountRequest();
                BeanUtils.copyProperties(account, updateAccount);
                updateAccount.setStoreCode(store.getCode());
                updateAccount.setAppCode(app.getCode());
                updateAccount.setPtMerId(wxAccount.getMerchantNum());
                updateAccount.setPtAccount(wxAccount.getAppId());
                updateAccount.setPtPubKey(wxAccount.getPaySecretKey());
                updateAccount.setPtQueryKey(wxAccount.getPaySecretKey());
                //更新支付账号
                payCenterConfigApi.updatePayAccount(account.getId(), updateAccount);
            }
            //保存微信H5支付
            saveWxH5(instanceId, tenantId, store.getCode(), app.getCode(), wxAccount);
            //保存微信扫码支付
            saveWxCode(instanceId, tenantId, store.getCode(), app.getCode(), wxAccount);
        } catch (Exception e) {
            logger.error("微信收款账号配置失败", e);
            throw new BusinessRuntimeException("微信收款账号配置失败，请重试");
        }
    }

    /**
     * Checks run in order and the first blank field throws; StringUtils.isBlank treats null, ""
     * and whitespace-only alike. Trimming happens only after every check passes, so the trim calls
     * cannot meet null, and it changes the caller's object, which the later steps read.
     */
    private void checkWxAccountParam(WxAccountReqDto wxAccount) {
        if (null == wxAccount) {
            throw new BusinessRuntimeException("微信收款账号配置信息不能为空");
        }
        if (StringUtils.isBlank(wxAccount.getAppId())) {
            throw new BusinessRuntimeException("微信APPID不能为空");
        }
        if (StringUtils.isBlank(wxAccount.getAppSecret())) {
            throw new BusinessRuntimeException("微信AppSecret不能为空");
        }
        if (StringUtils.isBlank(wxAccount.getMerchantName())) {
            throw new BusinessRuntimeException("商户名称不能为空");
        }
        if (StringUtils.isBlank(wxAccount.getMerchantNum())) {
            throw new BusinessRuntimeException("商户号不能为空");
        }
        if (StringUtils.isBlank(wxAccount.getPaySecretKey())) {
            throw new BusinessRuntimeException("微信商户支付秘钥不能为空");
        }
        wxAccount.setAppId(wxAccount.getAppId().trim());
        wxAccount.setAppSecret(wxAccount.getAppSecret().trim());
        wxAccount.setMerchantName(wxAccount.getMerchantName().trim());
        wxAccount.setMerchantNum(wxAccount.getMerchantNum().trim());
        wxAccount.setPaySecretKey(wxAccount.getPaySecretKey().trim());
    }

    /**
     * Reads the context itself rather than taking ids as parameters. Looks up app secrets by
     * instance and tenant, sent as a JSON string; when at least one exists the first is updated,
     * otherwise a new one is created.
     */
    public void saveWxApp(AppSecretReqDto wxAppReqDto) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        //查询当前APP实例的密钥
        RequestDto param = new RequestDto();
        param.setInstanceId(instanceId);
        param.setTenantId(tenantId);
        List<AppSecretRespDto> wxApps = appSecretQueryApi.findList(JSON.toJSONString(param)).getData();
        if (CollectionUtils.isNotEmpty(wxApps)) {
            // Copy the first stored record so its other fields survive, then replace key id,
            // secret and the key config, which becomes the JSON of the incoming request object.
            AppSecretReqDto update = new AppSecretReqDto();
            BeanUtils.copyProperties(wxApps.get(0), update);
            update.setKeyAppId(wxAppReqDto.getKeyAppId());
            update.setKeyAppSecret(wxAppReqDto.getKeyAppSecret());
            update.setKeyAppConfig(JSON.toJSONString(wxAppReqDto));
            appSecretApi.modify(wxApps.get(0).getId(), update);
        } else {
            // Create path: instance, tenant, login source 2, status 1 and thirdparty type 1 are
            // set before serialising, so the keyAppConfig JSON includes them along with id and
            // secret.
            wxAppReqDto.setInstanceId(instanceId);
            wxAppReqDto.setTenantId(tenantId);
            wxAppReqDto.setLoginSource(2);
            wxAppReqDto.setStatus(1);
            wxAppReqDto.setThirdparyType(1);
            wxAppReqDto.setKeyAppConfig(JSON.toJSONString(wxAppReqDto));
            //创建APP密钥
            appSecretApi.create(wxAppReqDto);
        }
    }

    /**
     * Callers pass 0, which sets the base to 10000 plus the size of a store query with no fields
     * set. Each probe queries by the candidate code and, when it is taken, recurses with total +
     * 1; recursive totals are at least 10000, so the count is not repeated. Example: 3 stores,
     * with "icommerce-10003" taken and "icommerce-10004" free, gives "icommerce-10004".
     */
    private String getStoreCode(int total) {
        QueryStoreRequest param = new QueryStoreRequest();
        if (total < 10000) {
            total = 10000;
            List<StoreRespDto> currentList = payCenterConfigApi.queryStore(param).getData();
            if (null != currentList) {
                total = total + currentList.size();
            }
        }
        String code = "icommerce-" + total;
        param.setCode(code);
        List<StoreRespDto> storeList = payCenterConfigApi.queryStore(param).getData();
        if (CollectionUtils.isNotEmpty(storeList)) {
            total++;
            code = getStoreCode(total);
        }
        return code;
    }

    /**
     * Returns the store's channel whose code contains "is-wx" or "icom-wx-" for pay type "101" or
     * "is-ali" or "icom-ali-" for pay type "500". The loop does not break, so when several match, the last one in the list
     * wins; any other pay type, or no match, gives null.
     */
    private AppRespDto getApp(Long instanceId, Long tenantId, String storeCode, String payType) {
        AppRespDto app = null;
        //查询是否已有渠道
        QueryAppRequest appParam = new QueryAppRequest();
        appParam.setInstanceId(instanceId);
        appParam.setTenantId(tenantId);
        appParam.setStoreCode(storeCode);
        List<AppRespDto> apps = payCenterConfigApi.queryApp(appParam).getData();
        if (CollectionUtils.isNotEmpty(apps)) {
            for (AppRespDto appResp : apps) {
                if ("101".equals(payType) && (appResp.getCode().contains("is-wx") || appResp.getCode().contains("icom-wx-"))) {
                    app = appResp;
                }
                if ("500".equals(payType) && (appResp.getCode().contains("is-ali") || appResp.getCode().contains("icom-ali-"))) {
                    app = appResp;
                }
            }
        }
        return app;
    }

    /**
     * Returns the first authorization for the channel code and pay type, or null when the result
     * is empty or null; further matches are ignored.
     */
    private AppPaytypeRespDto getAppAuth(Long instanceId, Long tenantId, String appCode, String payType) {
        AppPaytypeRespDto appAuth = null;
        //查询渠道授权
        QueryAppAuthRequest appAuthParam = new QueryAppAuthRequest();
        appAuthParam.setInstanceId(instanceId);
        appAuthParam.setTenantId(tenantId);
        appAuthParam.setAppCode(appCode);
        appAuthParam.setPayType(payType);
        List<AppPaytypeRespDto> appAuthList = payCenterConfigApi.queryAppAuth(appAuthParam).getData();
        if (CollectionUtils.isNotEmpty(appAuthList)) {
            appAuth = appAuthList.get(0);
        }
        return appAuth;
    }

    /**
     * Takes the first store of the instance and tenant, or null; with several stores, the one
     * returned depends on the order of the query result.
     */
    private StoreRespDto getStore(Long instanceId, Long tenantId) {
        StoreRespDto store = null;
        //查询是否已有门店
        QueryStoreRequest param = new QueryStoreRequest();
        param.setInstanceId(instanceId);
        param.setTenantId(tenantId);
        List<StoreRespDto> storeList = payCenterConfigApi.queryStore(param).getData();
        if (CollectionUtils.isNotEmpty(storeList)) {
            store = storeList.get(0);
        }
        return store;
    }

    /**
     * The count runs only when total is 0 and uses a channel query with no fields set; "101"
     * selects the "icom-wx-" prefix and every other pay type "icom-ali-". Example: 5 channels,
     * with "icom-wx-5" taken, gives "icom-wx-6". When the count is 0 and "icom-wx-0" is taken, the
     * recursive call gets 1 and skips the count.
     */
    private String getAppCode(String payType, int total) {
        QueryAppRequest param = new QueryAppRequest();
        if (total == 0) {
            List<AppRespDto> currentList = payCenterConfigApi.queryApp(param).getData();
            if (null != currentList) {
                total = total + currentList.size();
            }
        }
        String code = "";
        if ("101".equals(payType)) {
            code = "icom-wx-" + total;
        } else {
            code = "icom-ali-" + total;
        }
        param.setCode(code);
        List<AppRespDto> appList = payCenterConfigApi.queryApp(param).getData();
        if (CollectionUtils.isNotEmpty(appList)) {
            total++;
            code = getAppCode(payType, total);
        }
        return code;
    }

    /**
     * Filters by all five keys, so an account for the same channel under another store or pay type
     * is not found here; returns the first match or null.
     */
    private PartnerConfigRespDto getPayAccount(Long instanceId, Long tenantId, String storeCode, String appCode, String payType) {
        PartnerConfigRespDto account = null;
        //查询是否已有支付账号
        QueryAccountRequest accountParam = new QueryAccountRequest();
        accountParam.setInstanceId(instanceId);
        accountParam.setTenantId(tenantId);
        accountParam.setStoreCode(storeCode);
        accountParam.setAppCode(appCode);
        accountParam.setPayType(payType);
        List<PartnerConfigRespDto> accountList = payCenterConfigApi.queryPayAccount(accountParam).getData();
        if (CollectionUtils.isNotEmpty(accountList)) {
            account = accountList.get(0);
        }
        return account;
    }

    /**
     * Repeats the authorization and account steps of the main flow for pay type "104" under
     * partner "102", with the same field mapping. Any failure is logged and rethrown with its own
     * message, which the caller's catch then replaces with its generic one.
     */
    private void saveWxH5(Long instanceId, Long tenantId, String storeCode, String appCode, WxAccountReqDto wxAccount) {
        try {
            //查询渠道对应的渠道授权
            AppPaytypeRespDto appAuth = getAppAuth(instanceId, tenantId, appCode, "104");
            //渠道授权是否为空
            Optional<AppPaytypeRespDto> appAuthOpt = Optional.ofNullable(appAuth);
            if (!appAuthOpt.isPresent()) {
                //创建渠道授权
                AppAuthRequest auth = new AppAuthRequest();
                auth.setAppCode(appCode);
                auth.setPartnerCode("102");
                auth.setPayType("104");
                auth.setTenantId(tenantId);
                auth.setInstanceId(instanceId);
                payCenterConfigApi.createAppAuth(auth);
            }
            //查询渠道对应的支付账号
            PartnerConfigRespDto account = getPayAccount(instanceId, tenantId, storeCode, appCode, "104");
            //支付账号是否为空
            Optional<PartnerConfigRespDto> accountOpt = Optional.ofNullable(account);
            if (!accountOpt.isPresent()) {
                PayAccountRequest newAccount = new PayAccountRequest();
                newAccount.setPartnerCode("102");
                newAccount.setPayType("104");
                newAccount.setStoreCode(storeCode);
                newAccount.setAppCode(appCode);
                newAccount.setStatus("U");
                newAccount.setPtMerId(wxAccount.getMerchantNum());
                newAccount.setPtAccount(wxAccount.getAppId());
                newAccount.setPtPubKey(wxAccount.getPaySecretKey());
                newAccount.setPtQueryKey(wxAccount.getPaySecretKey());
                newAccount.setInstanceId(instanceId);
                newAccount.setTenantId(tenantId);
                //创建支付账号
                payCenterConfigApi.createPayAccount(newAccount);
            } else {
                UpdateAccountRequest updateAccount = new UpdateAccountRequest();
                BeanUtils.copyProperties(account, updateAccount);
                updateAccount.setStoreCode(storeCode);
                updateAccount.setAppCode(appCode);
                updateAccount.setPtMerId(wxAccount.getMerchantNum());
                updateAccount.setPtAccount(wxAccount.getAppId());
                updateAccount.setPtPubKey(wxAccount.getPaySecretKey());
                updateAccount.setPtQueryKey(wxAccount.getPaySecretKey());
                //更新支付账号
                payCenterConfigApi.updatePayAccount(account.getId(), updateAccount);
            }
        } catch (Exception e) {
            logger.error("微信H5支付配置失败", e);
            throw new BusinessRuntimeException("微信H5支付配置失败");
        }
    }

    /**
     * Same two steps as saveWxH5 for pay type "100"; the two differ only in that code and their
     * messages, so a change to the account mapping must be made here, in saveWxH5 and in
     * saveWeixinAccount alike.
     */
    private void saveWxCode(Long instanceId, Long tenantId, String storeCode, String appCode, WxAccountReqDto wxAccount) {
        try {
            //查询渠道对应的渠道授权
            AppPaytypeRespDto appAuth = getAppAuth(instanceId, tenantId, appCode, "100");
            //渠道授权是否为空
            Optional<AppPaytypeRespDto> appAuthOpt = Optional.ofNullable(appAuth);
            if (!appAuthOpt.isPresent()) {
                //创建渠道授权
                AppAuthRequest auth = new AppAuthRequest();
                auth.setAppCode(appCode);
                auth.setPartnerCode("102");
                auth.setPayType("100");
                auth.setTenantId(tenantId);
                auth.setInstanceId(instanceId);
                payCenterConfigApi.createAppAuth(auth);
            }
            //查询渠道对应的支付账号
            PartnerConfigRespDto account = getPayAccount(instanceId, tenantId, storeCode, appCode, "100");
            //支付账号是否为空
            Optional<PartnerConfigRespDto> accountOpt = Optional.ofNullable(account);
            if (!accountOpt.isPresent()) {
                PayAccountRequest newAccount = new PayAccountRequest();
                newAccount.setPartnerCode("102");
                newAccount.setPayType("100");
                newAccount.setStoreCode(storeCode);
                newAccount.setAppCode(appCode);
                newAccount.setStatus("U");
                newAccount.setPtMerId(wxAccount.getMerchantNum());
                newAccount.setPtAccount(wxAccount.getAppId());
                newAccount.setPtPubKey(wxAccount.getPaySecretKey());
                newAccount.setPtQueryKey(wxAccount.getPaySecretKey());
                newAccount.setInstanceId(instanceId);
                newAccount.setTenantId(tenantId);
                //创建支付账号
                payCenterConfigApi.createPayAccount(newAccount);
            } else {
                UpdateAccountRequest updateAccount = new UpdateAccountRequest();
                BeanUtils.copyProperties(account, updateAccount);
                updateAccount.setStoreCode(storeCode);
                updateAccount.setAppCode(appCode);
                updateAccount.setPtMerId(wxAccount.getMerchantNum());
                updateAccount.setPtAccount(wxAccount.getAppId());
                updateAccount.setPtPubKey(wxAccount.getPaySecretKey());
                updateAccount.setPtQueryKey(wxAccount.getPaySecretKey());
                //更新支付账号
                payCenterConfigApi.updatePayAccount(account.getId(), updateAccount);
            }
        } catch (Exception e) {
            logger.error("微信扫码支付配置失败", e);
            throw new BusinessRuntimeException("微信扫码支付配置失败");
        }
    }

    /**
     * Follows the same store, channel, authorization and account chain as saveWeixinAccount, but
     * with pay type "500" and partner "103", no app-secret step and no extra pay types. The store
     * is shared with the other flow: whichever flow runs first creates it, and the other reuses
     * the first store getStore returns.
     */
    @Override
    public void saveAliAccount(AliAccountReqDto aliAccount) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        //参数校验
        checkAliAccountParam(aliAccount);
        try {
            //查询门店
            StoreRespDto store = getStore(instanceId, tenantId);
            //门店是否为空
            Optional<StoreRespDto> storeOpt = Optional.ofNullable(store);
            if (!storeOpt.isPresent()) {
                StoreRequest newStore = new StoreRequest();
                //生成商店编码
                String code = getStoreCode(0);
                newStore.setCode(code);
                //商店密钥
                newStore.setApiSecret(instanceId.toString());
                newStore.setInstanceId(instanceId);
                newStore.setTenantId(tenantId);
                //创建商店
                Long storeId = payCenterConfigApi.createStore(newStore).getData();
                //商店详情
                store = payCenterConfigApi.queryStoreById(storeId).getData();
            }
            //查询渠道
            AppRespDto app = getApp(instanceId, tenantId, store.getCode(), "500");
            //渠道是否为空
            Optional<AppRespDto> appOpt = Optional.ofNullable(app);
            if (!appOpt.isPresent()) {
                AppRequest newApp = new AppRequest();
                String appCode = getAppCode("500", 0);
                newApp.setCode(appCode);
                newApp.setName(aliAccount.getMerchantName());
                newApp.setStatus("U");
                newApp.setIsAutoClosePtOrder(0);
                newApp.setIsAllowResubmit(1);
                newApp.setIsCloseOrder(1);
                newApp.setInstanceId(instanceId);
                newApp.setTenantId(tenantId);
                //创建渠道
                Long appId = payCenterConfigApi.createApp(store.getCode(), newApp).getData();
                app = payCenterConfigApi.queryAppById(appId).getData();
            } else {
                UpdateAppRequest updateApp = new UpdateAppRequest();
                BeanUtils.copyProperties(app, updateApp);
                updateApp.setName(aliAccount.getMerchantName());
                //更新渠道
                payCenterConfigApi.updateApp(app.getId(), updateApp);
            }
            //查询渠道对应的渠道授权
            AppPaytypeRespDto appAuth = getAppAuth(instanceId, tenantId, app.getCode(), "500");
            //渠道授权是否为空
            Optional<AppPaytypeRespDto> appAuthOpt = Optional.ofNullable(appAuth);
            if (!appAuthOpt.isPresent()) {
                //创建渠道授权
                AppAuthRequest auth = new AppAuthRequest();
                auth.setAppCode(app.getCode());
                auth.setPartnerCode("103");
                auth.setPayType("500");
                auth.setTenantId(tenantId);
                auth.setInstanceId(instanceId);
                payCenterConfigApi.createAppAuth(auth);
            }
            //查询渠道对应的支付账号
            PartnerConfigRespDto account = getPayAccount(instanceId, tenantId, store.getCode(), app.getCode(), "500");
            //支付账号是否为空
            Optional<PartnerConfigRespDto> accountOpt = Optional.ofNullable(account);
            if (!accountOpt.isPresent()) {
                // New accounts get the fixed merchant id "1"; the alipayPubKey value fills both
                // ptPubKey and ptQueryKey, and the app private and public keys go to lcPrivKey and
                // lcPubKey.
                PayAccountRequest acc = new PayAccountRequest();
                acc.setPartnerCode("103");
                acc.setPayType("500");
                acc.setStoreCode(store.getCode());
                acc.setAppCode(app.getCode());
                acc.setStatus("U");
                acc.setPtMerId("1");
                acc.setPtAccount(aliAccount.getEnterpriseAccount());
                acc.setPtPubKey(aliAccount.getAlipayPubKey());
                acc.setPtQueryKey(aliAccount.getAlipayPubKey());
                acc.setLcPrivKey(aliAccount.getAppPriKey());
                acc.setLcPubKey(aliAccount.getAppPubKey());
                acc.setInstanceId(instanceId);
                acc.setTenantId(tenantId);
                //创建支付账号
                payCenterConfigApi.createPayAccount(acc);
            } else {
                // The update path leaves ptMerId and status as found and overwrites account, both
                // partner keys and both local keys; an absent appPubKey is written as null,
                // replacing any stored value.
                UpdateAccountRequest updateAccount = new UpdateAccountRequest();
                BeanUtils.copyProperties(account, updateAccount);
                updateAccount.setStoreCode(store.getCode());
                updateAccount.setAppCode(app.getCode());
                updateAccount.setPtAccount(aliAccount.getEnterpriseAccount());
                updateAccount.setPtPubKey(aliAccount.getAlipayPubKey());
                updateAccount.setPtQueryKey(aliAccount.getAlipayPubKey());
                updateAccount.setLcPrivKey(aliAccount.getAppPriKey());
                updateAccount.setLcPubKey(aliAccount.getAppPubKey());
                //更新支付账号
                payCenterConfigApi.updatePayAccount(account.getId(), updateAccount);
            }
        } catch (Exception e) {
            logger.error("支付宝收款账号配置失败", e);
            throw new BusinessRuntimeException("支付宝号收款账号配置失败，请重试");
        }
    }

    /**
     * Same lookup pattern as invoiceConfig, but an absent setting or a failed lookup returns
     * false; a present value is true only for "true" in any letter case.
     */
    @Override
    public Boolean locationConfig() {
        ConfigItem configItem = null;
        try {
            configItem = config.fetchOne(null, "com.brasanor.yundt.module.admin.location");
        } catch (Exception e) {
            logger.error("查询区域子站模式设置失败", e);
        }
        if (null == configItem) {
            logger.info("区域子站模式未设置，默认true开启");
            return false;
        }
        return Boolean.valueOf(configItem.getValue());
    }

    /**
     * Only four fields are required; appPubKey may be null or blank and is trimmed with the
     * null-safe StringUtils.trim, so null stays null, while the required fields use String.trim
     * after their blank checks. Checks stop at the first failure, and the trimmed values are
     * written back into the caller's object.
     */
    private void checkAliAccountParam(AliAccountReqDto aliAccount) {
        if (null == aliAccount) {
            throw new BusinessRuntimeException("支付宝号收款账号配置信息不能为空");
        }
        if (StringUtils.isBlank(aliAccount.getAlipayPubKey())) {
            throw new BusinessRuntimeException("支付宝公钥不能为空");
        }
        if (StringUtils.isBlank(aliAccount.getAppPriKey())) {
            throw new BusinessRuntimeException("应用公钥不能为空");
        }
        if (StringUtils.isBlank(aliAccount.getEnterpriseAccount())) {
            throw new BusinessRuntimeException("应用私钥不能为空");
        }
        if (StringUtils.isBlank(aliAccount.getMerchantName())) {
            throw new BusinessRuntimeException("支付宝商户名称不能为空");
        }
        aliAccount.setAlipayPubKey(aliAccount.getAlipayPubKey().trim());
        aliAccount.setAppPriKey(aliAccount.getAppPriKey().trim());
        aliAccount.setAppPubKey(StringUtils.trim(aliAccount.getAppPubKey()));
        aliAccount.setEnterpriseAccount(aliAccount.getEnterpriseAccount().trim());
        aliAccount.setMerchantName(aliAccount.getMerchantName().trim());
    }
}
