/*
 * Wraps the internal customer-authorized-item service and converts its base response DTOs into the
 * extended DTOs this module exposes, copying bean properties item by item. Paged results keep the
 * base page's paging fields. The sku lookup turns empty input or any failure into an empty list.
 */
package com.brasanor.yundt.module.bitem.biz.service.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.ICustomerAuthItemQueryApi;
import com.brasanor.yundt.module.bitem.api.dto.request.CustomerAuthItemPageExtReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerAuthItemExtRespDto;
import com.brasanor.yundt.module.bitem.api.service.ICustomerAuthItemExtService;
import com.brasanor.yundt.module.bitem.biz.service.ICustomerAuthItemService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 扩展服务实现：客户授权商品
 * 使用 icommerce 工具类处理 RestResponse
 */
@Service
public class CustomerAuthItemExtServiceImpl implements ICustomerAuthItemExtService {

    private static final Logger logger = LoggerFactory.getLogger(CustomerAuthItemExtServiceImpl.class);

    @Autowired
    private ICustomerAuthItemService customerAuthItemService; // 调用 b2b 包内部的服务

    @Autowired
    private ICustomerAuthItemQueryApi customerAuthItemQueryApi;

    /**
     * The extended request goes straight to the base page method. The returned data is rebuilt
     * into a new response rather than reusing the base one.
     */
    public RestResponse<PageInfo<CustomerAuthItemExtRespDto>> queryAuthItemPageExt(CustomerAuthItemPageExtReqDto reqDto) {
        // 调用 b2b 包内部的分页查询方法
        RestResponse<PageInfo<CustomerAuthItemRespDto>> baseResponse = customerAuthItemService.queryAuthItemPage(reqDto);

        // 使用 icommerce 工具类提取数据
        PageInfo<CustomerAuthItemRespDto> basePageInfo = RestResponseHelper.extractData(baseResponse);

        // 创建扩展的 PageInfo 对象
        PageInfo<CustomerAuthItemExtRespDto> extPageInfo = new PageInfo<>();
        // When the base page is null, an empty new PageInfo is returned inside the response rather
        // than null.
        if (basePageInfo != null) {
            // The list is excluded because its element type differs, and copying it would put base
            // DTOs into the extended page. Paging fields such as page number and total carry over.
            BeanUtils.copyProperties(basePageInfo, extPageInfo, "list");
        }

        // 转换列表数据
        if (basePageInfo != null && CollectionUtils.isNotEmpty(basePageInfo.getList())) {
            List<CustomerAuthItemExtRespDto> extList = basePageInfo.getList().stream()
                    .map(this::convertToExtRespDto)
                    .collect(Collectors.toList());
            extPageInfo.setList(extList);
        }

        // 返回扩展的响应
        return new RestResponse<>(extPageInfo);
    }

    @Override
    public RestResponse<List<CustomerAuthItemExtRespDto>> queryAuthItemBySkuIdsExt(List<Long> skuIds, Long orgId) {
        // Empty or null sku ids return an empty list without calling the service.
        if (CollectionUtils.isEmpty(skuIds)) {
            return new RestResponse<>(new ArrayList<>());
        }
        try {
            // 调用 b2b 包内部的批量查询方法
            RestResponse<List<CustomerAuthItemRespDto>> baseResponse = customerAuthItemService.queryAuthItemBySkuIds(skuIds, orgId);
            List<CustomerAuthItemRespDto> baseList = RestResponseHelper.extractData(baseResponse);

            if (CollectionUtils.isEmpty(baseList)) {
                return new RestResponse<>(new ArrayList<>());
            }
            List<CustomerAuthItemExtRespDto> extList = baseList.stream()
                    .map(this::convertToExtRespDto)
                    .collect(Collectors.toList());
            return new RestResponse<>(extList);
        } catch (Exception e) {
            logger.error("Error querying auth items by skuIds: {}", skuIds, e);
            return new RestResponse<>(new ArrayList<>());
        }
    }

    /**
     * 辅助方法：将基础 DTO 转换为扩展 DTO
     */
    private CustomerAuthItemExtRespDto convertToExtRespDto(CustomerAuthItemRespDto baseDto) {
        // Properties with matching names and compatible types are copied by reference. Properties
        // that exist only on the extended DTO keep their defaults.
        CustomerAuthItemExtRespDto extDto = new CustomerAuthItemExtRespDto();
        BeanUtils.copyProperties(baseDto, extDto);
        return extDto;
    }
}
