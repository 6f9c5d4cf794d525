/*
 * Serves unit lookups by id, code, type, filter and page through the unit service, wrapping each
 * result in a RestResponse. Two methods do work of their own. One turns unit type constants into
 * code/name maps, and one parses a comma-separated id string into longs before querying.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.UnitTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IUnitService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>单位对外查询服务接口实现</p>
 *
 */
@Service("unitQueryApi")
public class UnitQueryApiImpl implements IUnitQueryApi {

    @Resource
    private IUnitService unitService;

    @Override
    public RestResponse<UnitRespDto> queryById(Long id) {
        return new RestResponse<>(unitService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<UnitRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(unitService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<UnitRespDto>> queryList(String filter) {
        return new RestResponse<>(unitService.queryList(filter));
    }

    @Override
    public RestResponse<List<UnitRespDto>> queryByType(final String type) {
        return new RestResponse<List<UnitRespDto>>(this.unitService.queryByType(type));
    }

    @Override
    public RestResponse<List<Map<String,String>>> queryUnitType() {
        List<UnitTypeEnum> unitTypeEnums = this.unitService.queryUnitType();
        List<Map<String,String>> res = new ArrayList<Map<String,String>>();
        // Each type becomes a map with keys code and name, holding its type code and description,
        // in the order the service returns them; a service list of two types yields two maps.
        for (UnitTypeEnum unitTypeEnum : unitTypeEnums){
            HashMap<String,String> map = new HashMap<String,String>();
            map.put("code",unitTypeEnum.getTypeCode());
            map.put("name",unitTypeEnum.getDesc());
            res.add(map);
        }
        return new RestResponse<List<Map<String,String>>>(res);
    }

    @Override
    public RestResponse<List<UnitRespDto>> queryByIds(final String unitIds) {
        List<Long> unitIdList = new ArrayList<Long>();
        // Only the whole string is trimmed, so " 1,2 " parses to 1 and 2 while "1, 2" leaves the
        // piece " 2"; unitIds must be non-null and each piece a decimal long, or Long.parseLong
        // throws NumberFormatException.
        String[] ids = unitIds.trim().split(",");
        for (String id:ids) {
            unitIdList.add(Long.parseLong(id));
        }
        return new RestResponse<List<UnitRespDto>>(this.unitService.queryByIds(unitIdList));
    }

    @Override
    public RestResponse<UnitRespDto> queryByCode(final String code) {
        return new RestResponse<UnitRespDto>(this.unitService.queryByCode(code));
    }
}
