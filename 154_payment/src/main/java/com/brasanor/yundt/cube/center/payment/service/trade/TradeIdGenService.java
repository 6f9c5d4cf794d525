package com.brasanor.yundt.cube.center.payment.service.trade;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Makes the payment center's trade ids: yyyyMMddHHmmss, the kind's code ({@link TradeIdType}) and a
 * four-digit sequence counted per second in the cache (ids of no kind: a six-digit sequence).
 */
@Service("tradeIdGenService")
public class TradeIdGenService {

    private static final String KEY_PREFIX = "PAYMENT_TRADE_ID_";

    @Resource
    private ICacheService cacheService;

    public String genTradeId(TradeIdType type) {
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return time + type.getCode() + String.format("%04d", next(time) % 10000);
    }

    /** An id of no kind: yyyyMMddHHmmss and a six-digit sequence. */
    public String genTradeId() {
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return time + String.format("%06d", next(time) % 1000000);
    }

    /** An id for a channel that wants its own prefix (a merchant id): the prefix and an id of no kind. */
    public String genTradeId(String prefix) {
        return (prefix == null ? "" : prefix) + genTradeId();
    }

    private long next(String time) {
        return cacheService.incr(KEY_PREFIX + time, 2);
    }
}
