/*
 * Persists and reads refund items through RefundItemDas, copying request DTOs onto entities and
 * entities onto response DTOs. Alongside add, modify, soft delete, lookup by id and paging, it
 * returns a statistic for one pre-settlement straight from the DAS. It also reports whether a
 * refund number is already recorded and inserts a batch of entities in one transaction.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RefundItemReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RefundItemRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRefundItemService;
import com.brasanor.yundt.cube.center.rebate.dao.das.RefundItemDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RefundItemStatisticVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class RefundItemServiceImpl implements IRefundItemService {

    @Resource
    private RefundItemDas refundItemDas;

    @Override
    public Long addRefundItem(RefundItemReqDto addReqDto) {;
        RefundItemEo refundItemEo = new RefundItemEo();
        DtoHelper.dto2Eo(addReqDto,refundItemEo);
        refundItemDas.insert(refundItemEo);
        return refundItemEo.getId();

    }

    @Override
    public void modifyRefundItem(RefundItemReqDto modifyReqDto) {
        RefundItemEo refundItemEo = new RefundItemEo();
        DtoHelper.dto2Eo(modifyReqDto,refundItemEo);
        refundItemDas.updateSelective(refundItemEo);
    }

    /**
     * Ids are split on commas but not trimmed, so "3, 7" fails on " 7" with NumberFormatException.
     * The rollback then undoes the delete of 3.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRefundItem(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            refundItemDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public RefundItemRespDto queryById(Long id) {
        RefundItemEo refundItemEo = refundItemDas.selectByPrimaryKey(id);
        RefundItemRespDto refundItemRespDto = new RefundItemRespDto();
        DtoHelper.eo2Dto(refundItemEo,refundItemRespDto);
        return refundItemRespDto;
    }

    /**
     * The filter is a JSON object parsed into a request DTO. Its fields are copied onto an entity
     * that is passed to selectPage as the query, for example {"refundNo":"R1"} sets only refundNo.
     */
    @Override
    public PageInfo<RefundItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        RefundItemReqDto refundItemReqDto = JSON.parseObject(filter, RefundItemReqDto.class);
        RefundItemEo refundItemEo = new RefundItemEo();
        DtoHelper.dto2Eo(refundItemReqDto, refundItemEo);
        PageInfo<RefundItemEo> eoPageInfo = refundItemDas.selectPage(refundItemEo, pageNum, pageSize);
        PageInfo<RefundItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<RefundItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, RefundItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public RefundItemStatisticVo statisticByPreSettleId(Long preSettlementId) {
        return refundItemDas.statisticByPreSettleId(preSettlementId);
    }

    /**
     * True when select on an entity holding only the refund number returns at least one row.
     */
    @Override
    public boolean checkRefundOrderExists(String refundNo) {
        RefundItemEo refundItemEo = new RefundItemEo();
        refundItemEo.setRefundNo(refundNo);

        List<RefundItemEo> refundItemEoList = refundItemDas.select(refundItemEo);

        return !CollectionUtils.isEmpty(refundItemEoList);
    }

    /**
     * Returns the count the DAS reports for the batch insert. The whole batch is rolled back if it
     * throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int batchSave(List<RefundItemEo> refundItemEoList) {
        return refundItemDas.insertBatch(refundItemEoList);
    }
}
