/*
 * Serves the links between customer types and brands, scoped by organization, as a thin layer over
 * RCustomerTypeBrandDas. Lookups and deletes by customer type go through the DAS's
 * RCustomerTypeBrandMapper, while batch inserts go through the DAS itself; none of the methods
 * opens its own transaction.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerTypeBrandService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerTypeBrandDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerTypeBrandMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeBrandEo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户类型品牌关联关系服务接口实现
 * @ClassName: RCustomerTypeBrandServiceImpl
 */
@Service(value = "rCustomerTypeBrandService")
public class RCustomerTypeBrandServiceImpl implements IRCustomerTypeBrandService {

    private static Logger logger = LoggerFactory.getLogger(RCustomerTypeBrandServiceImpl.class);

    @Autowired
    private RCustomerTypeBrandDas rCustomerTypeBrandDas;


    /**
     * 根据客户类型id查询品牌id
     * @param id
     * @return
     */
    @Override
    public List<Long> findByCustomerTypeId(Long id,Long orgInfoId) {
        // The cast throws ClassCastException if the DAS returns any other mapper type.
        RCustomerTypeBrandMapper mapper = (RCustomerTypeBrandMapper)rCustomerTypeBrandDas.getMapper();
        return mapper.findByCustomerTypeId(id,orgInfoId);
    }

    /**
     * Removes the brand links of one customer type in one org through the mapper; replacing them
     * takes a separate insertBatch call, which no transaction here joins to this one.
     */
    @Override
    public void deleteByCustomerTypeId(Long customerTypeId, Long orgInfoId) {
        RCustomerTypeBrandMapper mapper = (RCustomerTypeBrandMapper)rCustomerTypeBrandDas.getMapper();
        mapper.deleteByCustomerTypeId(customerTypeId,orgInfoId);
    }

    @Override
    public void insertBatch(List<RCustomerTypeBrandEo> rcs) {
        // Hands the whole list to the DAS in one call, with no check here for null, empty or
        // already stored rows.
        rCustomerTypeBrandDas.insertBatch(rcs);
    }

}
