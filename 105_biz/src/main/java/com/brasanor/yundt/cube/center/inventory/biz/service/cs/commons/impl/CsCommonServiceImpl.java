/*
 * Supplies shared lookups for inventory services, most of them keyed on the request context. The
 * logged-in user id from IContext is resolved to an organization id through the customer API, and
 * that organization id then selects the logic warehouses the user may query. Other methods read
 * cargo rows by code, cut an item code out of a cargo code, make sure the context carries a user
 * name, and read a per-channel customer id from the Spring environment.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.apache.commons.lang3.StringUtils;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 公共服务
 */
@Service
public class CsCommonServiceImpl implements CsCommonService {

    private static final Logger logger = LoggerFactory.getLogger(CsCommonServiceImpl.class);

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;
    @Resource
    private CargoMapper cargoMapper;
    @Resource
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;
    @Resource
    private Environment environment;

    /**
     * 上下文无用户名时使用的系统用户名
     */
    private static final String SYSTEM_USER_NAME = "system";

    /**
     * 奇门customerId配置项前缀，后接渠道名称
     */
    private static final String QIMEN_CUSTOMER_ID_PREFIX = "qimen.customer-id.";

    /**
     * 获取登录用户的组织id
     * @return
     */
    @Override
    public Long getUserOrganizationId(){
        // Returns null both when the context has no user id and when the customer API returns no
        // data, so callers cannot tell these two cases apart.
        Long userId = context.userId();
        logger.info("获取登录用户的组织id，userId:{}",userId);
        if (null != userId){
            RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
            if (null != restResponse.getData()){
                logger.info("获取登录用户的组织id，organizationId:{}",restResponse.getData());
                return restResponse.getData();
            }
        }
        return null;
    }

    /**
     * 根据userId查询组织id
     * @return
     */
    @Override
    public Long getOrganizationIdByUserId(Long userId) {
        // The userId is passed on unchecked; a null result means the API returned no data for it.
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(userId);
        if (null != restResponse.getData()){
            return restResponse.getData();
        }
        return null;
    }

    @Override
    public List<CargoEo> queryCargo(List<String> cargoCodeList) {
        QueryWrapper<CargoEo> wrapper = new QueryWrapper();
        // Rows must match one of the given codes and have dr equal to "0"; rows with any other dr
        // value are filtered out.
        wrapper.in("code", cargoCodeList);
        wrapper.eq("dr", "0");
        return cargoMapper.selectList(wrapper);
    }

    /**
     * 根据货品编码获取商品编码
     * @param cargoCode
     */
    @Override
    public String getItemCode(String cargoCode) {
        // Keeps the text after the last dot, e.g. "A.B.123" gives "123"; with no dot lastIndexOf
        // is -1, so the whole code is returned.
        int i = cargoCode.lastIndexOf(".");
        return cargoCode.substring(i + 1, cargoCode.length());
    }

    /**
     * 获取当前用户可查询的逻辑仓id集合
     * @return
     */
    @Override
    public List<Long> getUserLogicWarehouseIds() {
        // 当前登录用户可查询的逻辑仓id集合
        List<Long> warehouseIds = new ArrayList<>();
        // 1.获取当前登录用户userId
        Long userId = context.userId();
        logger.info("获取登录用户的userId:{}", userId);
        // A missing user or organization returns the empty mutable list, never null.
        if (Objects.isNull(userId)){
            return warehouseIds;
        }
        // 2.根据userId查询组织id
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
        logger.info("根据userId查询到组织id：{}",orgId);
        if (Objects.isNull(orgId)){
            return warehouseIds;
        }
        // 3.根据orgId查询可用该组织的所有逻辑仓集合
        CsLogicWarehouseQueryDto queryDto = new CsLogicWarehouseQueryDto();
        queryDto.setOrganizationId(orgId);
        List<CsLogicWarehouseRespDto> list = csLogicWarehouseQueryService.queryByParam(queryDto);
        if (!CollectionUtils.isEmpty(list)){
            // Ids keep the order of the query result; an empty result leaves the empty list in
            // place.
            warehouseIds = list.stream().map(e -> e.getId()).collect(Collectors.toList());
        }
        logger.info("获取登录用户的逻辑仓id集合，返参：{}", JSON.toJSONString(warehouseIds));
        return warehouseIds;
    }

    @Override
    public String getSetUserName() {
        String userName = context.userName();
        // Blank covers null, empty and whitespace-only names; writing "system" back into the
        // context means later reads in the same context see it instead of a blank name.
        if (StringUtils.isBlank(userName)) {
            userName = SYSTEM_USER_NAME;
            context.userName(userName);
        }
        logger.info("获取当前用户名:{}", userName);
        return userName;
    }

    @Override
    public String getSetUserName(String userName) {
        if (StringUtils.isBlank(userName)) {
            // Delegating keeps the "system" fallback in one place.
            return getSetUserName();
        }
        context.userName(userName);
        logger.info("设置当前用户名:{}", userName);
        return userName;
    }

    @Override
    public String getCustomerIdByChannelName(String channelName) {
        if (StringUtils.isBlank(channelName)) {
            return null;
        }
        // The key is the prefix plus the channel name, e.g. channel "abc" reads property
        // "qimen.customer-id.abc"; an undefined property gives null.
        String customerId = environment.getProperty(QIMEN_CUSTOMER_ID_PREFIX + channelName);
        logger.info("根据渠道名称查询customerId，channelName:{}，customerId:{}", channelName, customerId);
        return customerId;
    }
}
