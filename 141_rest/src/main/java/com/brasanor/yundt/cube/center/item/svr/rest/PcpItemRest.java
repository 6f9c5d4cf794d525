/*
 * Publishes PCP items under /v1/pcpItem by implementing the item command and query interfaces and
 * forwarding each call unchanged to an injected delegate. Add, modify, remove and pushWms go to
 * pcpItemApi. All other calls, including the status change, go to pcpItemQueryApi. No request data
 * is read or transformed here, and the controller holds only the two injected references.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IPcpItemApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * PcpItem 服务中心实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/pcpItem")
public class PcpItemRest implements IPcpItemApi, IPcpItemQueryApi {

    @Resource
    private IPcpItemApi pcpItemApi;

    /**
     * The query bean is picked by the same name-first rule.
     */
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;

    @Override
    public RestResponse<Long> addPcpItem(@RequestBody PcpItemReqDto addReqDto) {
        return pcpItemApi.addPcpItem(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPcpItem(@RequestBody PcpItemReqDto pcpItemReqDto) {
        return pcpItemApi.modifyPcpItem(pcpItemReqDto);
    }

    /**
     * ids is forwarded as the unparsed path string along with the required instanceId.
     */
    @Override
    public RestResponse<Void> removePcpItem(@PathVariable("ids") String ids,
                                            @RequestParam("instanceId") Long instanceId) {
        return pcpItemApi.removePcpItem(ids, instanceId);
    }

    @Override
    public RestResponse<PcpItemRespDto> queryById(@PathVariable("id") Long id) {
        return pcpItemQueryApi.queryById(id);
    }

    /**
     * A request missing filter is rejected by Spring. Leaving out pageNum and pageSize yields page
     * 1 of size 10.
     */
    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return pcpItemQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * queryByPrimaryKey and queryById both take a path id, but they forward to different delegate
     * methods, so any difference in their results comes from the delegate.
     */
    @Override
    public RestResponse<PcpItemRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        return this.pcpItemQueryApi.queryByPrimaryKey(id);
    }

    /**
     * This body-based queryByPage overload differs from the query-parameter one only in its
     * PcpItemQueryDto parameter.
     */
    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(@RequestBody PcpItemQueryDto queryDto) {
        return this.pcpItemQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryPageByCondition(@RequestBody PcpItemQueryDto queryDto) {
        return this.pcpItemQueryApi.queryPageByCondition(queryDto);
    }

    @Override
    public RestResponse<List<PcpItemRespDto>> queryByParam(@RequestBody PcpItemQueryDto queryDto) {
        return this.pcpItemQueryApi.queryByParam(queryDto);
    }

    @Override
    public RestResponse<List<PcpItemRespDto>> queryItemByItemCodes(@RequestBody List<String> itemCodes) {
        return this.pcpItemQueryApi.queryItemByItemCodes(itemCodes);
    }

    /**
     * This takes long codes, while queryItemByItemCodes above takes codes. Each list goes to its
     * own delegate method.
     */
    @Override
    public RestResponse<List<PcpItemRespDto>> queryItemByItemLongCodes(@RequestBody List<String> itemLongCodes) {
        return this.pcpItemQueryApi.queryItemByItemLongCodes(itemLongCodes);
    }

    /**
     * Although it returns Void and names a status change, it is forwarded to the query delegate,
     * pcpItemQueryApi, not to pcpItemApi.
     */
    @Override
    public RestResponse<Void> revampItemStatus(ItemStatusReqDto itemStatusReqDto) {
        return this.pcpItemQueryApi.revampItemStatus(itemStatusReqDto);
    }

    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryPageParams(@RequestBody PcpItemQueryDto queryDto) {
        return this.pcpItemQueryApi.queryPageParams(queryDto);
    }

    /**
     * The item long code list is passed as one call to the command delegate.
     */
    @Override
    public RestResponse<Void> pushWms(@RequestBody List<String> itemLongCodes) {
        return this.pcpItemApi.pushWms(itemLongCodes);
    }


}
