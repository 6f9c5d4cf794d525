/*
 * Handles item bundle queries by calling a bundle service bean chosen by a configuration property
 * and wrapping each result in a RestResponse. Besides the plain reads by id and by page, it looks
 * up bundle data by a request object, by a list of item codes or by a single code, pages items
 * through selectItemPage, and runs the itemUse action. No method here checks its input.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IRItemBundleQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemBundleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品捆绑关系 查询接口实现
 * </p>
 */
@Service
public class RItemBundleQueryApiImpl implements IRItemBundleQueryApi {

    /**
     * The bean name comes from the ralrorix.dg.base.project property with tcbj as default, so the
     * injected service is tcbjRItemBundleService unless the property says otherwise.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}RItemBundleService")
    private IRItemBundleService rItemBundleService;

    /**
     * Calls the same service bean as every other method here, so changing the project property
     * changes the behaviour of the whole class at once.
     */
    @Override
    public RestResponse<RItemBundleRespDto> queryById(Long id) {
        return new RestResponse<>(rItemBundleService.queryById(id));
    }

    /**
     * The filter and paging values go through unchanged.
     */
    @Override
    public RestResponse<PageInfo<RItemBundleRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(rItemBundleService.queryByPage(filter, pageNum, pageSize));
    }
    /**
     * 描述：查询捆绑关系商品信息
     *
     * @param bundlesReqDto 商品信息
     */
    @Override
    public RestResponse<ItemBundlesRespDto> queryBundleItem(ItemBundlesReqDto bundlesReqDto) {
        // A single request object gives one bundle response.
        return new RestResponse<>(rItemBundleService.queryBundleItem(bundlesReqDto));
    }

    /**
     * 描述：查询订单商品关联的捆绑信息
     *
     * @param itemCodes 订单商品编码
     */
    @Override
    public RestResponse<List<ItemBundlesRespDto>> queryBundleItemByCodes(List<String> itemCodes) {
        // A list of codes gives a list of bundle responses, one element type per order item
        // lookup.
        return new RestResponse<>(rItemBundleService.queryBundleItemByCodes(itemCodes));
    }

    @Override
    public RestResponse<ItemBundlesRespDto> queryBundleItemByItemCode(String itemCode) {
        // A single code gives one response and skips the list wrapping.
        return new RestResponse<>(rItemBundleService.queryBundleItemByItemCode(itemCode));
    }

    /**
     * 描述：查询商品互相都用
     *
     * @param queryConditionReqDto 商品信息
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> selectItemPage(ItemQueryConditionReqDto queryConditionReqDto) {
        // The page holds plain item DTOs rather than bundle DTOs.
        return new RestResponse<>(rItemBundleService.selectItemPage(queryConditionReqDto));
    }

    /**
     * Description: 商品绑定用
     */
    @Override
    public RestResponse<Void> itemUse(Long itemId) {
        // Runs the service call for its effect and replies with the shared empty
        // RestResponse.VOID.
        rItemBundleService.itemUse(itemId);
        return RestResponse.VOID;
    }
}
