/*
 * Adds, updates, logically deletes and reads function records, converting between request DTOs and
 * FuncEo through DtoHelper and handing persistence to FuncDas. The paged query is the only path
 * with extra shaping. It turns a non-empty name into a LIKE filter, copies the paging metadata,
 * converts the rows, and expands each row's requestParam JSON text into a Param list.
 */
package com.brasanor.yundt.cube.meta.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.meta.das.FuncDas;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.brasanor.yundt.cube.center.meta.dao.eo.FuncEo;
import com.brasanor.yundt.cube.meta.service.IFuncService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * desc: 功能Service实现类,具体实现功能层的逻辑接口
 *
 */
@Service
public class FuncServiceImpl implements IFuncService {

    @Resource
    private FuncDas funcDas;

    @Override
    public Long addFunc(FuncDto addReqDto) {

        FuncEo eo = new FuncEo();

        DtoHelper.dto2Eo(addReqDto, eo);

        funcDas.insert(eo);

        // The id is read from eo after funcDas.insert has run, so it is whatever id the insert
        // left on the entity.
        return eo.getId();
    }

    @Override
    public void modifyFunc(FuncDto modifyReqDto) {

        FuncEo eo = new FuncEo();

        DtoHelper.dto2Eo(modifyReqDto, eo);

        funcDas.updateSelective(eo);
    }

    /**
     * The logical delete runs in a transaction that rolls back on any Exception, checked ones
     * included.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeFunc(Long ids) {

        funcDas.logicDeleteById(ids);
    }

    @Override
    public FuncDto queryById(Long id) {

        FuncEo eo = funcDas.selectByPrimaryKey(id);

        FuncDto dto = new FuncDto();

        DtoHelper.eo2Dto(eo, dto);

        return dto;
    }

    @Override
    public PageInfo<FuncRespDto> queryByPage(FuncDto reqDto, Integer pageNum, Integer pageSize) {

        FuncEo funcEo = new FuncEo();

        DtoHelper.dto2Eo(reqDto, funcEo);

        // Example: funcName "abc" becomes the filter func_name LIKE '%abc%'. The copied name is
        // then cleared so that only the LIKE filter carries it. An empty or null name leaves the
        // entity as DtoHelper copied it.
        if(StringUtils.isNotEmpty(reqDto.getFuncName())) {
            List<SqlFilter> filters = Lists.newArrayList();
            filters.add(SqlFilter.like("func_name", "%" + reqDto.getFuncName() + "%"));
            funcEo.setSqlFilters(filters);
            funcEo.setFuncName(null);
        }

        PageInfo<FuncEo> eoPageInfo = funcDas.selectPage(funcEo, pageNum, pageSize);

        PageInfo<FuncRespDto> dtoPageInfo = new PageInfo<>();

        // Only the paging metadata is copied. The list and navigatepageNums are excluded, and the
        // list is rebuilt below from converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<FuncRespDto> respDtoList = new ArrayList<>();

        DtoHelper.eoList2DtoList(eoPageInfo.getList(), respDtoList, FuncRespDto.class);

        dtoPageInfo.setList(respDtoList);

        for (FuncRespDto dto : respDtoList) {
            // Parses each row's requestParam JSON array string into Param objects so callers get
            // structured parameters.
            dto.setRequestParams(JSONObject.parseArray(dto.getRequestParam(), FuncRespDto.Param.class));
        }

        return dtoPageInfo;
    }
}
