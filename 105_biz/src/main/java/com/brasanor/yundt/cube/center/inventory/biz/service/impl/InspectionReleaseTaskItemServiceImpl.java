/*
 * Spring service that creates, updates, logically deletes and looks up inspection release task
 * item rows. Each write copies a request dto onto a new entity and hands it to the Das, and each
 * read maps entities back to response dtos. There are two query paths. queryByPage builds an
 * example entity from a JSON filter and passes it to the Das. queryList builds a MyBatis-Plus
 * lambda query on the mapper directly and adds a dr condition on YesNoHelper.NO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskItemService;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseTaskItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseTaskItemMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InspectionReleaseTaskItemServiceImpl implements IInspectionReleaseTaskItemService {

    /**
     * Das behind create, update, delete, single lookup and page lookup.
     */
    @Resource
    private InspectionReleaseTaskItemDas inspectionReleaseTaskItemDas;
    
    /**
     * Mapper used only by queryList, which needs a condition query the Das methods here do not
     * build.
     */
    @Autowired
    InspectionReleaseTaskItemMapper inspectionReleaseTaskItemMapper;

    @Override
    public Long addInspectionReleaseTaskItem(InspectionReleaseTaskItemReqDto addReqDto) {
        InspectionReleaseTaskItemEo inspectionReleaseTaskItemEo = new InspectionReleaseTaskItemEo();
        DtoHelper.dto2Eo(addReqDto, inspectionReleaseTaskItemEo);
        // The id returned below is read from the entity after the insert, so it is whatever id the
        // insert wrote back onto it.
        inspectionReleaseTaskItemDas.insert(inspectionReleaseTaskItemEo);
        return inspectionReleaseTaskItemEo.getId();
    }

    @Override
    public void modifyInspectionReleaseTaskItem(InspectionReleaseTaskItemReqDto modifyReqDto) {
        // A fresh entity is filled only from the dto, so the row to change and the values to write
        // both come from what the caller put in the dto.
        InspectionReleaseTaskItemEo inspectionReleaseTaskItemEo = new InspectionReleaseTaskItemEo();
        DtoHelper.dto2Eo(modifyReqDto, inspectionReleaseTaskItemEo);
        inspectionReleaseTaskItemDas.updateSelective(inspectionReleaseTaskItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInspectionReleaseTaskItem(String ids, Long instanceId) {
        // ids is comma separated; for example "3,8" deletes 3 then 8. A blank part, a space such
        // as in "3, 8", or a non-number makes Long.valueOf throw, and rollbackFor Exception then
        // rolls back the deletes already done in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inspectionReleaseTaskItemDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InspectionReleaseTaskItemRespDto queryById(Long id) {
        InspectionReleaseTaskItemEo inspectionReleaseTaskItemEo = inspectionReleaseTaskItemDas.selectByPrimaryKey(id);
        InspectionReleaseTaskItemRespDto inspectionReleaseTaskItemRespDto = new InspectionReleaseTaskItemRespDto();
        DtoHelper.eo2Dto(inspectionReleaseTaskItemEo, inspectionReleaseTaskItemRespDto);
        return inspectionReleaseTaskItemRespDto;
    }


    @Override
    public PageInfo<InspectionReleaseTaskItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is JSON text parsed into a request dto, whose fields are copied onto an entity
        // that serves as the example for selectPage.
        InspectionReleaseTaskItemReqDto inspectionReleaseTaskItemReqDto = JSON.parseObject(filter, InspectionReleaseTaskItemReqDto.class);
        InspectionReleaseTaskItemEo inspectionReleaseTaskItemEo = new InspectionReleaseTaskItemEo();
        DtoHelper.dto2Eo(inspectionReleaseTaskItemReqDto, inspectionReleaseTaskItemEo);
        PageInfo<InspectionReleaseTaskItemEo> eoPageInfo = inspectionReleaseTaskItemDas.selectPage(inspectionReleaseTaskItemEo, pageNum, pageSize);
        PageInfo<InspectionReleaseTaskItemRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata such as totals is copied, except the list and navigatepageNums; the list
        // is rebuilt below as response dtos.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleaseTaskItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseTaskItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<InspectionReleaseTaskItemRespDto> queryList(InspectionReleaseTaskItemReqDto reqDto) {
        // At least one of these nine fields must be non-blank or a BizException is thrown, so the
        // query never runs with only the dr condition.
        if (StringUtils.isBlank(reqDto.getInspectionReleaseNo()) && StringUtils.isBlank(reqDto.getTaskNo())
                && StringUtils.isBlank(reqDto.getTaskItemNo()) && StringUtils.isBlank(reqDto.getStep())
                && StringUtils.isBlank(reqDto.getStatus()) && StringUtils.isBlank(reqDto.getSkuCode())
                && StringUtils.isBlank(reqDto.getWarehouseCode()) && StringUtils.isBlank(reqDto.getTaskType())
                && StringUtils.isBlank(reqDto.getBatch())) {
            throw new BizException("查询参数不存在有效查询参数");
        }
        // Each eq takes its condition flag first, so a blank field adds no clause. For example,
        // with only skuCode and warehouseCode set, the query is sku_code = ? AND warehouse_code =
        // ? plus dr equal to YesNoHelper.NO.
        List<InspectionReleaseTaskItemEo> itemEos = inspectionReleaseTaskItemMapper.selectList(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                .eq(StringUtils.isNotBlank(reqDto.getInspectionReleaseNo()), InspectionReleaseTaskItemEo::getInspectionReleaseNo, reqDto.getInspectionReleaseNo())
                .eq(StringUtils.isNotBlank(reqDto.getTaskNo()), InspectionReleaseTaskItemEo::getTaskNo, reqDto.getTaskNo())
                .eq(StringUtils.isNotBlank(reqDto.getTaskItemNo()), InspectionReleaseTaskItemEo::getTaskItemNo, reqDto.getTaskItemNo())
                .eq(StringUtils.isNotBlank(reqDto.getStatus()), InspectionReleaseTaskItemEo::getStatus, reqDto.getStatus())
                .eq(StringUtils.isNotBlank(reqDto.getStep()), InspectionReleaseTaskItemEo::getStep, reqDto.getStep())
                .eq(StringUtils.isNotBlank(reqDto.getSkuCode()), InspectionReleaseTaskItemEo::getSkuCode, reqDto.getSkuCode())
                .eq(StringUtils.isNotBlank(reqDto.getBatch()), InspectionReleaseTaskItemEo::getBatch, reqDto.getBatch())
                .eq(StringUtils.isNotBlank(reqDto.getWarehouseCode()), InspectionReleaseTaskItemEo::getWarehouseCode, reqDto.getWarehouseCode())
                .eq(StringUtils.isNotBlank(reqDto.getTaskType()), InspectionReleaseTaskItemEo::getTaskType, reqDto.getTaskType())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // An empty or null result yields a new empty list rather than null.
        if (CollectionUtils.isEmpty(itemEos)) {
            return Lists.newArrayList();
        }
        List<InspectionReleaseTaskItemRespDto> respDtoList = Lists.newArrayList();
        // copyCollection maps each entity to a new response dto and adds it to respDtoList.
        CubeBeanUtils.copyCollection(respDtoList, itemEos, InspectionReleaseTaskItemRespDto.class);
        return respDtoList;
    }

}
