/*
 * Exposes area create, update, delete and read operations under /v1/area by passing each request
 * straight to one of two injected delegates. Writes go to the IAreaApi bean and reads go to the
 * IAreaQueryApi bean. The controller adds no logic of its own and returns each delegate's
 * RestResponse unchanged, so validation and error results come from the delegates.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IAreaApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.AreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.AreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IAreaQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.aspectj.lang.annotation.Aspect;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/area"})
@Aspect
public class AreaRest implements IAreaApi, IAreaQueryApi {

    // Injected by name because this controller is itself an IAreaApi, so a lookup by type could
    // find two candidates. The bean name depends on ralrorix.dg.base.project.
    @Resource(name = "${ralrorix.dg.base.project}_IAreaApi")
    private IAreaApi areaApi;

    // The read-side delegate, resolved by the same prefixed-name rule as areaApi, so the query
    // bean must be registered under that prefix as well.
    @Resource(name = "${ralrorix.dg.base.project}_IAreaQueryApi")
    private IAreaQueryApi areaQueryApi;

    /**
     * 新增
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addArea(@RequestBody AreaReqDto addReqDto){
        return areaApi.addArea(addReqDto);
    }

    /**
     * 更新
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyArea(@RequestBody AreaReqDto modifyReqDto){
        return areaApi.modifyArea(modifyReqDto);
    }

    /**
     * 删除
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeArea(@PathVariable(name = "ids") String ids , @RequestParam(name = "instanceId") Long instanceId){
        // ids arrives as one path string and is passed on unparsed, so any splitting is left to
        // the delegate. instanceId is a required query parameter, so a request without it fails
        // binding before the delegate is reached.
        return areaApi.removeArea(ids,instanceId);
    }

    /**
     * 通过id查询
     * @param id
     * @return
     */
    @Override
    public RestResponse<AreaRespDto> queryById(@PathVariable(name = "id") Long id){
        return areaQueryApi.queryById(id);
    }

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<AreaRespDto>> queryByPage(@RequestParam(name = "filter") String filter,  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // filter is required, while pageNum and pageSize fall back to 1 and 10. A request that
        // sends only filter therefore asks the delegate for page 1 with 10 rows.
        return areaQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 查询所有地址信息
     * @return
     */
    @Override
    public RestResponse<List<AreaRespDto>> selectAll(){
        // Returns the full list from the query delegate, with no paging and no filter.
        return areaQueryApi.selectAll();
    }

}
