/*
 * Creates, updates, logically deletes and looks up audit records for stock discrepancies,
 * converting between request/response DTOs and the entity handled by AdjustmentInventoryAuditDas.
 * The injected context supplies the user, tenant and instance stamped on new records. The paging
 * query turns a JSON filter into an example entity and copies the resulting page back into
 * response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryAuditService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.AdjustmentInventoryAuditDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryAuditEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 账实不符情况审核
服务实现类
 * </p>
 */
@Service
public class AdjustmentInventoryAuditServiceImpl implements IAdjustmentInventoryAuditService {
    @Resource
    private AdjustmentInventoryAuditDas adjustmentInventoryAuditDas;

    @Resource
    private IContext context;

    @Override
    public Long addAdjustmentInventoryAudit(AdjustmentInventoryAuditReqDto addReqDto) {
        AdjustmentInventoryAuditEo adjustmentInventoryAuditEo = new AdjustmentInventoryAuditEo();
        DtoHelper.dto2Eo(addReqDto, adjustmentInventoryAuditEo);
        // Each context value falls back to a sentinel when absent: "-1" for the user name and -1L
        // for tenant and instance, so these columns are always filled.
        adjustmentInventoryAuditEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        adjustmentInventoryAuditEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        adjustmentInventoryAuditEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        // Create and update stamps come from two separate new Date() calls, so they can differ by
        // a few milliseconds.
        adjustmentInventoryAuditEo.setCreateTime(new Date());
        adjustmentInventoryAuditEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        adjustmentInventoryAuditEo.setUpdateTime(new Date());

        adjustmentInventoryAuditDas.insert(adjustmentInventoryAuditEo);
        // The id is read back from the same entity after insert, so the caller gets whatever the
        // insert left in it.
        return adjustmentInventoryAuditEo.getId();
    }


    @Override
    public void modifyAdjustmentInventoryAudit(AdjustmentInventoryAuditReqDto modifyReqDto) {
        // The entity is built from the request alone, and unlike add, no update person or time is
        // stamped here.
        AdjustmentInventoryAuditEo adjustmentInventoryAuditEo = new AdjustmentInventoryAuditEo();
        DtoHelper.dto2Eo(modifyReqDto, adjustmentInventoryAuditEo);
        adjustmentInventoryAuditDas.updateSelective(adjustmentInventoryAuditEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAdjustmentInventoryAudit(String ids, Long instanceId) {
        // ids is a comma list such as "3,7", which gives logicDeleteById(3) then
        // logicDeleteById(7). A piece that is not a plain number, such as " 7" or an empty string,
        // throws NumberFormatException, and rollbackFor = Exception.class then undoes the deletes
        // already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            adjustmentInventoryAuditDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public AdjustmentInventoryAuditRespDto queryById(Long id) {
        AdjustmentInventoryAuditEo adjustmentInventoryAuditEo = adjustmentInventoryAuditDas.selectByPrimaryKey(id);
        AdjustmentInventoryAuditRespDto adjustmentInventoryAuditRespDto = new AdjustmentInventoryAuditRespDto();
        // A new response object is returned whatever the lookup yields.
        DtoHelper.eo2Dto(adjustmentInventoryAuditEo, adjustmentInventoryAuditRespDto);
        return adjustmentInventoryAuditRespDto;
    }

    @Override
    public PageInfo<AdjustmentInventoryAuditRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        AdjustmentInventoryAuditReqDto adjustmentInventoryAuditReqDto = JSON.parseObject(filter, AdjustmentInventoryAuditReqDto.class);
        AdjustmentInventoryAuditEo adjustmentInventoryAuditEo = new AdjustmentInventoryAuditEo();
        DtoHelper.dto2Eo(adjustmentInventoryAuditReqDto, adjustmentInventoryAuditEo);
        PageInfo<AdjustmentInventoryAuditEo> eoPageInfo = adjustmentInventoryAuditDas.selectPage(adjustmentInventoryAuditEo, pageNum, pageSize);
        PageInfo<AdjustmentInventoryAuditRespDto> dtoPageInfo = new PageInfo();
        // Paging metadata is copied across, but list and navigatepageNums are skipped. The list is
        // rebuilt below as response DTOs because its element type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AdjustmentInventoryAuditRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AdjustmentInventoryAuditRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
