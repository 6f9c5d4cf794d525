/*
 * Returns a configuration parameter by its code as an untyped Object.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

public interface ITradeConfQueryService {

    /**
     * 根据参数编码，取配置参数
     *
     * @param paramCode
     * @return
     */
    Object queryByCode(String paramCode);
}
