/*
 * Declares the service contract for customer-salesman records: create returning the new Long id,
 * update, remove, single and paged lookup, plus one bulk removal keyed by organization.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CsRCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsRCustomerSalesmanRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICsRCustomerSalesmanService {

    Long addCsRCustomerSalesman(CsRCustomerSalesmanReqDto addReqDto);

    void modifyCsRCustomerSalesman(CsRCustomerSalesmanReqDto modifyReqDto);

    void removeCsRCustomerSalesman(String ids, Long instanceId);

    CsRCustomerSalesmanRespDto queryById(Long id);

    PageInfo<CsRCustomerSalesmanRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Removes the salesman records tied to every organization id in the list in a single call, and
     * returns an Integer result.
     */
    Integer removeCustomerSalesmanByOrgIds(List<Long> orgIds);
}
