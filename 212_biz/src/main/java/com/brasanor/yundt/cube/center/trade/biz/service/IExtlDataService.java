package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.dao.eo.ExtlDataEo;

import java.util.List;

/**
 * <p>
 * 外部数据表
 * </p>
 *
 */
public interface IExtlDataService {

    /**
     * 保存外部数据
     *
     * @param tradeNo
     * @param dataCode
     * @param dataValue
     * @return
     */
    ExtlDataEo saveExtlData(String tradeNo, String dataCode, String dataValue);



    /**
     * 根据tradeNo和DataCode获取扩展信息
     *
     * @param tradeNo
     * @param dataCode
     * @return
     */
    List<ExtlDataEo> getByTradeNoAndDataCode(String tradeNo, String dataCode);
}
