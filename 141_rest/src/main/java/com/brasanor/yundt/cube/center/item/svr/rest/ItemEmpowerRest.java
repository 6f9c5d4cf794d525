/*
 * Serves item authorization (empower) records under /v1/itemEmpower as a pass-through controller.
 * It implements the empower command and query interfaces and forwards each call, arguments
 * unchanged, to an injected bean of the matching interface. Creation, modification, removal, the
 * callback and the import-based initialization go to the command bean. Lookups, counts and paged
 * listings go to the query bean. Nothing is kept between calls, so validation, paging and results
 * all come from the delegates.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemEmpowerApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.EmpowerQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerCallbackReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EmpowerItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ImportEmpowerResultRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemsEmpowerListRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemEmpowerQueryApi;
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
 * <p>
 * 商品授权信息 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/v1/itemEmpower")
public class ItemEmpowerRest implements IItemEmpowerApi, IItemEmpowerQueryApi {

    @Resource
    private IItemEmpowerApi itemEmpowerApi;
    @Resource
    private IItemEmpowerQueryApi itemEmpowerQueryApi;

    /**
     * The body is a JSON array, so several authorizations are created in one call. Nothing is
     * returned beyond the response wrapper.
     */
    @Override
    public RestResponse<Void> addItemEmpower(@RequestBody List<ItemEmpowerReqDto> addReqDto) {
        return itemEmpowerApi.addItemEmpower(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemEmpower(@RequestBody ItemEmpowerReqDto modifyReqDto) {
        return itemEmpowerApi.modifyItemEmpower(modifyReqDto);
    }

    /**
     * Like modifyItemEmpower, this takes a single DTO rather than a list. Which records it touches
     * is left to the delegate.
     */
    @Override
    public RestResponse<Void> modifyItemEmpowerBatch(@RequestBody ItemEmpowerReqDto modifyReqDto) {
        return itemEmpowerApi.modifyItemEmpowerBatch(modifyReqDto);
    }

    /**
     * ids is passed as one unsplit path string, and the required instanceId query parameter goes
     * along with it.
     */
    @Override
    public RestResponse<Void> removeItemEmpower(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return itemEmpowerApi.removeItemEmpower(ids, instanceId);
    }

    @Override
    public RestResponse<Void> itemEmpowerCallback(ItemEmpowerCallbackReqDto itemEmpowerCallbackReqDto) {
        return itemEmpowerApi.itemEmpowerCallback(itemEmpowerCallbackReqDto);
    }

    @Override
    public RestResponse<ImportEmpowerResultRespDto> initEmpowerInfo(ImportDto importDto) {
        return itemEmpowerApi.initEmpowerInfo(importDto);
    }

    @Override
    public RestResponse<ItemEmpowerRespDto> queryById(@PathVariable(value = "id") Long id) {
        return itemEmpowerQueryApi.queryById(id);
    }


    /**
     * Both parameters are required. Spring fills empowerStatus from repeated empowerStatus
     * parameters or from one comma-separated value: empowerStatus=1,2 yields the list ["1","2"].
     */
    @Override
    public RestResponse<List<ItemEmpowerRespDto>> queryAllEmpowerByStatus(@RequestParam(value = "empowerStatus") List<String> empowerStatus, @RequestParam(value = "itemCode") String itemCode) {
        return itemEmpowerQueryApi.queryAllEmpowerByStatus(empowerStatus, itemCode);
    }

    @Override
    public RestResponse<List<ItemEmpowerRespDto>> queryByItemCodes(List<String> itemCodes) {
        return itemEmpowerQueryApi.queryByItemCodes(itemCodes);
    }

    @Override
    public RestResponse<List<ItemEmpowerRespDto>> queryByCustomerCodes(List<String> customerCodes) {
        return itemEmpowerQueryApi.queryByCustomerCodes(customerCodes);
    }


    @Override
    public RestResponse<PageInfo<ItemEmpowerRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemEmpowerQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemsEmpowerListRespDto>> queryEmpowerPage(@ModelAttribute ItemMainReqDto mainReqDto) {
        return itemEmpowerQueryApi.queryEmpowerPage(mainReqDto);
    }

    /**
     * itemId and empowerStatus are required. customerCode and customerName reach the delegate as
     * null when omitted, and paging defaults to page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<ItemEmpowerRespDto>> getItemEmpower(@RequestParam(value = "itemId") Long itemId, @RequestParam(value = "empowerStatus") Integer empowerStatus,
                                                                     @RequestParam(value = "customerCode", required = false) String customerCode,
                                                                     @RequestParam(value = "customerName", required = false) String customerName,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemEmpowerQueryApi.getItemEmpower(itemId, empowerStatus, customerCode, customerName, pageNum, pageSize);
    }

    /**
     * customerId is read from the path, and the result is a bare list of Long ids rather than full
     * authorization records.
     */
    @Override
    public RestResponse<List<Long>> queryItemsByCustomer(@PathVariable(value = "customerId") Long customerId) {
        return itemEmpowerQueryApi.queryItemsByCustomer(customerId);
    }

    @Override
    public RestResponse<PageInfo<ItemEmpowerRespDto>> selectItemPageByCustomerId(Long customerId, Integer empowerStatus, String itemCode, String itemName, Integer pageNum, Integer pageSize) {
        return itemEmpowerQueryApi.selectItemPageByCustomerId(customerId, empowerStatus, itemCode, itemName, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemCountRespDto>> queryItemCountByCustomerId(List<Long> customerIds) {
        return itemEmpowerQueryApi.queryItemCountByCustomerId(customerIds);
    }

    /**
     * The query conditions arrive as a JSON body even though this is a read, unlike the
     * parameter-bound paged lookups above.
     */
    @Override
    public RestResponse<PageInfo<EmpowerItemRespDto>> empowerItemPage(@RequestBody EmpowerQueryReqDto reqDto) {
        return itemEmpowerQueryApi.empowerItemPage(reqDto);
    }

    @Override
    public RestResponse<List<ItemEmpowerRespDto>> selectListByCustomerId(Long customerId) {
        return itemEmpowerQueryApi.selectListByCustomerId(customerId);
    }

    @Override
    public RestResponse<List<ItemEmpowerRespDto>> queryItemIdByCustomerId(Long customerId) {
        return itemEmpowerQueryApi.queryItemIdByCustomerId(customerId);
    }

    /**
     * 根据itemId 获取 所有授权给itemId商品 本身的商品id
     *
     * @param itemId 商品id
     * @return 授权信息列表
     */
    @Override
    public RestResponse<List<ItemEmpowerRespDto>> getEmpowerItemListByItemId(@RequestParam("itemId") Long itemId) {
        return itemEmpowerQueryApi.getEmpowerItemListByItemId(itemId);
    }

    /**
     * 查询已有的授权信息
     *
     * @param queryReqDto 查询条件
     * @return 授权信息列表
     */
    @Override
    public RestResponse<List<ItemEmpowerRespDto>> getExistEmpowerItem(@RequestBody EmpowerQueryReqDto queryReqDto) {
        return itemEmpowerQueryApi.getExistEmpowerItem(queryReqDto);
    }

}
