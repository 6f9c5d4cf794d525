/*
 * Adds order statements to the base mapper: effective and expired order lookups by time and
 * status, balance use and release by order id, a detail list, a category usage check and a count
 * query.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.api.dto.OrderDetailVO;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateOrderCountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateOrderCountRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * OrderEo 的 Mapper; 语句见 mapper/rebate/OrderMapper.xml
 */
public interface OrderMapper extends BaseMapper<OrderEo> {

    List<OrderEo> getEffectOrderEos(@Param("timeNow") Date timeNow, @Param("status") String status, @Param("userId") Long userId);

    int useBalanceById(@Param("id") Long id, @Param("useAmount") BigDecimal useAmount);

    /**
     * The order here is id, amount, version, type, while useBalanceByCAS takes id, version,
     * amount, type; the amount and version positions differ.
     */
    int releaseBalanceById(@Param("id") Long id, @Param("releaseAmount") BigDecimal releaseAmount, @Param("version") Integer version, @Param("type") Integer type);

    List<OrderDetailVO> selectPageListById(@Param("id") Long id, @Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);

    /**
     * Returns Integer, so a statement that yields no row gives null, and unboxing that into an int
     * throws.
     */
    Integer existOrderByCategoryIds(@Param("categoryIds") List<Long> categoryIds);

    List<OrderEo> selectExpiredOrderEos(@Param("timeNow") Date timeNow, @Param("status") String status);

    int useBalanceByCAS(@Param("id") Long id, @Param("version") Integer version, @Param("useAmount") BigDecimal useAmount, @Param("type") Integer type);

    RebateOrderCountRespDto queryOrderCount(@Param("req") RebateOrderCountReqDto reqDto);
}
