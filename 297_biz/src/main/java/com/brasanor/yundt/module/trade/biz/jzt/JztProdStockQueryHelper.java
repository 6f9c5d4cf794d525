/*
 * Looks up stock levels for a set of product codes from an external distribution API and returns
 * them as a map from product code to quantity. The inputs are checked first, and the codes are
 * trimmed and deduplicated before a single request is sent. Each response row is parsed into a
 * Long count. Any failure of the remote call is logged, not thrown, so callers always get a map,
 * which may be partial or empty.
 */
package com.brasanor.yundt.module.trade.biz.jzt;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockRowDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 配送订单查询九州通提供的库存
 *
 */
@Component
public class JztProdStockQueryHelper {

    private static final Logger logger = LoggerFactory.getLogger(JztProdStockQueryHelper.class);

    @Resource
    private IJztBizApi jztBizApi;

    /**
     * 查询商品(可能是多个)库存
     * @param distCreditCode 医药公司的统一信用代码
     * @param dealerCode 分销商编码（提供给医药公司的）
     * @param tcbjProdNos 九州通商品编码
     * @return 库存map,key:商品编码
     */
    public Map<String, Long> queryTcbjProdStockMap(String distCreditCode, String dealerCode, Collection<String> tcbjProdNos) {
        // If the codes are missing, or the credit code or dealer code is blank, the method returns
        // at once with an immutable empty map, so callers must not modify the result in that case.
        if (CollectionUtils.isEmpty(tcbjProdNos) || StringUtils.isBlank(distCreditCode) || StringUtils.isBlank(dealerCode)) {
            return Collections.emptyMap();
        }
        // The set removes duplicates after trimming, so " A" and "A" produce a single code, and
        // the order of codes sent is not kept.
        Set<String> cargoCodes = new HashSet<>();
        for (String no : tcbjProdNos) {
            if (StringUtils.isNotBlank(no)) {
                cargoCodes.add(no.trim());
            }
        }
        // For example, the input [" ", null] leaves the set empty, so no remote call is made.
        if (cargoCodes.isEmpty()) {
            return Collections.emptyMap();
        }

        JztStockQueryReqDto req = new JztStockQueryReqDto();
        req.setDistCreditCode(distCreditCode);
        req.setDealerCode(dealerCode);
        req.setTcbjProdNoList(new ArrayList<>(cargoCodes));

        // From here on the result is this mutable map, even when the response is empty or the call
        // fails.
        Map<String, Long> stockMap = new HashMap<>();
        try {
            logger.info("查询第三方商品库存：{}", JSONObject.toJSON(req));
            // extractData unwraps the REST response envelope; anything it or the call throws is
            // caught below and only logged.
            JztStockQueryRespDto resp = RestResponseHelper.extractData(jztBizApi.queryProdsStocks(req));
            logger.info("查询第三方商品库存：{}", JSONObject.toJSON(resp));
            List<JztStockRowDto> data;
            // data is assigned inside the condition, and the null check on resp runs first so that
            // getData is never called on null.
            if (resp == null || CollectionUtils.isEmpty(data = resp.getData())) {
                return stockMap;
            }

            for (JztStockRowDto e : data) {
                // Rows without a code or a stock number are skipped; if the response repeats a
                // code, the later row overwrites the earlier value.
                if (StringUtils.isNotBlank(e.getTcbjProdNo()) && StringUtils.isNotBlank(e.getStockNum())) {
                    try {
                        // For example, stockNum " 12 " becomes 12L, while "12.5" throws
                        // NumberFormatException and only that row is skipped.
                        stockMap.put(e.getTcbjProdNo().trim(), Long.valueOf(e.getStockNum().trim()));
                    } catch (NumberFormatException nfe) {
                        //数量非数字，跳过
                        logger.warn("九州通库存数量非数字, prodNo={}, stockNum={}", e.getTcbjProdNo(), e.getStockNum());
                    }
                }
            }
        } catch (Exception e) {
            //配送订单，查询九州通库存只记录异常
            logger.warn("配送订单查询九州通库存异常", e);
        }

        // Rows parsed before an exception stay in the returned map.
        return stockMap;
    }
}
