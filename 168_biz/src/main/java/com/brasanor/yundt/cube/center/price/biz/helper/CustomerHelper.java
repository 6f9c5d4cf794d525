/*
 * Looks up customer and organisation data for the current user through remote customer and
 * organisation services, plus a cache. Each user-scoped method first reads the user id from the
 * request context and passes it to the customer extension service. Remote results are unwrapped
 * with RestResponseHelper.extractData. querySellerCustList caches its result per seller and per
 * sorted item-org list.
 */
package com.brasanor.yundt.cube.center.price.biz.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.response.BrandOrgNameRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 获取客户辅助类
 */
@Component
public class CustomerHelper {

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private ICacheService cacheService;

    /**
     * 获取用户id
     */
    public Long getUserId() {
        // Reads the user id from the injected context, which every user-scoped query below depends
        // on.
        return context.userId();
    }

    /**
     * 获取组织id
     */
    public Long getOrgId() {
        return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(getUserId()));
    }

    /**
     * 获取客户id列表
     */
    public List<Long> getCustomerIdList() {
        return RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(getUserId()));
    }


    /**
     * 获取品牌主组织名称列表
     */
    public List<BrandOrgNameRespDto> getBrandOrgNameList() {
        // 获取品牌主组织id
        List<Long> orgIdList = RestResponseHelper.extractData(customerExtQueryApi.queryUpstreamOrgIdsByUserId(getUserId()));
        // 搜索条件
        List<SqlFilter> filters = Lists.newArrayList();
        // The filter is sent as JSON {"filters": [...]} so the organisation query returns only the
        // upstream organisations found for the user.
        filters.add(SqlFilter.in("id", orgIdList));
        JSONObject filterJson = new JSONObject();
        filterJson.put("filters", filters);
        // 获取品牌主组织信息
        PageInfo<BizOrganizationRespDto> page = RestResponseHelper.extractData(bizOrganizationQueryApi.queryBizOrganizationByPage(filterJson.toJSONString(), 1, orgIdList.size()));
        // The query above asks for page 1 with a page size equal to the number of ids, so all
        // matching organisations come back in one page.
        List<BizOrganizationRespDto> list = page.getList();
        if (CollUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        // 返回品牌主组织名称
        return list.stream().map(item -> {
            // Each organisation becomes a DTO holding only its id and name.
            BrandOrgNameRespDto brandOrgNameRespDto = new BrandOrgNameRespDto();
            brandOrgNameRespDto.setOrgName(item.getName());
            brandOrgNameRespDto.setOrgId(item.getId());
            return brandOrgNameRespDto;
        }).collect(Collectors.toList());

    }

    /**
     * 构建客户Map
     */
    public Map<Long, CustomerRespDto> getCustomerMap(List<Long> customerIdList) {
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListOnPostByCustomerIds(customerIdList));
        // An empty or missing customer list gives an empty map rather than null.
        if (CollUtil.isEmpty(customerRespDtos)) {
            return MapUtil.empty();
        }
        // Keyed by customer id; if the service returns the same id twice, the later entry wins.
        return customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (o1, o2) -> o2));
    }


    /**
     * 调用《共享商品中心》服务接口，获取当前供应商 ，经销商及其下级经销商所对应的ERP客户列表
     */
    public List<CustomerRespDto> querySellerCustList(List<Long> itemOrgIds, Long sellerOrgId) {
        // Null, not an empty list, is returned for null or empty org ids.
        if (CollUtil.isEmpty(itemOrgIds)) {
            return null;
        }

        //对商品归属组织id list排序，然后以“-”链接成一个字符串，防止list顺序不一致造成的缓存问题。
        Collections.sort(itemOrgIds);
        // Sorting first makes the key order-independent, e.g. [5, 2] and [2, 5] both give "2-5";
        // the caller's list is itself reordered.
        String itemOrgIdStrs = StringUtils.join(itemOrgIds.toArray(), "-");
        //判断缓存里是否有值，有则直接返回
        String cahceKey = "querysellerCustList_" + sellerOrgId + "_" + itemOrgIdStrs;
        // The key combines seller org id and the joined org ids, e.g. "querysellerCustList_9_2-5";
        // any non-null cached list is returned without a remote call.
        List<CustomerRespDto> cacheValue = cacheService.getCache(cahceKey, new TypeReference<List<CustomerRespDto>>() {
        });
        if (null != cacheValue) {
            return cacheValue;
        }

        List<CustomerRespDto> sellerCustList = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(itemOrgIds, sellerOrgId));
        // Only non-empty results are cached, for 600 seconds, so an empty answer is fetched again
        // on each call.
        if (!CollUtil.isEmpty(sellerCustList)) {
            cacheService.add(cahceKey, sellerCustList, 600);
        }

        // May be null or empty when the service returns nothing.
        return sellerCustList;
    }
}
