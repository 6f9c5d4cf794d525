package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IPcpItemApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 商品/SKU 服务实现类
 * </p>
 *
 */
@Service
public class PcpItemApiImpl implements IPcpItemApi {

    /**
     * 按项目前缀注入对应的PcpItemAdaptorService实现
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}PcpItemAdaptorService")
    private IPcpItemService pcpItemService;

    /**
     * 添加商品/SKU
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addPcpItem(PcpItemReqDto addReqDto) {
        // The service bean is looked up by the name ralrorix.dg.base.project +
        // "PcpItemAdaptorService". With the property unset, the name is tcbjPcpItemAdaptorService.
        // Startup fails if no bean has that name.
        return new RestResponse<>(pcpItemService.addPcpItem(addReqDto));
    }

    /**
     * 修改商品/SKU
     *
     * @param pcpItemReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyPcpItem(PcpItemReqDto pcpItemReqDto) {
        pcpItemService.modifyPcpItem(pcpItemReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据主键ID删除商品/SKU
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removePcpItem(String ids, Long instanceId) {
        pcpItemService.removePcpItem(ids, instanceId);
        return RestResponse.VOID;
    }

    /**
     * 同步wms商品
     *
     * @param itemLongCodes
     * @return
     */
    @Override
    public RestResponse<Void> pushWms(@RequestBody List<String> itemLongCodes) {
        // The list is taken from the request body and forwarded unfiltered, so empty or duplicate
        // codes reach the service.
        pcpItemService.pushWms(itemLongCodes);
        return RestResponse.VOID;
    }

}
