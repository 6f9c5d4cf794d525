/*
 * Spring data-access service for CsRCustomerSalesmanEo records with String keys. It adds one bulk
 * removal by organization ids to the inherited AbstractBaseDas operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CsRCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CsRCustomerSalesmanMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CsRCustomerSalesmanDas extends AbstractBaseDas<CsRCustomerSalesmanEo, String> {

    @Resource
    private CsRCustomerSalesmanMapper csRCustomerSalesmanMapper;

    /**
     * Returns the Integer the mapper reports for the removal. The id list is passed on as given,
     * with no check here for null or empty.
     */
    public Integer removeCustomerSalesmanByOrgIds(List<Long> orgIds) {
        return csRCustomerSalesmanMapper.removeCustomerSalesmanByOrgIds(orgIds);
    }

}
