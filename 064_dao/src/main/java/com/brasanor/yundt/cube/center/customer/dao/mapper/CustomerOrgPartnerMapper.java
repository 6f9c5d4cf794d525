/*
 * Maps the customer organisation-partner table and adds a statement that empties it.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerOrgPartnerEo;

import org.apache.ibatis.annotations.Delete;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface CustomerOrgPartnerMapper extends BaseMapper<CustomerOrgPartnerEo> {

    /**
     * Has no WHERE clause, so every row in cs_customer_org_partner is physically removed,
     * soft-deleted ones included.
     */
    @Delete("<script> DELETE FROM cs_customer_org_partner </script>")
    void cleanAll();
}
