/*
 * Reads return records through the query methods inherited from AbstractBaseDas. Each method
 * builds a fresh ReturnEo, sets one or two fields on it, and passes it to selectOne or selectList.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ReturnDas extends AbstractBaseDas<ReturnEo, String> {

    /**
     * The Optional is never empty at the start. If selectOne yields null, map turns it empty and
     * orElse returns null.
     */
    public ReturnEo selectByTradeNo(String tradeNo) {
        return Optional.of(new ReturnEo())
                .map(eo -> {
                    eo.setTradeNo(tradeNo);
                    return eo;
                })
                .map(eo -> selectOne(eo))
                .orElse(null);
    }

    /**
     * Besides the order trade number, dr is set to 0. A null or empty result becomes a new empty
     * ArrayList, so callers can always iterate it.
     */
    public List<ReturnEo> getReturnEos(String orderNo) {
        ReturnEo selectItemReturn = new ReturnEo();
        selectItemReturn.setOrderTradeNo(orderNo);
        selectItemReturn.setDr(0);

        List<ReturnEo> returnEos  = selectList(selectItemReturn);
        if(CollectionUtils.isEmpty(returnEos)) {
            return new ArrayList<ReturnEo>();
        }
        return returnEos;
    }

    public ReturnEo selectByOrderTradeNo(String orderTradeNo) {
        // Null or empty input returns null at once, so no query runs with an unset order trade
        // number.
        if (StringUtils.isEmpty(orderTradeNo)) {
            return null;
        }
        ReturnEo returnEo = new ReturnEo();
        returnEo.setOrderTradeNo(orderTradeNo);
        return selectOne(returnEo);
    }
}
