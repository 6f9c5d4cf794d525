/*
 * CRUD service for function records: converts request DTOs to entities, calls the data access
 * object, and converts results back. Paged queries copy paging metadata from the entity page into
 * a new DTO page and rebuild its list. Each row's stored request-parameter JSON is then parsed
 * into a typed parameter list.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IFuncService;
import com.brasanor.yundt.cube.center.meta.dao.das.FuncDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.FuncEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 服务接口实现类
 */
@Service
public class FuncServiceImpl implements IFuncService {

    /**
     * Data access for function entities; every method here goes through it.
     */
    @Resource
    private FuncDas funcDas;


    @Override
    public Long addFunc(FuncDto addReqDto) {
        FuncEo funcEo = new FuncEo();
        DtoHelper.dto2Eo(addReqDto,funcEo);
        funcDas.insert(funcEo);
        // The id is read from the entity after insert, so it is set only if insert writes the
        // generated key back.
        return funcEo.getId();
    }

    @Override
    public void modifyFunc(FuncDto modifyReqDto) {
        FuncEo funcEo = new FuncEo();
        DtoHelper.dto2Eo(modifyReqDto,funcEo);
        funcDas.updateSelective(funcEo);

    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeFunc(Long ids) {
        // Logical delete by primary key, in a transaction that rolls back on any exception,
        // checked ones included.
        funcDas.logicDeleteById(ids);
    }

    @Override
    public FuncDto queryById(Long id) {
        FuncEo funcEo =funcDas.selectByPrimaryKey(id);
        FuncDto funcDto =new FuncDto();
        DtoHelper.eo2Dto(funcEo,funcDto);
        return funcDto;
    }

    @Override
    public PageInfo<FuncRespDto> queryByPage(FuncDto reqDto, Integer pageNum, Integer pageSize) {
        FuncEo funcEo = new FuncEo();
        DtoHelper.dto2Eo(reqDto, funcEo);
        // When a name is given it is matched with a contains-style LIKE, so "abc" becomes "%abc%".
        if (StringUtils.isNotEmpty(reqDto.getFuncName())) {
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.like("func_name", "%"+reqDto.getFuncName()+"%"));
            funcEo.setSqlFilters(sqlFilters);
            // Cleared after dto2Eo copied it, so the name is matched only through the LIKE filter.
            funcEo.setFuncName(null);
        }
        PageInfo<FuncEo> eoPageInfo = funcDas.selectPage(funcEo, pageNum, pageSize);

        PageInfo<FuncRespDto> dtoPageInfo = new PageInfo<>();
        // Copies totals and page numbers but skips list, which is replaced by DTOs below, and
        // navigatepageNums, which the new page keeps at its default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<FuncRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, FuncRespDto.class);
        dtoPageInfo.setList(dtoList);
        for (FuncRespDto funcRespDto : dtoList) {
            // requestParam holds a JSON array string; each element is parsed into a Param and
            // stored on requestParams, so a two-element array gives a two-item list.
            funcRespDto.setRequestParams(JSONObject.parseArray(funcRespDto.getRequestParam(), FuncRespDto.Param.class));
        }
        return dtoPageInfo;
    }

}
