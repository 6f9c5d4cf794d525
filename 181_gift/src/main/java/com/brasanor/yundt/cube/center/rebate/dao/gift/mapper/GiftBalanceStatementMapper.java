/*
 * Declares MyBatis statements for GiftBalanceStatementEo next to the inherited BaseMapper ones: a
 * paged list query and a row-as-map aggregate listing.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceStatementEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 礼品账户月结单表Mapper
 * </p>
 *
 */
public interface GiftBalanceStatementMapper extends BaseMapper<GiftBalanceStatementEo> {
	List<BalanceStatementListRespDto> queryPage(@Param("req") BalanceStatementQueryReqDto req, @Param("tenantId")Long tenantId, @Param("instanceId")Long instanceId);

    /**
     * Each row comes back as a column-name-to-value map, so callers read columns by string key and
     * cast values; there is no tenant or instance argument.
     */
    List<Map<String, Object>> listSum(@Param("req")BalanceStatementQueryReqDto req);
}
