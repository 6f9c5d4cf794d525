package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;

/**
 * <p>
 * 内部交易记录表 服务类
 * </p>
 *
 */
public interface IInternalTradeExtService {

    /**
     * 执行预占
     * @param reqDto
     */
    void preemptionTrade(InternalTradeReqDto reqDto);

    /**
     * 创建内部交易记录
     * @param reqDto
     */
    void createTrade(InternalTradeReqDto reqDto);
}
