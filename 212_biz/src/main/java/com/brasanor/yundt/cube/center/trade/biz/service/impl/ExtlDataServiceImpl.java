/*
 * Keeps extension data rows keyed by trade number and data code. Saving always inserts a new row,
 * so repeated saves of the same pair pile up, and the lookup returns every row stored for that
 * pair.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.biz.service.IExtlDataService;
import com.brasanor.yundt.cube.center.trade.dao.das.ExtlDataDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExtlDataEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExtlDataServiceImpl implements IExtlDataService {

    @Resource
    private ExtlDataDas extlDataDas;

    @Override
    public ExtlDataEo saveExtlData(String tradeNo, String dataCode, String dataValue) {
        ExtlDataEo extlDataEo = ExtlDataEo.newInstance();
        extlDataEo.setTradeNo(tradeNo);
        extlDataEo.setDataCode(dataCode);
        // The value argument is stored in the entity's dataContent field.
        extlDataEo.setDataContent(dataValue);
        extlDataDas.insert(extlDataEo);
        return extlDataEo;
    }

    @Override
    public List<ExtlDataEo> getByTradeNoAndDataCode(String tradeNo, String dataCode) {
        ExtlDataEo query = ExtlDataEo.newInstance();
        query.setTradeNo(tradeNo);
        query.setDataCode(dataCode);
        // The example entity matches on trade number and data code together.
        return extlDataDas.select(query);
    }
}
