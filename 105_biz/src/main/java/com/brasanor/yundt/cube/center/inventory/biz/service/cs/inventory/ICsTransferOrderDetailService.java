/*
 * Declares the service contract for CS transfer order detail records: create, update, remove and
 * fetch single records, page through them with a filter string, list them by transfer order
 * number, and return in/out and receive/delivery result detail entities grouped in string-keyed
 * maps.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * CS调拨单明细表 服务类
 * </p>
 *
 */
public interface ICsTransferOrderDetailService {

    Long addCsTransferOrderDetail(CsTransferOrderDetailReqDto addReqDto);

    void modifyCsTransferOrderDetail(CsTransferOrderDetailReqDto modifyReqDto);

    /**
     * Removal takes ids as a single String together with an instance id, not a list of Long
     * values.
     */
    void removeCsTransferOrderDetail(String ids, Long instanceId);

    CsTransferOrderDetailRespDto queryById(Long id);

    PageInfo<CsTransferOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

	List<CsTransferOrderDetailRespDto> queryListByTransferOrderNo(String toNo);

    /**
     * Shares its name with the next method: this overload pages by page number and size, and the
     * other returns the whole unpaged list for the same filter.
     */
    PageInfo<CsTransferOrderDetailResponseDto> queryDetailListByTransferOrderNo(String filter, Integer pageNum, Integer pageSize);

    List<CsTransferOrderDetailResponseDto> queryDetailListByTransferOrderNo(String filter);

    Map<String, List<InOutResultOrderDetailEo>> queryInOutResult(String transferOrderNo);

    Map<String, List<ReceiveDeliveryResultOrderDetailEo>> queryDeliveryResult(String orderNo);

    /**
     * <p>CS调拨单明细扩展属性 EXTENSION</p>
     *
     * @param reqDtoList
     */
    void modifyCsTransferOrderDetailExtension(List<CsTransferOrderDetailReqDto> reqDtoList);
}
