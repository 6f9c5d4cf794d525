/*
 * Carries one dispatch request through a transfer strategy and its callbacks: the request DTO, the
 * chosen operate way, the dispatch order entity with its detail lines, and the original transfer
 * order. All of these are fixed at construction; only the transfer order response can be replaced,
 * so it can be filled in after the object is built.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderEo;
import lombok.Builder;

import java.util.List;

public class DispatchOperateBo {
    private final DispatcherOrderReqDto dispatcherOrderReqDto;
    private final DispatcherOperateWayEnum dispatcherOperateWayEnum;
    private final DispatcherOrderEo eo;
    private final List<DispatcherOrderDetailEo> dispatcherOrderDetailEos;
    private final CsTransferOrderEo originalTransferOrderEo;
    /**
     * This is the only mutable field. It is null when the builder leaves it unset, until the
     * setter assigns it.
     */
    private CsTransferOrderRespDto csTransferOrderRespDto;

    public CsTransferOrderRespDto getCsTransferOrderRespDto() {
        return csTransferOrderRespDto;
    }

    public void setCsTransferOrderRespDto(CsTransferOrderRespDto csTransferOrderRespDto) {
        this.csTransferOrderRespDto = csTransferOrderRespDto;
    }

    /**
     * Lombok generates a builder from this package-private constructor, so code outside the
     * package creates instances through DispatchOperateBo.builder(); any field left unset on the
     * builder arrives as null.
     */
    @Builder
    DispatchOperateBo(final DispatcherOrderReqDto dispatcherOrderReqDto, final DispatcherOperateWayEnum dispatcherOperateWayEnum, final DispatcherOrderEo eo, final List<DispatcherOrderDetailEo> dispatcherOrderDetailEos, final CsTransferOrderEo originalTransferOrderEo, final CsTransferOrderRespDto csTransferOrderRespDto) {
        this.dispatcherOrderReqDto = dispatcherOrderReqDto;
        this.dispatcherOperateWayEnum = dispatcherOperateWayEnum;
        this.eo = eo;
        this.dispatcherOrderDetailEos = dispatcherOrderDetailEos;
        this.originalTransferOrderEo = originalTransferOrderEo;
        this.csTransferOrderRespDto = csTransferOrderRespDto;
    }

    public DispatcherOrderReqDto getDispatcherOrderReqDto() {
        return dispatcherOrderReqDto;
    }

    public DispatcherOperateWayEnum getDispatcherOperateWayEnum() {
        return dispatcherOperateWayEnum;
    }

    public DispatcherOrderEo getEo() {
        return eo;
    }

    public List<DispatcherOrderDetailEo> getDispatcherOrderDetailEos() {
        // Returns the list reference that was passed in, so a handler that changes it changes what
        // every later reader sees.
        return dispatcherOrderDetailEos;
    }

    public CsTransferOrderEo getOriginalTransferOrderEo() {
        return originalTransferOrderEo;
    }
}
