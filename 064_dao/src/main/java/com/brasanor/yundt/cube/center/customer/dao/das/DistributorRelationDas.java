/*
 * Read-only lookups of distributor relations by dealer customer id, by distributor credit code, or
 * by both dealer code and credit code. Unlike the other DAS classes here, it does not extend
 * AbstractBaseDas. It therefore has no inherited paging defaults or generic operations, and each
 * method only forwards to the injected mapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.eo.DistributorRelationEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.DistributorRelationMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DistributorRelationDas {

    @Resource
    private DistributorRelationMapper distributorRelationMapper;

    public List<DistributorRelationEo> listByDealer(Long dealerCusId){
        return distributorRelationMapper.listByDealer(dealerCusId);
    }

    public List<DistributorRelationEo> listByDistCreditCode(String distCreditCode){
       return distributorRelationMapper.listByDistCreditCode(distCreditCode);
    }

    /**
     * Matches on the dealer code and the credit code together and returns one relation object
     * instead of a list.
     */
    public DistributorRelationEo getByDealerCodeAndDistCreditCode(String dealerCode , String distCreditCode){
        return distributorRelationMapper.getByDealerCodeAndDistCreditCode(dealerCode,distCreditCode);
    }
}
