/*
 * Declares find, delete and batch insert of customer-type sales-direction links, where lookups and
 * deletes take both a customer type and an org ID.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeDirEo;

import java.util.List;

/**
 * <p>
 * 客户分类销售方向 服务类
 * </p>
 *
 */
public interface IRCustomerTypeDirService {

    List<Long> findByCustomerTypeId(Long customerTypeId, Long orgId);

    void deleteByCustomerTypeId(Long customerTypeId, Long orgId);

    void insertBatch(List<RCustomerTypeDirEo> rCustomerTypeDirEos);
}
