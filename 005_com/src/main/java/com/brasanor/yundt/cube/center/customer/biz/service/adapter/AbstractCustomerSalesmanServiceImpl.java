/*
 * Provides default ICsRCustomerSalesmanService methods that do no work: each value-returning
 * method returns null and each void method returns at once. A concrete subclass supplies real
 * behavior by overriding. Callers of these base versions, such as removeCustomerSalesmanByOrgIds,
 * receive null rather than a count.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CsRCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsRCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICsRCustomerSalesmanService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractCustomerSalesmanServiceImpl implements ICsRCustomerSalesmanService {
    @Override
    public Long addCsRCustomerSalesman(CsRCustomerSalesmanReqDto addReqDto) {
        return null;
    }

    @Override
    public void modifyCsRCustomerSalesman(CsRCustomerSalesmanReqDto modifyReqDto) {

    }

    @Override
    public void removeCsRCustomerSalesman(String ids, Long instanceId) {

    }

    @Override
    public CsRCustomerSalesmanRespDto queryById(Long id) {
        return null;
    }

    /**
     * Returns null, not an empty PageInfo, so a caller must check for null before reading the
     * page.
     */
    @Override
    public PageInfo<CsRCustomerSalesmanRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public Integer removeCustomerSalesmanByOrgIds(List<Long> orgIds) {
        return null;
    }
}
