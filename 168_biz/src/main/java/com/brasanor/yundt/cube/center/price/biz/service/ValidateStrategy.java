/*
 * Validates a price policy request before it is added or modified, and separately reports item
 * prices that fall outside price limits. validateBegin drives the conflict check: it rejects a
 * request with no items, then loads policies of the same type and category in pending-audit,
 * pending-effect or approved status. It drops candidates that share the request's code, and when
 * editing also the record with the given id, then keeps those whose effective window overlaps the
 * request's. On that set it runs the name check, then the customer intersection check, which leads
 * into the SKU intersection check; each throws BizException on conflict. checkPriceLimit returns
 * the limit items that a requested price violates, but only for limits whose customer conditions
 * match one of the request's customers.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceAndNumLimitDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceOfferLimitItemRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.LimitItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceLimitDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceLimitEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdLimitItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public interface ValidateStrategy {
    /**
     * Open-ended sentinel: a null invalid time, on the request or on a stored policy, is replaced
     * by 9999-01-01 UTC so the interval comparisons never see null.
     */
    DateTime END_OF_TIME = new DateTime(9999, 1, 1, 0, 0, 0, DateTimeZone.UTC);

    /**
     * 新增、修改前针对不同品类特殊校验
     * @param priceBeanReqDto
     * @param id
     */
    PriceAddOrModifyRespDto validate(PriceBeanReqDto priceBeanReqDto, Long id);

    /**
     * 校验主流程
     * @param priceBeanReqDto
     * @param id
     */
    default void validateBegin(PriceBeanReqDto priceBeanReqDto, Long id) {
        //判断明细不为空
        validateNullItem(priceBeanReqDto);
        //拿同品类，状态为待审核、待生效、审核通过的数据
        List<PriceEo> priceEos = getBasePriceEos(priceBeanReqDto);
        // With no candidate policies nothing can conflict, so validation ends without error.
        if (CollectionUtils.isNotEmpty(priceEos)) {
            Date effectiveTime = priceBeanReqDto.getEffectiveTime();
            Date invalidTime = priceBeanReqDto.getInvalidTime();
            // A request without an invalid time is treated as never expiring, so it overlaps every
            // later-starting policy.
            if (null == invalidTime) {
                invalidTime = END_OF_TIME.toDate();
            }
            //过滤掉相同code的priceEos
            priceEos = filterSameCodePrice(priceEos, priceBeanReqDto);
            //生效失效时间重叠筛选
            //判断id是否为空，新增无需过滤，编辑过滤自身数据
            if(null == id){
                // For a new policy (id null) there is no own record to exclude, so all remaining
                // candidates go straight to the window check.
                priceEos = dealWithPrices(priceEos, effectiveTime, invalidTime);
                if (CollectionUtils.isNotEmpty(priceEos)) {
                    //第一步，校验名称不能重复
                    validatePriceName(priceEos, priceBeanReqDto);
                    //第二步，校验客户条件是否存在包含关系，即交集
                    validateCustomer(priceEos, priceBeanReqDto);
                }
            } else {
                //过滤掉自身的
                priceEos = priceEos.stream().filter(bean -> !bean.getId().equals(id)).collect(Collectors.toList());
                // After the edited record itself is removed, an empty list means there is no other
                // policy to compare against.
                if (CollectionUtils.isNotEmpty(priceEos)) {
                    priceEos = dealWithPrices(priceEos, effectiveTime, invalidTime);
                    // Name and customer checks only see policies whose windows overlap the
                    // request's, so a same-named policy in a disjoint period is allowed.
                    if (CollectionUtils.isNotEmpty(priceEos)) {
                        //第一步，校验名称不能重复
                        validatePriceName(priceEos, priceBeanReqDto);
                        //第二步，校验客户条件是否存在包含关系，即交集
                        validateCustomer(priceEos, priceBeanReqDto);
                    }
                }
            }
        }
    }

    /**
     * CollectionUtils.isEmpty treats null as empty, so both a missing and an empty item list raise
     * ITEM_IS_NULL.
     */
    default void validateNullItem(PriceBeanReqDto priceBeanReqDto) {
        if (CollectionUtils.isEmpty(priceBeanReqDto.getPriceItemReqDtos())) {
            throw new BizException(PriceExceptionCode.ITEM_IS_NULL.getCode(), PriceExceptionCode.ITEM_IS_NULL.getMsg());
        }
    }

    /**
     * Raises CUSTOMER_IS_NULL when the customer condition is absent or has no customer ids;
     * validateBegin does not invoke it, so a strategy needing customers must call it itself.
     */
    default void validateNullCustomer(PriceBeanReqDto priceBeanReqDto) {
        if (null == priceBeanReqDto.getCustomerConditionReqDto() || CollectionUtils.isEmpty(priceBeanReqDto.getCustomerConditionReqDto().getCustomerIds())) {
            throw new BizException(PriceExceptionCode.CUSTOMER_IS_NULL.getCode(), PriceExceptionCode.CUSTOMER_IS_NULL.getMsg());
        }
    }

    /**
     * 过滤掉与当前编辑的数据相同code的同一品类数据
     * @param priceEos
     * @param priceBeanReqDto
     * @return
     */
    default List<PriceEo> filterSameCodePrice(List<PriceEo> priceEos, PriceBeanReqDto priceBeanReqDto) {
        List<PriceEo> priceEoList = Lists.newArrayList();
        // When the request has no code, every candidate is kept; otherwise candidates whose code
        // equals the request's are dropped, e.g. request code "P01" removes stored "P01" and keeps
        // "P02".
        priceEoList = priceEos.stream().filter(bean ->
                {
                    //如果数据没编码，说明是新增，不进行过滤
                    if (StringUtils.isEmpty(priceBeanReqDto.getCode())) {
                        return true;
                    } else {
                        //如果数据的编码不等于DTO中编码，则过滤出来
                        if (!bean.getCode().equals(priceBeanReqDto.getCode())) {
                            return true;
                        }
                    }
                    return false;
                }
        ).collect(Collectors.toList());
        return priceEoList;
    }

    /**
     * 拿到满足条件的基础数据
     * @param priceBeanReqDto
     * @return
     */
    default List<PriceEo> getBasePriceEos(PriceBeanReqDto priceBeanReqDto) {
        // An interface holds no instance fields, so the data access object is looked up from the
        // Spring context on every call.
        PriceDas priceDas = SpringBeanUtil.getBean(PriceDas.class);
        PriceEo queryPriceEo = new PriceEo();
        // The query example carries the request's type id and category code, so only policies of
        // the same type and category are fetched.
        queryPriceEo.setTypeId(priceBeanReqDto.getTypeId());
        queryPriceEo.setCategoryCode(priceBeanReqDto.getCategoryCode());
        List<SqlFilter> querySqlFilter = Lists.newArrayList();
        // Only these three statuses count as live; policies in any other status never take part in
        // the conflict check.
        querySqlFilter.add(SqlFilter.in("status", Lists.newArrayList(PriceStatusEnum.WAIT_AUDIT.getCode(),
                PriceStatusEnum.WAIT_TAKE_EFFECT.getCode(), PriceStatusEnum.AUDIT_PASS.getCode())));
        queryPriceEo.setSqlFilters(querySqlFilter);
        return priceDas.select(queryPriceEo);
    }

    /**
     * 通过生效、失效时间，对数据进行保留或者移除
     * @param priceEos
     * @param effectiveTime
     * @param invalidTime
     * @return
     */
    default List<PriceEo> dealWithPrices(List<PriceEo> priceEos, Date effectiveTime, Date invalidTime) {
        // Builds a new list rather than changing the input, keeping only candidates whose window
        // intersects the request's.
        List<PriceEo> priceEoList = Lists.newArrayList();
        for (PriceEo bean : priceEos) {
            //设置生失效时间
            Date tempEffectiveTime = bean.getEffectiveTime();
            Date tempInvalidTime = bean.getInvalidTime();
            // A stored policy without an invalid time is treated as running to the sentinel end.
            if (null == tempInvalidTime) {
                tempInvalidTime = END_OF_TIME.toDate();
            }
            //时间区间有重叠（含首尾相接）则保留
            if (effectiveTime.getTime() <= tempInvalidTime.getTime() && invalidTime.getTime() >= tempEffectiveTime.getTime()) {
                priceEoList.add(bean);
            }
        }
        return priceEoList;
    }

    /**
     * 从客户条件关联表进行过滤，筛选出有相同客户条件的priceEo
     * @param priceEos
     * @param reqDto
     */
    default void validateCustomer(List<PriceEo> priceEos, PriceBeanReqDto reqDto) {
        // With no customer condition or no customer ids on the request, the check is skipped
        // entirely, and with it the SKU check in validateItems.
        if (null != reqDto.getCustomerConditionReqDto()) {
            List<String> customerIds = reqDto.getCustomerConditionReqDto().getCustomerIds();
            if (CollectionUtils.isNotEmpty(customerIds)) {
                // For each candidate, loads its customer condition rows of relate type PRICE, uses
                // only the first row, splits its comma-separated ids and keeps the candidate if
                // any id is shared; e.g. request ["7","9"] against stored "3,9" shares "9".
                priceEos = priceEos.stream().filter(bean -> {
                    // This issues one database query per candidate policy.
                    CustomerConditionDas customerConditionDas = SpringBeanUtil.getBean(CustomerConditionDas.class);
                    CustomerConditionEo customerConditionEo = new CustomerConditionEo();
                    customerConditionEo.setRelateId(bean.getId());
                    customerConditionEo.setRelateType(RelateTypeEnum.PRICE.getType());
                    List<CustomerConditionEo> conditionEos = customerConditionDas.select(customerConditionEo);
                    if (CollectionUtils.isNotEmpty(conditionEos)) {
                        CustomerConditionEo conditionEo = conditionEos.get(0);
                        if (null != conditionEo && StringUtils.isNotEmpty(conditionEo.getCustomerIds())) {
                            //判断两个list是否有交集，使用Collections.disjoint(collection1,collection2)
                            //若存在交集返回false，反之返回true
                            List<String> tempIds = Arrays.asList(conditionEo.getCustomerIds().split(","));
                            // Comparison is plain string equality, so an id stored with
                            // surrounding spaces would not match.
                            if (!Collections.disjoint(customerIds, tempIds)) {
                                return true;
                            }
                        }
                    }
                    // A candidate with no condition row or an empty id list counts as having no
                    // shared customers.
                    return false;
                }).collect(Collectors.toList());
                //发现存在重叠的数据
                if (CollectionUtils.isNotEmpty(priceEos)) {
                    //校验商品
                    validateItems(priceEos, reqDto);
                }
            }
        }
    }

    /**
     * 校验商品，筛选出相同商品的数据
     * @param priceEos
     * @param reqDto
     */
    default void validateItems(List<PriceEo> priceEos, PriceBeanReqDto reqDto) {
        // Reached only with candidates that overlap the request in both time and customers, so a
        // shared SKU here is a real conflict.
        List<PriceItemModifyReqDto> priceItemReqDtos = reqDto.getPriceItemReqDtos();
        if (CollectionUtils.isNotEmpty(priceItemReqDtos)) {
            // SKU ids of the request's items, compared by Long equality against each candidate's
            // stored items.
            List<Long> skuIds = priceItemReqDtos.stream().map(PriceItemModifyReqDto::getSkuId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(skuIds)) {
                //若有存在相同商品id，则校验失败
                priceEos.stream().forEach(bean -> {
                    PriceItemDas priceItemDas = SpringBeanUtil.getBean(PriceItemDas.class);
                    PriceItemEo priceItemEo = new PriceItemEo();
                    priceItemEo.setPriceId(bean.getId());
                    List<PriceItemEo> priceItemEos = priceItemDas.select(priceItemEo);
                    if (CollectionUtils.isNotEmpty(priceItemEos)) {
                        List<Long> tempSkuIds = priceItemEos.stream().map(StdPriceItemEo::getSkuId).collect(Collectors.toList());
                        //判断两个list是否有交集，使用Collections.disjoint(collection1,collection2)
                        //若存在交集返回false，反之返回true
                        if (!Collections.disjoint(skuIds, tempSkuIds)) {
                            // The message names the conflicting policy so the caller can locate
                            // it.
                            throw new BizException(getExceptionMsg(bean.getName()));
                        }
                    }
                });
            }
        }
    }


    /**
     * Returns an empty list when the request has no items, when no requested price breaks a limit,
     * or when no violating limit applies to the request's customers.
     */
    default List<PriceOfferLimitItemRespDto> checkPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        //查询数据库中存在的商品限价信息
        List<PriceItemModifyReqDto> priceItemReqDtos = priceBeanReqDto.getPriceItemReqDtos();
        List<PriceOfferLimitItemRespDto> priceOfferLimitItemRespDtoList=Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(priceItemReqDtos)) {
            List<Long> skuIds = priceItemReqDtos.stream().map(PriceItemModifyReqDto::getSkuId).collect(Collectors.toList());
            // Items are grouped by SKU id, and later lookups read only the first entry of each
            // group, so a second entry for the same SKU is never compared.
            Map<Long, List<PriceItemModifyReqDto>> priceItemModifyReqDtoMap = priceItemReqDtos.stream().collect(Collectors.groupingBy(PriceItemModifyReqDto::getSkuId));
            LimitItemDas limitItemDas = SpringBeanUtil.getBean(LimitItemDas.class);
            LimitItemEo queryLimitItemEo = new LimitItemEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("sku_id", skuIds));
            queryLimitItemEo.setSqlFilters(sqlFilters);
            PriceLimitDas priceLimitDas = SpringBeanUtil.getBean(PriceLimitDas.class);
            // Limit items for the request's SKUs are fetched through the price limit data access
            // object.
            List<LimitItemEo> limitItemEos = priceLimitDas.queryAuditPriceLimitBySkuId(skuIds);
            // Keeps a limit item only if its SKU, lower and upper bounds are all set and some
            // requested price for that SKU lies outside the inclusive range; tier prices in
            // priceNumLimitList are checked first, else the single item price. Example: range 10
            // to 20 with tiers 12 and 25 is kept because 25 exceeds 20; a price of exactly 20
            // passes.
            List<LimitItemEo> filterLimitItemEos = limitItemEos.stream().filter(bean -> {
                if(null != bean.getSkuId() && null != bean.getLowerLimit() && null != bean.getUpperLimit()){
                    //前端传过来的商品及商品价格信息
                    List<PriceItemModifyReqDto> priceItemModifyReqDtos = priceItemModifyReqDtoMap.get(bean.getSkuId());
                    if (CollectionUtils.isNotEmpty(priceItemModifyReqDtos)) {
                        PriceItemModifyReqDto priceItemModifyReqDto = priceItemModifyReqDtos.get(0);
                        List<PriceAndNumLimitDto> priceNumLimitList = priceItemModifyReqDto.getPriceNumLimitList();
                        if (null!=priceItemModifyReqDto && CollectionUtils.isNotEmpty(priceNumLimitList)) {
                            for (PriceAndNumLimitDto compare : priceNumLimitList) {
                                if(null != compare.getItemPrice()){
                                    //只要有一个商品不在限价范围内就返回true，利用短路或的原理
                                    if (compare.getItemPrice().compareTo(bean.getLowerLimit()) < 0 ||
                                            compare.getItemPrice().compareTo(bean.getUpperLimit()) > 0) {
                                        return true;
                                    }
                                }
                            }
                        } else {
                            if(null != priceItemModifyReqDto.getItemPrice()){
                                if (priceItemModifyReqDto.getItemPrice().compareTo(bean.getLowerLimit()) < 0 ||
                                        priceItemModifyReqDto.getItemPrice().compareTo(bean.getUpperLimit()) > 0) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }).collect(Collectors.toList());
            // Groups the violating items by their limit id so each matching limit can later emit
            // its own items.
            Map<Long, List<LimitItemEo>> limitItemEoMap = filterLimitItemEos.stream().collect(Collectors.groupingBy(StdLimitItemEo::getPriceLimitId));
            //拿到过滤后的限价策略id
            List<Long> priceLimitIds = filterLimitItemEos.stream().map(StdLimitItemEo::getPriceLimitId).distinct().collect(Collectors.toList());
            // No violating limit ids means nothing to report, and the empty list is returned.
            if (CollectionUtils.isNotEmpty(priceLimitIds)) {
                CustomerConditionDas customerConditionDas = SpringBeanUtil.getBean(CustomerConditionDas.class);
                ICustomerQueryApi customerQueryApi = SpringBeanUtil.getBean(ICustomerQueryApi.class);
                PriceLimitEo priceLimitEo = new PriceLimitEo();
                List<SqlFilter> queryLimitFilters = Lists.newArrayList();
                queryLimitFilters.add(SqlFilter.in("id", priceLimitIds));
                // Limit headers are read only in status AUDIT_PASS; a violating limit in another
                // status gets no name later.
                queryLimitFilters.add(SqlFilter.eq("status", "AUDIT_PASS"));
                priceLimitEo.setSqlFilters(queryLimitFilters);
                List<PriceLimitEo> pirceLimitEos = priceLimitDas.select(priceLimitEo);
                List<SqlFilter> queryCustomerFilters = Lists.newArrayList();
                CustomerConditionEo customerConditionEo = new CustomerConditionEo();
                // Customer conditions attached to the violating limits are loaded with relate type
                // PRICE_LIMIT.
                queryCustomerFilters.add(SqlFilter.in("relate_id", priceLimitIds));
                customerConditionEo.setRelateType(RelateTypeEnum.PRICE_LIMIT.getType());
                customerConditionEo.setSqlFilters(queryCustomerFilters);
                List<CustomerConditionEo> customerConditionEos = customerConditionDas.select(customerConditionEo);
                // Both limit headers and customer conditions are required; without either nothing
                // is reported.
                if (CollectionUtils.isNotEmpty(pirceLimitEos) && CollectionUtils.isNotEmpty(customerConditionEos)) {
                    Map<Long, List<PriceLimitEo>> priceLimitEoMap = pirceLimitEos.stream().collect(Collectors.groupingBy(BaseEo::getId));
                    CustomerConditionModifyReqDto customerConditionReqDto = priceBeanReqDto.getCustomerConditionReqDto();
                    CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
                    // A request with no customer ids yields no results even when prices violate a
                    // limit. Ids are parsed with Long.parseLong, so a non-numeric id throws
                    // NumberFormatException.
                    if(null!=customerConditionReqDto && CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerIds())){
                        List<Long> ids = customerConditionReqDto.getCustomerIds().stream().map(bean -> Long.parseLong(bean)).collect(Collectors.toList());
                        customerSearchReqDto.setIdList(ids);
                        // Customer details come from the customer query service in a single page
                        // of up to 5000 records.
                        RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPage(JSON.toJSONString(customerSearchReqDto), 1, 5000);
                        if (null!=pageInfoRestResponse && null!=pageInfoRestResponse.getData() && CollectionUtils.isNotEmpty(pageInfoRestResponse.getData().getList())) {
                            List<CustomerRespDto> customerRespDtos = pageInfoRestResponse.getData().getList();
                            // Every fetched customer is tested against every limit's customer
                            // condition, so one limit can match several customers and its items
                            // can be added more than once.
                            for (CustomerRespDto customerRespDto : customerRespDtos) {
                                customerConditionEos.stream().forEach(bean -> {
                                    List<PriceLimitEo> priceLimitEos = priceLimitEoMap.get(bean.getRelateId());
                                    List<LimitItemEo> limitItemEos1 = limitItemEoMap.get(bean.getRelateId());
                                    // The name stays empty when the limit header was not returned
                                    // by the AUDIT_PASS query.
                                    String limitName = "";
                                    boolean flag = false;
                                    if (CollectionUtils.isNotEmpty(priceLimitEos)) {
                                        limitName = priceLimitEos.get(0).getName();
                                    }
                                    // Any one match is enough: customer type, group, or region.
                                    // Example: condition type ids "1,4" and a customer of type 4
                                    // sets the flag.
                                    if (null != customerRespDto.getCustomerTypeId() && StringUtils.isNotEmpty(bean.getCustomerTypeIds())) {
                                        String[] split = bean.getCustomerTypeIds().split(",");
                                        if (ArrayUtils.contains(split, String.valueOf(customerRespDto.getCustomerTypeId()))) {
                                            flag = true;
                                        }
                                    }
                                    if (null != customerRespDto.getCustomerGroupId() && StringUtils.isNotEmpty(bean.getCustomerGroupIdExt())) {
                                        String[] split = bean.getCustomerGroupIdExt().split(",");
                                        if (ArrayUtils.contains(split, String.valueOf(customerRespDto.getCustomerGroupId()))) {
                                            flag = true;
                                        }
                                    }
                                    // Both region lists are comma-separated; the flag is set if
                                    // any customer region code appears among the condition's area
                                    // codes.
                                    if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes()) && StringUtils.isNotEmpty(bean.getCustomerAreaCodeExt())) {
                                        String[] split = bean.getCustomerAreaCodeExt().split(",");
                                        String[] regionCodes = customerRespDto.getRegionCodes().split(",");
                                        for(String regionCode : regionCodes){
                                            if (ArrayUtils.contains(split, regionCode)) {
                                                flag = true;
                                            }
                                        }
                                    }
                                    // On a match, the limit's violating items are copied into
                                    // response objects named after the limit.
                                    if (flag) {
                                        List<PriceOfferLimitItemRespDto> priceOfferLimitItemRespDto=Lists.newArrayList();
                                        if(CollectionUtils.isNotEmpty(limitItemEos1)){
                                            CubeBeanUtils.copyCollection(priceOfferLimitItemRespDto,limitItemEos1,PriceOfferLimitItemRespDto.class);
                                            // For each copied item the out-of-range requested
                                            // price is recorded; with several violating tiers the
                                            // last one wins, e.g. range 10 to 20 and tiers 5 then
                                            // 25 leaves 25.
                                            for(PriceOfferLimitItemRespDto limitItem:priceOfferLimitItemRespDto){
                                                limitItem.setPriceLimitName(limitName);
                                                //拿到商品实际价格
                                                List<PriceItemModifyReqDto> priceItemModifyReqDtos = priceItemModifyReqDtoMap.get(limitItem.getSkuId());
                                                if (CollectionUtils.isNotEmpty(priceItemModifyReqDtos)) {
                                                    PriceItemModifyReqDto priceItemModifyReqDto = priceItemModifyReqDtos.get(0);
                                                    List<PriceAndNumLimitDto> priceNumLimitList = priceItemModifyReqDto.getPriceNumLimitList();
                                                    if (null!=priceItemModifyReqDto && CollectionUtils.isNotEmpty(priceNumLimitList)) {
                                                        for (PriceAndNumLimitDto compare : priceNumLimitList) {
                                                            if(null != compare.getItemPrice()){
                                                                //价格不在限价范围内则记录该价格
                                                                if (compare.getItemPrice().compareTo(limitItem.getLowerLimit()) < 0 ||
                                                                        compare.getItemPrice().compareTo(limitItem.getUpperLimit()) > 0) {
                                                                    limitItem.setItemPrice(compare.getItemPrice());

                                                                }
                                                            }
                                                        }
                                                    } else if (null != priceItemModifyReqDto.getItemPrice()) {
                                                        // Without tier prices, the single item price is
                                                        // recorded when it lies outside the inclusive range.
                                                        if (priceItemModifyReqDto.getItemPrice().compareTo(limitItem.getLowerLimit()) < 0 ||
                                                                priceItemModifyReqDto.getItemPrice().compareTo(limitItem.getUpperLimit()) > 0) {
                                                            limitItem.setItemPrice(priceItemModifyReqDto.getItemPrice());
                                                        }
                                                    }
                                                }
                                            }
                                            // Items are appended per matching customer, which is
                                            // why duplicates are removed after the loops.
                                            priceOfferLimitItemRespDtoList.addAll(priceOfferLimitItemRespDto);
                                        }

                                    }
                                });
                            }
                        }
                    }

                }
            }
        }
        List<PriceOfferLimitItemRespDto> tempPriceOfferLimitItemRespDtos = Lists.newArrayList();
        //去重后按管控类型降序排序
        if(CollectionUtils.isNotEmpty(priceOfferLimitItemRespDtoList)){
            tempPriceOfferLimitItemRespDtos = priceOfferLimitItemRespDtoList;
            // distinct relies on the response object's equals and hashCode, so duplicates collapse
            // only as far as those define equality.
            tempPriceOfferLimitItemRespDtos=tempPriceOfferLimitItemRespDtos.stream().distinct().collect(Collectors.toList());
            // Sorted in place in descending control type order, e.g. control type 2 before 1.
            Collections.sort(tempPriceOfferLimitItemRespDtos, new Comparator<PriceOfferLimitItemRespDto>() {
                @Override
                public int compare(PriceOfferLimitItemRespDto o1, PriceOfferLimitItemRespDto o2) {
                    return Integer.valueOf(o2.getControlType()) - Integer.valueOf(o1.getControlType());
                }
            });
        }
        // The result is never null; callers get an empty list when nothing violates.
        return tempPriceOfferLimitItemRespDtos;
    }

    /**
     * 校验名称是否重复
     * @param priceEos
     * @param reqDto
     */
    default void validatePriceName(List<PriceEo> priceEos, PriceBeanReqDto reqDto) {
        // Runs before the customer check, so an exact, case-sensitive name match with any
        // overlapping policy fails even when their customers differ.
        if (CollectionUtils.isNotEmpty(priceEos)) {
            priceEos.forEach(priceEo -> {
                if (priceEo.getName().equals(reqDto.getName())) {
                    throw new BizException("价格标题不能重复");
                }
            });
        }
    }

    /**
     * Builds the conflict message for validateItems, adding the conflicting policy's name in
     * brackets when it is not empty.
     */
    default String getExceptionMsg(String priceName){
        if(StringUtils.isNotEmpty(priceName)){
            // Example: name "Spring" gives the base message followed by 【Spring】.
            return "价格政策校验不通过，冲突价格政策【"+priceName+"】";
        }
        return "价格政策校验不通过";
    }
}
