/*
 * Builds the list of payment types a cashier may show for one use channel. It merges what the
 * payment center reports as available with per-tenant settings stored locally. queryPayTypeList
 * checks the channel and asks the remote config API for online partner configurations and an
 * offline-enabled flag. It then keeps the locally sorted pay-type rows that are both recognized
 * and enabled, and copies them into the response. Next it reads a group flag. Only when grouping
 * is on does it read a mutex flag, and only when that is also on does it read the mutex rule
 * lists. newPayConfigEo gives every local query its instance and tenant keys.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.api.config.IPayCenterConfigApi;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.request.PayConfigQueryReqDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerConfigRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PayConfigQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayConfigUseChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayConfigUseTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayMethodTobEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.query.PayTypeQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.query.PayInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.query.PayTypeQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.config.PayConfig;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayTypeService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.PayConfigDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayConfigEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdPayConfigEo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class PayTypeServiceImpl implements IPayTypeService {

    private static final Logger logger = LoggerFactory.getLogger(PayTypeServiceImpl.class);
    /** 默认参数配置项 */
    @Resource
    private PayConfig payConfig;
    @Resource
    private IPayCenterConfigApi payCenterConfigApi;
    @Resource
    private PayConfigDas payConfigDas;
    @Resource
    private IContext context;

    @Override
    public PayTypeQueryRespDto queryPayTypeList(PayTypeQueryReqDto payTypeQueryReqDto) {

        // The request supplies only the channel; the store and app codes come from service
        // configuration, so every caller of this instance queries the same store.
        String useChannel = payTypeQueryReqDto.getUseChannel();
        String storeCode = payConfig.getStoreId();
        String appCode = payConfig.getAppId();

        // 校验使用渠道
        PayConfigUseChannelEnum payConfigUseChannelEnum = PayConfigUseChannelEnum.toUseChannelEnum(useChannel);
        // The channel is validated before any remote or database call is made.
        Assert.notNull(payConfigUseChannelEnum, TradeExceptionCode.INVALID_USE_CHANNEL);

        // 响应
        PayTypeQueryRespDto payTypeQueryRespDto = new PayTypeQueryRespDto();
        // These defaults are what each early return hands back: false flags and empty, non-null
        // lists rather than nulls.
        payTypeQueryRespDto.setPayGroupFlag(Boolean.FALSE);
        payTypeQueryRespDto.setPayMutexRuleFlag(Boolean.FALSE);
        payTypeQueryRespDto.setPayMutexRuleList(ListUtil.toList());
        payTypeQueryRespDto.setPayTypeList(ListUtil.toList());

        // 调用支付中心，查询支持的在线支付和线下支付
        QueryAccountRequest queryAccountRequest = new QueryAccountRequest();
        queryAccountRequest.setAppCode(appCode);
        queryAccountRequest.setStoreCode(storeCode);
        queryAccountRequest.setPartnerCode("102,103");
        PayConfigQueryReqDto payConfigQueryReqDto = new PayConfigQueryReqDto();
        payConfigQueryReqDto.setQueryAccountRequest(queryAccountRequest);
        logger.debug("[收银台] >>> 调用支付中心，查询支持的在线支付和线下支付，参数：[{}]", JSON.toJsonString(payConfigQueryReqDto));
        RestResponse<PayConfigQueryRespDto> payConfigQueryRespDtoRestResponse = payCenterConfigApi.queryPayList(payConfigQueryReqDto);
        PayConfigQueryRespDto payConfigQueryRespDto = RestResponseHelper.extractData(payConfigQueryRespDtoRestResponse);
        // With no data from the payment center, no pay types are returned at all.
        if(Objects.isNull(payConfigQueryRespDto)){
            return payTypeQueryRespDto;
        }

        // 在线支付
        List<PartnerConfigRespDto> onlinePayList = payConfigQueryRespDto.getOnlinePayList();
        // A missing online list is treated as empty so the map below can still be built. That map
        // keys each entry as partnerCode-payType, and when two entries share a key the later one
        // wins.
        if(CollUtil.isEmpty(onlinePayList)){
            onlinePayList = new ArrayList<>();
        }
        // key: partnerCode + "-" + payType
        Map<String, PartnerConfigRespDto> onlinePayMap = onlinePayList.stream().collect(Collectors.toMap(i1 -> i1.getPartnerCode() + "-" + i1.getPayType(), Function.identity(), (v1, v2) -> v2));

        // 线下支付 - 是否支持
        boolean offlinePayState = payConfigQueryRespDto.getOfflineState();
        logger.debug("[收银台] >>> 线下支付支持状态[{}]", offlinePayState);

        // 支付方式顺序
        PayConfigEo payConfigEo = newPayConfigEo(storeCode, appCode);
        // Only the sort rows are narrowed by channel; the group, mutex-flag and mutex-rule lookups
        // below match on instance, tenant and use type alone.
        payConfigEo.setUseChannel(useChannel);
        payConfigEo.setUseType(PayConfigUseTypeEnum.PAY_TYPE_SORT.code());
        // Rows are ordered ascending by sort, which fixes the order of the returned pay types. If
        // no sort rows exist, the result is empty even when the payment center offers methods.
        List<PayConfigEo> payConfigList = payConfigDas.select(payConfigEo).stream().sorted(Comparator.comparing(StdPayConfigEo::getSort)).collect(Collectors.toList());
        if(CollUtil.isEmpty(payConfigList)){
            return payTypeQueryRespDto;
        }

        List<PayInfoRespDto> payTypeList = payConfigList.stream()
                .filter(i1 -> {
                    // The extension is either the text "true" or a partnerCode-payType key. For
                    // example, an online row with extension "P1-2" survives only if the payment
                    // center returned partner P1 with pay type 2.
                    String key = i1.getExtension();
                    String mainData = i1.getMainData();
                    // A row whose main data matches no known method code is dropped.
                    PayMethodTobEnum payMethodTobEnum = PayMethodTobEnum.fromCode(mainData);
                    if(Objects.isNull(payMethodTobEnum)){
                        return false;
                    }else if(Objects.equals(PayMethodTobEnum.OFFLINE_AMOUNT_PAY, payMethodTobEnum) || Objects.equals(PayMethodTobEnum.OFFLINE_PUBLIC_REMIT_PAY, payMethodTobEnum)){
                        // The two offline methods need both an extension of exactly "true" and the
                        // offline state from the payment center; a partner key never enables them.
                        return Objects.equals(key, Boolean.TRUE.toString()) && offlinePayState;
                    }
                    // Any other method is kept if it is switched on locally with "true" or is
                    // backed by a matching online partner entry.
                    return Objects.equals(key, Boolean.TRUE.toString()) || onlinePayMap.containsKey(key);
                })
                .map(i1 -> {
                    PayInfoRespDto payInfoRespDto = new PayInfoRespDto();
                    // Same-named properties of the config row become the response entry's fields.
                    BeanUtils.copyProperties(i1, payInfoRespDto);
                    return payInfoRespDto;
                }).collect(Collectors.toList());
        payTypeQueryRespDto.setPayTypeList(payTypeList);

        // 支付方式是否分组
        payConfigEo = newPayConfigEo(storeCode, appCode);
        payConfigEo.setUseType(PayConfigUseTypeEnum.PAY_GROUP_FLAG.code());
        payConfigEo = payConfigDas.selectOne(payConfigEo);
        // The flag is true only when the row exists and its main data equals "true" exactly. This
        // is a case-sensitive match, so "TRUE" reads as false.
        payTypeQueryRespDto.setPayGroupFlag(Objects.nonNull(payConfigEo) && Objects.equals(payConfigEo.getMainData(), Boolean.TRUE.toString()));

        // 若分组，则继续查询其他信息
        if(payTypeQueryRespDto.getPayGroupFlag()){
            // 支付方式是否加入互斥规则
            payConfigEo = newPayConfigEo(storeCode, appCode);
            payConfigEo.setUseType(PayConfigUseTypeEnum.PAY_MUTEX_RULE_FLAG.code());
            payConfigEo = payConfigDas.selectOne(payConfigEo);
            // The mutex flag is read only under grouping, so with grouping off it stays at its
            // default false.
            payTypeQueryRespDto.setPayMutexRuleFlag(Objects.nonNull(payConfigEo) && Objects.equals(payConfigEo.getMainData(), Boolean.TRUE.toString()));

            // 若支付方式加入互斥规则，则继续查询互斥规则信息
            if(payTypeQueryRespDto.getPayMutexRuleFlag()){
                payConfigEo = newPayConfigEo(storeCode, appCode);
                payConfigEo.setUseType(PayConfigUseTypeEnum.PAY_MUTEX_RULES.code());
                // All mutex rule rows are returned, one inner list per row.
                List<PayConfigEo> payMutexRulesList = payConfigDas.select(payConfigEo);
                List<List<String>> list = payMutexRulesList.stream().map(i1 -> {
                    // Each row's main data is parsed as a JSON array of codes and sorted, so
                    // ["b","a"] and ["a","b"] come out the same.
                    List<String> ruleCodes = JSON.parseList(i1.getMainData(), String.class);
                    Collections.sort(ruleCodes);
                    return ruleCodes;
                }).collect(Collectors.toList());
                payTypeQueryRespDto.setPayMutexRuleList(list);
            }
        }

        return payTypeQueryRespDto;

    }

    private PayConfigEo newPayConfigEo(String storeCode, String appCode){
        // Each local config query starts from this template filtered by the current context's
        // instance and tenant ids; callers then add the use type and, for sorting, the channel.
        PayConfigEo payConfigEo = new PayConfigEo();
        payConfigEo.setInstanceId(context.instanceId());
        payConfigEo.setTenantId(context.tenantId());
        return payConfigEo;
    }

}
