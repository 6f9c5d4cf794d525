/*
 * Serves the item authorization endpoints under /v1/item-auth. Reads (lists, pages, and lookups by
 * id or target ids) are forwarded to the injected IItemAuthQueryApi bean. Writes (add, modify,
 * remove, state changes, batch adds, and the on-shelf and setting batches) go to the IItemAuthApi
 * bean. Each method passes its arguments through unchanged and returns the delegate's RestResponse
 * as is, except batchNewAddItemAuth, which answers with a fresh empty response.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthStateReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemOnShelfListTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthAddBatchRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/item-auth")
public class ItemAuthRest implements IItemAuthQueryApi, IItemAuthApi {


    /**
     * Target of every read method in this controller.
     */
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    /**
     * Target of every write method, including both batch add variants.
     */
    @Resource
    private IItemAuthApi itemAuthApi;

    /**
     * 查询授权列表
     */
    @Override
    public RestResponse<List<ItemAuthRespDto>> list(ItemAuthReqDto itemAuthReqDto) {
        return itemAuthQueryApi.list(itemAuthReqDto);
    }
    
    @Override
    public RestResponse<List<ItemAuthRespDto>> listByPost(ItemAuthReqDto itemAuthReqDto) {
    	return itemAuthQueryApi.listByPost(itemAuthReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemAuthRespDto>> listByPage(@Valid ItemAuthPageReqDto itemAuthPageReqDto) {
        return itemAuthQueryApi.listByPage(itemAuthPageReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemAuthQueryRespDto>> queryItemAuthPage(ItemAuthQueryReqDto itemAuthQueryReqDto) {
        return itemAuthQueryApi.queryItemAuthPage(itemAuthQueryReqDto);
    }

    @Override
    public RestResponse<Void> state(ItemAuthStateReqDto itemAuthStateReqDto) {
        return itemAuthApi.state(itemAuthStateReqDto);
    }

    @Override
    public RestResponse<Long> addItemAuth(@RequestBody ItemAuthReqDto addReqDto) {
        return itemAuthApi.addItemAuth(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemAuth(@RequestBody ItemAuthReqDto modifyReqDto) {
        return itemAuthApi.modifyItemAuth(modifyReqDto);
    }

    /**
     * ids arrives as one raw path string and is forwarded unparsed, together with the required
     * instanceId query parameter.
     */
    @Override
    public RestResponse<Void> removeItemAuth(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return itemAuthApi.removeItemAuth(ids, instanceId);
    }

    @Override
    public RestResponse<List<Long>> batchItemAuth(ItemAuthAddBatchRespDto itemAuthAddBatchRespDto) {
        return itemAuthApi.batchItemAuth(itemAuthAddBatchRespDto);
    }

    /**
     * batchOnShelfItem and batchSetting take the same ItemOnShelfListTobReqDto body but reach
     * different delegate methods.
     */
    @Override
    public RestResponse<Void> batchOnShelfItem(@RequestBody ItemOnShelfListTobReqDto itemOnShelfListReqDto) {
        return itemAuthApi.batchOnShelfItem(itemOnShelfListReqDto);
    }

    @Override
    public RestResponse<Void> batchSetting(@RequestBody ItemOnShelfListTobReqDto itemOnShelfListReqDto) {
        return itemAuthApi.batchSetting(itemOnShelfListReqDto);
    }

    @Override
    public RestResponse<ItemAuthRespDto> queryById(@PathVariable("id") Long id) {
        return itemAuthQueryApi.queryById(id);
    }

    /**
     * filter is required, while pageNum and pageSize default to 1 and 10; for example, a request
     * with only filter=x calls queryByPage("x", 1, 10).
     */
    @Override
    public RestResponse<PageInfo<ItemAuthRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false,defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false, defaultValue = "10") Integer pageSize) {
        return itemAuthQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemAuthRespDto>> queryByTargetIds(@RequestBody ItemAuthReqDto itemAuthReqDto) {
        return itemAuthQueryApi.queryByTargetIds(itemAuthReqDto);
    }

    /**
     * 新增授权
     */
    @Override
    public RestResponse<List<Long>> batchAddItemAuth(@RequestBody List<ItemAuthReqDto> itemAuthReqDtoList){
        return itemAuthApi.batchAddItemAuth(itemAuthReqDtoList);
    }

    /**
     * 新增授权
     */
    @Override
    public RestResponse<Void> batchNewAddItemAuth(@RequestBody List<ItemAuthReqDto> itemAuthReqDtoList){
        itemAuthApi.batchNewAddItemAuth(itemAuthReqDtoList);
        return new RestResponse<>();
    }
}
