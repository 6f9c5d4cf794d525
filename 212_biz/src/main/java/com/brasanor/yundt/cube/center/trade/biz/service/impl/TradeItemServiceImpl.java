/*
 * Reads and writes order lines through TradeItemDas and shapes them for callers. Queries are built
 * either as example entities or as lists of SqlFilter conditions. Results go out as entities, as
 * response DTOs with a derived undelivered count, or as sales counts per item and shop. Updates
 * are keyed on the trade item number, not on the row id. Catalog names are fetched line by line
 * from the item directory service whenever a line's catalog serial is numeric.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemNumCountVo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Order lines in tr_trade_item; an order's lines carry its order number as trade number.
 */
@Service
public class TradeItemServiceImpl implements ITradeItemService {

    @Resource
    private TradeItemDas tradeItemDas;
    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Override
    public void addItems(List<TradeItemEo> batchList) {
        tradeItemDas.insertBatch(batchList);
    }

    @Override
    public List<TradeItemEo> queryByTradeNo(String parentNo) {
        TradeItemEo tradeItemEo = TradeItemEo.newInstance();
        tradeItemEo.setTradeNo(parentNo);
        // Lines are sorted on the gift column, so gift lines and ordinary lines are grouped apart.
        tradeItemEo.setOrderBy("gift");
        return tradeItemDas.select(tradeItemEo);
    }

    @Override
    public List<TradeItemEo> queryByNos(String tradeNo, Set<String> itemNos) {
        // Both conditions apply together: lines of that trade whose item number is in the set.
        return tradeItemDas.select(filter(SqlFilter.eq("trade_no", tradeNo), SqlFilter.in("trade_item_no", itemNos)));
    }

    @Override
    public List<TradeItemRespDto> queryByOrderNos(Set<String> bizOrderNos) {
        return toDtos(tradeItemDas.select(filter(SqlFilter.in("trade_no", bizOrderNos))));
    }

    @Override
    public List<TradeItemRespDto> queryDtoByTradeNo(String tradeNo) {
        // Reuses queryByTradeNo, so the DTOs keep its gift ordering.
        return toDtos(queryByTradeNo(tradeNo));
    }

    @Override
    public List<TradeItemEo> queryByTradeItemEo(TradeItemEo tradeItem) {
        return tradeItemDas.select(tradeItem);
    }

    @Override
    public TradeItemEo queryByTradeNoAndTradeItemNo(String tradeNo, String tradeItemNo) {
        TradeItemEo tradeItemEo = TradeItemEo.newInstance();
        tradeItemEo.setTradeNo(tradeNo);
        tradeItemEo.setTradeItemNo(tradeItemNo);
        // selectOne is used, so the trade number and item number together are expected to match at
        // most one line.
        return tradeItemDas.selectOne(tradeItemEo);
    }

    @Override
    public TradeItemEo queryByTradeItemNo(String itemNo) {
        TradeItemEo tradeItemEo = TradeItemEo.newInstance();
        tradeItemEo.setTradeItemNo(itemNo);
        // Only the item number is matched here, across all trades.
        return tradeItemDas.selectOne(tradeItemEo);
    }

    @Override
    public void modifyByTradeItemNo(List<TradeItemEo> tradeNoList) {
        // Each entity is updated on its own through modifyTradeItem. With no transaction here, a
        // failure part-way through leaves the earlier lines updated.
        tradeNoList.forEach(this::modifyTradeItem);
    }

    @Override
    public List<TradeItemEo> queryByTradeNoList(List<String> tradeNoList) {
        return tradeItemDas.queryByTradeNoList(tradeNoList);
    }

    @Override
    public List<CountItemSalesRespDto> countItemSales(CountItemSalesReqDto countItemSalesReqDto) {
        // Uses the same request conversion as countItemSalesForUser; only the DAS query differs.
        return toCountDtos(tradeItemDas.countItemNum(toCountVo(countItemSalesReqDto)));
    }

    @Override
    public List<CountItemSalesRespDto> countItemSalesForUser(CountItemSalesReqDto countItemSalesReqDto) {
        return toCountDtos(tradeItemDas.countItemNumForUser(toCountVo(countItemSalesReqDto)));
    }

    @Override
    public void modifyTradeItem(TradeItemEo item) {
        // Any SQL filters already on the entity, which belongs to the caller, are replaced by one
        // trade_item_no condition. The update therefore applies to every row with that item
        // number.
        item.setSqlFilters(new ArrayList<>(Arrays.asList(SqlFilter.eq("trade_item_no", item.getTradeItemNo()))));
        tradeItemDas.updateSelectiveSqlFilter(item);
    }

    @Override
    public List<OrderItemRespDto> queryUserOrderItem(OrderItemReqDto orderItemReqDto) {
        // Lines whose cargo code is in the set and whose update time lies between the start and
        // end bounds, both ends included.
        List<TradeItemEo> items = tradeItemDas.select(filter(SqlFilter.in("cargo_code", orderItemReqDto.getCargoCodes()),
                SqlFilter.ge("update_time", orderItemReqDto.getUpdateStartTime()),
                SqlFilter.le("update_time", orderItemReqDto.getUpdateEndTime())));
        // One DTO per matching line, carrying only its trade number and item count.
        return items.stream().map(item -> {
            OrderItemRespDto dto = new OrderItemRespDto();
            dto.setOrderNo(item.getTradeNo());
            dto.setItemNum(item.getItemNum());
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public TradeItemEo setCatalogName(TradeItemEo tradeItem) {
        // isNumeric is false for null, empty or signed strings such as "-5", so those lines get no
        // lookup. A digit string beyond Long's range makes Long.valueOf throw.
        if (StringUtils.isNumeric(tradeItem.getCatalogSerial())) {
            DirectoryItemRespDto dir = directoryQueryApi.queryDirById(Long.valueOf(tradeItem.getCatalogSerial())).getData();
            // When the directory returns no data, the line keeps whatever catalogName it already
            // had.
            if (dir != null) {
                tradeItem.setCatalogName(dir.getName());
            }
        }
        return tradeItem;
    }

    @Override
    public List<TradeItemEo> setCatalogNames(List<TradeItemEo> tradeItems) {
        // The given entities are changed in place, with one remote call per numeric serial, and
        // the same list is returned.
        tradeItems.forEach(this::setCatalogName);
        return tradeItems;
    }

    private TradeItemEo filter(SqlFilter... filters) {
        TradeItemEo tradeItemEo = TradeItemEo.newInstance();
        // Arrays.asList returns a fixed-size list, so the filters are copied into an ArrayList
        // before being set.
        tradeItemEo.setSqlFilters(new ArrayList<>(Arrays.asList(filters)));
        return tradeItemEo;
    }

    /**
     * The delivered count defaults to 0; the undelivered count is itemNum less it.
     */
    private List<TradeItemRespDto> toDtos(List<TradeItemEo> tradeItemEos) {
        return tradeItemEos.stream().map(eo -> {
            TradeItemRespDto dto = new TradeItemRespDto();
            DtoHelper.eo2Dto(eo, dto);
            // For example, itemNum 5 with 2 delivered gives 3 undelivered, and itemNum 5 with a
            // null delivered count gives 5. A null itemNum leaves the undelivered count unset.
            int completeDeliveryNum = dto.getCompleteDeliveryNum() != null ? dto.getCompleteDeliveryNum() : 0;
            dto.setCompleteDeliveryNum(completeDeliveryNum);
            if (dto.getItemNum() != null) {
                dto.setIncompleteDeliveryNum(dto.getItemNum() - completeDeliveryNum);
            }
            return dto;
        }).collect(Collectors.toList());
    }

    private TradeItemNumCountVo toCountVo(CountItemSalesReqDto reqDto) {
        TradeItemNumCountVo vo = new TradeItemNumCountVo();
        vo.setTenantId(reqDto.getTenantId());
        vo.setInstanceId(reqDto.getInstanceId());
        vo.setTimeStart(reqDto.getTimeStart());
        vo.setTimeEnd(reqDto.getTimeEnd());
        vo.setCountType(reqDto.getCountType());
        if (reqDto.getUserIdList() != null) {
            // User ids are turned into strings for the count query. A null list leaves the field
            // unset.
            vo.setUserIdList(reqDto.getUserIdList().stream().map(String::valueOf).collect(Collectors.toList()));
        }
        return vo;
    }

    private List<CountItemSalesRespDto> toCountDtos(List<TradeItemNumCountVo> rows) {
        // Only itemId, shopId and saleCount from each row reach the response.
        return rows.stream().map(row -> {
            CountItemSalesRespDto dto = new CountItemSalesRespDto();
            dto.setItemId(row.getItemId());
            dto.setShopId(row.getShopId());
            dto.setSaleCount(row.getSaleCount());
            return dto;
        }).collect(Collectors.toList());
    }
}
