/*
 * Manages order route rules and tests warehouses against the condition rules a route rule refers
 * to. Paged queries and single reads go through OrderRouteRuleDas and convert entities to response
 * DTOs. Saves check that the name and channel are unique and, for COMBINE rules, validate
 * inventory priority and weights, then insert when no id is given and update otherwise. checkMatch
 * evaluates a warehouse in memory against one rule or a list of rules, and getWarehouseFilterSql
 * builds a SQL fragment with the same OR-of-groups meaning, limiting column names to
 * FILTER_COLUMNS and operators to DeliveryRuleOptEnum.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleValueRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRouteRestDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRuleOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRuleRelationshipEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOrderRouteRuleService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRuleService;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderRouteRuleDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderRouteRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("orderRouteRuleService")
public class OrderRouteRuleServiceImpl implements IOrderRouteRuleService {

    private Logger logger = LoggerFactory.getLogger(OrderRouteRuleServiceImpl.class);

    /**
     * Warehouse columns a rule condition may name: the same six that checkMatch maps to warehouse
     * fields. getWarehouseFilterSql uses the set as a whitelist because the column name is written
     * straight into the SQL text.
     */
    private static final Set<String> FILTER_COLUMNS = new HashSet<>(Arrays.asList("code", "name", "id", "credit_value", "type", "sub_type"));

    @Resource
    private OrderRouteRuleDas orderRouteRuleDas;

    /**
     * Loads condition rules by id for getWarehouseFilterSql.
     */
    @Resource
    private IRuleService ruleService;

    @Override
    public PageInfo<OrderRouteRuleRespDto> queryRouteRulesByPage(OrderRouteRuleQueryReqDto dto, Integer pageNum, Integer pageSize) {
        PageInfo<OrderRouteRuleRespDto> orderRouteRuleRespDtoPageInfo = new PageInfo<>();
        List<OrderRouteRuleRespDto> orderRouteRuleRespDtos = new ArrayList<>();
        OrderRouteRuleEo eo = new OrderRouteRuleEo();

        // The list is reused if the fresh entity already has one, so filters added below are not
        // lost when they are set back.
        List<SqlFilter> sqlFilterList = eo.getSqlFilters();
        if (null == sqlFilterList) {
            sqlFilterList = new ArrayList<>();
        }
        if (null != dto && !StringUtils.isEmpty(dto.getRouteRuleName())) {
            // The name is wrapped in % on both sides, so it matches anywhere in the rule name.
            sqlFilterList.add(SqlFilter.like("routeRuleName", "%" + dto.getRouteRuleName() + "%"));
        }
        if (null != dto && null != dto.getStatus()) {
            // Status and channel are set as entity fields rather than SqlFilters.
            eo.setRouteStatus(dto.getStatus());
        }
        if (null != dto && !StringUtils.isEmpty(dto.getModifyStartTime())) {
            // Day strings are widened to whole days: a start day gets " 00:00:00" and an end day
            // gets " 23:59:59". A start and end on the same day therefore cover that full day.
            sqlFilterList.add(SqlFilter.ge("updateTime", dto.getModifyStartTime() + " 00:00:00"));
        }
        if (null != dto && !StringUtils.isEmpty(dto.getModifyEndTime())) {
            sqlFilterList.add(SqlFilter.le("updateTime", dto.getModifyEndTime() + " 23:59:59"));
        }
        if (null != dto && !StringUtils.isEmpty(dto.getApplicableChannel())) {
            eo.setApplicableChannel(dto.getApplicableChannel());
        }
        eo.setSqlFilters(sqlFilterList);
        eo.setOrderByDesc("updateTime");
        PageInfo<OrderRouteRuleEo> orderRouteRuleEoPageInfo = orderRouteRuleDas.selectPage(eo, pageNum, pageSize);

        // With no page result, an empty PageInfo is returned instead of null.
        if (null == orderRouteRuleEoPageInfo) {
            return orderRouteRuleRespDtoPageInfo;
        }
        // Paging metadata is copied across, but list and navigatepageNums are skipped. The list
        // holds entities and is replaced with converted DTOs on the next lines.
        CubeBeanUtils.copyProperties(orderRouteRuleRespDtoPageInfo, orderRouteRuleEoPageInfo, "list","navigatepageNums");
        /** EO TO DTO **/
        DtoHelper.eoList2DtoList(orderRouteRuleEoPageInfo.getList(), orderRouteRuleRespDtos, OrderRouteRuleRespDto.class);
        orderRouteRuleRespDtoPageInfo.setList(orderRouteRuleRespDtos);
        return orderRouteRuleRespDtoPageInfo;
    }

    @Override
    public OrderRouteRuleRespDto queryRouteRuleById(Long id) {
        OrderRouteRuleRespDto dto = new OrderRouteRuleRespDto();
        OrderRouteRuleEo eo = orderRouteRuleDas.selectByPrimaryKey(id);
        if (null == eo) {
            throw new BizException(InventoryExceptionCode.ORDER_RULE_EMPTY_ERROR.getCode(), InventoryExceptionCode.ORDER_RULE_EMPTY_ERROR.getMsg());
        }
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    @Transactional
    public void saveRouteRule(OrderRouteRuleReqDto dto) {
        if (null == dto.getId()) {
            // On create, the name and the applicable channel must each be unused by every existing
            // rule.
            if (checkRouteRuleName(dto.getRouteRuleName())) {
                throw new BizException(InventoryExceptionCode.ROUTE_RULE_NAME_UNIQUE_ERROR.getCode(), InventoryExceptionCode.ROUTE_RULE_NAME_UNIQUE_ERROR.getMsg());
            }
            if (checkRouteRuleChannel(dto.getApplicableChannel())) {
                throw new BizException(InventoryExceptionCode.APPLICABLE_CHANNELS_UNIQUE_ERROR.getCode(), InventoryExceptionCode.APPLICABLE_CHANNELS_UNIQUE_ERROR.getMsg());
            }

            if ("COMBINE".equals(dto.getRouteType())) {
                // A COMBINE rule with inventory priority 0 must name its inventory priority items.
                // Its weights are then checked to be unique and to total 100.
                if ((0 == dto.getInventoryPriority()) && StringUtils.isEmpty(dto.getInventoryPriorityItem())) {
                    throw new BizException(InventoryExceptionCode.INVENTORY_PRIORITY_ITEM_EMPTY_ERROR.getCode(), InventoryExceptionCode.INVENTORY_PRIORITY_ITEM_EMPTY_ERROR.getMsg());
                }
                //校验权重
                validateWeight(dto.getWeightItem());
            }
            addRouteRule(dto);
        } else {
            // On update, the stored row must exist before anything else is checked.
            OrderRouteRuleEo eo = orderRouteRuleDas.selectByPrimaryKey(dto.getId());
            if (null == eo) {
                throw new BizException(InventoryExceptionCode.ORDER_RULE_EMPTY_ERROR.getCode(), InventoryExceptionCode.ORDER_RULE_EMPTY_ERROR.getMsg());
            }
            // Uniqueness is checked only when the value changes. Otherwise the rule's own row
            // would count as a clash when it is saved with the same name or channel.
            if (!dto.getRouteRuleName().equals(eo.getRouteRuleName())) {
                if (checkRouteRuleName(dto.getRouteRuleName())) {
                    throw new BizException(InventoryExceptionCode.ROUTE_RULE_NAME_UNIQUE_ERROR.getCode(), InventoryExceptionCode.ROUTE_RULE_NAME_UNIQUE_ERROR.getMsg());
                }
            }
            if (!dto.getApplicableChannel().equals(eo.getApplicableChannel())) {
                if (checkRouteRuleChannel(dto.getApplicableChannel())) {
                    throw new BizException(InventoryExceptionCode.APPLICABLE_CHANNELS_UNIQUE_ERROR.getCode(), InventoryExceptionCode.APPLICABLE_CHANNELS_UNIQUE_ERROR.getMsg());
                }
            }
            // COMBINE rules are checked the same way as on create.
            if ("COMBINE".equals(dto.getRouteType())) {
                if ((0 == dto.getInventoryPriority()) && StringUtils.isEmpty(dto.getInventoryPriorityItem())) {
                    throw new BizException(InventoryExceptionCode.INVENTORY_PRIORITY_ITEM_EMPTY_ERROR.getCode(), InventoryExceptionCode.INVENTORY_PRIORITY_ITEM_EMPTY_ERROR.getMsg());
                }
                //校验权重
                validateWeight(dto.getWeightItem());
            }
            updateRouteRule(dto);
        }
    }

    @Override
    public void enOrDisableRouteRule(Long id, Integer status) {
        OrderRouteRuleEo eo = new OrderRouteRuleEo();
        eo.setId(id);
        eo.setRouteStatus(status);
        orderRouteRuleDas.updateSelective(eo);
    }

    /**
     * Returns true when any stored rule already has this exact name, meaning the name is taken.
     */
    private Boolean checkRouteRuleName(String routeRuleName) {
        OrderRouteRuleEo eo = new OrderRouteRuleEo();
        eo.setRouteRuleName(routeRuleName);
        return !CollectionUtils.isEmpty(orderRouteRuleDas.select(eo));
    }

    /**
     * Returns true when any stored rule already uses this channel value, matched as a whole
     * string.
     */
    private Boolean checkRouteRuleChannel(String applicableChannels) {
        OrderRouteRuleEo eo = new OrderRouteRuleEo();
        eo.setApplicableChannel(applicableChannels);
        return !CollectionUtils.isEmpty(orderRouteRuleDas.select(eo));
    }

    /**
     * Checks a JSON array of weight items. Each item's "ration" values must add up to exactly 100,
     * and no two items may share a "type" or an "id". A null or empty string leaves the total at
     * 0, so it fails the total check.
     */
    private void validateWeight(String weightItems) {
        Integer weightCounts = 0;
        HashSet<String> wightItemTypeSet = new HashSet<>();
        HashSet<String> wightItemIdSet = new HashSet<>();
        if (!StringUtils.isEmpty(weightItems)) {
            JSONArray weightArrays = JSON.parseArray(weightItems);
            if (!weightArrays.isEmpty()) {
                for (int i = 0; i < weightArrays.size(); i++) {
                    // Type and id are stored as strings in sets. A set smaller than the array
                    // shows there was a duplicate.
                    weightCounts = weightCounts + (Integer) weightArrays.getJSONObject(i).get("ration");
                    //类型去重
                    wightItemTypeSet.add(weightArrays.getJSONObject(i).get("type").toString());
                    //id去重
                    wightItemIdSet.add(weightArrays.getJSONObject(i).get("id").toString());
                }
            }
        }
        // The total is checked before uniqueness. For example,
        // [{type:A,id:1,ration:60},{type:A,id:2,ration:50}] totals 110 and reports
        // WEIGHT_TOTAL_ERROR, not the duplicate type.
        if (100 != weightCounts) {
            throw new BizException(InventoryExceptionCode.WEIGHT_TOTAL_ERROR.getCode(), InventoryExceptionCode.WEIGHT_TOTAL_ERROR.getMsg());
        }
        // The string is parsed again only to get the item count. Two items with ration 50 and the
        // same type pass the total check but fail here, because the type set has size 1 against an
        // array size of 2.
        if ((!StringUtils.isEmpty(weightItems) && wightItemTypeSet.size() != JSON.parseArray(weightItems).size())
                || (!StringUtils.isEmpty(weightItems) && wightItemIdSet.size() != JSON.parseArray(weightItems).size())) {
            throw new BizException(InventoryExceptionCode.WEIGHT_ITEM_UNIQUE_ERROR.getCode(), InventoryExceptionCode.WEIGHT_ITEM_UNIQUE_ERROR.getMsg());
        }
    }

    private void addRouteRule(OrderRouteRuleReqDto dto) {
        // Copies the request into a new entity and inserts it. Uniqueness was already checked by
        // saveRouteRule.
        OrderRouteRuleEo eo = new OrderRouteRuleEo();
        DtoHelper.dto2Eo(dto, eo);
        orderRouteRuleDas.insert(eo);
    }

    private void updateRouteRule(OrderRouteRuleReqDto dto) {
        // Copies the request, including its id, into a fresh entity and updates through
        // updateSelective.
        OrderRouteRuleEo eo = new OrderRouteRuleEo();
        DtoHelper.dto2Eo(dto, eo);
        orderRouteRuleDas.updateSelective(eo);
    }


    /*
     * @Description //判断当前仓库是否满足优先级列表中的单个规则
     **/
    @Override
    public boolean checkMatch(WarehouseRouteRestDto warehouseRouteRestDto, RuleRespDto ruleRespDto) {

        // Under OR, the loop returns true at the first condition that holds. Under ADD, it returns
        // false at the first condition that fails. Any other relationship value runs no
        // comparison, and the loop falls through to the final return.
        Integer ruleRelationship = ruleRespDto.getRuleRelationship();
        List<RuleValueRespDto> ruleValues = ruleRespDto.getRuleValues();
        for (RuleValueRespDto ruleValue : ruleValues) {
            String columnName = ruleValue.getColumnName();
            String opt = ruleValue.getOpt();
            String value = ruleValue.getValue();
            String columnValue;
            // Each condition column is mapped to a warehouse field as a string. Numeric fields go
            // through String.valueOf so that EQ, NE, IN and LIKE can compare text.
            if ("code".equals(columnName)) {
                columnValue = warehouseRouteRestDto.getCode();
            }else if ("name".equals(columnName)) {
                columnValue = warehouseRouteRestDto.getName();
            }else if ("id".equals(columnName)) {
                columnValue = String.valueOf(warehouseRouteRestDto.getId());
            }else if ("credit_value".equals(columnName)) {
                columnValue = String.valueOf(warehouseRouteRestDto.getCreditValue());
            } else if ("type".equals(columnName)) {
                columnValue = String.valueOf(warehouseRouteRestDto.getType());
            } else if ("sub_type".equals(columnName)) {
                columnValue = String.valueOf(warehouseRouteRestDto.getSubType());
            } else {
                // 其他字段视为不匹配
                return false;
            }

            /**或关系：任一条件满足即匹配；与关系：任一条件不满足即不匹配*/
            if (DeliveryRuleRelationshipEnum.OR.getRuleRelationship().equals(ruleRelationship)) {
                // code and name are compared as text, so GT, LT, GE and LE are lexicographic. For
                // example, "W10".compareTo("W9") is below zero because '1' sorts before '9', so
                // W10 counts as less than W9.
                if ("code".equals(columnName) || "name".equals(columnName)) {
                    if (DeliveryRuleOptEnum.EQ.getOpt().equals(opt)) {
                        if (columnValue.equals(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.NE.getOpt().equals(opt)) {
                        if (!columnValue.equals(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.GT.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)>0) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.LT.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)<0) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.GE.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)>=0) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.LE.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)<=0) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.IN.getOpt().equals(opt)) {
                        // IN and NOT_IN split the rule value on commas without trimming. "W1,W2"
                        // gives {"W1","W2"}, but "W1, W2" gives {"W1"," W2"}, which does not
                        // contain "W2".
                        Set<String> codeSet = new HashSet<>(Arrays.asList(value.split(",")));
                        if (codeSet.contains(columnValue)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.NOT_IN.getOpt().equals(opt)) {
                        Set<String> codeSet = new HashSet<>(Arrays.asList(value.split(",")));
                        if (!codeSet.contains(columnValue)) {
                            return true;
                        }
                    }
                    // LIKE here is a plain substring test with no wildcards. Value "NORTH" matches
                    // the name "NORTH-02".
                    if (DeliveryRuleOptEnum.LIKE.getOpt().equals(opt)) {
                        if (columnValue.contains(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.NOT_LIKE.getOpt().equals(opt)) {
                        if (!columnValue.contains(value)) {
                            return true;
                        }
                    }
                }
                // Numeric columns are parsed as Long for the ordering operators. 10 > 9 holds
                // here, even though "10" sorts before "9" as text.
                if ("id".equals(columnName) || "credit_value".equals(columnName) || "type".equals(columnName) || "sub_type".equals(columnName)) {
                    if (DeliveryRuleOptEnum.EQ.getOpt().equals(opt)) {
                        if (columnValue.equals(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.NE.getOpt().equals(opt)) {
                        if (!columnValue.equals(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.GT.getOpt().equals(opt)) {
                        if (Long.valueOf(columnValue)>Long.valueOf(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.LT.getOpt().equals(opt)) {
                        if (Long.valueOf(columnValue)<Long.valueOf(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.GE.getOpt().equals(opt)) {
                        if (Long.valueOf(columnValue)>=Long.valueOf(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.LE.getOpt().equals(opt)) {
                        if (Long.valueOf(columnValue)<=Long.valueOf(value)) {
                            return true;
                        }
                    }
                    // IN and NOT_IN on numeric columns still compare the column's string form with
                    // the comma-split values.
                    if (DeliveryRuleOptEnum.NOT_IN.getOpt().equals(opt)) {
                        Set<String> resultSet = new HashSet<>(Arrays.asList(value.split(",")));
                        if (!resultSet.contains(columnValue)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.IN.getOpt().equals(opt)) {
                        Set<String> resultSet = new HashSet<>(Arrays.asList(value.split(",")));
                        if (resultSet.contains(columnValue)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.LIKE.getOpt().equals(opt)) {
                        if (columnValue.contains(value)) {
                            return true;
                        }
                    }
                    if (DeliveryRuleOptEnum.NOT_LIKE.getOpt().equals(opt)) {
                        if (!columnValue.contains(value)) {
                            return true;
                        }
                    }
                }
            }
            // ADD is the negation of each OR test: a condition that fails returns false at once,
            // and a condition that holds lets the loop go on to the next one.
            if (DeliveryRuleRelationshipEnum.ADD.getRuleRelationship().equals(ruleRelationship)) {
                if ("code".equals(columnName) || "name".equals(columnName)) {
                    if (DeliveryRuleOptEnum.EQ.getOpt().equals(opt)) {
                        if (!columnValue.equals(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.NE.getOpt().equals(opt)) {
                        if (columnValue.equals(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.GT.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)<=0) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.LT.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)>=0) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.GE.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)<0) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.LE.getOpt().equals(opt)) {
                        if (columnValue.compareTo(value)>0) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.IN.getOpt().equals(opt)) {
                        Set<String> codeSet = new HashSet<>(Arrays.asList(value.split(",")));
                        if (!codeSet.contains(columnValue)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.NOT_IN.getOpt().equals(opt)) {
                        Set<String> codeSet = new HashSet<>(Arrays.asList(value.split(",")));
                        if (codeSet.contains(columnValue)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.LIKE.getOpt().equals(opt)) {
                        if (!columnValue.contains(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.NOT_LIKE.getOpt().equals(opt)) {
                        if (columnValue.contains(value)) {
                            return false;
                        }
                    }
                }
                if ("id".equals(columnName) || "credit_value".equals(columnName) || "type".equals(columnName) || "sub_type".equals(columnName)) {
                    // The column is parsed once per condition, so EQ and NE compare numbers here.
                    // A value of "05" equals a column of 5, although OR's string EQ would not
                    // match them.
                    long columnLongValue = Long.valueOf(columnValue);
                    if (DeliveryRuleOptEnum.EQ.getOpt().equals(opt)) {
                        if (columnLongValue != Long.valueOf(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.NE.getOpt().equals(opt)) {
                        if (columnLongValue == Long.valueOf(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.GT.getOpt().equals(opt)) {
                        if (columnLongValue <= Long.valueOf(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.LT.getOpt().equals(opt)) {
                        if (columnLongValue >= Long.valueOf(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.GE.getOpt().equals(opt)) {
                        if (columnLongValue < Long.valueOf(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.LE.getOpt().equals(opt)) {
                        if (columnLongValue > Long.valueOf(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.IN.getOpt().equals(opt)) {
                        Set<String> resultSet = new HashSet<>(Arrays.asList(value.split(",")));
                        // The set is compared with the parsed number turned back into a string.
                        if (!resultSet.contains(String.valueOf(columnLongValue))) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.NOT_IN.getOpt().equals(opt)) {
                        Set<String> resultSet = new HashSet<>(Arrays.asList(value.split(",")));
                        if (resultSet.contains(String.valueOf(columnLongValue))) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.LIKE.getOpt().equals(opt)) {
                        if (!columnValue.contains(value)) {
                            return false;
                        }
                    }
                    if (DeliveryRuleOptEnum.NOT_LIKE.getOpt().equals(opt)) {
                        if (columnValue.contains(value)) {
                            return false;
                        }
                    }
                }
            }
        }
        // Reached when no condition ended the loop early. Under OR this means no condition held,
        // so a non-empty list does not match. An empty condition list matches.
        return ruleValues.isEmpty() || !DeliveryRuleRelationshipEnum.OR.getRuleRelationship().equals(ruleRelationship);
    }

    /*
     * @Description  //判断当前仓库是否满足优先级列表中的任一规则
     **/
    @Override
    public boolean checkMatch(WarehouseRouteRestDto warehouseRouteRestDto, List<RuleRespDto> ruleRespDtos) {
        // A warehouse passes when any rule matches. The scan stops at the first match, and an
        // empty rule list gives false.
        Boolean hasMatch = false;
        for (RuleRespDto ruleRespDto : ruleRespDtos) {
            boolean isMatch = checkMatch(warehouseRouteRestDto, ruleRespDto);
            if(isMatch){
                hasMatch = true;
                break;
            }
        }
        return hasMatch;
    }

    @Override
    public String getWarehouseFilterSql(OrderRouteRuleRespDto orderRouteRule) {
        // inventoryPriorityItem holds a JSON array of rule ids. Only rules with the ENABLE status
        // are loaded for it.
        List<Long> ruleIds = JSON.parseArray(orderRouteRule.getInventoryPriorityItem(), Long.class);
        List<RuleRespDto> ruleRespDtos = ruleService.queryByIds(ruleIds, EnableEnum.ENABLE.getCode());
        if (CollectionUtils.isEmpty(ruleRespDtos)) {
            logger.info("未配库存规则信息, applicableChannel:{}", orderRouteRule.getApplicableChannel());
            // Without enabled rules an empty string is returned instead of a fragment, so callers
            // must handle the no-filter case.
            return "";
        }
        boolean firstRule = true;
        // The result has the shape ( ( c1 <rel> c2) OR ( c3)). It is returned as a fragment for
        // the caller to embed.
        StringBuilder filterSql = new StringBuilder("(");
        for (RuleRespDto ruleRespDto : ruleRespDtos) {
            Integer ruleRelationship = ruleRespDto.getRuleRelationship();
            // The first rule group has no connector. Each later group is prefixed with OR, because
            // a warehouse matches if any one rule matches.
            filterSql.append(firstRule?" ( ":" OR ( ");
            boolean firstCondition = true;
            List<RuleValueRespDto> ruleValues = ruleRespDto.getRuleValues();
            for ( RuleValueRespDto ruleValueRespDto: ruleValues) {
                String columnName = ruleValueRespDto.getColumnName();
                String opt = ruleValueRespDto.getOpt();
                String value = ruleValueRespDto.getValue();
                // An unknown column or operator stops the whole build with
                // IllegalArgumentException. No partial fragment is returned.
                if (!FILTER_COLUMNS.contains(columnName) || !isSupportedOpt(opt)) {
                    throw new IllegalArgumentException("不支持的库存规则条件: " + columnName + " " + opt);
                }
                // 转义反斜杠和单引号，避免值破坏SQL字符串字面量
                if (value != null) {
                    // Escaping runs before the IN comma expansion below, so commas are left as
                    // they are. For example, O'Neil becomes O''Neil.
                    value = value.replace("\\", "\\\\").replace("'", "''");
                }
                // Conditions inside one rule group are joined with AND under the ADD
                // relationship and with OR otherwise, as in checkMatch.
                filterSql.append(firstCondition?"":DeliveryRuleRelationshipEnum.ADD.getRuleRelationship().equals(ruleRelationship)?" AND ":" OR ");
                if(DeliveryRuleOptEnum.IN.getOpt().equals(opt)||DeliveryRuleOptEnum.NOT_IN.getOpt().equals(opt)){
                    // An IN value "1,2" becomes '1','2' inside parentheses after the operator.
                    // Every value is quoted, numeric columns included.
                    value = "'"+value.replace(",", "','")+"'";
                    filterSql.append(columnName+" "+opt+"("+value+")");
                }else if(DeliveryRuleOptEnum.LIKE.getOpt().equals(opt)||DeliveryRuleOptEnum.NOT_LIKE.getOpt().equals(opt)){
                    // LIKE and NOT_LIKE wrap the value in % on both sides, matching anywhere like
                    // checkMatch's substring test.
                    filterSql.append(columnName+" "+opt+" '%"+value+"%'");
                }else {
                    // Every other operator is written as the column, the operator string and the
                    // single-quoted value, separated by spaces.
                    filterSql.append(columnName+" "+opt+" '"+value+"'");
                }
                firstCondition=false;
            }
            // Each rule group is closed here. A rule with no conditions still adds an opening and
            // a closing parenthesis with nothing between them.
            filterSql.append(")");
            firstRule = false;
        }
        // The closing parenthesis matches the opening one from the StringBuilder's start, wrapping
        // all the OR-joined groups.
        filterSql.append(")");
        logger.info("根据库存规则拼接出的SQL :{}", filterSql.toString());
        return filterSql.toString();
    }

    /**
     * Returns true when opt equals the opt string of any DeliveryRuleOptEnum constant. A null opt
     * never equals one, so it gives false.
     */
    private static boolean isSupportedOpt(String opt) {
        for (DeliveryRuleOptEnum optEnum : DeliveryRuleOptEnum.values()) {
            if (optEnum.getOpt().equals(opt)) {
                return true;
            }
        }
        return false;
    }
}
