/*
 * Abstract base for extension providers bound to an order request type; each subclass supplies
 * init, which receives that request.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

/**
 * 外部系统的抽象扩展提供者
 *
 * @param <R>
 */
public abstract class IExtIActivityAbstract<R extends OrderReqDto> {

    public abstract void init(R reqDto);
}
