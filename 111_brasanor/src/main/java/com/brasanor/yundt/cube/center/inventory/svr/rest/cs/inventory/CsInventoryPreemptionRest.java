/*
 * Serves preemption records under /v2/csInventoryPreemption by forwarding each call to the
 * ICsInventoryPreemptionApi bean named from ralrorix.dg.base.project. That bean is injected by
 * name because this controller is itself an ICsInventoryPreemptionApi, and its results come back
 * unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryPreemptionApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预占记录
 */
@Api(tags = "V2:预占记录")
@RestController
@RequestMapping("/v2/csInventoryPreemption")
public class CsInventoryPreemptionRest implements ICsInventoryPreemptionApi {

    /**
     * 预占记录
     */
    @Resource(name = "${ralrorix.dg.base.project}_InventoryPreemptionApi")
    ICsInventoryPreemptionApi csInventoryPreemptionApi;


    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInventoryPreemptionAddReqDto addReqDto) {
        return csInventoryPreemptionApi.add(addReqDto);
    }

    /**
     * The row is chosen by the id in the path, not by anything in the body, and the body is
     * validated the same way as in add.
     */
    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id,
                                     @Validated @RequestBody CsInventoryPreemptionUpdateReqDto updateReqDto) {
        return csInventoryPreemptionApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id){
        return csInventoryPreemptionApi.delete(id);
    }

    @Override
    public RestResponse<CsInventoryPreemptionRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        return csInventoryPreemptionApi.queryByPrimaryKey(id);
    }

    /**
     * Forwards sourceNo from the path and returns the delegate's Integer count as is.
     */
    @Override
    public RestResponse<Integer> searchCountForLessNum(@PathVariable("sourceNo") String sourceNo) {
        return csInventoryPreemptionApi.searchCountForLessNum(sourceNo);
    }

    /**
     * Takes the filter as a JSON body and returns a plain list with no paging.
     */
    @Override
    public RestResponse<List<CsInventoryPreemptionRespDto>> queryList(@RequestBody CsInventoryPreemptionQueryDto queryDto){
        return csInventoryPreemptionApi.queryList(queryDto);
    }

}
