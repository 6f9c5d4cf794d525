/*
 * Serves unit lookups by delegating to IUnitService and wrapping each result in a RestResponse.
 * Two methods reshape data first: the unit-type query flattens enum constants into code/name maps,
 * and the ID query splits a comma-separated string into Long IDs before passing the list on.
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
    public RestResponse<List<UnitRespDto>> queryByType(String type) {
        return new RestResponse<>(unitService.queryByType(type));
    }

    @Override
    public RestResponse<List<Map<String, String>>> queryUnitType() {
        List<UnitTypeEnum> unitTypeEnums = unitService.queryUnitType();
        List<Map<String, String>> res = new ArrayList<>();
        // Each UnitTypeEnum becomes its own map with keys "code" (from getTypeCode) and "name"
        // (from getDesc), kept in the order the service returned them.
        for (UnitTypeEnum unitTypeEnum : unitTypeEnums) {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", unitTypeEnum.getTypeCode());
            map.put("name", unitTypeEnum.getDesc());
            res.add(map);
        }
        return new RestResponse<>(res);
    }

    @Override
    public RestResponse<List<UnitRespDto>> queryByIds(String unitIds) {
        List<Long> unitIdList = new ArrayList<>();
        // Only the whole string is trimmed, so "1,2,3" becomes [1, 2, 3], but "1, 2" makes
        // Long.parseLong throw NumberFormatException on " 2"; entries must be bare numbers
        // separated by commas.
        String[] ids = unitIds.trim().split(",");
        for (String id : ids) {
            unitIdList.add(Long.parseLong(id));
        }
        return new RestResponse<>(unitService.queryByIds(unitIdList));
    }
}
