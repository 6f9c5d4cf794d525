/*
 * Reads dealer-to-distributor relations, each time with the same explicit column list and only
 * undeleted rows. Two queries return lists sorted by id, and one returns a single relation for a
 * dealer code and credit-code pair.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.DistributorRelationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Every statement is written inline, so these methods need no mapped statements elsewhere.
 */
public interface DistributorRelationMapper extends BaseMapper<DistributorRelationEo> {

    /**
     * Returns all live relations for one dealer customer id. Ordering by id keeps the list stable
     * between calls.
     */
    @Select("SELECT id, distributor_cus_id, distributor_code, distributor_name, dealer_cus_id, dealer_code, dealer_name, " +
            "dealer_credit_code, dist_credit_code, status FROM cs_distributor_relation " +
            "WHERE dealer_cus_id = #{dealerCusId} AND dr = 0 ORDER BY id")
    List<DistributorRelationEo> listByDealer(@Param("dealerCusId") Long dealerCusId);

    /**
     * Looks up by the distributor's credit code, not its customer id, so one credit code can yield
     * relations to many dealers, in id order.
     */
    @Select("SELECT id, distributor_cus_id, distributor_code, distributor_name, dealer_cus_id, dealer_code, dealer_name, " +
            "dealer_credit_code, dist_credit_code, status FROM cs_distributor_relation " +
            "WHERE dist_credit_code = #{distCreditCode} AND dr = 0 ORDER BY id")
    List<DistributorRelationEo> listByDistCreditCode(@Param("distCreditCode") String distCreditCode);

    /**
     * Both codes must match. LIMIT 1 without ORDER BY picks an unspecified row if duplicates
     * exist, and MyBatis returns null when none match.
     */
    @Select("SELECT id, distributor_cus_id, distributor_code, distributor_name, dealer_cus_id, dealer_code, dealer_name, " +
            "dealer_credit_code, dist_credit_code, status FROM cs_distributor_relation " +
            "WHERE dealer_code = #{dealerCode} AND dist_credit_code = #{distCreditCode} AND dr = 0 LIMIT 1")
    DistributorRelationEo getByDealerCodeAndDistCreditCode(@Param("dealerCode") String dealerCode,
                                                           @Param("distCreditCode") String distCreditCode);
}
