/*
 * Matches request data against Aviator rule expressions and returns the code of the first business
 * identity whose expressions succeed. It also rewrites a space-separated rule text into an Aviator
 * expression, and while doing so it saves rule-to-object and rule-to-property link rows.
 * Parameters come from one of three places: a ConfigQueryReq JSON string, an AVIATOR_PARAM header,
 * or an IDENTIFICATION_OBJECT header that jsonObject2IdentificationObject turns into
 * identification objects. In every case they are flattened into an AviatorParam map.
 * identiyWithAviatorParam treats a list of expressions as alternatives and delegates each one to
 * identify0. The injected DAS beans are used only by expressionConvert's lookup step.
 */
package com.brasanor.yundt.cube.center.func.biz.support;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.identity.AviatorParam;
import com.brasanor.cube.identity.AviatorParamParseUtils;
import com.brasanor.cube.identity.ExpressionConstants;
import com.brasanor.cube.identity.IIdentificationBizObject;
import com.brasanor.cube.identity.IdentificationObject;
import com.brasanor.cube.identity.annotations.PropertyMapping;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.func.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.biz.support.identifications.AbstractIdentification;
import com.brasanor.yundt.cube.center.func.biz.util.ClassUtils;
import com.brasanor.yundt.cube.center.func.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.func.dao.das.BizObjDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizObjPropertyDas;
import com.brasanor.yundt.cube.center.func.dao.das.RBizRuleObjPropertyDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjPropertyEo;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleObjPropertyEo;
import com.google.common.collect.Maps;
import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.Expression;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 业务识别能力服务类
 *
 */@Service
public class BusinessIdentityIdentifyService {

    private static final Logger logger = LoggerFactory.getLogger(BusinessIdentityIdentifyService.class);

    /**
     * Finds business objects by name so expressionConvert can replace object names with their
     * stored codes.
     */
    @Resource
    private BizObjDas bizObjDas;

    /**
     * Finds properties of one object by object code and name, giving the property codes used in
     * the link rows.
     */
    @Resource
    private BizObjPropertyDas bizObjPropertyDas;

    /**
     * Saves, in one batch per expressionConvert call, the link rows between the rule id and the
     * object and property codes found.
     */
    @Resource
    private RBizRuleObjPropertyDas rBizRuleObjPropertyDas;

    /**
     * Skips null values, so an absent property leaves no key for identify0 to find. The key is the
     * PropertyMapping value if present, otherwise the field name. Which branch runs depends on the
     * declared field type, not on the runtime class of the value.
     */
    public static void putValueIntoParamMap(String bizObjCode, Field field, Object value, Map<String, Object> paramMap) {
        if (null == value) {
            return;
        }
        PropertyMapping propertyMapping = field.getAnnotation(PropertyMapping.class);
        String finalPropertyKey;
        if (propertyMapping != null) {
            finalPropertyKey = propertyMapping.value();
        } else {
            finalPropertyKey = field.getName();
        }
        //集合或数组，先转化成字符串
        Class<?> clz = field.getType();
        if (Collection.class.isAssignableFrom(clz)) {
            // A collection is stored as its toString() text, not as a comma-joined list of its
            // elements.
            finalPutValueIntoParamMap(bizObjCode, finalPropertyKey, value.toString(), paramMap);

        } else if (Map.class.isAssignableFrom(clz)) {
            // A Map field does not use its own key. Each entry becomes a separate property keyed
            // by String.valueOf(entry key), so {"a":1} is stored under the key built for "a".
            Map<Object,Object> map = (Map) value;
            for (Map.Entry<Object,Object> entry : map.entrySet()) {
                finalPutValueIntoParamMap(bizObjCode, String.valueOf(entry.getKey()), entry.getValue(), paramMap);
            }
        } else if (Date.class.isAssignableFrom(clz)) {
            //时间类型
            finalPutValueIntoParamMap(bizObjCode, finalPropertyKey, value, paramMap);
        } else if (clz.isArray()) {
            //数组转为字符串
            Object[] objects = (Object[]) value;
            StringBuilder valueChain = new StringBuilder();
            for (int i = 0; i < objects.length; i++) {
                // Elements are separated by commas: {a, b} becomes
                // "a,b".
                if (i > 0) {
                    valueChain.append(",");
                }
                valueChain.append(objects[i]);
            }
            // The StringBuilder itself is passed in. It stays a StringBuilder in the map unless
            // the key already exists, in which case it is merged into a String.
            finalPutValueIntoParamMap(bizObjCode, finalPropertyKey, valueChain, paramMap);
        } else if (Enum.class.isAssignableFrom(clz)) {
            //枚举类型
            finalPutValueIntoParamMap(bizObjCode, finalPropertyKey, value, paramMap);
        } else {
            //简单数据类型(double float）
            finalPutValueIntoParamMap(bizObjCode, finalPropertyKey, value, paramMap);
        }
    }

    /**
     * paramMap中可能已经存在数据，如果key相同的情况下，用逗号拼接保存数据
     *
     * @param bizObjCode       业务对象code
     * @param finalPropertyKey 属性key
     * @param value            属性值
     * @param paramMap         参数map
     */
    public static void finalPutValueIntoParamMap(String bizObjCode, String finalPropertyKey, Object value, Map<String, Object> paramMap) {
        // Repeated values for one key build a comma chain: an existing 1 plus a new 2 gives "1,2",
        // and a third value 3 gives "1,2,3". Once merged, the stored value is always a String,
        // even if the inputs were numbers or dates.
        String key = AviatorParamParseUtils.getPropertyKey(bizObjCode, finalPropertyKey);
        //处理允许同一个属性值，在请求参数输入多个值
        if (paramMap.containsKey(key)) {
            paramMap.put(key, new StringBuilder(String.valueOf(paramMap.get(key))).append(",").append(value).toString());
        } else {
            paramMap.put(key, value);
        }
    }


    /**
     * Returns null unless the whole item fits the PARENTHESES_PATTERN source, because matches()
     * needs the entire string to fit, not just a part. The pattern is recompiled on every call.
     */
    public static String getBizObjProperty(String source) {
        Pattern quotationMarkPattern = Pattern.compile(ConvertMapEmum.PARENTHESES_PATTERN.getSource());
        Matcher quotationMarkMatcher = quotationMarkPattern.matcher(source);
        if (quotationMarkMatcher.matches()) {
            // 说明是双引号包裹得字符串
            return getOriginPropertyName(source);
        }
        return null;
    }

    /**
     * Removes the first and last character, so "\"amount\"" becomes amount. The second length() is
     * read after the first deletion, so it points at the last character of the shortened buffer.
     * Input shorter than two characters throws StringIndexOutOfBoundsException.
     */
    public static String getOriginPropertyName(String source) {
        StringBuilder midSource = new StringBuilder(source);
        return midSource.deleteCharAt(0).deleteCharAt(midSource.length() - 1).toString();
    }


    /**
     * Tokens are split on single spaces, so two spaces in a row produce an empty token. Names are
     * resolved in a first pass, which also inserts the link rows. A second pass then translates
     * token by token. The stack holds the bare tokens so a following contain or not-contain can
     * rebuild the key of the property before it.
     */
    public String expressionConvert(String textExPression, Long ruleId) {
        String[] expressionItems = textExPression.split(" ");
        LinkedList<String> stack = new LinkedList<>();
        StringBuilder expressionSb = new StringBuilder();

        String currentObjName = null;

        // Maps each object name to a pair: the converted object code, or null if no stored object
        // has that name, and a map from property name to property code.
        Map<String, TwoTuple<String, Map<String, String>>> objName2CodeMap = buildObjAndPropertyMapData(ruleId, expressionItems, currentObjName);

        // The current object changes only on OBJ, LEFT_OBJ and RIGHT_OBJ tokens. Every later
        // property or operator token is keyed under it.
        currentObjName = null;
        for (int i = 0; i < expressionItems.length; i++) {
            String item = expressionItems[i];
            // For contain or not-contain, the property key already written is cut out of the text
            // and re-emitted as "<target>(key,operand) ". Note that replace removes every copy of
            // that key text in the output so far, not just the last one.
            if (ConvertMapEmum.CONTAIN.getSource().equals(item)
                    || ConvertMapEmum.NOT_CONTAIN.getSource().equals(item)) {
                //包含或者不包含
                String lastItem = stack.pop();
                // Consumes the next token as the operand so the loop does not translate it again.
                // A contain token at the very end therefore indexes past the array.
                i++;
                String finalItem = AviatorParamParseUtils.getPropertyKey(objName2CodeMap.get(currentObjName).getFirst(), lastItem);
                expressionSb = new StringBuilder(expressionSb.toString().replace(finalItem, ""));
                TwoTuple<AviatorExpressionItemEmum, String> target = ConvertMapEmum.getTarget(expressionItems[i], currentObjName, objName2CodeMap);
                // Only a not-contain token selects the NOT_CONTAIN target; the contain token gets
                // CONTAIN.
                expressionSb.append(item.equals(ConvertMapEmum.NOT_CONTAIN.getSource()) ? ConvertMapEmum.NOT_CONTAIN.getTarget() : ConvertMapEmum.CONTAIN.getTarget()).append("(").append(finalItem)
                        .append(",").append(target.getSecond()).append(")").append(" ");

            } else if (ConvertMapEmum.NOT_CONTAIN.getSource().equals(item)) {
                //不包含
                String lastItem = stack.pop();
                String finalItem = AviatorParamParseUtils.getPropertyKey(objName2CodeMap.get(currentObjName).getFirst(), lastItem);
                expressionSb = new StringBuilder(expressionSb.toString().replace(finalItem, ""));
                TwoTuple<AviatorExpressionItemEmum, String> target = ConvertMapEmum.getTarget(expressionItems[i], currentObjName, objName2CodeMap);
                expressionSb.append(ConvertMapEmum.NOT_CONTAIN.getTarget()).append("(").append(finalItem)
                        .append(",").append(target.getSecond()).append(")").append(" ");

            } else {
                // Any other token is classified by ConvertMapEmum.getTarget, using the current
                // object to resolve property names.
                TwoTuple<AviatorExpressionItemEmum, String> target = ConvertMapEmum.getTarget(item, currentObjName, objName2CodeMap);
                if (AviatorExpressionItemEmum.OBJ == target.getFirst()) {
                    //业务对象
                    currentObjName = target.getSecond();

                } else if (AviatorExpressionItemEmum.LEFT_OBJ == target.getFirst()) {
                    // LEFT_OBJ switches the object and also opens a parenthesis, both on the stack
                    // and in the output.
                    currentObjName = target.getSecond();
                    stack.push(ConvertMapEmum.LEFT_PARENTHESES.getTarget());
                    expressionSb.append(ConvertMapEmum.LEFT_PARENTHESES.getTarget()).append(" ");

                } else if (AviatorExpressionItemEmum.RIGHT_OBJ == target.getFirst()) {
                    currentObjName = target.getSecond();
                    stack.push(ConvertMapEmum.RIGHT_PARENTHESES0.getTarget());
                    expressionSb.append(ConvertMapEmum.RIGHT_PARENTHESES0.getTarget()).append(" ");

                } else if (AviatorExpressionItemEmum.OTHER == target.getFirst()) {
                    stack.push(target.getSecond());
                    expressionSb.append(target.getSecond()).append(" ");

                } else if (AviatorExpressionItemEmum.PROPERTY == target.getFirst()) {
                    //属性
                    stack.push(target.getSecond());
                    // The output gets the full key made from the current object's converted code,
                    // while the stack keeps the bare property text so a contain step can rebuild
                    // the same key.
                    expressionSb.append(AviatorParamParseUtils.getPropertyKey(objName2CodeMap.get(currentObjName).getFirst(), target.getSecond())).append(" ");

                } else if (AviatorExpressionItemEmum.OP == target.getFirst()) {
                    //操作符
                    stack.push(target.getSecond());
                    expressionSb.append(AviatorParamParseUtils.getPropertyKey(objName2CodeMap.get(currentObjName).getFirst(), target.getSecond())).append(" ");
                } else if (AviatorExpressionItemEmum.RIGHT_VALUE == target.getFirst()) {
                    //右值
                    stack.push(target.getSecond());
                    // A right value also closes a group: value x emits "x ) ".
                    expressionSb.append(target.getSecond()).append(" ) ");

                } else {
                    //枚举以外的字符串 ID
                    stack.push(target.getSecond());
                    expressionSb.append(target.getSecond()).append(" ");
                }
            }
        }
        // The result keeps a trailing space after the last token.
        return expressionSb.toString();
    }

    /**
     * Takes the names from parseExpressionItems and loads the matching objects with one IN query.
     * It then runs one property query per object found and fills in the codes in place. For each
     * object it queues one link row with no property code, plus one row per property found. Names
     * with no stored match keep a null code.
     */
    private Map<String, TwoTuple<String, Map<String, String>>> buildObjAndPropertyMapData(Long ruleId, String[] expressionItems, String currentObjName) {
        //第一步，遍历表达式，将其中的属性insert RBizRuleObjPropertyEo 表中
        Map<String, TwoTuple<String, Map<String, String>>> objName2CodeMap = parseExpressionItems(expressionItems, currentObjName);
        if (MapUtils.isNotEmpty(objName2CodeMap)) {
            BizObjEo objSelectParam = new BizObjEo();
            // One query covers every distinct object name collected in the first pass.
            objSelectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("name", objName2CodeMap.keySet()).get());
            List<BizObjEo> bizObjEos = bizObjDas.select(objSelectParam);
            List<RBizRuleObjPropertyEo> rBizRuleObjPropertyEos = new LinkedList<>();
            if (CollectionUtils.isNotEmpty(bizObjEos)) {
                bizObjEos.forEach(bizObjEo -> {
                    RBizRuleObjPropertyEo rBizRuleObjEo = new RBizRuleObjPropertyEo();
                    rBizRuleObjEo.setBizObjCode(ExpressionConstants.convert(bizObjEo.getCode()));
                    rBizRuleObjEo.setBizRuleId(ruleId);
                    rBizRuleObjEo.setExtension("");
                    rBizRuleObjPropertyEos.add(rBizRuleObjEo);
                    // The name on the stored row must equal the name key taken from the expression
                    // text for this lookup to find the pair.
                    TwoTuple<String, Map<String, String>> mapTwoTuple = objName2CodeMap.get(bizObjEo.getName());
                    Map<String, String> propertyName2CodeMap = mapTwoTuple.getSecond();
                    BizObjPropertyEo propertySelectParam = new BizObjPropertyEo();
                    propertySelectParam.setBizObjCode(bizObjEo.getCode());
                    propertySelectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("name", propertyName2CodeMap.keySet()).get());
                    List<BizObjPropertyEo> bizObjPropertyEos = bizObjPropertyDas.select(propertySelectParam);
                    if (CollectionUtils.isNotEmpty(bizObjPropertyEos)) {
                        bizObjPropertyEos.forEach(bizObjPropertyEo -> {
                            propertyName2CodeMap.put(bizObjPropertyEo.getName(), bizObjPropertyEo.getCode());
                            RBizRuleObjPropertyEo rBizRuleObjPropertyEo = new RBizRuleObjPropertyEo();
                            rBizRuleObjPropertyEo.setBizObjCode(ExpressionConstants.convert(bizObjEo.getCode()));
                            rBizRuleObjPropertyEo.setBizRuleId(ruleId);
                            rBizRuleObjPropertyEo.setBizObjPropertyCode(bizObjPropertyEo.getCode());
                            rBizRuleObjPropertyEo.setExtension("");
                            rBizRuleObjPropertyEos.add(rBizRuleObjPropertyEo);
                        });
                    }
                    // The converted code is set only here, so objects that are not found keep a
                    // null first element, and expressionConvert reads that element when building
                    // keys.
                    mapTwoTuple.setFirst(ExpressionConstants.convert(bizObjEo.getCode()));
                });
            }
            // Nothing is inserted when no object or property name matched.
            if (CollectionUtils.isNotEmpty(rBizRuleObjPropertyEos)) {
                rBizRuleObjPropertyDas.insertBatch(rBizRuleObjPropertyEos);
            }
        }
        return objName2CodeMap;
    }

    /**
     * Groups property names under the most recent object token. For example, tokens for object A,
     * "p1", object B, "p2" give {A:{p1:null}, B:{p2:null}}. A property that appears before any
     * object is dropped. A repeated object token reuses its entry, so properties accumulate.
     */
    private Map<String, TwoTuple<String, Map<String, String>>> parseExpressionItems(String[] expressionItems, String currentObjName) {
        Map<String, TwoTuple<String, Map<String, String>>> objName2CodeMap = new HashMap<>(10);
        for (String expressionItem : expressionItems) {
            TwoTuple<AviatorExpressionItemEmum, String> objTwoTuple = ConvertMapEmum.parse2BizObj(expressionItem);
            if (objTwoTuple == null) {
                String bizObjPropertyName = getBizObjProperty(expressionItem);
                if (bizObjPropertyName != null && currentObjName != null) {
                    TwoTuple<String, Map<String, String>> mapTwoTuple = objName2CodeMap.get(currentObjName);
                    if (mapTwoTuple.getSecond() == null) {
                        mapTwoTuple.setSecond(new HashMap<>());
                    }
                    mapTwoTuple.getSecond().put(bizObjPropertyName, null);
                }
            } else {
                if (!objName2CodeMap.containsKey(objTwoTuple.getSecond())) {
                    objName2CodeMap.put(objTwoTuple.getSecond(), new TwoTuple<>(null, new HashMap<>()));
                }

                // The updated current object lives only inside this method; the caller's variable
                // is not changed.
                currentObjName = objTwoTuple.getSecond();
            }
        }
        return objName2CodeMap;
    }


    /**
     * 请求参数验证指定表达式是否满足规则
     *
     * @param expression   aviator 表达式
     * @param aviatorParam 参数对象
     * @return 如果表达式整体满足规则，返回true；不满足返回false
     */
    public boolean identify0(String expression, AviatorParam aviatorParam) {
        // Returns false on an empty parameter map, on any variable the expression uses that is
        // missing from the map, on a null result, or on any exception. So a rule that mentions an
        // absent property fails instead of running with that variable unset.
        Map<String, Object> env = aviatorParam.getParamMap();
        try {
            if (MapUtils.isEmpty(env)) {
                return false;
            }

            Expression compiledExp = AviatorEvaluator.compile(expression);
            // Full names keep the dotted form, so a variable a.b must appear in the map as the
            // single key "a.b".
            List<String> variableFullNames = compiledExp.getVariableFullNames();
            for (String variableName : variableFullNames) {
                //如果参数不包含表达式的变量引用,返回false
                if (!env.containsKey(variableName)) {
                    return false;
                }
            }

            // A non-Boolean result throws ClassCastException, which the catch below logs before
            // the method returns false.
            Boolean result = (Boolean) compiledExp.execute(env);
            logger.info("Aviator规则表达式：{}，\n参数：{},\n最终参数：{},\n识别结果：{}", expression, aviatorParam.getParamMap(), env, result);
            return result == null ? false : result.booleanValue();
        } catch (Exception e) {
            logger.info("Aviator规则表达式：{}，参数：{},解析异常：", expression, aviatorParam.getParamMap(), e);
        }

        return false;
    }

    /**
     * 执行业务落点规则识别
     *
     * @param expressions             AviatorScript表达式列表
     * @param identificationObject 业务识别对象
     */
    public boolean identityWithIdentificationObject(Collection<String> expressions, IdentificationObject identificationObject) {
        return identityList(expressions, identificationObject.getIdentificationBizObjects());
    }

    /**
     * 执行业务落点规则识别
     *
     * @param expressions              AviatorScript表达式列表
     * @param identificationBizObjects 业务识别对象列表
     */
    public boolean identityList(Collection<String> expressions, List<IIdentificationBizObject> identificationBizObjects) {
        // The identification objects are flattened into a parameter map by AviatorParamParseUtils
        // before the expressions are evaluated.
        AviatorParam aviatorParam = AviatorParamParseUtils.identificationConvert(identificationBizObjects);
        return identiyWithAviatorParam(expressions, aviatorParam);
    }

    /**
     * 业务识别
     *
     * @param expressions  aviator表达式项
     * @param aviatorParam 参数项
     */
    public boolean identiyWithAviatorParam(Collection<String> expressions, AviatorParam aviatorParam) {
        // Expressions are OR-ed: the first true one wins, and an empty collection gives false.
        if (MapUtils.isEmpty(aviatorParam.getParamMap())) {
            return false;
        }

        for (String expression : expressions) {
            if (identify0(expression, aviatorParam)) {
                return true;
            }
        }

        return false;
    }

    /**
     * bizObjs must be a JSON object of object code to property object. For example,
     * {"order.main":{"type":[1,2]}} produces key order_main$type with value "1,2". The first map
     * entry whose expressions match wins, so the map's iteration order decides ties. If bizObjs is
     * empty, the parameter map is empty and the result is always null.
     */
    public String identifyProcess(ConfigQueryReq req, Map<String, List<String>> bizIdentityCode2ExpressionsMap) {
        Map<String, Object> params = Maps.newHashMap();
        if (!StringUtils.isEmpty(req.getBizObjs())) {
            JSONObject idObjs = (JSONObject) JSONObject.parse(req.getBizObjs());
            idObjs.forEach((idObjCode, jsonValue) -> {
                JSONObject idObj = (JSONObject) jsonValue;
                idObj.forEach((idObjPropCode, value) -> {
                    if (value instanceof Collection) {
                        value = StringUtils.collectionToCommaDelimitedString((Collection<?>) value);
                    } else if (value != null && value.getClass().isArray()) {
                        value = StringUtils.arrayToCommaDelimitedString((Object[]) value);
                    }
                    // The regex "\\." matches literal dots only, and each one is replaced with an
                    // underscore before "$" and the property code are appended.
                    params.put(idObjCode.replaceAll("\\.", "_") + "$" + idObjPropCode, value);
                });
            });
        }

        AviatorParam aviatorParam = new AviatorParam();
        aviatorParam.setParamMap(params);
        for (Map.Entry<String, List<String>> entry : bizIdentityCode2ExpressionsMap.entrySet()) {
            if (identiyWithAviatorParam(entry.getValue(), aviatorParam)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * 根据请求识别路由的标识，目前支持上下文识别对象（推荐）及aviator参数两种模式
     *
     * @return 如果识别成功，返回识别成功的业务集code，否则返回空值
     */
    public String identifyProcess(Map<String, List<String>> bizIdentityCode2ExpressionsMap) {
        // Throws IllegalStateException when no request is bound to the current thread. The
        // IS_AVIATOR_PARAM header selects the mode; Boolean.parseBoolean accepts "true" in any
        // letter case.
        RequestAttributes requestAttributes = RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
        try {
            String isAviatorParam = request.getHeader("IS_AVIATOR_PARAM");
            if (StringUtils.hasText(isAviatorParam) && Boolean.parseBoolean(isAviatorParam)) {
                //aviator 参数模式
                String aviatorParamJson = request.getHeader("AVIATOR_PARAM");
                logger.info("业务识别参数Json:{}", aviatorParamJson);
                if (!StringUtils.hasText(aviatorParamJson)) {
                    return null;
                }
                // Header values are URL-decoded as UTF-8 before JSON parsing, so the sender must
                // URL-encode the JSON.
                String json = URLDecoder.decode(aviatorParamJson, "utf-8");
                AviatorParam aviatorParam = JSONObject.parseObject(json, AviatorParam.class);

                for (Map.Entry<String, List<String>> entry : bizIdentityCode2ExpressionsMap.entrySet()) {
                    if (identiyWithAviatorParam(entry.getValue(), aviatorParam)) {
                        return entry.getKey();
                    }
                }
            } else {
                //aviator 识别对象模式
                String identificationObjectJson = request.getHeader("IDENTIFICATION_OBJECT");
                logger.info("业务识别对象Json:{}", identificationObjectJson);
                if (StringUtils.isEmpty(identificationObjectJson)) {
                    return null;
                }
                String json = URLDecoder.decode(identificationObjectJson, "utf-8");
                IdentificationObject identificationObject = jsonObject2IdentificationObject(json);

                // Entries are tried in the map's iteration order, and the first identity with a
                // matching expression is returned.
                for (Map.Entry<String, List<String>> entry : bizIdentityCode2ExpressionsMap.entrySet()) {
                    if (identityWithIdentificationObject(entry.getValue(), identificationObject)) {
                        return entry.getKey();
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            logger.warn("取请求header的上下文识别对象序列化字符串异常:", e);
        }

        return null;
    }

    /**
     * 将json对象转为识别对象
     */
    public static IdentificationObject jsonObject2IdentificationObject(String json) {
        // Expects a JSON array of objects. Keys equal to a field name from ClassUtils.getAllFields
        // are set on that field by reflection. For example, a field key gets its value converted
        // to the field type, while an unknown key "shopId" goes into the extension map as its raw
        // JSON value. A null or empty string gives an object with an empty list.
        Field[] fields = ClassUtils.getAllFields(AbstractIdentification.class);
        Map<String, Field> fieldMap = new HashMap<>();
        for (Field field : fields) {
            // If two fields share a name, the one seen last replaces the earlier one.
            fieldMap.put(field.getName(), field);
        }

        JSONArray jsonArray = JSONObject.parseArray(json);
        if (jsonArray == null) {
            return new IdentificationObject(new ArrayList<>());
        }

        IdentificationObject identificationObject = new IdentificationObject(new ArrayList<>(jsonArray.size()));
        for (Object object : jsonArray) {
            JSONObject beanJson = (JSONObject) object;
            AbstractIdentification abstractIdentification = newAbstractIdentification();

            for (String key : beanJson.keySet()) {
                if (fieldMap.containsKey(key)) {
                    try {
                        Field field = fieldMap.get(key);

                        // Access is granted only for this one set and then restored, so a field
                        // that was already accessible is left as it was.
                        boolean accessible = field.isAccessible();
                        if (!accessible) {
                            field.setAccessible(true);
                        }

                        // fastjson's getObject converts the JSON value to the declared field type
                        // before it is assigned.
                        field.set(abstractIdentification, beanJson.getObject(key, field.getType()));

                        if (!accessible) {
                            field.setAccessible(false);
                        }
                    } catch (IllegalAccessException e) {
                        logger.warn("设置AbstractIdentification的{}属性值异常：", key, e);
                    }
                } else {
                    Map<String, Object> extensionMap = abstractIdentification.getExtensionMap();
                    extensionMap.put(key, beanJson.get(key));
                }
            }
            identificationObject.getIdentificationBizObjects().add(abstractIdentification);
        }
        return identificationObject;
    }

    /**
     * 新建一个AbstractIdentification(实现类)对象
     */
    private static AbstractIdentification newAbstractIdentification() {
        // The anonymous subclass exists only to create an instance of the abstract type. Every
        // override just calls super, so behaviour is the base class's.
        return new AbstractIdentification() {
            @Override
            public String getCode() {
                return super.getCode();
            }

            @Override
            public void setCode(String code) {
                super.setCode(code);
            }

            @Override
            public Map<String, Object> getExtensionMap() {
                return super.getExtensionMap();
            }

            @Override
            public void setExtensionMap(Map<String, Object> extensionMap) {
                super.setExtensionMap(extensionMap);
            }
        };
    }
}
