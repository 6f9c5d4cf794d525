/*
 * Exposes transfer-order detail operations by wrapping each call to ICsTransferOrderDetailService
 * in a RestResponse, with no validation, logging or conversion of its own. Operations whose
 * service call returns nothing answer with the shared RestResponse.VOID once that call completes,
 * so an exception from the service reaches the caller rather than becoming a response. The class
 * is abstract and holds no state besides the injected service, so a concrete Spring bean subclass
 * is needed to serve these operations.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class TransferOrderDetailApiImpl implements ICsTransferOrderDetailApi {
  private static final Logger log = LoggerFactory.getLogger(TransferOrderDetailApiImpl.class);

  /**
   * Protected so a subclass that overrides one of these methods can still call the same service
   * directly.
   */
  @Autowired
  protected ICsTransferOrderDetailService csTransferOrderDetailService;

  @Override
  public RestResponse<Long> addCsTransferOrderDetail(CsTransferOrderDetailReqDto addReqDto){
    return new RestResponse<>(csTransferOrderDetailService.addCsTransferOrderDetail(addReqDto));
  }


  @Override
  public RestResponse<Void> modifyCsTransferOrderDetail(CsTransferOrderDetailReqDto modifyReqDto){
    csTransferOrderDetailService.modifyCsTransferOrderDetail(modifyReqDto);
    return RestResponse.VOID;
  }


  /**
   * The ids string and the instance id are passed through untouched; how the string is split into
   * individual ids is left to the service.
   */
  @Override
  public RestResponse<Void> removeCsTransferOrderDetail(String ids, Long instanceId){
    csTransferOrderDetailService.removeCsTransferOrderDetail(ids,instanceId);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> modifyCsTransferOrderDetailExtension(List<CsTransferOrderDetailReqDto> reqDtoList) {
    csTransferOrderDetailService.modifyCsTransferOrderDetailExtension(reqDtoList);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<CsTransferOrderDetailRespDto> queryById(Long id) {
    return new RestResponse<>(csTransferOrderDetailService.queryById(id));
  }


  /**
   * Paging arguments go straight to the service, which returns a PageHelper PageInfo; null page
   * numbers or sizes are not defaulted here.
   */
  @Override
  public RestResponse<PageInfo<CsTransferOrderDetailRespDto>> queryByPage(String transferOrderNo, Integer pageNum, Integer pageSize){
    return new RestResponse<>(csTransferOrderDetailService.queryByPage(transferOrderNo, pageNum, pageSize));
  }

  public RestResponse<List<CsTransferOrderDetailRespDto>> queryListByTransferOrderNo(String transferOrderNo){
    return new RestResponse<>(csTransferOrderDetailService.queryListByTransferOrderNo(transferOrderNo));
  }


  @Override
  public RestResponse<PageInfo<CsTransferOrderDetailResponseDto>> queryDetailListByTransferOrderNo(String transferOrderNo, Integer pageNum, Integer pageSize) {
    return new RestResponse<PageInfo<CsTransferOrderDetailResponseDto>>(csTransferOrderDetailService.queryDetailListByTransferOrderNo(transferOrderNo, pageNum, pageSize));
  }
}
