/*
 * Stores and reads logistics info records through one data access service. Single records move
 * between DTOs and the CsLogisticsInfoEo entity via DtoHelper for create, update, logical delete
 * and fetch. The sync method turns a JSON payload into entities, parses their time strings and
 * saves them in one transactional batch. Paged queries rebuild the entity page as a page of
 * response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogisticsInfoService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogisticsInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogisticsInfoEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoSyncDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogisticsInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsLogisticsInfoServiceImpl implements ICsLogisticsInfoService {

    /**
     * Injected data access service that every method here uses for its inserts, updates, deletes
     * and selects.
     */
    @Resource
    private CsLogisticsInfoDas csLogisticsInfoDas;

    @Override
    public Long addCsLogisticsInfo(CsLogisticsInfoReqDto addReqDto) {
        CsLogisticsInfoEo csLogisticsInfoEo = new CsLogisticsInfoEo();
        DtoHelper.dto2Eo(addReqDto, csLogisticsInfoEo);
        csLogisticsInfoDas.insert(csLogisticsInfoEo);
        return csLogisticsInfoEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logisticsInfoSync(String syncJson) {
        // fastjson parses the payload into a sync DTO; each data info becomes one entity, with
        // properties copied first and the three time fields then overwritten from their strings.
        CsLogisticsInfoSyncDto csLogisticsInfoSyncDto = JSON.parseObject(syncJson, CsLogisticsInfoSyncDto.class);
        List<CsLogisticsInfoSyncDto.DataInfo> dataInfoList = csLogisticsInfoSyncDto.getDataInfoList();
        List<CsLogisticsInfoEo> logisticsInfoEoList = new ArrayList<>();
        dataInfoList.forEach(info ->{
            CsLogisticsInfoEo logisticsInfoEo = new CsLogisticsInfoEo();
            CubeBeanUtils.copyProperties(logisticsInfoEo,info);
            // Each time string is parsed only when it is not blank, with pattern yyyy-MM-dd
            // HH:mm:ss; a blank one is skipped and the field keeps whatever the property copy set.
            if(StringUtils.isNotBlank(info.getOperTime())){
                logisticsInfoEo.setOperTime(DateUtil.parseDate(info.getOperTime(),"yyyy-MM-dd HH:mm:ss"));
            }
            if(StringUtils.isNotBlank(info.getActualArrivalTime())){
                logisticsInfoEo.setActualArrivalTime(DateUtil.parseDate(info.getActualArrivalTime(),"yyyy-MM-dd HH:mm:ss"));
            }
            if(StringUtils.isNotBlank(info.getCreateTime())){
                logisticsInfoEo.setCreateTime(DateUtil.parseDate(info.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            }
            logisticsInfoEoList.add(logisticsInfoEo);
        });
        // An empty data list produces no entities, so the batch insert is skipped instead of being
        // called with nothing.
        if(CollectionUtils.isNotEmpty(logisticsInfoEoList)){
            csLogisticsInfoDas.insertBatch(logisticsInfoEoList);
        }
    }

    @Override
    public void modifyCsLogisticsInfo(CsLogisticsInfoReqDto modifyReqDto) {
        CsLogisticsInfoEo csLogisticsInfoEo = new CsLogisticsInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, csLogisticsInfoEo);
        csLogisticsInfoDas.updateSelective(csLogisticsInfoEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsLogisticsInfo(String ids, Long instanceId) {
        // Ids arrive comma separated: "12,34" logically deletes 12, then 34. A token that
        // Long.valueOf cannot parse, such as " 34" with a leading space, throws, and the
        // transaction rolls back deletes already made in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csLogisticsInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsLogisticsInfoRespDto queryById(Long id) {
        CsLogisticsInfoEo csLogisticsInfoEo = csLogisticsInfoDas.selectByPrimaryKey(id);
        CsLogisticsInfoRespDto csLogisticsInfoRespDto = new CsLogisticsInfoRespDto();
        // Returns a new response DTO filled from the selected entity, never the entity itself.
        DtoHelper.eo2Dto(csLogisticsInfoEo, csLogisticsInfoRespDto);
        return csLogisticsInfoRespDto;
    }

    @Override
    public List<CsLogisticsInfoRespDto> queryByCspNos(List<String> cspNoList) {
        // Builds an IN condition on the csp_no column from the given numbers and converts each
        // matching entity to a response DTO.
        List<CsLogisticsInfoEo> logisticsInfoEoList = csLogisticsInfoDas.filter().in("csp_no", cspNoList).list();
        List<CsLogisticsInfoRespDto> csLogisticsInfoRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(logisticsInfoEoList, csLogisticsInfoRespDtoList, CsLogisticsInfoRespDto.class);
        return csLogisticsInfoRespDtoList;
    }


    @Override
    public PageInfo<CsLogisticsInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CsLogisticsInfoReqDto csLogisticsInfoReqDto = JSON.parseObject(filter, CsLogisticsInfoReqDto.class);
        CsLogisticsInfoEo csLogisticsInfoEo = new CsLogisticsInfoEo();
        DtoHelper.dto2Eo(csLogisticsInfoReqDto, csLogisticsInfoEo);
        PageInfo<CsLogisticsInfoEo> eoPageInfo = csLogisticsInfoDas.selectPage(csLogisticsInfoEo, pageNum, pageSize);
        PageInfo<CsLogisticsInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Paging fields are copied except list, whose elements are converted next because they are
        // a different type, and navigatepageNums, which stays at its default in the returned page.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsLogisticsInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsLogisticsInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
