/*
 * Exposes add, modify, remove and tray-number update operations for physical trays. Each method
 * makes one call to the injected tray service, and only add returns a payload. Service exceptions
 * propagate because none are caught.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IPcpPhysicalTrayApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpPhysicalTrayReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpPhysicalTrayService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 实体托盘信息 服务实现类
 * </p>
 */
@Service
public class PcpPhysicalTrayApiImpl implements IPcpPhysicalTrayApi {

    @Resource
    private IPcpPhysicalTrayService pcpPhysicalTrayService;

    /**
     * 添加实体托盘信息
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addPcpPhysicalTray(PcpPhysicalTrayReqDto addReqDto) {
        // The Long from the service becomes the payload unchecked.
        return new RestResponse<>(pcpPhysicalTrayService.addPcpPhysicalTray(addReqDto));
    }

    /**
     * 修改实体托盘信息
     *
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyPcpPhysicalTray(PcpPhysicalTrayReqDto modifyReqDto) {
        pcpPhysicalTrayService.modifyPcpPhysicalTray(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据主键ID删除实体托盘信息
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removePcpPhysicalTray(String ids) {
        // Unlike the remove methods of the sibling classes here, this one takes no instanceId, so
        // only the ids string reaches the service.
        pcpPhysicalTrayService.removePcpPhysicalTray(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateTrayNum(PcpPhysicalTrayReqDto modifyReqDto) {
        // Uses the same request DTO as modify but calls a separate service method. It returns VOID
        // once that call finishes.
        pcpPhysicalTrayService.updateTrayNum(modifyReqDto);
        return RestResponse.VOID;
    }


}
