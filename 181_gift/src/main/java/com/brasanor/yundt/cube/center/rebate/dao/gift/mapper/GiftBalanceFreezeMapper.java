/*
 * Declares MyBatis statements for GiftBalanceFreezeEo beyond the inherited BaseMapper ones: a list
 * query narrowed by request fields, customer ids, tenant and instance, and an update driven by a
 * modify request.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceFreezeListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceFreezeEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 礼品账户解冻表Mapper
 * </p>
 *
 */
public interface GiftBalanceFreezeMapper extends BaseMapper<GiftBalanceFreezeEo> {

    List<BalanceFreezeListRespDto> queryPage(@Param("req") BalanceFreezeQueryReqDto req,
                                             @Param("customerIds") List<Long> customerIds,
                                             @Param("tenantId") Long tenantId,
                                             @Param("instanceId") Long instanceId);

    /**
     * Returns void, so callers cannot learn from it how many rows were changed.
     */
    void modifyUnFreeze(@Param("req") BalanceFreezeModifyReqDto req);
}
