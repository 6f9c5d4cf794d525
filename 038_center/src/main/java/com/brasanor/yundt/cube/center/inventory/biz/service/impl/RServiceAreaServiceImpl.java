/*
 * Stores and reads rows that tie province, city and area codes to a service area through
 * RServiceAreaDas. add copies the request DTO into a new entity, inserts it and returns the id
 * read after the insert. queryByArea fetches a single row matching all three codes,
 * queryByServiceAreaId lists every row for one service area, and removeById performs a logical
 * delete. Results are converted to RServiceAreaRespDto with DtoHelper.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RServiceAreaReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RServiceAreaRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRServiceAreaService;
import com.brasanor.yundt.cube.center.inventory.dao.das.RServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RServiceAreaEo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class RServiceAreaServiceImpl implements IRServiceAreaService {
    private static Logger logger = LoggerFactory.getLogger(RServiceAreaServiceImpl.class);

    @Resource
    private RServiceAreaDas rServiceAreaDas;

    @Override
    public Long add(RServiceAreaReqDto rServiceAreaReqDto) {
        RServiceAreaEo rServiceAreaEo = new RServiceAreaEo();
        DtoHelper.dto2Eo(rServiceAreaReqDto,rServiceAreaEo);
        rServiceAreaDas.insert(rServiceAreaEo);
        return rServiceAreaEo.getId();
    }

    @Override
    public List<Long> queryWarehouseId(String provCode, String cityCode, String areaCode, Long instanceId, Long tenantId) {
        return null;
    }

    @Override
    public RServiceAreaRespDto queryByArea(String provCode, String cityCode, String areaCode) {

        // All three codes are set, so a lookup by province alone does not use a filter that leaves
        // the city and area empty.
        RServiceAreaEo eo = new RServiceAreaEo();
        eo.setProvCode(provCode);
        eo.setCityCode(cityCode);
        eo.setAreaCode(areaCode);
        RServiceAreaEo rServiceAreaEo = rServiceAreaDas.selectOne(eo);
        // A fresh DTO is filled from whatever selectOne returned.
        RServiceAreaRespDto respDto = new RServiceAreaRespDto();
        DtoHelper.eo2Dto(rServiceAreaEo,respDto);
        return respDto;
    }

    @Override
    public List<RServiceAreaRespDto> queryByServiceAreaId(Long serviceAreaId) {

        RServiceAreaEo eo = new RServiceAreaEo();
        eo.setServiceAreaId(serviceAreaId);
        List<RServiceAreaEo> eoList=rServiceAreaDas.select(eo);
        List<RServiceAreaRespDto> dtoList = Lists.newLinkedList();
        // When no rows match, the conversion is skipped and an empty LinkedList is returned, never
        // null.
        if (!CollectionUtils.isEmpty(eoList)) {
            DtoHelper.eoList2DtoList(eoList,dtoList,RServiceAreaRespDto.class);
        }
        return dtoList;
    }

    @Override
    public void removeById(Long id) {
        rServiceAreaDas.logicDeleteById(id);
    }
}
