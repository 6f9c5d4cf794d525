/*
 * Exposes item operations on the item service selected by the project.domain.prefix property, with
 * a tcbj default. These cover add, modify and removal by id string and instance. The class also
 * pushes item long codes to the warehouse side, either fire-and-forget or as a manual push that
 * returns the stock request DTOs built. Each method only forwards to that service and wraps the
 * result.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IPcpItemApi;
import com.brasanor.yundt.cube.center.item.api.dto.WmsStockReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>PCP商品 API 实现 </p>
 *
 */
@Service
public class PcpItemApiImpl implements IPcpItemApi {

    @Resource(name = "${project.domain.prefix:tcbj}PcpItemAdaptorService")
    private IPcpItemService pcpItemService;

    @Override
    public RestResponse<Long> addPcpItem(PcpItemReqDto addReqDto) {
        return new RestResponse<Long>(this.pcpItemService.addPcpItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPcpItem(PcpItemReqDto pcpItemReqDto) {
        pcpItemService.modifyPcpItem(pcpItemReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePcpItem(String ids, Long instanceId) {
        this.pcpItemService.removePcpItem(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> pushWms(@RequestBody List<String> itemLongCodes) {
        pcpItemService.pushWms(itemLongCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<WmsStockReqDto>> manualPushWms(List<String> itemLongCodes) {
        // Unlike pushWms, the list of stock request DTOs the service returns is handed back to the
        // caller.
        return new RestResponse<>(pcpItemService.manualPushWms(itemLongCodes));
    }
}
