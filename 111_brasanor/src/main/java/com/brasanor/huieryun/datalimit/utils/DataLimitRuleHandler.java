/*
 * Builds SQL WHERE fragments that restrict the rows the current request user may see in a given
 * table. getDataLimitSQL takes the user id from ServiceContext, looks in the per-request cache
 * when one was supplied, and otherwise loads the user's rule strings from the query service. Each
 * rule goes through parserRoleRule: its bracketed groups have functions substituted by
 * FunctionHandler and are turned into SQL by RuleResolver. All groups and rules are ANDed into one
 * condition. The literal "1!=1" serves throughout as a condition that matches nothing.
 */
package com.brasanor.huieryun.datalimit.utils;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.datalimit.dto.UserDataLimitRuleDto;
import com.brasanor.huieryun.datalimit.service.IDataLimitRuleQueryService;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class DataLimitRuleHandler {
    private static final Logger logger = LoggerFactory.getLogger(DataLimitRuleHandler.class);


    private final IDataLimitRuleQueryService dataLimitRuleQueryService;

    private final FunctionHandler functionHandler;

    private final RuleResolver ruleResolver;

    private ICacheService cacheService;

    /**
     * Expiry passed both when storing a rule list and when refreshing it on a cache hit; left null
     * by the three-argument constructor.
     */
    private  Integer   userRuleCacheTime;
    /**
     * False with the three-argument constructor, so both cache branches in getDataLimitSQL are
     * skipped.
     */
    private  boolean cacheAvailable;


    public DataLimitRuleHandler(IDataLimitRuleQueryService dataLimitRuleQueryService,
                                FunctionHandler functionHandler,
                                RuleResolver ruleResolver) {
        this.dataLimitRuleQueryService = dataLimitRuleQueryService;
        this.functionHandler = functionHandler;
        this.ruleResolver = ruleResolver;
    }
    public DataLimitRuleHandler(IDataLimitRuleQueryService dataLimitRuleQueryService,
                                FunctionHandler functionHandler,
                                RuleResolver ruleResolver,ICacheService cacheService,Integer userRuleCacheTime) {
        this.dataLimitRuleQueryService = dataLimitRuleQueryService;
        this.functionHandler = functionHandler;
        this.ruleResolver = ruleResolver;
        this.cacheAvailable=cacheService!=null;
        this.cacheService=cacheService;
        this.userRuleCacheTime=userRuleCacheTime;
    }

    /**
     * 根据当前用户获取Where 条件
     * @return 返回查询规则
     */
    public List<String> getDataLimitSQL(final Class<?> eoClass, final String tableName) {
        // Without a user id the method returns an empty list, so it adds no condition at all.
        Long userId = ServiceContext.getContext().getRequestUserId();
        // 当前用户id为空时， 直接返回
        if (null == userId) {
            logger.warn("当前用户id为空，不能获取到 {} 对应的数据权限！", tableName);
            return Lists.newArrayList();
        }
        // Null when the context has no request id, which the hasText checks below treat as cache
        // not usable.
        String cacheKey = getRuleCacheKey(userId, tableName);
        if (cacheAvailable&&StringUtils.hasText(cacheKey)){
            List<String> cacheRuleList = cacheService.getCache(null, cacheKey, new TypeReference<List<String>>() {});
            if (null!=cacheRuleList){
                // 每次取出规则，都重置下缓存时间
                cacheService.expire(null,cacheKey,userRuleCacheTime);
                if (logger.isDebugEnabled()){
                    logger.debug("use user rule cache ,cacheKey:{}, value:{}",cacheKey,JSON.toJSONString(cacheRuleList));
                }
                return cacheRuleList;
            }
        }

        UserDataLimitRuleDto userDataLimitRuleDto = dataLimitRuleQueryService.getRuleList(userId, tableName);
        List<String> ruleList = userDataLimitRuleDto.getRuleList();
        if (CollectionUtils.isEmpty(ruleList)) {
            // No rules for this table: if the user has rules in other scenes, "1!=1" blocks every
            // row; otherwise no condition is returned.
            return  userDataLimitRuleDto.isHasOtherSceneRule()?Lists.newArrayList("1!=1"):Lists.newArrayList();
        }

        List<String> resolvedRuleList = Lists.newArrayList();
        for (String dataLimitStr : ruleList) {
            logger.debug("开始解析规则：{}", dataLimitStr);
            String roleRuleCondition = this.parserRoleRule(eoClass, dataLimitStr);
            // Rules that resolve to match-nothing or to empty are dropped, because keeping one
            // inside the AND merge would make the whole condition false.
            if ("1!=1".equals(roleRuleCondition) || StringUtils.isEmpty(roleRuleCondition)) {
                continue;
            }
            resolvedRuleList.add(roleRuleCondition);
        }

        // Every rule dropped gives "1!=1". Two rules resolving to " (x)" and " (y)" give a single
        // element " ( (x) AND  (y) )".
        ruleList = resolvedRuleList.isEmpty() ? Lists.newArrayList("1!=1") : this.mergeRules(resolvedRuleList);

        if (logger.isDebugEnabled()){
            logger.debug("解析后的规则列表:{}", JSON.toJSONString(ruleList));
        }


        // The result is cached even when it is "1!=1", so later calls in the request skip the
        // query service.
        if (cacheAvailable&&StringUtils.hasText(cacheKey)){
            // 用户规则入缓存
            cacheService.setCache(null,cacheKey,ruleList,userRuleCacheTime);
            logger.debug("set user rule cache ,cacheKey:{}",cacheKey);
        }
        return ruleList;
    }

    /**
     * Key shape is DataLimitRule:<requestId>:<userId>:rule:<tableName>. Including the request id
     * scopes each entry to one request.
     */
    private String getRuleCacheKey(Long userId, String tableName) {
        String requestId  = ServiceContext.getContext().getRequestId();
        if (StringUtils.isEmpty(requestId)){
            logger.warn("requestId is null, can not use rule cache");
            return null;
        }
        StringBuilder cacheKey =new StringBuilder("DataLimitRule:");
        cacheKey.append(requestId)
                .append(":")
                .append(userId)
                .append(":")
                .append("rule")
                .append(":")
                .append(tableName);
        return cacheKey.toString();
    }

    /**
     * 细化角色规则并解析成sql, 返回解析后的规则
     * @param eoClass    实体类
     * @return 返回sql
     */
    public String parserRoleRule(Class<?> eoClass, String roleRule) {
        List<String> groupRules = new ArrayList<>();
        // The lazy group captures the text inside each [...] pair, and text outside brackets is
        // ignored. For example "[a=1] OR [b=2]" yields "a=1" and "b=2".
        String regex = "\\[(.*?)]";
        Pattern compile = Pattern.compile(regex);
        Matcher matcher = compile.matcher(roleRule);
        while (matcher.find()) {
            groupRules.add(matcher.group(1));
        }
        List<String> list = new ArrayList<>();
        for (String group : groupRules) {
            String funcResult = functionHandler.replaceFunctionWithValue(group);
            // "1!=1" from the function handler skips only this group; the other groups are still
            // ANDed.
            if ("1!=1".equals(funcResult)) {
                logger.warn("函数调用结果为空，忽略此分组条件： {}", group);
                continue;
            }
            list.add(this.parserGroupRule(eoClass, funcResult));
        }

        // A rule with no brackets, or with every group skipped, resolves to "1!=1", which
        // getDataLimitSQL then drops.
        if (list.isEmpty()) {
            return "1!=1";
        }

        return this.mergeConditionToString("AND", list);
    }

    /**
     * 合并规则
     *
     * @param list 规则列表
     * @return 合并后的规则列表
     */
    public List<String> mergeRules(List<String> list) {
        // The same empty list is returned. Otherwise the result is a one-element list holding all
        // conditions ANDed.
        if (list.isEmpty()) {
            return list;
        }

        List<String> result = new ArrayList<>();
        result.add(this.mergeConditionToString("AND", list));

        return result;
    }


        /**
         * 解析分组规则和sql, 返回解析后的sql
         * @param eoClass    实体类
         * @return 返回sql
         */
    public String parserGroupRule(Class<?> eoClass, String roleRule) {
        List<String> strings = ruleResolver.resolve2Sql(eoClass, roleRule);

        // The join condition from RuleResolver comes before the main-table condition in this AND.
        return this.mergeConditionToString("AND", strings);
    }

    /**
     * 合并条件集合为sql
     * @param operator  操作符
     * @param conditions 分组规则
     * @return 返回sql
     */
    public String mergeConditionToString(String operator, List<String> conditions) {

        // The operator is padded with spaces and the whole is wrapped in parentheses: "AND" with
        // ["a","b"] gives " (a AND b )".
        return " (" + String.join(" " + operator + " ", conditions) + " )" ;
    }
}
