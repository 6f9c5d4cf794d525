/*
 * Serves area data over HTTP by forwarding each request to one of two named beans. areaApi handles
 * save, remove, modify and sync, and areaQueryApi handles reads by id, code and parent, paging and
 * the tree views. Save and modify bodies are validated before they are forwarded.
 */
package com.brasanor.yundt.cube.center.data.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IAreaApi;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.AreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController(value = "areaRest")
@RequestMapping(value = "")
public class AreaRest implements IAreaApi, IAreaQueryApi {

    /**
     * Injection is by bean name because this controller also implements IAreaApi and would
     * otherwise match a lookup by type.
     */
    @Resource(name = "areaApi")
    private IAreaApi areaApi;

    @Resource(name = "areaQueryApi")
    private IAreaQueryApi areaQueryApi;

    @Override
    public RestResponse<Long> saveArea(@Validated @RequestBody AreaDto areaDto) {
        // @Validated applies the AreaDto constraints before the save is forwarded, so invalid
        // input never reaches areaApi.
        return this.areaApi.saveArea(areaDto);
    }

    @Override
    public RestResponse<Void> removeById(@PathVariable("areaId") Long areaId) {
        return this.areaApi.removeById(areaId);
    }

    @Override
    public RestResponse<Void> modifyArea(@Validated @RequestBody AreaDto areaDto) {
        return this.areaApi.modifyArea(areaDto);
    }

    @Override
    public RestResponse<AreaDto> queryAreaByKey(@PathVariable("areaId") Long areaId) {
        return this.areaQueryApi.queryAreaByKey(areaId);
    }

    @Override
    public RestResponse<PageInfo<AreaDto>> queryByPage(@ModelAttribute AreaQueryReqDto areaQueryReqDto) {
        // Paging and filter criteria are bound from request parameters into AreaQueryReqDto.
        return this.areaQueryApi.queryByPage(areaQueryReqDto);
    }


    @Override
    public RestResponse<AreaDto> queryByCode(@PathVariable("code") String code) {
        return this.areaQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<List<AreaDto>> queryByParentCode(@PathVariable("parentCode") String parentCode) {
        return this.areaQueryApi.queryByParentCode(parentCode);
    }

    /**
     * 获取当前区域树数据（默认到镇级）
     */
    @Override
    public RestResponse<List<AreaTreeRespDto>> queryForTree() {
        // This no-argument overload leaves the tree depth to the delegate.
        return this.areaQueryApi.queryForTree();
    }

    /**
     * 从某级获取当前区域树形结构的数据
     * @param level 0-国家级，1-省,自治区,自治州,直辖市，2-市,州,盟,地区,城市，3-区,县,自治县,旗,自治旗，4-镇
     */
    @Override
    @Deprecated
    public RestResponse<List<AreaTreeRespDto>> queryForTree(@PathVariable("level") Integer level) {
        // The level comes from a path segment; queryByLevelForTree below takes the same value as a
        // request parameter.
        return this.areaQueryApi.queryForTree(level);
    }

    @Override
    public RestResponse<List<AreaTreeRespDto>> queryByLevelForTree(@RequestParam("level") Integer level) {
        return this.areaQueryApi.queryByLevelForTree(level);
    }

    @Override
    public RestResponse<Void> sync() {
        // Takes no input here and returns the delegate's RestResponse unchanged.
        return areaApi.sync();
    }

}
