/*
 * Declares MyBatis queries for GiftBalanceAdvanceEo on top of the inherited BaseMapper operations:
 * a list query filtered by request fields, customer ids, tenant and instance, and a lookup by
 * customer code, both returning response DTOs instead of entities.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceAdvanceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 礼品账户预存账户表Mapper
 * </p>
 *
 */
public interface GiftBalanceAdvanceMapper extends BaseMapper<GiftBalanceAdvanceEo> {
	List<BalanceAdvanceListRespDto> queryPage(@Param("req") BalanceAdvanceQueryReqDto req, @Param("customerIds") List<Long> customerIds,  @Param("tenantId")Long tenantId, @Param("instanceId")Long instanceId);

    /**
     * Returns a single DTO, so the mapped SQL must match at most one row per customer code, or
     * MyBatis throws.
     */
    BalanceAdvanceListRespDto queryByCustomerCode(@Param("customerCode")String customerCode);
}
