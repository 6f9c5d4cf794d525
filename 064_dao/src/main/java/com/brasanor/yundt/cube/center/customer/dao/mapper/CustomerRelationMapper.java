/*
 * Reads customer hierarchy links stored as pairs of third-party codes and resolves them to live
 * customer ids. Both statements skip rows whose dr is not 0.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerRelationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * queryCurrentCustomerRelation lists the direct children of the given parent codes. Its LEFT JOINs
 * turn third_code into cus_id and parent_third_code into parent_cus_id, so a relation is still
 * returned with a null id when no undeleted customer has that code. queryByCustomer matches the id
 * on either side and stops at one row with no ORDER BY, so with several matches the row it returns
 * is not fixed.
 */
public interface CustomerRelationMapper extends BaseMapper<CustomerRelationEo> {

    /**
     * 根据上级三方码查询直属下级
     *
     * @param codes
     * @return
     */
    @Select("<script>" +
        "SELECT\n" +
        "t0.id,\n" +
        "t1.id as cus_id,\n" +
        "t0.third_code,\n" +
        "t2.id as parent_cus_id,\n" +
        "t0.parent_third_code\n" +
        "FROM\n" +
        "cs_customer_relation t0\n" +
        "LEFT JOIN cs_customer t1 on t1.third_party_id = t0.third_code AND t1.dr = 0\n" +
        "LEFT JOIN cs_customer t2 on t2.third_party_id = t0.parent_third_code AND t2.dr = 0\n" +
        "WHERE\n" +
        "t0.dr = 0\n" +
        "AND t0.parent_third_code IN" +
        "<foreach item=\"code\" index=\"index\" collection=\"codes\" open=\"(\" separator=\",\" close=\")\">\n" +
        "    #{code}\n" +
        "</foreach>\n" +
        "</script>")
    List<CustomerRelationEo> queryCurrentCustomerRelation(@Param("codes") List<String> codes);

    /** 根据客户id（作为下级或上级）查询一条客户关系 */
    @Select("SELECT * FROM cs_customer_relation WHERE dr = 0 AND (cus_id = #{customerId} or parent_cus_id = #{customerId}) LIMIT 1")
    CustomerRelationEo queryByCustomer(@Param("customerId") Long customerId);
}
