/*
 * Area create, update, delete and query over one AreaDas, declared abstract so it is used through
 * a subclass. Request DTOs are copied into fresh AreaEo entities with DtoHelper before insert,
 * update or paged select, and results are copied back into response DTOs. The three writes run in
 * transactions that roll back on any Exception.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.AreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.AreaRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IAreaService;
import com.brasanor.yundt.cube.center.customer.dao.das.AreaDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.AreaEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 区域管理主表接口服务实现类
 * </p>
 */

public abstract class AbstractAreaServiceImpl implements IAreaService {

    @Resource
    private AreaDas areaDas;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addArea(AreaReqDto addReqDto) {
        AreaEo areaEo = new AreaEo();
        DtoHelper.dto2Eo(addReqDto, areaEo);
        areaDas.insert(areaEo);
        // The id is read from the entity after insert, so it is whatever the insert left on
        // areaEo.
        return areaEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyArea(AreaReqDto modifyReqDto) {
        AreaEo areaEo = new AreaEo();
        DtoHelper.dto2Eo(modifyReqDto, areaEo);
        areaDas.updateSelective(areaEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeArea(String ids, Long instanceId) {
        // For ids "3,7" this deletes 3 then 7; an empty or non-numeric piece makes Long.valueOf
        // throw, and the rollback undoes deletes already made in the call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            areaDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public AreaRespDto queryById(Long id) {
        AreaEo areaEo = areaDas.selectByPrimaryKey(id);
        AreaRespDto areaRespDto = new AreaRespDto();
        DtoHelper.eo2Dto(areaEo, areaRespDto);
        return areaRespDto;
    }

    @Override
    public PageInfo<AreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes an example entity whose fields drive the paged select.
        AreaReqDto areaReqDto = JSON.parseObject(filter, AreaReqDto.class);
        AreaEo areaEo = new AreaEo();
        DtoHelper.dto2Eo(areaReqDto, areaEo);
        PageInfo<AreaEo> eoPageInfo = areaDas.selectPage(areaEo, pageNum, pageSize);
        PageInfo<AreaRespDto> dtoPageInfo = new PageInfo<>();
        // Paging counts are carried over from the entity page, but list and navigatepageNums are
        // skipped; the list is filled below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AreaRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AreaRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

	@Override
	public List<AreaRespDto> selectAll() {
		List<AreaRespDto> areaRespDtoList = new ArrayList<AreaRespDto>();
		List<AreaEo> areaEos = areaDas.selectAll();
		// Copies every AreaEo from selectAll into a new AreaRespDto, unpaged.
		CubeBeanUtils.copyCollection(areaRespDtoList, areaEos, AreaRespDto.class);
		return areaRespDtoList;
	}
}
