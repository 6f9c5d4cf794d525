/*
 * Serves business type records under /v1/business/type. It hands every call to another
 * ICsBusinessTypeApi bean and returns that bean's RestResponse as is. No state is kept here
 * besides the injected delegate, so calls need no set order, and validation, storage and error
 * results all come from the delegate.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsBusinessTypeApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBusinessTypeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * DGS-库存中心-业务类型配置
 * </p>
 */
@RestController
@RequestMapping("/v1/business/type")
public class CsBusinessTypeRest implements ICsBusinessTypeApi{
    /**
     * 业务类型配置表
     */
    @Resource(name = "${ralrorix.dg.base.project}_BusinessTypeApi")
    private ICsBusinessTypeApi csBusinessTypeApi;

    /**
     * This controller is itself an ICsBusinessTypeApi bean, so the delegate is picked by the bean
     * name built from ralrorix.dg.base.project. A lookup by type alone would also match this class.
     * Each endpoint forwards the call and returns the delegate's response unchanged.
     */
    @Override
    public RestResponse<Long> addCsBusinessType(@RequestBody CsBusinessTypeReqDto addReqDto) {
        return csBusinessTypeApi.addCsBusinessType(addReqDto);
    }

    /**
     * The whole record, including whatever identifies the row to change, arrives in the JSON body,
     * since no id path variable is taken.
     */
    @Override
    public RestResponse<Void> modifyCsBusinessType(@RequestBody CsBusinessTypeReqDto modifyReqDto) {
        return csBusinessTypeApi.modifyCsBusinessType(modifyReqDto);
    }

    /**
     * ids is forwarded as one raw string taken from the path; any splitting into several ids is
     * left to the delegate.
     */
    @Override
    public RestResponse<Void> removeCsBusinessType(@PathVariable("ids") String ids) {
        return csBusinessTypeApi.removeCsBusinessType(ids);
    }

    /**
     * Status changes take the same DTO type as modifyCsBusinessType, and which of its fields
     * matter is up to the delegate.
     */
    @Override
    public RestResponse<Void> modifyCsBusinessTypeStatus(@RequestBody CsBusinessTypeReqDto modifyReqDto) {
        return csBusinessTypeApi.modifyCsBusinessTypeStatus(modifyReqDto);
    }

    @Override
    public RestResponse<CsBusinessTypeRespDto> queryById(@PathVariable("id") Long id) {
        return csBusinessTypeApi.queryById(id);
    }

    @Override
    public RestResponse<CsBusinessTypeRespDto> queryByCode(@PathVariable("code") String code) {
        return csBusinessTypeApi.queryByCode(code);
    }

    /**
     * filter is required, while pageNum and pageSize fall back to 1 and 10 when absent; a request
     * carrying only ?filter=x reaches the delegate as ("x", 1, 10).
     */
    @Override
    public RestResponse<PageInfo<CsBusinessTypeRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return csBusinessTypeApi.queryByPage(filter,pageNum,pageSize);
    }

    /**
     * Takes the same type path value as queryListByType but returns a map from Long keys to
     * strings instead of full response DTOs.
     */
    @Override
    public RestResponse<Map<Long,String>> queryByType(@PathVariable("type")  String type){
        return csBusinessTypeApi.queryByType(type);
    }

    @Override
    public RestResponse<List<CsBusinessTypeRespDto>> queryListByType(@PathVariable("type")  String type) {
        return csBusinessTypeApi.queryListByType(type);
    }

    /**
     * Looks records up by a request body DTO rather than by path or query parameters, so the
     * lookup keys travel inside the body.
     */
    @Override
    public RestResponse<List<CsBusinessTypeRespDto>> queryByIds(@RequestBody CsBusinessTypeReqDto csBusinessTypeReqDto)
    {
        return csBusinessTypeApi.queryByIds(csBusinessTypeReqDto);
    }
}
