/*
 * Publishes area-group management as REST endpoints that forward every call to one of two named
 * beans. Create, update and delete go to areaGroupApi. Lookups by id, code, parent, area codes and
 * level, paging and the tree go to areaGroupQueryApi. Save and modify request bodies are
 * bean-validated before they are forwarded.
 */
package com.brasanor.yundt.cube.center.data.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IAreaGroupApi;
import com.brasanor.yundt.cube.center.data.api.dto.request.AreaGroupReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping
public class AreaGroupRest implements IAreaGroupApi, IAreaGroupQueryApi {

    /**
     * The bean is injected by name because this controller also implements IAreaGroupApi, so a
     * lookup by type would match the controller as well.
     */
    @Resource(name = "areaGroupApi")
    private IAreaGroupApi areaGroupApi;

    @Resource(name = "areaGroupQueryApi")
    private IAreaGroupQueryApi areaGroupQueryApi;

    /**
     * 保存区域组
     */
    @Override
    public RestResponse<Long> saveAreaGroup(@Validated @RequestBody AreaGroupReqDto areaGroupReqDto) {
        // @Validated runs the DTO's constraint checks first, and a violation is raised before the
        // delegate is called.
        return this.areaGroupApi.saveAreaGroup(areaGroupReqDto);
    }

    /**
     * 删除区域组
     */
    @Override
    public RestResponse<Void> removeById(@PathVariable("id") Long id) {
        return this.areaGroupApi.removeById(id);
    }

    /**
     * 更新区域组
     */
    @Override
    public RestResponse<Void> modifyAreaGroup(@PathVariable("id") Long id, @Validated @RequestBody AreaGroupReqDto areaGroupReqDto) {
        // The id from the path and the validated body go to the delegate as separate arguments;
        // this method does not copy the id into the DTO.
        return this.areaGroupApi.modifyAreaGroup(id, areaGroupReqDto);
    }

    /**
     * 根据Id查询区域组
     */
    @Override
    public RestResponse<AreaGroupDetailRespDto> queryByKey(@PathVariable("id") Long id) {
        return this.areaGroupQueryApi.queryByKey(id);
    }

    /**
     * 查询区域组分页列表
     */
    @Override
    public RestResponse<PageInfo<AreaGroupRespDto>> queryByPage(String filter, Integer pageNum,
                                                                Integer pageSize) {
        // filter, pageNum and pageSize are forwarded exactly as received, including null, so any
        // defaults must come from the delegate.
        return this.areaGroupQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 根据编码查询区域组
     */
    @Override
    public RestResponse<AreaGroupDetailRespDto> queryByCode(@PathVariable("code") String code) {
        return this.areaGroupQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByParentCode(
            @PathVariable("parentCode") String parentCode) {
        return this.areaGroupQueryApi.queryByParentCode(parentCode);
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByAreaCodes(
            @PathVariable("areaCodes") String[] areaCodes) {
        // Spring converts a comma-separated path segment into the array, so "a,b" becomes two
        // elements.
        return this.areaGroupQueryApi.queryByAreaCodes(areaCodes);
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByAreaCodesV3(
            @RequestParam("areaCodes") String[] areaCodes) {
        // As a request parameter, the array can be given either as repeated areaCodes values or as
        // one comma-separated value.
        return this.areaGroupQueryApi.queryByAreaCodesV3(areaCodes);
    }

    @Override
    public RestResponse<List<AreaGroupTreeRespDto>> queryForTree() {
        return this.areaGroupQueryApi.queryForTree();
    }

    @Override
    public RestResponse<List<AreaGroupRespDto>> queryByLevel(@PathVariable("level") Integer level) {
        // The level is read from the path and passed on as an Integer.
        return this.areaGroupQueryApi.queryByLevel(level);
    }
}
