/*
 * Spring service for inventory auto-audit configuration rows, where each row pairs a document type
 * code with a business type code. Add, batch add and modify first call repeatConfirm, which loads
 * stored rows with the same pair and fails through AssertUtil if any other row has it. Only then
 * is the dto copied onto an entity and written through the Das. Removal is a logical delete per
 * id, and the page query filters by exact document type code and by partial business type.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInventoryAutoAuditService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryAutoAuditDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryAutoAuditEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InventoryAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InventoryAutoAuditRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InventoryAutoAuditServiceImpl implements IInventoryAutoAuditService {

    private static Logger logger = LoggerFactory.getLogger(InventoryAutoAuditServiceImpl.class);

    @Resource
    private InventoryAutoAuditDas inventoryAutoAuditDas;

    @Override
    public Long addInventoryAutoAudit(InventoryAutoAuditReqDto addReqDto) {
        // A dto without an id excludes no stored row, so any existing row with the same pair
        // rejects the add.
        repeatConfirm(addReqDto);
        InventoryAutoAuditEo inventoryAutoAuditEo = new InventoryAutoAuditEo();
        DtoHelper.dto2Eo(addReqDto, inventoryAutoAuditEo);
        inventoryAutoAuditDas.insert(inventoryAutoAuditEo);
        return inventoryAutoAuditEo.getId();
    }

    @Override
    public Integer addInventoryAutoAuditBatch(List<InventoryAutoAuditReqDto> addReqDtos) {
        // Every dto is checked before anything is inserted, so one clash stops the whole batch
        // with nothing written. Each dto is compared only with stored rows, not with the other
        // dtos in the same list.
        addReqDtos.forEach(addReqDto -> repeatConfirm(addReqDto));
        List<InventoryAutoAuditEo> eos = new ArrayList<>();
        CubeBeanUtils.copyCollection(eos, addReqDtos, InventoryAutoAuditEo.class);
        return inventoryAutoAuditDas.insertBatch(eos);
    }

    @Override
    public void modifyInventoryAutoAudit(InventoryAutoAuditReqDto modifyReqDto) {
        // The dto's own id removes its own row from the clash check, so saving the same pair back
        // onto that row passes.
        repeatConfirm(modifyReqDto);
        InventoryAutoAuditEo inventoryAutoAuditEo = new InventoryAutoAuditEo();
        DtoHelper.dto2Eo(modifyReqDto, inventoryAutoAuditEo);
        inventoryAutoAuditDas.updateSelective(inventoryAutoAuditEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInventoryAutoAudit(String ids) {
        // Same rule as single deletes: for "3,8" ids 3 and 8 are deleted in order. A part that is
        // not a number throws, and rollbackFor Exception undoes the earlier deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inventoryAutoAuditDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InventoryAutoAuditRespDto queryById(Long id) {
        InventoryAutoAuditEo inventoryAutoAuditEo = inventoryAutoAuditDas.selectByPrimaryKey(id);
        InventoryAutoAuditRespDto inventoryAutoAuditRespDto = new InventoryAutoAuditRespDto();
        DtoHelper.eo2Dto(inventoryAutoAuditEo, inventoryAutoAuditRespDto);
        return inventoryAutoAuditRespDto;
    }

    @Override
    public PageInfo<InventoryAutoAuditRespDto> queryByPage(InventoryAutoAuditReqDto queryDto, Integer pageNum, Integer pageSize) {
        logger.info("库存审核自动配置分页入参:{}", JSON.toJSONString(queryDto));
        InventoryAutoAuditReqDto inventoryAutoAuditReqDto = queryDto;
        InventoryAutoAuditEo inventoryAutoAuditEo = new InventoryAutoAuditEo();
        DtoHelper.dto2Eo(inventoryAutoAuditReqDto, inventoryAutoAuditEo);
        ExtQueryChainWrapper<InventoryAutoAuditEo> filter = inventoryAutoAuditDas.filter();
        // Each condition is added only when its field is non-blank; with both blank the page
        // covers every row filter() returns.
        if (StringUtils.isNotBlank(queryDto.getDocumentTypeCode())) {
            filter.eq("document_type_code", queryDto.getDocumentTypeCode());
        }
        // This matches business_type with like, so "out" matches any value containing "out". The
        // duplicate check uses business_type_code instead.
        if (StringUtils.isNotBlank(queryDto.getBusinessType())) {
            filter.like("business_type", queryDto.getBusinessType());
        }
        PageInfo<InventoryAutoAuditEo> eoPageInfo = filter.page(pageNum, pageSize);
        PageInfo<InventoryAutoAuditRespDto> dtoPageInfo = new PageInfo<>();
        // An empty page returns a new PageInfo with nothing copied, so totals and page numbers
        // keep PageInfo's defaults.
        if (CollectionUtils.isEmpty(eoPageInfo.getList())) {
            return dtoPageInfo;
        }
        // Metadata is copied except the list and navigatepageNums, which are rebuilt as response
        // dtos below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InventoryAutoAuditRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InventoryAutoAuditRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Rejects a request when another stored row (a row with a different id) already has the same
     * document type code and business type code. The assert is called with false, so reaching it
     * means the pair is taken.
     */
    private void repeatConfirm(InventoryAutoAuditReqDto reqDto) {
        List<InventoryAutoAuditEo> list = inventoryAutoAuditDas.filter().eq("document_type_code", reqDto.getDocumentTypeCode())
                .eq("business_type_code", reqDto.getBusinessTypeCode()).list();
        if (reqDto.getId() != null) {
            list.removeIf(eo -> reqDto.getId().equals(eo.getId()));
        }
        if (CollectionUtils.isNotEmpty(list)) {
            AssertUtil.isTrue(false, "500", reqDto.getDocumentType() + "-->库存审核配置已存在！");
        }
    }
}
