/*
 * Stores and reads quality info records through one data access service, copying between request
 * or response DTOs and the CsQualityInfoEo entity with DtoHelper. Paged queries turn a JSON filter
 * into an entity and convert the resulting entity page into a page of response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsQualityInfoService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsQualityInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsQualityInfoServiceImpl implements ICsQualityInfoService {

    @Resource
    private CsQualityInfoDas csQualityInfoDas;

    @Override
    public Long addCsQualityInfo(CsQualityInfoReqDto addReqDto) {
        CsQualityInfoEo csQualityInfoEo = new CsQualityInfoEo();
        DtoHelper.dto2Eo(addReqDto, csQualityInfoEo);
        csQualityInfoDas.insert(csQualityInfoEo);
        // Returns the id the entity holds after the insert.
        return csQualityInfoEo.getId();
    }

    @Override
    public void modifyCsQualityInfo(CsQualityInfoReqDto modifyReqDto) {
        CsQualityInfoEo csQualityInfoEo = new CsQualityInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, csQualityInfoEo);
        // Builds a fresh entity from the DTO and hands it to updateSelective; nothing is returned.
        csQualityInfoDas.updateSelective(csQualityInfoEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsQualityInfo(String ids, Long instanceId) {
        // Ids arrive comma separated, so "5,9" logically deletes 5, then 9; a token that
        // Long.valueOf cannot parse throws, and the transaction rolls back earlier deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csQualityInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsQualityInfoRespDto queryById(Long id) {
        CsQualityInfoEo csQualityInfoEo = csQualityInfoDas.selectByPrimaryKey(id);
        CsQualityInfoRespDto csQualityInfoRespDto = new CsQualityInfoRespDto();
        DtoHelper.eo2Dto(csQualityInfoEo, csQualityInfoRespDto);
        return csQualityInfoRespDto;
    }

    @Override
    public PageInfo<CsQualityInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO and then an entity, which is passed to selectPage
        // with the page number and size.
        CsQualityInfoReqDto csQualityInfoReqDto = JSONObject.parseObject(filter, CsQualityInfoReqDto.class);
        CsQualityInfoEo csQualityInfoEo = new CsQualityInfoEo();
        DtoHelper.dto2Eo(csQualityInfoReqDto, csQualityInfoEo);
        PageInfo<CsQualityInfoEo> eoPageInfo = csQualityInfoDas.selectPage(csQualityInfoEo, pageNum, pageSize);
        PageInfo<CsQualityInfoRespDto> dtoPageInfo = new PageInfo<>();
        // All paging fields except list and navigatepageNums are copied; list is converted
        // separately because its elements are entities, not response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsQualityInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsQualityInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
