/*
 * Creates, batch-creates, updates, logically deletes and looks up stock-discrepancy detail records
 * through AdjustmentInventoryDetailDas. Single and batch adds share one private converter. It
 * copies the request into a new entity and stamps the creator, updater, tenant, instance and times
 * from the injected context. Paging parses a JSON filter into an example entity and converts the
 * resulting page back into response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryDetailService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.AdjustmentInventoryDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 账实不符详情表
服务实现类
 * </p>
 */
@Service
public class AdjustmentInventoryDetailServiceImpl implements IAdjustmentInventoryDetailService {
    @Resource
    private AdjustmentInventoryDetailDas adjustmentInventoryDetailDas;

    @Resource
    private IContext context;

    @Override
    public Long addAdjustmentInventoryDetail(AdjustmentInventoryDetailReqDto addReqDto) {
        // The converter leaves the request's id out, so the returned id comes from the entity
        // after insert, not from the caller.
        AdjustmentInventoryDetailEo adjustmentInventoryDetailEo = getAdjustmentInventoryDetailEo(addReqDto);
        adjustmentInventoryDetailDas.insert(adjustmentInventoryDetailEo);
        return adjustmentInventoryDetailEo.getId();
    }

    /**
     * 传输对象转换为实体
     *
     * @param addReqDto 传输对象
     * @return 实体
     */
    private AdjustmentInventoryDetailEo getAdjustmentInventoryDetailEo(AdjustmentInventoryDetailReqDto addReqDto) {
        AdjustmentInventoryDetailEo adjustmentInventoryDetailEo = new AdjustmentInventoryDetailEo();
        // "id" is passed so that property is left out of the copy, which keeps a caller-supplied
        // id off the new row.
        DtoHelper.dto2Eo(addReqDto, adjustmentInventoryDetailEo, "id");
        // Missing context values default to "-1" for user names and -1L for tenant and instance,
        // so these columns are always set.
        adjustmentInventoryDetailEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        adjustmentInventoryDetailEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        adjustmentInventoryDetailEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        adjustmentInventoryDetailEo.setCreateTime(new Date());
        adjustmentInventoryDetailEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        adjustmentInventoryDetailEo.setUpdateTime(new Date());
        return adjustmentInventoryDetailEo;
    }

    @Override
    public void batchAddAdjustmentInventoryDetail(List<AdjustmentInventoryDetailReqDto> detailReqDtoList) {
        // A null or empty list returns before touching the DAS, so insertBatch is never called
        // with nothing to insert.
        if (CollectionUtils.isEmpty(detailReqDtoList)) {
            return;
        }

        // Every entity goes through the same converter as a single add, so a batch of three gets
        // three separately timed stamps and no caller ids.
        List<AdjustmentInventoryDetailEo> detailEos = detailReqDtoList.stream()
                .map(this::getAdjustmentInventoryDetailEo)
                .collect(Collectors.toList());

        adjustmentInventoryDetailDas.insertBatch(detailEos);
    }

    @Override
    public void modifyAdjustmentInventoryDetail(AdjustmentInventoryDetailReqDto modifyReqDto) {
        AdjustmentInventoryDetailEo adjustmentInventoryDetailEo = new AdjustmentInventoryDetailEo();
        // Here the request's id is kept, unlike on the add path, and no update person or time is
        // stamped.
        DtoHelper.dto2Eo(modifyReqDto, adjustmentInventoryDetailEo);
        adjustmentInventoryDetailDas.updateSelective(adjustmentInventoryDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAdjustmentInventoryDetail(String ids, Long instanceId) {
        // For ids "12,15" this deletes 12 then 15. A piece such as "" or " 15" throws
        // NumberFormatException, and the transaction then rolls back the deletes already made in
        // the call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            adjustmentInventoryDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public AdjustmentInventoryDetailRespDto queryById(Long id) {
        AdjustmentInventoryDetailEo adjustmentInventoryDetailEo = adjustmentInventoryDetailDas.selectByPrimaryKey(id);
        AdjustmentInventoryDetailRespDto adjustmentInventoryDetailRespDto = new AdjustmentInventoryDetailRespDto();
        // A fresh response object is returned whatever the lookup yields.
        DtoHelper.eo2Dto(adjustmentInventoryDetailEo, adjustmentInventoryDetailRespDto);
        return adjustmentInventoryDetailRespDto;
    }

    @Override
    public PageInfo<AdjustmentInventoryDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        AdjustmentInventoryDetailReqDto adjustmentInventoryDetailReqDto = JSON.parseObject(filter, AdjustmentInventoryDetailReqDto.class);
        AdjustmentInventoryDetailEo adjustmentInventoryDetailEo = new AdjustmentInventoryDetailEo();
        DtoHelper.dto2Eo(adjustmentInventoryDetailReqDto, adjustmentInventoryDetailEo);
        PageInfo<AdjustmentInventoryDetailEo> eoPageInfo = adjustmentInventoryDetailDas.selectPage(adjustmentInventoryDetailEo, pageNum, pageSize);
        PageInfo<AdjustmentInventoryDetailRespDto> dtoPageInfo = new PageInfo();
        // Page counters are copied while list and navigatepageNums are skipped. The list is
        // refilled below with converted response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AdjustmentInventoryDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AdjustmentInventoryDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
