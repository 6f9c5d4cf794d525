/*
 * Persists and reads operation-log rows through OptionLogDas, converting between request DTOs,
 * entities and response DTOs with DtoHelper.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOptionLogService;
import com.brasanor.yundt.cube.center.inventory.dao.das.OptionLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OptionLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.OptionLogRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 默认实现服务
 * </p>
 */
@Service
public class OptionLogServiceImpl implements IOptionLogService {

    /**
     * The only dependency; every method goes through this data-access object.
     */
    @Resource
    private OptionLogDas optionLogDas;


    @Override
    public Long addOptionLog(OptionLogReqDto addReqDto) {

        // The id returned is read from the entity after the insert.
        OptionLogEo optionLogEo = new OptionLogEo();
        DtoHelper.dto2Eo(addReqDto, optionLogEo);
        optionLogDas.insert(optionLogEo);
        return optionLogEo.getId();
    }

    @Override
    public void modifyOptionLog(OptionLogReqDto modifyReqDto) {

        // The entity starts empty, so the row updated is chosen by the id the caller supplies in
        // the DTO.
        OptionLogEo optionLogEo = new OptionLogEo();
        DtoHelper.dto2Eo(modifyReqDto, optionLogEo);
        optionLogDas.updateSelective(optionLogEo);
    }
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOptionLog(String ids, Long instanceId) {

         // Comma-separated ids such as "5,9" are logically deleted one by one; a piece
         // Long.valueOf cannot parse throws, and the transaction rolls back the deletes done
         // before it.
         String[]removeIds= ids.split(",");
         for (String id : removeIds) {
            optionLogDas.logicDeleteById(Long.valueOf(id));
         }
    }

    @Override
    public OptionLogRespDto queryById(Long id) {

        OptionLogEo optionLogEo =  optionLogDas.selectByPrimaryKey(id);
        OptionLogRespDto optionLogRespDto = new OptionLogRespDto();
        DtoHelper.eo2Dto(optionLogEo,optionLogRespDto);
        return optionLogRespDto;
    }

    @Override
    public PageInfo<OptionLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // filter is JSON for OptionLogReqDto; its fields become the example entity that selectPage
        // matches, with no extra SQL filters.
        OptionLogReqDto optionLogReqDto = JSON.parseObject(filter,OptionLogReqDto.class);
        OptionLogEo optionLogEo = new OptionLogEo();
        DtoHelper.dto2Eo(optionLogReqDto,optionLogEo);
        PageInfo<OptionLogEo> eoPageInfo = optionLogDas.selectPage(optionLogEo, pageNum, pageSize);
        PageInfo<OptionLogRespDto> dtoPageInfo = new PageInfo<>();
        // Totals and page numbers are copied while list and navigatepageNums are skipped, since
        // the list is replaced below by converted response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,"list", "navigatepageNums");
        List<OptionLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, OptionLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
