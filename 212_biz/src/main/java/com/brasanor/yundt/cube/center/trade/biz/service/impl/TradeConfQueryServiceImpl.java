package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.starter.extension.reader.IConfReader;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeConfQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Trade settings from the configuration center: a whole number comes back as an Integer, any other
 * value as a String, a missing one as null.
 */
@Service
public class TradeConfQueryServiceImpl implements ITradeConfQueryService {

    @Resource
    private IConfReader confReader;

    @Override
    public Object queryByCode(String paramCode) {
        List<String> values = confReader.readValues(paramCode, false, null);
        if (values.isEmpty()) {
            return null;
        }
        String value = values.get(0).trim();
        return value.matches("-?\\d{1,9}") ? Integer.valueOf(value) : value;
    }
}
