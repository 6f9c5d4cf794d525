/*
 * Answers a logistics tracking query by passing the request to the shipping service and mapping
 * each returned progress record to the common response type. It accepts every shipping number and
 * returns an empty list when there is no data or any exception occurs, so every return is a
 * non-null list.
 */
package com.brasanor.yundt.cube.center.trade.biz.strategy;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShippingRespDto;
import com.brasanor.yundt.cube.center.trade.api.strategy.ILogisticsQueryStrategy;
import com.brasanor.yundt.cube.center.trade.biz.service.IShippingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Service;

/**
 * <p>快递鸟物流查询策略</p>
 * <p>使用 @Order 注解设置最低优先级（数值越大优先级越低），作为兜底方案</p>
 * <p>当其他物流查询策略都不支持时，使用快递鸟查询</p>
 *
 */
@Service
@Order(Ordered.LOWEST_PRECEDENCE)
public class KuaiDiNiaoLogisticsStrategy implements ILogisticsQueryStrategy {

    private static final Logger logger = LoggerFactory.getLogger(KuaiDiNiaoLogisticsStrategy.class);

    @Autowired
    private IShippingService shippingService;

    @Override
    public boolean supports(String shippingNo) {
        // 兜底策略，总是返回 true
        return true;
    }

    @Override
    public List<DeliveryLogisticRespDto> query(ShippingReqDto reqDto) {
        logger.info("快递鸟物流查询策略执行, shippingNo={}, shippingCode={}", reqDto.getShippingNo(), reqDto.getShippingCode());
        
        try {
            // 调用快递鸟物流查询服务
            List<ShippingRespDto> shippingRespDtos = shippingService.listLogistics(reqDto);
            
            // A null or empty result from the service falls through to the empty list below.
            if (CollectionUtils.isNotEmpty(shippingRespDtos)) {
                // 转换为统一的 DeliveryLogisticRespDto
                List<DeliveryLogisticRespDto> result = new ArrayList<>(shippingRespDtos.size());
                for (ShippingRespDto shippingRespDto : shippingRespDtos) {
                    // Only progress time, description and remark are carried over, keeping the
                    // service's record order.
                    DeliveryLogisticRespDto dto = new DeliveryLogisticRespDto();
                    dto.setProgressTime(shippingRespDto.getProgressTime());
                    dto.setProgressDesc(shippingRespDto.getProgressDesc());
                    dto.setRemark(shippingRespDto.getRemark());
                    result.add(dto);
                }
                return result;
            }
            return Collections.emptyList();
        } catch (Exception e) {
            // Any exception from the service call or the mapping is logged with the request and
            // swallowed, so a failure looks the same to callers as having no tracking data.
            logger.error("快递鸟物流查询异常, reqDto={}", reqDto, e);
            return Collections.emptyList();
        }
    }
}
