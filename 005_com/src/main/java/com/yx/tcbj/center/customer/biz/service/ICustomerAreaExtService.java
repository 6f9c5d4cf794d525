/*
 * Contract for a customer's sales areas: adding and updating them singly or as a batch, loading
 * them grouped by customer id, and importing them from a file URL with an export-style result.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAreaExtExportRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import java.util.List;
import java.util.Map;

/**
 * 客户销售区域扩展服务
 */
public interface ICustomerAreaExtService {

    void addCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto);

    void updateCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto);

    Map<Long, List<CustomerAreaRespDto>> getCustomerAreaByCustomerIdMap(List<Long> customerIdList);

    void saveOrUpdateSaleArea(List<CustomerAreaExtReqDto> addAreaList);

    CustomerAreaExtExportRespDto importCustomerArea(String url);
}
