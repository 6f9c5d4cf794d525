/*
 * Serves serial code records over HTTP under /v1/storage/sn/code, splitting traffic between two
 * delegates: add, modify and remove go to the command interface, while lookup by id and paged
 * query go to the query interface. Each handler forwards its arguments unchanged and returns the
 * delegate's RestResponse as is; the controller keeps no other state.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsStorageSnCodeApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.ICsStorageSnCodeQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSnCodeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageSnCodeRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 串码 Rest
 * </p>
 */
@RestController
@RequestMapping("/v1/storage/sn/code")
public class CsStorageSnCodeRest implements ICsStorageSnCodeApi, ICsStorageSnCodeQueryApi {

    @Resource
    private ICsStorageSnCodeApi csStorageSnCodeApi;

    @Resource
    private ICsStorageSnCodeQueryApi csStorageSnCodeQueryApi;

    @Override
    public RestResponse<Long> addCsStorageSnCode(@RequestBody CsStorageSnCodeReqDto addReqDto){
        return csStorageSnCodeApi.addCsStorageSnCode(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCsStorageSnCode(@RequestBody CsStorageSnCodeReqDto modifyReqDto){
        return csStorageSnCodeApi.modifyCsStorageSnCode(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCsStorageSnCode(@PathVariable(name = "ids") String ids,@RequestParam(value = "instanceId") Long instanceId){
        return csStorageSnCodeApi.removeCsStorageSnCode(ids,instanceId);
    }

    @Override
    public RestResponse<CsStorageSnCodeRespDto> queryById(@PathVariable(name = "id") Long id){
        return csStorageSnCodeQueryApi.queryById(id);
    }

    /**
     * pageNum and pageSize default to 1 and 10 when absent; filter is required and handed to the
     * query delegate unparsed.
     */
    @Override
    public RestResponse<PageInfo<CsStorageSnCodeRespDto>> queryByPage(@RequestParam("filter") String filter ,
    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return csStorageSnCodeQueryApi.queryByPage(filter,pageNum,pageSize);
    }
}
