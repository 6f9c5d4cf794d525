/*
 * Declares two MyBatis list queries for GiftBalanceRecordEo, on top of the inherited BaseMapper
 * operations, with identical parameters and return type.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceRecordEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 礼品账户记录表Mapper
 * </p>
 *
 */
public interface GiftBalanceRecordMapper extends BaseMapper<GiftBalanceRecordEo> {
    List<BalanceRecordListRespDto> queryPage(@Param("req") BalanceRecordQueryReqDto req, @Param("customerIds") List<Long> customerIds, @Param("tenantId")Long tenantId, @Param("instanceId")Long instanceId);

    /**
     * Shares queryPage's signature, so any difference between the two exists only in the mapped
     * SQL.
     */
    List<BalanceRecordListRespDto> queryPageByCondition(@Param("req") BalanceRecordQueryReqDto req, @Param("customerIds") List<Long> customerIds,  @Param("tenantId")Long tenantId, @Param("instanceId")Long instanceId);
}
