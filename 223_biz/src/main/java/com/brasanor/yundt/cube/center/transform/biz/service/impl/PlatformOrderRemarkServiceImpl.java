/*
 * Stores and reads platform order remarks through PlatformOrderRemarkDas, converting between
 * request DTOs, entities and response DTOs around each call. Adds and edits build a new entity
 * from the request, removal logically deletes every id in a comma-separated string inside one
 * transaction, and reads work by primary key or by a paged JSON filter.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderRemarkReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRemarkRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderRemarkService;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderRemarkDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderRemarkEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 订单备注表 服务实现类
 * </p>
 */
@Service
public class PlatformOrderRemarkServiceImpl implements IPlatformOrderRemarkService {

    @Resource
    private PlatformOrderRemarkDas platformOrderRemarkDas;

    @Override
    public Long addPlatformOrderRemark(PlatformOrderRemarkReqDto addReqDto) {

        PlatformOrderRemarkEo platformOrderRemarkEo = new PlatformOrderRemarkEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderRemarkEo);

        platformOrderRemarkDas.insert(platformOrderRemarkEo);

        // The caller receives the id that insert leaves on the entity.
        return platformOrderRemarkEo.getId();
    }

    @Override
    public void modifyPlatformOrderRemark(PlatformOrderRemarkReqDto modifyReqDto) {

        PlatformOrderRemarkEo platformOrderRemarkEo = new PlatformOrderRemarkEo();
        DtoHelper.dto2Eo(modifyReqDto, platformOrderRemarkEo);

        this.platformOrderRemarkDas.updateSelective(platformOrderRemarkEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrderRemark(String ids, Long instanceId) {
        // For "7,8," the trailing empty part is dropped by split, so 7 and 8 are deleted. A blank
        // or non-numeric part throws and rolls back the earlier deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.platformOrderRemarkDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public PlatformOrderRemarkRespDto queryById(Long id) {
        PlatformOrderRemarkEo platformOrderRemarkEo = this.platformOrderRemarkDas.selectByPrimaryKey(id);
        // Returns null when no remark has this id.
        if(platformOrderRemarkEo==null) {
            return null;
        }
        PlatformOrderRemarkRespDto platformOrderRemarkRespDto = new PlatformOrderRemarkRespDto();
        DtoHelper.eo2Dto(platformOrderRemarkEo, platformOrderRemarkRespDto);
        return platformOrderRemarkRespDto;
    }

    @Override
    public PageInfo<PlatformOrderRemarkRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // The JSON filter is parsed into a request DTO, then copied onto an entity that acts as
        // the example for the paged query.
        PlatformOrderRemarkReqDto platformOrderRemarkReqDto = JSON.parseObject(filter, PlatformOrderRemarkReqDto.class);
        PlatformOrderRemarkEo platformOrderRemarkEo = new PlatformOrderRemarkEo();
        DtoHelper.dto2Eo(platformOrderRemarkReqDto, platformOrderRemarkEo);
        PageInfo<PlatformOrderRemarkEo> eoPageInfo = this.platformOrderRemarkDas.selectPage(platformOrderRemarkEo, pageNum, pageSize);
        PageInfo<PlatformOrderRemarkRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata moves to the DTO page without list and navigatepageNums, and the list is
        // rebuilt from the converted entities.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PlatformOrderRemarkRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PlatformOrderRemarkRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
