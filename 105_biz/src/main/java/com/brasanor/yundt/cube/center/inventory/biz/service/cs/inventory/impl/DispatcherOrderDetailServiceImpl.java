/*
 * Create, update, delete, fetch and paged search for dispatcher order detail records, all
 * delegated to the injected domain object. Request DTOs are copied into a new entity before each
 * write, and fetched entities are copied into new response DTOs. The paged search parses a JSON
 * filter into a request DTO and copies it into an example entity. It then copies the page metadata
 * and converts the entity list into response DTOs separately.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IDispatcherOrderDetailService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderDetailEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DispatcherOrderDetailServiceImpl implements IDispatcherOrderDetailService {

    @Resource
    private IDispatcherOrderDetailDomain dispatcherOrderDetailDas;

    /**
     * 新增
     *
     * @param addReqDto
     * @return
     */
    @Override
    public Long addDispatcherOrderDetail(DispatcherOrderDetailReqDto addReqDto) {
        // The entity starts empty and takes only what DtoHelper copies from the request, so the
        // returned value is whatever id the entity holds after the domain insert.
        DispatcherOrderDetailEo dispatcherOrderDetailEo = new DispatcherOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, dispatcherOrderDetailEo);
        dispatcherOrderDetailDas.insert(dispatcherOrderDetailEo);
        return dispatcherOrderDetailEo.getId();
    }

    /**
     * 修改
     *
     * @param modifyReqDto
     */
    @Override
    public void modifyDispatcherOrderDetail(DispatcherOrderDetailReqDto modifyReqDto) {
        // A fresh entity is built from the request alone, so the fields to update, including the
        // id that selects the row, come only from the request.
        DispatcherOrderDetailEo dispatcherOrderDetailEo = new DispatcherOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, dispatcherOrderDetailEo);
        dispatcherOrderDetailDas.updateSelective(dispatcherOrderDetailEo);

    }

    /**
     * 根据主键ID删除
     *
     * @param ids
     * @param instanceId
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDispatcherOrderDetail(String ids, Long instanceId) {
        // Ids arrive as one comma-separated string, for example "1,,2" splits into "1", "", "2",
        // and the empty piece makes Long.valueOf throw; with rollbackFor = Exception the deletes
        // already done in this call are rolled back.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            dispatcherOrderDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据主键ID查询
     *
     * @param id
     * @return
     */
    @Override
    public DispatcherOrderDetailRespDto queryById(Long id) {
        DispatcherOrderDetailEo dispatcherOrderDetailEo = dispatcherOrderDetailDas.selectByPrimaryKey(id);
        // A new response DTO is created and returned on every call, whatever the lookup found.
        DispatcherOrderDetailRespDto dispatcherOrderDetailRespDto = new DispatcherOrderDetailRespDto();
        DtoHelper.eo2Dto(dispatcherOrderDetailEo, dispatcherOrderDetailRespDto);
        return dispatcherOrderDetailRespDto;
    }

    /**
     * 通用条件分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<DispatcherOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        DispatcherOrderDetailReqDto dispatcherOrderDetailReqDto = JSON.parseObject(filter, DispatcherOrderDetailReqDto.class);
        DispatcherOrderDetailEo dispatcherOrderDetailEo = new DispatcherOrderDetailEo();
        // The parsed filter is copied onto a blank entity, which the domain's selectPage then uses
        // as its query example.
        CubeBeanUtils.copyProperties(dispatcherOrderDetailEo, dispatcherOrderDetailReqDto);
        PageInfo<DispatcherOrderDetailEo> eoPageInfo = dispatcherOrderDetailDas.selectPage(dispatcherOrderDetailEo, pageNum, pageSize);
        PageInfo<DispatcherOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        // "list" and "navigatepageNums" are left out of the bean copy; the list holds entities
        // rather than response DTOs and is rebuilt and set below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<DispatcherOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DispatcherOrderDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
