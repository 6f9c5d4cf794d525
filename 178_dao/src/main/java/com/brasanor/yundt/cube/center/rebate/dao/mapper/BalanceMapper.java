/*
 * Adds balance statements to the base mapper; each @Param value is the name its XML statement
 * uses, so renaming one breaks that statement.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import java.math.BigDecimal;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * BalanceEo 的 Mapper; 语句见 mapper/rebate/BalanceMapper.xml
 */
public interface BalanceMapper extends BaseMapper<BalanceEo> {

    int useBalance(@Param("accountId") Long accountId, @Param("payAmount") BigDecimal payAmount);

    int releaseBalance(@Param("accountId") Long accountId, @Param("payAmount") BigDecimal payAmount);

    int useBalanceWithNegative(@Param("accountId") Long accountId, @Param("payAmount") BigDecimal payAmount);

    List<BalanceRespDto> selectListByCustomerIds(@Param("customerIds") List<Long> customerIds);

    /**
     * The parameter is a primitive long, so a null Long from a caller throws NullPointerException
     * on unboxing before any query runs.
     */
    BigDecimal selectActualBalanceByUserId(@Param("userId") long userId);

    /**
     * Keyed by userId, while the other balance changes here take accountId.
     */
    int useBalanceByCAS(@Param("userId") Long userId, @Param("payAmount") BigDecimal payAmount, @Param("version") Integer version);

    /**
     * The order is accountId, version, amount, unlike useBalanceByCAS, which takes userId, amount,
     * version.
     */
    int releaseBalanceByCAS(@Param("accountId") Long accountId, @Param("version") Integer version, @Param("rechargeAmount") BigDecimal rechargeAmount);
}
