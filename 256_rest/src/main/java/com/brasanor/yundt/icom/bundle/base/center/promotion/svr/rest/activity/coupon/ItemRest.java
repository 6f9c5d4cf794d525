/*
 * Offers item reads and writes under /v2/item by implementing IItemsApi and IItemsQueryApi. Each
 * call is forwarded to an injected bean of the matching interface. Lookups go by id, code,
 * condition DTO, page, id or code list, or name. Writes cover single and batch add, update by id
 * or code, save-or-update, and delete. Arguments and responses pass through unchanged, and the
 * controller holds no state beyond the two delegates.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.IItemsApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IItemsQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/item")
public class ItemRest implements IItemsApi, IItemsQueryApi {

    @Resource
    private IItemsQueryApi itemsQueryApi;

    /**
     * Found by the name itemsApi in the same way; all write methods forward here.
     */
    @Resource
    private IItemsApi itemsApi;

    @Override
    public RestResponse<ItemsRespDto> queryById(@PathVariable (name = "id") Long id) {
        // The space between @PathVariable and its parentheses is legal Java and does not change
        // how id binds.
        return itemsQueryApi.queryById(id);
    }

    @Override
    public RestResponse<ItemsRespDto> queryByCode(@PathVariable (name = "code") String code) {
        return itemsQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<List<ItemsRespDto>> queryByCondition(@SpringQueryMap ItemsReqDto reqDto) {
        // The condition DTO is bound from query parameters, so only fields present in the URL are
        // set.
        return itemsQueryApi.queryByCondition(reqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemsRespDto>> queryByPage(@RequestParam(name = "filters", required = false, defaultValue = "{}") String filters,
                                                            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // When filters is absent, the literal text {} is forwarded. pageNum and pageSize default
        // to 1 and 10, so a bare request asks for the first ten rows.
        return itemsQueryApi.queryByPage(filters, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemsRespDto>> queryByIds(@RequestBody List<Long> ids) {
        // The id list is read from the JSON request body; queryByCodes reads its code list the
        // same way.
        return itemsQueryApi.queryByIds(ids);
    }

    @Override
    public RestResponse<List<ItemsRespDto>> queryByCodes(@RequestBody List<String> codes) {
        return itemsQueryApi.queryByCodes(codes);
    }

    @Override
    public RestResponse<List<String>> queryCodesByName(@RequestParam("itemName") String itemName) {
        // itemName is a required query parameter, and omitting it fails binding before the
        // delegate runs.
        return itemsQueryApi.queryCodesByName(itemName);
    }

    @Override
    public RestResponse<Integer> countItem() {
        return itemsQueryApi.countItem();
    }

    @Override
    public RestResponse<Long> add(@RequestBody ItemsReqDto reqDto) {
        // The body is forwarded without @Valid, and the delegate's Long result is returned as is.
        return itemsApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> addBatch(@RequestBody List<ItemsReqDto> batchReq) {
        return itemsApi.addBatch(batchReq);
    }

    @Override
    public RestResponse<Void> modifyById(@RequestBody ItemsReqDto reqDto) {
        // modifyById and modifyByCode take the same DTO type. Which field identifies the row is
        // left to the delegate.
        return itemsApi.modifyById(reqDto);
    }

    @Override
    public RestResponse<Void> modifyByCode(@RequestBody ItemsReqDto reqDto) {
        return itemsApi.modifyByCode(reqDto);
    }

    @Override
    public RestResponse<Void> modifyBatchByCode(@RequestBody List<ItemsReqDto> batchReq) {
        return itemsApi.modifyBatchByCode(batchReq);
    }

    @Override
    public RestResponse<Void> saveOrUpdateById(@RequestBody ItemsReqDto reqDto){
        // The save-or-update variants forward either one DTO or a batch list. Whether each row is
        // inserted or updated is decided by the delegate.
        return itemsApi.saveOrUpdateById(reqDto);
    }

    @Override
    public RestResponse<Void> saveOrUpdateBatchById(@RequestBody List<ItemsReqDto> batchReq){
        return itemsApi.saveOrUpdateBatchById(batchReq);
    }

    @Override
    public RestResponse<Void> saveOrUpdateByCode(@RequestBody ItemsReqDto reqDto) {
        return itemsApi.saveOrUpdateByCode(reqDto);
    }

    @Override
    public RestResponse<Void> saveOrUpdateBatchByCode(@RequestBody List<ItemsReqDto> batchReq) {
        return itemsApi.saveOrUpdateBatchByCode(batchReq);
    }

    @Override
    public RestResponse<Void> deleteByIds(@RequestBody List<Long> ids) {
        // Both delete methods read their keys from the request body as a list: deleteByIds takes
        // ids and deleteByCode takes codes.
        return itemsApi.deleteByIds(ids);
    }

    @Override
    public RestResponse<Void> deleteByCode(@RequestBody List<String> codes) {
        return itemsApi.deleteByCode(codes);
    }
}
