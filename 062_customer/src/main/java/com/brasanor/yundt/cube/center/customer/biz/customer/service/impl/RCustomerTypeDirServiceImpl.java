/*
 * Serves the links between customer types and directories, scoped by organization, as a thin layer
 * over RCustomerTypeDirDas. Lookups and deletes by customer type go through the DAS's
 * RCustomerTypeDirMapper, while batch inserts go through the DAS itself; none of the methods opens
 * its own transaction.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerTypeDirService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerTypeDirDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerTypeDirMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeDirEo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户类型目录关联关系服务接口实现
 * @ClassName: RCustomerTypeDirServiceImpl
 */
@Service(value = "rCustomerTypeDirService")
public class RCustomerTypeDirServiceImpl implements IRCustomerTypeDirService {

    private static Logger logger = LoggerFactory.getLogger(RCustomerTypeDirServiceImpl.class);

    @Autowired
    private RCustomerTypeDirDas rCustomerTypeDirDas;


    /**
     * 根据客户类型id查询目录id
     * @param id
     * @return
     */
    @Override
    public List<Long> findByCustomerTypeId(Long id,Long orgInfoId) {
        // The cast throws ClassCastException if the DAS returns any other mapper type.
        RCustomerTypeDirMapper mapper = (RCustomerTypeDirMapper)rCustomerTypeDirDas.getMapper();
        return mapper.findByCustomerTypeId(id,orgInfoId);
    }

    /**
     * Removes the directory links of one customer type in one org through the mapper; replacing
     * them takes a separate insertBatch call, which no transaction here joins to this one.
     */
    @Override
    public void deleteByCustomerTypeId(Long customerTypeId, Long orgInfoId) {
        RCustomerTypeDirMapper mapper = (RCustomerTypeDirMapper)rCustomerTypeDirDas.getMapper();
        mapper.deleteByCustomerTypeId(customerTypeId,orgInfoId);
    }

    @Override
    public void insertBatch(List<RCustomerTypeDirEo> dirEos) {
        // Hands the whole list to the DAS in one call, with no check here for null, empty or
        // already stored rows.
        rCustomerTypeDirDas.insertBatch(dirEos);
    }

}
