/*
 * Looks up customers through the customer query APIs for the gift services. One method turns the
 * current user's retailer customer list into plain ids, and the other unwraps a single customer
 * fetched by code. The class keeps no state of its own beyond the two injected API clients.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.ICommonService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@SuppressWarnings("all")
public class CommonServiceImpl implements ICommonService {
    private static final Logger logger = LoggerFactory.getLogger(CommonServiceImpl.class);

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Override
    public List<Long> queryCustomerIdsByCurrentUser(Long userId, Integer channel) {
        // The list is created up front so that an empty or null customer list still returns a
        // usable empty list rather than null.
        List<Long> customerIds = new ArrayList<>();
        RestResponse<List<CustomerRespDto>> response = customerExtQueryApi.queryCustomerListByCurrentUser(userId, channel);
        logger.info("根据用户id查询该客户下所有的零售商客户列表, userId={} , channel={}, response={}", userId, channel, response);
        // CollectionUtils.isEmpty is true for both null and empty data, so either case ends here
        // with the empty list.
        if(CollectionUtils.isEmpty(response.getData())){
            return customerIds;
        }
        // Ids are added in the order the API returned the customers; duplicates in the response
        // would stay duplicated.
        response.getData().stream().forEach(s->{
            customerIds.add(s.getId());
        });
        return customerIds;
    }

    @Override
    public CustomerRespDto queryByCode(String code) {
        // The RestResponse is not inspected here; RestResponseHelper.extractData alone decides
        // what comes back.
        return RestResponseHelper.extractData(customerQueryApi.queryByCode(code));
    }
}
