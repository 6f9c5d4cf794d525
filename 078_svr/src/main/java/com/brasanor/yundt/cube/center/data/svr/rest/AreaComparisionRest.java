/*
 * Exposes the area-comparison service over HTTP by implementing both the command and the query
 * interface and passing each call straight to an injected bean of the same interface. Write
 * operations go to areaComparisionApi and reads go to areaComparisionQueryApi. Arguments and
 * RestResponse results pass through unchanged, and the class holds no state of its own.
 */
package com.brasanor.yundt.cube.center.data.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IAreaComparisionApi;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionDto;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaComparisionQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The bean is named explicitly, and the empty class-level mapping adds no path prefix to any
 * route.
 */
@RestController("areaComparisionRest")
@RequestMapping
public class AreaComparisionRest implements IAreaComparisionQueryApi, IAreaComparisionApi {

    /**
     * The bean is injected by name because this controller implements the same interface, so a
     * lookup by type would also match the controller itself.
     */
    @Resource(name = "areaComparisionApi")
    private IAreaComparisionApi areaComparisionApi;

    @Resource(name = "areaComparisionQueryApi")
    private IAreaComparisionQueryApi areaComparisionQueryApi;

    @Override
    public RestResponse<Long> saveAreaComparision(@RequestBody AreaComparisionDto areaComparisionDto) {
        // The JSON request body is bound to the DTO and forwarded without validation at this
        // layer; the returned Long comes from the delegate.
        return this.areaComparisionApi.saveAreaComparision(areaComparisionDto);
    }

    @Override
    public RestResponse<Void> removeById(@PathVariable("areaComparisionId") Long areaComparisionId) {
        // The id comes from the path segment named areaComparisionId.
        return this.areaComparisionApi.removeById(areaComparisionId);
    }

    @Override
    public RestResponse<Void> modifyAreaComparision(@RequestBody AreaComparisionDto areaComparisionDto) {
        return this.areaComparisionApi.modifyAreaComparision(areaComparisionDto);
    }

    @Override
    public RestResponse<PageInfo<AreaComparisionDto>> queryByPage(@ModelAttribute AreaComparisionQueryReqDto areaComparisionQueryReqDto) {
        return this.areaComparisionQueryApi.queryByPage(areaComparisionQueryReqDto);
    }

    /**
     * 根据本地区域编码和第三方平台查询对应区域列表。
     */
    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparision(@PathVariable("areaCode") String areaCode,
                                                             @PathVariable("thirdPlanformCode") String thirdPlanformCode) {
        // Both keys are path segments here, so each value must fit in a single segment.
        return this.areaComparisionQueryApi.queryAreaComparision(areaCode, thirdPlanformCode);
    }

    /**
     * 根据本地区域编码和第三方平台查询对应区域列表。
     */
    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparisionV3(@RequestParam("areaCode") String areaCode,
                                                             @RequestParam("thirdPlanformCode") String thirdPlanformCode) {
        // This variant takes the same two keys as query parameters instead of path segments, and
        // returns the same list type from the matching V3 delegate method.
        return this.areaComparisionQueryApi.queryAreaComparisionV3(areaCode, thirdPlanformCode);
    }

    /**
     * 根据第三方的区域编号查询与本地的对应关系
     */
    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparisionByThirdArea(@PathVariable("thirdArea") String thirdArea,
                                                                        @PathVariable("thirdPlanformCode") String thirdPlanformCode) {
        return this.areaComparisionQueryApi.queryAreaComparisionByThirdArea(thirdArea, thirdPlanformCode);
    }

    /**
     * 根据第三方的区域编号查询与本地的对应关系
     */
    @Override
    public RestResponse<List<AreaComparisionDto>> queryAreaComparisionByThirdAreaV3(@RequestParam("thirdArea") String thirdArea,
                                                                        @RequestParam("thirdPlanformCode") String thirdPlanformCode) {
        // This is the query-parameter counterpart of the path-segment lookup by third-party area,
        // handed to the V3 delegate method.
        return this.areaComparisionQueryApi.queryAreaComparisionByThirdAreaV3(thirdArea, thirdPlanformCode);
    }

}
