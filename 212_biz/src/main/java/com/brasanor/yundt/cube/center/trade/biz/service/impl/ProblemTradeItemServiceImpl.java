/*
 * Loads the trade items of problem orders and converts them to response DTOs. Both public queries
 * select ProblemTradeItemEo rows and pass them through getEosToResp, which parses the
 * comma-separated cycle value into integers and derives the undelivered quantity.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IProblemTradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.ProblemTradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemTradeItemEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ProblemTradeItemServiceImpl implements IProblemTradeItemService {
    private static Logger logger = LoggerFactory.getLogger(ProblemTradeItemServiceImpl.class);
    @Resource
    private ProblemTradeItemDas problemTradeItemDas;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    /**
     * Never returns null: no rows gives an empty list. Items come back ordered by the gift column.
     */
    @Override
    public List<TradeItemRespDto> queryDtoByTradeNo(String tradeNo) {
        List<TradeItemRespDto> list = null;
        List<ProblemTradeItemEo> tradeItemEos = this.queryByTradeNo(tradeNo);
        if (!CollectionUtils.isEmpty(tradeItemEos)) {
            list = this.getEosToResp(tradeItemEos);
        }
        return !CollectionUtils.isEmpty(list) ? list : Lists.newArrayList();
    }

    /**
     * The order numbers are joined into one comma-separated string for the IN filter, so {"A","B"}
     * becomes "A,B". Returns null, not an empty list, when nothing matches.
     */
    @Override
    public List<TradeItemRespDto> queryByOrderNos(Set<String> orderNos) {
        ProblemTradeItemEo tradeItemEo = new ProblemTradeItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("trade_no", StringUtils.join(orderNos, ",")));
        tradeItemEo.setSqlFilters(sqlFilters);
        List<ProblemTradeItemEo> itemEos = problemTradeItemDas.select(tradeItemEo);
        if (!CollectionUtils.isEmpty(itemEos)) {
            return this.getEosToResp(itemEos);
        }
        return null;
    }

    private List<TradeItemRespDto> getEosToResp(List<ProblemTradeItemEo> tradeItemEos) {
        return tradeItemEos.stream().map(eo -> {
            TradeItemRespDto dto = new TradeItemRespDto();
            // cycleValue is left out of the copy because the entity holds a string and the DTO an
            // Integer array. "1,3,7" becomes [1, 3, 7], and any non-numeric part throws
            // NumberFormatException.
            DtoHelper.eo2Dto(eo, dto, "cycleValue");
            if (StringUtils.isNotBlank(eo.getCycleValue())) {
                Integer[] cycleValue = Stream.of(StringUtils.split(eo.getCycleValue(), ",")).map(Integer::valueOf)
                    .toArray(Integer[]::new);
                dto.setCycleValue(cycleValue);
            }
            if (StringUtils.isNotEmpty(eo.getRemark())) {
                dto.setRemark(eo.getRemark());
            }
            // A null delivered count is stored as 0, and the undelivered count is itemNum minus
            // it, so 5 ordered and 2 delivered gives 3. With a null itemNum the undelivered count
            // is left as copied.
            int completeDeliveryNum = dto.getCompleteDeliveryNum() != null ? dto.getCompleteDeliveryNum() : 0;
            dto.setCompleteDeliveryNum(completeDeliveryNum);
            if (dto.getItemNum() != null) {
                dto.setIncompleteDeliveryNum(dto.getItemNum() - completeDeliveryNum);
            }
            return dto;
        }).collect(Collectors.toList());
    }

    private List<ProblemTradeItemEo> queryByTradeNo(String tradeNo) {
        ProblemTradeItemEo tradeItemEo = new ProblemTradeItemEo();
        tradeItemEo.setTradeNo(tradeNo);
        tradeItemEo.setOrderBy("gift");
        return problemTradeItemDas.select(tradeItemEo);
    }
}
