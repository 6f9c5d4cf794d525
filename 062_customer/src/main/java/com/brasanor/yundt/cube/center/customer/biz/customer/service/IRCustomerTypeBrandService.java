/*
 * Declares lookups, deletes and batch inserts of links between a customer type and brand IDs, each
 * lookup and delete scoped by customer type and org.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeBrandEo;

import java.util.List;

/**
 * <p>
 * 客户:分类-品牌
 * </p>
 *
 */
public interface IRCustomerTypeBrandService {

    List<Long> findByCustomerTypeId(Long customerTypeId, Long orgId);

    void deleteByCustomerTypeId(Long customerTypeId, Long orgId);

    void insertBatch(List<RCustomerTypeBrandEo> rCustomerTypeBrandEos);
}
