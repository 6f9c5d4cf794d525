/*
 * Resolves configuration settings and extension-point implementations for the current request,
 * with results split into identity, space, tenant and global scope lists. queryValue and queryImpl
 * follow the same path. Each reads the space code, resolves an identity code when one is needed,
 * and loads the candidate values for the setting code. Each then orders every scope list by the
 * setting's option sort order and hands the resolved identity code to SettingLocalCache. The batch
 * method checks the requested codes, runs queryValue once per code, and turns the resulting values
 * into option descriptors, adding empty entries for codes that produced nothing.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.starter.extension.BizIdContext;
import com.brasanor.cube.starter.extension.config.SettingLocalCache;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizExtImplQueryResp;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizParamQueryResp;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfOption;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfQueryResp;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfigBatchQueryReq;
import com.brasanor.yundt.cube.center.func.biz.service.IBizConfService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizIdService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizSpaceService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingService;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingValueService;
import com.brasanor.yundt.cube.center.func.biz.service.domain.SettingCandidateValue;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingOptionDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingValueEo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Service;

@Service
public class BizConfService implements IBizConfService {

    private static final Logger logger = LoggerFactory.getLogger(BizConfService.class);

    @Resource
    private SettingOptionDas settingOptionDas;
    @Resource
    private ISettingService settingService;
    @Resource
    private IBizSpaceService bizSpaceService;
    @Resource
    private IBizIdService bizIdService;
    @Resource
    private BizExtImplDas bizExtImplDas;
    @Resource
    private ISettingValueService settingValueService;

    /**
     * On a call, a hit in any of the four caches returns the stored response without running the
     * method. On a miss, the response is stored only in the caches whose unless condition is
     * false, so a response with no identity code or no identity values never enters idConfCache.
     */
    @Caching(cacheable = {
            @Cacheable(cacheNames = "idConfCache", keyGenerator = "idKeyGenerator",
                    unless = "#result?.bizCodeId == null || #result?.idValues?.size()==0"),
            @Cacheable(cacheNames = "spaceConfCache", keyGenerator = "spaceKeyGenerator",
                    unless = "#result?.spaceValues?.size()==0"),
            @Cacheable(cacheNames = "tenantConfCache", keyGenerator = "tenantKeyGenerator",
                    unless = "#result?.tenantValues?.size()==0"),
            @Cacheable(cacheNames = "globalConfCache", keyGenerator = "globalKeyGenerator",
                    unless = "#result?.globalValues?.size()==0")})
    @Override
    public BizParamQueryResp queryValue(ConfigQueryReq configQueryReq) {
        logBizEnv(configQueryReq.getCode(), "业务参数");
        String bizIdCode = configQueryReq.getBidIdCode();
        // The space code is read before identity resolution because needIdentity and
        // queryBizIdCode both depend on it.
        String bizSpaceCode = bizSpaceService.readBizSpaceCode(configQueryReq);
        String settingCode = configQueryReq.getCode();
        if (needIdentity(bizIdCode, bizSpaceCode)) {
            bizIdCode = bizIdService.queryBizIdCode(configQueryReq, bizSpaceCode);
        }
        SettingCandidateValue candidateValue = settingValueService.queryCandidateValue(settingCode);
        // The candidate values are loaded per setting code only, and the identity and space codes
        // then select which scoped values apply.
        SettingCandidateValue.Value resultValue = candidateValue.readValues(bizIdCode, bizSpaceCode);
        BizParamQueryResp resp = new BizParamQueryResp();
        resp.setBizCodeId(resultValue.getBizIdCode());
        // Each scope list is ordered by its option rows' sort values, falling back to the stored
        // order when no option rows match; see afterSortOptionValues.
        resp.setIdValues(afterSortOptionValues(settingCode, resultValue.getIdValueEos()));
        resp.setSpaceValues(afterSortOptionValues(settingCode, resultValue.getSpaceValueEos()));
        resp.setTenantValues(afterSortOptionValues(settingCode, resultValue.getTenantValueEos()));
        resp.setGlobalValues(afterSortOptionValues(settingCode, resultValue.getGlobalValueEos()));

        List<String> values = resp.readValues();
        // The single value is the first element of readValues, and it stays unset when that list
        // is empty.
        if (CollectionUtils.isNotEmpty(values)) {
            resp.setValue(values.get(0));
        }
        // The identity code recorded here is the one reported by the candidate lookup, which may
        // differ from the one passed in.
        SettingLocalCache.putIntoServiceContext(resp.getBizCodeId());
        return resp;
    }

    /**
     * Logs the label, the setting code and the tenant, application and instance ids from the
     * current ServiceContext, then returns that context.
     */
    private ServiceContext logBizEnv(String confCode, String confType) {
        ServiceContext serviceContext = ServiceContext.getContext();
        logger.info("{}code:{},ServiceContext : tenantId={},appId={},instanceId={}", confType, confCode,
                serviceContext.getRequestTenantId(), serviceContext.getRequestApplicationId(),
                serviceContext.getRequestInstanceId());
        return serviceContext;
    }

    /**
     * Uses the same four caches, key generators and unless conditions as queryValue.
     */
    @Caching(cacheable = {
            @Cacheable(cacheNames = "idConfCache", keyGenerator = "idKeyGenerator",
                    unless = "#result?.bizCodeId == null || #result?.idValues?.size()==0"),
            @Cacheable(cacheNames = "spaceConfCache", keyGenerator = "spaceKeyGenerator",
                    unless = "#result?.spaceValues?.size()==0"),
            @Cacheable(cacheNames = "tenantConfCache", keyGenerator = "tenantKeyGenerator",
                    unless = "#result?.tenantValues?.size()==0"),
            @Cacheable(cacheNames = "globalConfCache", keyGenerator = "globalKeyGenerator",
                    unless = "#result?.globalValues?.size()==0")})
    @Override
    public BizExtImplQueryResp queryImpl(ConfigQueryReq configQueryReq) {
        logBizEnv(configQueryReq.getCode(), "扩展点");

        String bizSpaceCode = bizSpaceService.readBizSpaceCode(configQueryReq);
        String settingCode = configQueryReq.getCode();
        String bizIdCode = configQueryReq.getBidIdCode();
        // A caller-supplied identity code other than the default is used as is, without any
        // lookup.
        if (needIdentity(bizIdCode, bizSpaceCode)) {
            bizIdCode = bizIdService.queryBizIdCode(configQueryReq, bizSpaceCode);
        }
        SettingCandidateValue candidateValue = settingValueService.queryCandidateValue(settingCode);
        SettingCandidateValue.Value resultValue = candidateValue.readValues(bizIdCode, bizSpaceCode);
        BizExtImplQueryResp resp = new BizExtImplQueryResp();
        resp.setBizCodeId(resultValue.getBizIdCode());
        resp.setIdValues(resultValue.getIdValues());
        resp.setSpaceValues(resultValue.getSpaceValues());
        resp.setTenantValues(resultValue.getTenantValues());
        resp.setGlobalValues(resultValue.getGlobalValues());
        resp.setIdValues(afterSortOptionValues(settingCode, resultValue.getIdValueEos()));
        resp.setSpaceValues(afterSortOptionValues(settingCode, resultValue.getSpaceValueEos()));
        resp.setTenantValues(afterSortOptionValues(settingCode, resultValue.getTenantValueEos()));
        resp.setGlobalValues(afterSortOptionValues(settingCode, resultValue.getGlobalValueEos()));

        SettingLocalCache.putIntoServiceContext(resp.getBizCodeId());
        return resp;
    }

    // The identity code is resolved only when it is missing or the default and a biz space is known
    private boolean needIdentity(String bizIdCode, String bizSpaceCode) {
        return ("DEFAULT_BID_ID_CODE".equals(bizIdCode) || StringUtils.isBlank(bizIdCode)) && null != bizSpaceCode;
    }

    /**
     * Maps setting values onto their option rows to reorder them. For example, values with option
     * codes B (sort 2), a (no sort) and C (sort 1) come back in the order C, B, a, because null
     * sorts go last and ties are broken by code, ignoring case. An empty or null input gives a new
     * empty list.
     */
    private List<String> afterSortOptionValues(String settingCode, List<SettingValueEo> settingValueEos) {
        if (CollectionUtils.isEmpty(settingValueEos)) {
            return new ArrayList<>();
        }
        // Values with a blank option code are left out of the map. When two values share an option
        // code, the first one is kept.
        Map<String, SettingValueEo> optionCode2Value = settingValueEos.stream().filter(valueEo -> StringUtils.isNotBlank(valueEo.getOptionCode()))
                .collect(Collectors.toMap(SettingValueEo::getOptionCode, Function.identity(), (k1, k2) -> k1));
        if (CollectionUtils.isNotEmpty(optionCode2Value.keySet())) {
            SettingOptionEo queryOptionEo = new SettingOptionEo();
            queryOptionEo.setSettingCode(settingCode);
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // All option codes are passed as one comma-joined string to a single in filter on the
            // code column, restricted to this setting code.
            sqlFilters.add(SqlFilter.in("code", StringUtils.join(optionCode2Value.keySet(), ",")));
            queryOptionEo.setSqlFilters(sqlFilters);
            List<SettingOptionEo> resultOptions = settingOptionDas.select(queryOptionEo);
            List<String> values = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(resultOptions)) {
                resultOptions.sort(Comparator.comparing(SettingOptionEo::getSort, Comparator.nullsLast(Integer::compareTo))
                        .thenComparing(SettingOptionEo::getCode, String.CASE_INSENSITIVE_ORDER));
                // Only values whose option code matched a returned option row appear in the sorted
                // result, so blank-code values are dropped on this path.
                resultOptions.forEach(optionEo -> {
                    SettingValueEo valueEo = optionCode2Value.get(optionEo.getCode());
                    values.add(valueEo.getSettingValue());
                });
                return values;
            }
        }
        // This fallback is reached when every option code was blank or no option rows matched. It
        // returns every setting value in its original order.
        return settingValueEos.stream().map(SettingValueEo::getSettingValue).collect(Collectors.toList());
    }

    @Override
    public RestResponse<List<BizConfQueryResp>> queryConfOptionsByCodes(BizConfigBatchQueryReq configQueryReq) {
        List<BizConfQueryResp> resultList = new ArrayList<>();
        Set<String> codes = configQueryReq.getCodes();
        if (CollectionUtils.isEmpty(codes)) {
            resultList = new ArrayList<>();
        } else {
            Set<String> resultCodes = new HashSet<>();
            for (String code : codes) {
                if (validCode(code)) {
                    resultCodes.add(code);
                }
            }
            if (CollectionUtils.isNotEmpty(resultCodes)) {
                // Valid codes are removed from the request's own set, so whatever remains
                // afterwards is exactly the rejected codes logged below.
                codes.removeAll(resultCodes);
                BizIdContext bizIdContext = configQueryReq.getBizIdContext();
                if (bizIdContext == null) {
                    // A default context is built when the request carries none, and it is shared
                    // by every per-code query.
                    bizIdContext = BizIdContext.build();
                }
                List<BizConfQueryResp> settingOptionList = querySettingByCode(resultCodes, bizIdContext);
                resultList = getBizConfQueryResp(resultCodes, settingOptionList);
            }
            if (CollectionUtils.isNotEmpty(codes)) {
                logger.info("当前查询参数不符合规范的参数:{}", JSONObject.toJSONString(codes));
            }
        }
        return new RestResponse<>(resultList);
    }

    /**
     * Accepts only non-blank codes made of word characters, hyphens and dots. For example,
     * "a.b-c_1" passes, while "a b" fails because of the space. The blank check comes first
     * because the pattern alone would also match an empty string.
     */
    private static boolean validCode(String code) {
        if (StringUtils.isBlank(code)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[\\w-.]*$");
        return pattern.matcher(code).matches();
    }

    /**
     * Output order follows iteration over the codes set, not the order of paramList.
     */
    private List<BizConfQueryResp> getBizConfQueryResp(Set<String> codes, List<BizConfQueryResp> paramList) {
        List<BizConfQueryResp> resultList = new ArrayList<>();
        Map<String, BizConfQueryResp> confMap;
        if (CollectionUtils.isNotEmpty(paramList)) {
            // Keys are unique because paramList holds at most one response per code, and the codes
            // come from a Set.
            confMap = paramList.stream().collect(Collectors.toMap(BizConfQueryResp::getConfCode, Function.identity()));
        } else {
            confMap = new HashMap<>();
        }
        // If no code produced a response, an empty list is returned rather than a list of empty
        // placeholders.
        if (!confMap.isEmpty()) {
            resultList = new ArrayList<>();
            for (String code : codes) {
                BizConfQueryResp resp = confMap.get(code);
                if (resp == null) {
                    // Codes without a response still get an entry, built by
                    // BizConfQueryResp.empty.
                    resp = BizConfQueryResp.empty(code);
                }
                resultList.add(resp);
            }
        }
        return resultList;
    }

    /**
     * Runs the full queryValue lookup once per code. A code is skipped when the response is null
     * or carries neither a value list nor a single value.
     */
    private List<BizConfQueryResp> querySettingByCode(Set<String> codes, BizIdContext bizIdContext) {
        List<BizConfQueryResp> resultList = new ArrayList<>();
        for (String code : codes) {
            ConfigQueryReq configQueryReq = new ConfigQueryReq().setBizIdContext(bizIdContext).setCode(code);
            BizParamQueryResp paramResp = queryValue(configQueryReq);
            List<String> values = new ArrayList<>();
            if (paramResp == null) {
                continue;
            }
            // The value list from the response is preferred, and the single value is used only
            // when that list is empty.
            if (CollectionUtils.isNotEmpty(paramResp.getValues())) {
                values = paramResp.getValues();
            } else {
                if (paramResp.getValue() == null) {
                    continue;
                }
                values.add(paramResp.getValue());
            }
            List<BizConfOption> options;
            // For choice settings, each value is matched to its option row by option_value, among
            // rows whose dr is 0. This adds the option's name and description, and rows are
            // ordered by sort then code, the same order used in afterSortOptionValues.
            if (settingService.isChoiceSetting(code)) {
                SettingOptionEo criteria = new SettingOptionEo();
                criteria.setSettingCode(code);
                criteria.setDr(0);
                criteria.setSqlFilters(new ArrayList<>());
                SqlFilter implCodeCriteria = new SqlFilter();
                implCodeCriteria.setProperty("option_value");
                implCodeCriteria.setOperator(SqlFilter.Operator.in);
                implCodeCriteria.setValue(values);
                criteria.getSqlFilters().add(implCodeCriteria);
                // A value with no matching option row produces no option here, so the option count
                // can be lower than the number of values.
                List<SettingOptionEo> optionEos = settingOptionDas.select(criteria, 0, 1000);
                optionEos.sort(Comparator.comparing(SettingOptionEo::getSort, Comparator.nullsLast(Integer::compareTo))
                        .thenComparing(SettingOptionEo::getCode, String.CASE_INSENSITIVE_ORDER));
                options = optionEos.stream()
                        .map(eo -> BizConfOption.build(eo.getOptionValue(), eo.getName(), eo.getDescr()))
                        .collect(Collectors.toList());
            } else {
                // Non-choice settings expose each raw value as an option with no name or
                // description.
                options = values.stream()
                        .map(value -> BizConfOption.build(value, null, null))
                        .collect(Collectors.toList());
            }
            BizConfQueryResp confResp = new BizConfQueryResp()
                    .setConfCode(code)
                    .setOptions(options);

            resultList.add(confResp);
        }
        return resultList;
    }

    /**
     * Handles only codes containing ".ext.", skipping all others, and only when queryImpl returns
     * a non-null value list. Implementation rows are matched by bext_impl_code against those
     * values, for the current request's tenant and with dr 0.
     */
    private List<BizConfQueryResp> queryExtByCode(Set<String> codes, BizIdContext bizIdContext) {
        List<BizConfQueryResp> resultList = new ArrayList<>();
        for (String code : codes) {
            if (code.contains(".ext.")) {
                ConfigQueryReq configQueryReq = new ConfigQueryReq().setBizIdContext(bizIdContext).setCode(code);
                BizExtImplQueryResp extResp = queryImpl(configQueryReq);
                if (extResp != null && extResp.getValues() != null) {
                    List<String> implCodes = extResp.getValues();
                    BizExtImplEo criteria = new BizExtImplEo();
                    criteria.setBextCode(code);
                    criteria.setDr(0);
                    // The tenant filter comes from the current ServiceContext, not from the passed
                    // BizIdContext.
                    criteria.setTenantId(ServiceContext.getContext().getRequestTenantId());
                    criteria.setSqlFilters(new ArrayList<>());
                    SqlFilter implCodeCriteria = new SqlFilter();
                    implCodeCriteria.setProperty("bext_impl_code");
                    implCodeCriteria.setOperator(SqlFilter.Operator.in);
                    implCodeCriteria.setValue(implCodes);
                    criteria.getSqlFilters().add(implCodeCriteria);
                    List<BizExtImplEo> implEos = bizExtImplDas.select(criteria, 0, 1000);
                    // Options keep the order the DAO returns, with no sort step, and carry the
                    // implementation code, name and description.
                    List<BizConfOption> options = implEos.stream()
                            .map(eo -> BizConfOption.build(eo.getBextImplCode(), eo.getBextImplName(), eo.getBextImplDesc()))
                            .collect(Collectors.toList());
                    BizConfQueryResp confResp = new BizConfQueryResp()
                            .setConfCode(code)
                            .setOptions(options);
                    resultList.add(confResp);
                }
            }
        }
        return resultList;
    }
}
