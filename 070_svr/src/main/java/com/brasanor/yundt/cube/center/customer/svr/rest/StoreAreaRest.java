/*
 * Handles store-area maintenance and lookup under /v1/storeArea. Single add, modify and remove, as
 * well as the bulk sync and init calls, go to the IStoreAreaApi delegate. Reads by id, code,
 * province, page and as a tree go to the IStoreAreaQueryApi delegate. Every method passes its
 * arguments straight through and returns the delegate's RestResponse without adding logic or
 * state.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IStoreAreaApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreAreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreAreaQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/storeArea")
public class StoreAreaRest implements IStoreAreaApi, IStoreAreaQueryApi {

    /**
     * Bound by ralrorix.dg.base.project plus suffix. This controller implements IStoreAreaApi itself,
     * so the name must select another bean, or calls would recurse.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaApi")
    private IStoreAreaApi storeAreaApi;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaQueryApi")
    private IStoreAreaQueryApi storeAreaQueryApi;


    @Override
    public RestResponse<Long> addStoreArea(@RequestBody StoreAreaReqDto addReqDto) {
        return storeAreaApi.addStoreArea(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyStoreArea(@RequestBody StoreAreaReqDto modifyReqDto) {
        return storeAreaApi.modifyStoreArea(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeStoreArea(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is forwarded as a single unparsed path string. instanceId is a required query
        // parameter, so Spring rejects a request without it before the delegate runs.
        return storeAreaApi.removeStoreArea(ids, instanceId);
    }

    @Override
    public RestResponse<String> syncStoreArea(@RequestBody @NotNull @Valid List<StoreAreaReqDto> reqDtoList) {
        // The body list is declared @NotNull and @Valid, and any checks Spring applies from these
        // happen before this line. The whole list then goes to the delegate in one call, and the
        // String in the reply is whatever the delegate puts there.
        return storeAreaApi.syncStoreArea(reqDtoList);
    }

    @Override
    public RestResponse<String> initStoreArea(@RequestBody @NotNull @Valid List<StoreAreaReqDto> reqDtoList) {
        // This takes the same annotated list shape as sync but is handed to a separate delegate
        // method, so the difference between init and sync lies entirely in the delegate.
        return storeAreaApi.initStoreArea(reqDtoList);
    }

    @Override
    public RestResponse<StoreAreaRespDto> queryById(@PathVariable("id")Long id) {
        return storeAreaQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<StoreAreaRespDto>> queryByPage(@RequestParam("filter") String queryDtoStr,@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is required, while pageNum and pageSize default to 1 and 10. For example,
        // filter=x&pageSize=50 reaches the delegate as ("x", 1, 50).
        return storeAreaQueryApi.queryByPage(queryDtoStr, pageNum, pageSize);
    }

    @Override
    public RestResponse<StoreAreaRespDto> queryByCode(@RequestParam(name = "code") String code) {
        // code is a required query parameter, so a request without it fails in binding and never
        // gets here.
        return storeAreaQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<List<StoreAreaRespDto>> queryTree() {
        // This takes no input. The tree, returned as a list of top-level entries, is built
        // entirely by the query delegate.
        return storeAreaQueryApi.queryTree();
    }

    @Override
    public RestResponse<StoreAreaRespDto> queryByProvince(@RequestBody StoreQueryProvinceReqDto reqDto) {
        return storeAreaQueryApi.queryByProvince(reqDto);
    }
}
