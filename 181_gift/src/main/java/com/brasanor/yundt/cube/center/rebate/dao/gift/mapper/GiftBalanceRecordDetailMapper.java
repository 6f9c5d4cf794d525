/*
 * Declares MyBatis statements for GiftBalanceRecordDetailEo besides the inherited BaseMapper ones:
 * a list query and a single amount computed from a request.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryGiftAmountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceRecordDetailEo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 礼品券明细表Mapper
 * </p>
 *
 */
public interface GiftBalanceRecordDetailMapper extends BaseMapper<GiftBalanceRecordDetailEo> {
	/**
	 * Takes no customer id list, unlike the other balance mappers; filtering rests on the request,
	 * tenant and instance.
	 */
	List<BalanceRecordDetailListRespDto> queryPage(@Param("req") BalanceRecordDetailQueryReqDto req, @Param("tenantId")Long tenantId, @Param("instanceId")Long instanceId);

    /**
     * The mapped statement id must match this method name exactly as spelled.
     */
    BigDecimal queryGitfAmount(@Param("req") BalanceRecordQueryGiftAmountReqDto req);
}
