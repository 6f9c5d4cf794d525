/*
 * Declares MyBatis statements for GiftBalanceEo alongside the inherited BaseMapper ones: a
 * filtered list query, an update taking a modify request, and a lookup of balances by a list of
 * customer ids.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 礼品账户余额表Mapper
 * </p>
 *
 */
public interface GiftBalanceMapper extends BaseMapper<GiftBalanceEo> {
	/**
	 * Customer ids travel beside the request object, not inside it, so the caller must gather them
	 * before calling.
	 */
	List<BalanceListRespDto> queryPage(@Param("req") BalanceQueryReqDto req, @Param("customerIds") List<Long> customerIds,  @Param("tenantId")Long tenantId, @Param("instanceId")Long instanceId);

    /**
     * The Java parameter is balanceModifyReqDto, but the SQL sees it only under the bound name
     * "req".
     */
    void modify(@Param("req")GiftBalanceModifyReqDto balanceModifyReqDto);

	/**
	 * Unlike queryPage, this takes no tenant or instance argument; only the customer id list
	 * narrows it.
	 */
	List<GiftBalanceRespDto> selectListByCustomerIds(@Param("customerIds") List<Long> customerIds);
}
