/*
 * Serves customer-authorized-item queries by forwarding them to the item center's query APIs, and
 * adds the seller name when the request carries an organization id. The page query looks up the
 * seller before fetching the page, so the name can be stamped on each returned row. The count
 * query is a plain pass-through. The sku lookup guards against empty input and swallows failures.
 */
package com.brasanor.yundt.module.bitem.biz.service.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.ICustomerAuthItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.query.ICustomerAuthItemQueryExtApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.module.bitem.biz.service.ICustomerAuthItemService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ICustomerAuthItemServiceImpl implements ICustomerAuthItemService {
    private static final Logger logger = LoggerFactory.getLogger(ICustomerAuthItemServiceImpl.class);
    @Autowired
    private ICustomerAuthItemQueryApi customerAuthItemQueryApi;

    @Autowired
    private ICustomerAuthItemQueryExtApi iCustomerAuthItemQueryExtApi;


    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;


    @Override
    public RestResponse<PageInfo<CustomerAuthItemRespDto>> queryAuthItemPage(CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        // Stays null when no organization id is given, which leaves each row's organization name
        // as the item center returned it.
        SellerRespDto sellerRespDto = null;
        if(customerAuthItemPageReqDto.getOrganizationId()!=null) {
            sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(customerAuthItemPageReqDto.getOrganizationId()));
        }

        PageInfo<CustomerAuthItemRespDto> pageInfo = RestResponseHelper.extractData(customerAuthItemQueryApi.queryAuthItemPage(customerAuthItemPageReqDto));
        if(pageInfo!=null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            // Every row on the page gets the same name, because one seller is looked up for the
            // request's single organization id.
            for (CustomerAuthItemRespDto customerAuthItemRespDto : pageInfo.getList()) {
                if(sellerRespDto!=null) {
                    customerAuthItemRespDto.setOrganizationName(sellerRespDto.getName());
                }
            }
        }
        // A null page is still wrapped and returned rather than treated as an error.
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<CustomerAuthItemNumRespDto> queryAuthItemNum(CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {

        return  customerAuthItemQueryApi.queryAuthItemNum(customerAuthItemPageReqDto);
    }

    @Override
    public RestResponse<List<CustomerAuthItemRespDto>> queryAuthItemBySkuIds(List<Long> skuIds, Long orgId) {
        // Empty input returns an empty list without a remote call. A failed call is logged and
        // also yields an empty list, so the extended service that wraps this method never sees an
        // exception from the call itself.
        if (CollectionUtils.isEmpty(skuIds)) {
            return new RestResponse<>(new ArrayList<>());
        }
        try {
            return iCustomerAuthItemQueryExtApi.queryAuthItemBySkuIds(skuIds, orgId);
        } catch (Exception e) {
            logger.error("Error querying auth items by skuIds: {}", skuIds, e);
            return new RestResponse<>(new ArrayList<>());
        }
    }

}
