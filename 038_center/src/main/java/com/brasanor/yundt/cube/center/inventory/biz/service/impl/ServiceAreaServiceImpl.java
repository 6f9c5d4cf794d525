/*
 * Thin service over ServiceAreaDas that inserts, selectively updates, logically deletes and reads
 * service area records. Single and paged reads turn entities into ServiceAreaRespDto through
 * DtoHelper. The paged query takes its criteria as a JSON string, which is mapped onto a
 * ServiceAreaEo used as the query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ServiceAreaQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ServiceAreaRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IServiceAreaService;
import com.brasanor.yundt.cube.center.inventory.dao.das.ServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ServiceAreaEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ServiceAreaServiceImpl implements IServiceAreaService {

    private static Logger logger = LoggerFactory.getLogger(ServiceAreaServiceImpl.class);

    @Resource
    private ServiceAreaDas serviceAreaDas;

    @Override
    public Long addServiceArea(ServiceAreaEo serviceAreaEo) {
        serviceAreaDas.insert(serviceAreaEo);
        // The returned id is read from the entity after insert, so it relies on insert setting the
        // generated key on it.
        return serviceAreaEo.getId();
    }

    @Override
    public void modifyServiceArea(ServiceAreaEo serviceAreaEo) {
        serviceAreaDas.updateSelective(serviceAreaEo);
    }

    @Override
    public void removeById(Long id) {
        serviceAreaDas.logicDeleteById(id);
    }

    @Override
    public ServiceAreaRespDto getById(Long id) {
        ServiceAreaEo serviceAreaEo = serviceAreaDas.selectByPrimaryKey(id);
        ServiceAreaRespDto serviceAreaRespDto = new ServiceAreaRespDto();
        // An unknown id yields an empty DTO rather than null, so callers cannot detect a miss by
        // testing the result for null.
        if (null != serviceAreaEo) {
            DtoHelper.eo2Dto(serviceAreaEo, serviceAreaRespDto);
        }
        return serviceAreaRespDto;
    }

    @Override
    public PageInfo<ServiceAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ServiceAreaQueryReqDto serviceAreaQueryReqDto = JSON.parseObject(filter, ServiceAreaQueryReqDto.class);
        ServiceAreaEo serviceAreaEo = new ServiceAreaEo();
        // When the JSON yields no object, the query entity stays empty and carries no criteria
        // from the filter.
        if(null != serviceAreaQueryReqDto){
            DtoHelper.dto2Eo(serviceAreaQueryReqDto,serviceAreaEo);
        }
        PageInfo<ServiceAreaEo> serviceAreaEoPageInfo = serviceAreaDas.selectPage(serviceAreaEo,pageNum,pageSize);
        if(null==serviceAreaEoPageInfo){
            return null;
        }
        PageInfo<ServiceAreaRespDto> serviceAreaRespDtoPageInfo = new PageInfo<>();
        List<ServiceAreaRespDto> serviceAreaRespDtos = new ArrayList<>();
        // Paging metadata is copied from the entity page, skipping list and navigatepageNums. The
        // list is converted to DTOs on the next line and set separately.
        CubeBeanUtils.copyProperties(serviceAreaRespDtoPageInfo,serviceAreaEoPageInfo,"list","navigatepageNums");
        DtoHelper.eoList2DtoList(serviceAreaEoPageInfo.getList(),serviceAreaRespDtos,ServiceAreaRespDto.class);
        serviceAreaRespDtoPageInfo.setList(serviceAreaRespDtos);
        return serviceAreaRespDtoPageInfo;
    }
}
