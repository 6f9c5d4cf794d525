/*
 * Converts one group expression into SQL conditions for an entity class. resolve2Sql first
 * rewrites semicolon-separated values into an IN clause, then splits JOIN_START…JOIN_END segments
 * from the rest. Join segments are matched against entity fields carrying both @TableRefInfo and
 * @Column and are converted by SqlUtil. The remaining text is converted by SqlUtil against the
 * entity's @Table name. At most two strings come back, with the join condition first.
 */
package com.brasanor.huieryun.datalimit.utils;

import com.brasanor.annotation.TableRefInfo;
import com.google.common.collect.Lists;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Table;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 规则分析工具类
 *
 */
public class RuleResolver {
    private static final Logger log = LoggerFactory.getLogger(RuleResolver.class);


    /**
     * 解析数据权限规则
     * @param eoClass 实体类
     * @param dataLimitStr 规则表达式
     * @return 解析后的sql条件列表
     */
    public List<String> resolve2Sql(Class<?> eoClass, String dataLimitStr){
        // An empty expression yields an immutable empty list, so no condition is added.
        if(StringUtils.isEmpty(dataLimitStr)) {
            return Collections.emptyList();
        }
        List<String> joinRuleList=new ArrayList<>();

        String commonRule=null;//主表条件

        //处理分号分隔的多值条件，转换为IN语句
        dataLimitStr = transferInSql(dataLimitStr);
        //提取JOIN规则表达式
        if(dataLimitStr.contains("JOIN_START")){
            joinRuleList = getJoinRule(dataLimitStr);
            //提取主表规则表达式
            commonRule = removeJoinRule(dataLimitStr);
        }else{
            commonRule = dataLimitStr;
        }
        List<String> subQueryList=Lists.newArrayList();
        //提取的JOIN规则表达式解析为SQL
        String joinTableCondition = parserJoinTableRule(joinRuleList,eoClass);
        if(!StringUtils.isEmpty(joinTableCondition)){
            subQueryList.add(joinTableCondition);
        }
//提取表共用规则表达式解析为SQL
        String mainTableCondition = parserMainTableRule(commonRule,eoClass);
        if(!StringUtils.isEmpty(mainTableCondition)){
            subQueryList.add(mainTableCondition);
        }


        return subQueryList;
    }

    /**
     * 处理IN类型的SQL
     * 支持格式：xxcolumnxx.customer_code = '1;2;3'
     * @param dataLimitStr 规则表达式
     */
    private String transferInSql(String dataLimitStr) {
        String flag=";";

        String symbol="=";
        // Both ";" and "=" must appear anywhere in the text, or it passes through unchanged.
        if(!(dataLimitStr.contains(flag)&&dataLimitStr.contains(symbol))){
            return dataLimitStr;
        }
        // The split needs spaces around "=", and only the first two parts are used.
        // "t.customer_code = '1;2;3'" becomes "t.customer_code IN ('1','2','3')", and "t.level =
        // '1;2'" becomes "t.level IN (1,2)".
        String[] split = dataLimitStr.split(" = ");
        String[] nos = split[1].replaceAll("'", "").split(";");
        //最终in sql形式：xxxcolumn IN (1,2,3)
        String tar =getTargetInSql(split[0],nos);
        return split[0]+" IN ("+tar+")";
    }

    /**
     * 根据表达式返回IN Sql 类型
     * @param code 数据类型，是否包含code
     * @param nos in sql内容
     * @return IN 括号内的值列表
     */
    private String getTargetInSql(String code,String[] nos) {
        String flag = "code";
        String tar;
        // Values are quoted when the left side contains "code" or any value is not all digits;
        // otherwise they stay bare numbers.
        if(code.contains(flag)|| (!Arrays.stream(nos).allMatch(org.apache.commons.lang3.StringUtils::isNumeric))){
            tar = Arrays.stream(nos).map(r -> "'" + r + "'").collect(Collectors.joining(","));
        }else{
            tar = String.join(",", nos);
        }
        return tar;
    }

    private String removeJoinRule(final String dataLimitStr) {
        // "JOIN_START x JOIN_END AND a=1" first loses the segment, giving " AND A=1", and then the
        // leading AND, giving " A=1". "AND" followed by whitespace is removed together with a
        // later segment.
        String rule=dataLimitStr.toUpperCase();
        String withoutAndReg="JOIN_START(.*?)JOIN_END";
        String withAndReg="AND\\s"+withoutAndReg;

        rule=rule.replaceAll(withAndReg,"")
                .replaceAll(withoutAndReg,"");

        if(rule.trim().startsWith("AND")){
            rule=rule.replaceFirst("^\\s*AND","");
        }

        return rule;
    }

    /**
     * 组装主表字段与关联表的映射
     * map key: 主表字段列名 value: {关联表名: 关联列名}
     */
    private Map<String,Map<String,String>> assembleFiledRefTableMap(Class<?> eoClass){
        // Keyed by @Column name with one referenced table per field; two fields with the same
        // column name keep the later one.
        Map<String,Map<String,String>> fieldRefTableMap=new HashMap<>(32);
        List<Field> fieldList = getAllFieldsIncludeSuper(eoClass);
        for (Field field : fieldList) {
            if(field.isAnnotationPresent(TableRefInfo.class) ){
                if(field.isAnnotationPresent(Column.class)){
                    Column column = field.getAnnotation(Column.class);
                    assembleRefTableMap(fieldRefTableMap, field, column.name());
                }else{
                    log.info("{} 字段没有Column注解",field.getName());
                }

            }
        }
        return fieldRefTableMap;
    }

    private void assembleRefTableMap(Map<String, Map<String, String>> fieldRefTableMap, Field field, String mainTableField) {
        TableRefInfo tableRefInfo = field.getAnnotation(TableRefInfo.class);
        String refTableName = tableRefInfo.tableName();
        String refColumnName = tableRefInfo.columnName();
        Map<String,String> refTableMap=new HashMap<>(16);
        refTableMap.put(refTableName,refColumnName);
        fieldRefTableMap.put(mainTableField,refTableMap);
    }
    private List<Field> getAllFieldsIncludeSuper(Class<?> clz){
        List<Field> fields= Lists.newArrayList();

        // Walks from eoClass up to, but excluding, Object, collecting declared fields of every
        // modifier, subclass fields first.
        do{
            fields.addAll(Lists.newArrayList(clz.getDeclaredFields()));
            clz = clz.getSuperclass();
        }while(!Object.class.equals(clz));

        return fields;
    }

    /**
     * 从脚本中提取JOIN表达式
     * @param dataLimitStr 规则表达式
     * @return JOIN规则列表
     */
    private List<String> getJoinRule(final String dataLimitStr) {
        List<String> list=Lists.newArrayList();
        String rule=dataLimitStr.toUpperCase();
        while(rule.contains("JOIN_START")){
            //1.处理第一段规则JOIN_START 开始而不是AND JOIN_START;2.其他的规则需要前面的AND
            String startSign = "JOIN_START";
            // Only a segment at position 0 is taken without a leading AND; every later one must
            // follow "AND JOIN_START".
            if(rule.indexOf("JOIN_START") != 0) {
                startSign = "AND JOIN_START";
            }
            int begin=rule.indexOf(startSign);
            // End is just after the first JOIN_END still left in the string.
            int end=rule.indexOf("JOIN_END")+"JOIN_END".length();
            if(begin>-1&&end>-1){
                String temp = rule.substring(begin, end);
                // The join expression is everything after the segment's first "=" up to JOIN_END.
                String join = temp.substring(temp.indexOf("=")+1, temp.indexOf("JOIN_END"));
                log.debug("发现关联规则:{}",join);
                list.add(join);
                String reg=startSign+"(.*?)JOIN_END";
                //移除关联规则
                rule = rule.replaceFirst(reg, "");
                log.debug("提取关联规则后的规则：{}",rule);
            }
        }
        return list;
    }

    /**
     *  Join表规则转换
     * @param joinRuleList 规则CONDITION条件
     * @return 返回sql
     */
    private String parserJoinTableRule(List<String> joinRuleList, Class<?> eoClass){
        if(joinRuleList.isEmpty()) {
            return null;
        }
        Map<String,Map<String,String>> refFieldRefTableMap = assembleFiledRefTableMap(eoClass);
        Set<Map.Entry<String, Map<String, String>>> entries = refFieldRefTableMap.entrySet();
        List<String> ruleJoinList = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> entry : entries) {
            // Each referencing field is offered every join rule; the non-empty results are ANDed
            // with lower-case "and".
            String joinQuery = SqlUtil.joinRule2Sql(entry, joinRuleList);
            if(!StringUtils.isEmpty(joinQuery)) {
                ruleJoinList.add(joinQuery);
            }
        }
        if(!ruleJoinList.isEmpty()){
            return " ("+String.join(" and ",ruleJoinList) +") ";
        }

        return null;
    }

    /**
     * 主表规则转换
     * @param mainTableRule 规则CONDITION条件
     * @return 返回sql
     */
    private String parserMainTableRule(String mainTableRule, Class<?> eoClass){
        if(StringUtils.isEmpty(mainTableRule)) {
            return null;
        }

        // 解析主表的规则
        String commonRuleCondition = SqlUtil.getCommonRuleConditon(mainTableRule, eoClass.getAnnotation(Table.class).name());
        return  " ("+commonRuleCondition+") ";
    }

}
