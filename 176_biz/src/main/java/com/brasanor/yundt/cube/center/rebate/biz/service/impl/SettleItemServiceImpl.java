/*
 * Persists and reads settlement items through SettleItemDas, copying request DTOs onto entities
 * and entities onto response DTOs. Besides add, modify, soft delete, lookup by id and paging, it
 * passes through a per-pre-settlement statistic. It also checks whether an order number is already
 * recorded and inserts entity lists in a batch.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.SettleItemReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.SettleItemRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.ISettleItemService;
import com.brasanor.yundt.cube.center.rebate.dao.das.SettleItemDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.SettleItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.SettleItemStatisticVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class SettleItemServiceImpl implements ISettleItemService {

    @Resource
    private SettleItemDas settleItemDas;

    @Override
    public Long addSettleItem(SettleItemReqDto addReqDto) {;
        SettleItemEo settleItemEo = new SettleItemEo();
        DtoHelper.dto2Eo(addReqDto,settleItemEo);
        settleItemDas.insert(settleItemEo);
        return settleItemEo.getId();

    }

    @Override
    public void modifySettleItem(SettleItemReqDto modifyReqDto) {
        SettleItemEo settleItemEo = new SettleItemEo();
        DtoHelper.dto2Eo(modifyReqDto,settleItemEo);
        settleItemDas.updateSelective(settleItemEo);
    }

    /**
     * Each comma separated piece must be a bare number, since it is not trimmed. A piece that
     * fails to parse throws, and the rollback undoes earlier deletes in the loop.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSettleItem(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            settleItemDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SettleItemRespDto queryById(Long id) {
        SettleItemEo settleItemEo = settleItemDas.selectByPrimaryKey(id);
        SettleItemRespDto settleItemRespDto = new SettleItemRespDto();
        DtoHelper.eo2Dto(settleItemEo,settleItemRespDto);
        return settleItemRespDto;
    }

    /**
     * The filter JSON is parsed into a request DTO. Its fields become the query entity for
     * selectPage, and page metadata and list are then converted separately into the response page.
     */
    @Override
    public PageInfo<SettleItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        SettleItemReqDto settleItemReqDto = JSON.parseObject(filter, SettleItemReqDto.class);
        SettleItemEo settleItemEo = new SettleItemEo();
        DtoHelper.dto2Eo(settleItemReqDto, settleItemEo);
        PageInfo<SettleItemEo> eoPageInfo = settleItemDas.selectPage(settleItemEo, pageNum, pageSize);
        PageInfo<SettleItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<SettleItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettleItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public SettleItemStatisticVo statisticByPreSettleId(Long preSettlementId) {
        return settleItemDas.statisticByPreSettleId(preSettlementId);
    }

    /**
     * True when selectList on an entity holding only the order number finds at least one row.
     */
    @Override
    public boolean isOrderNoExists(String orderNo) {
        SettleItemEo queryEo = new SettleItemEo();
        queryEo.setOrderNo(orderNo);
        List<SettleItemEo> settleItemEoList = settleItemDas.selectList(queryEo);
        return !CollectionUtils.isEmpty(settleItemEoList);
    }

    /**
     * Returns the count reported by the DAS batch insert.
     */
    @Override
    public int batchSave(List<SettleItemEo> settleItemList) {
        return settleItemDas.insertBatch(settleItemList);
    }
}
