package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigTypeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayConfigEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 支付配置表 Mapper 接口
 * </p>
 */
public interface PayConfigMapper extends BaseMapper<PayConfigEo> {
    /**
     * 获取支付配置列表
     */
    List<PayConfigRespDto> queryPayConfigList(@Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);

    /**
     * 获取支付配置下拉列表
     */
    List<PayConfigMethodReqDto> queryPayConfigDropdown(@Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);
    /**
     * 获取支付互斥规则列表
     */
    List<PayMutexRuleRespDto> queryPayMutexRuleList(@Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);

    /**
     * 查询退款的订单类型
     * @param code
     * @param tenantId
     * @param instanceId
     */
    List<PayConfigTypeRespDto> queryRefundOrderList(@Param("code") String code, @Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);
}
