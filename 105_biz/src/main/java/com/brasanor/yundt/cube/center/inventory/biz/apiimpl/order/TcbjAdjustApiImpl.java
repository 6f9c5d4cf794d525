/*
 * Serves adjustment-order API calls by checking required request fields with AssertUtil and then
 * delegating to ITcbjAdjustService. Two methods bypass that service. tcbjPhysicLogicWarehouseOut
 * converts request detail DTOs into StorageOrderDetailEo entities and passes them, with the
 * stock-change header, to ITransferOrderService. updateNoti writes a status straight to the DRA
 * order table through TcbjDRAOrderMapper. The class keeps no state between calls beyond its
 * injected beans.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.order;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.TcbjStockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.order.adjust.ITcbjAdjustApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.ITransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjAdjustService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("tcbjAdjustApi")
public class TcbjAdjustApiImpl implements ITcbjAdjustApi {
    @Resource
    ITcbjAdjustService tcbjAdjustService;
    @Resource
    private ITransferOrderService transferOrderService;

    @Resource
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;

    @Override
    public RestResponse<PageInfo<TcbjAdjustRespDto>> page(TcbjAdjustReqDto queryDto) {
        return tcbjAdjustService.page(queryDto);
    }

    @Override
    public RestResponse<String> gen(TcbjAdjustGenReqDto reqDto) {
        // A null or empty warehouse code fails the assertion before the service is reached.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getWarehouseCode()), "未传入仓库编码");
        return tcbjAdjustService.gen(reqDto);
    }

    @Override
    public RestResponse<TcbjAdjustDetailRespDto> detail(String id) {
        return tcbjAdjustService.detail(id);
    }

    @Override
    public RestResponse<Void> tcbjPhysicLogicWarehouseOut(TcbjStockChangeDto reqDto) {

        // The detail list must be non-null for the stream call; an empty list yields an empty
        // entity list that is still passed on.
        List<StorageOrderDetailReqDto> detailEos = reqDto.getDetailEos();
        List<StorageOrderDetailEo> collect = detailEos.stream().map(
                e->{
                    StorageOrderDetailEo storageOrderDetailEo = new StorageOrderDetailEo();
                    // Copies properties whose names and types match; entity fields with no
                    // matching request property keep their defaults.
                    BeanUtils.copyProperties(e, storageOrderDetailEo);
                    return storageOrderDetailEo;
                }
        ).collect(Collectors.toList());

        // Outbound header and converted details travel together; any exception from the transfer
        // service propagates to the caller.
        transferOrderService.tcbjPhysicLogicWarehouseOut(reqDto.getStockChangeOut(), collect);
        // Reached only when the transfer call returns normally.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> update(TcbjAdjustUpReqDto dto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getWarehouseCode()), "未传入仓库编码");
        // Updating needs both the warehouse code and the id of the existing adjustment.
        AssertUtil.isTrue(dto.getId()!=null, "未传入Id");
        return tcbjAdjustService.update(dto);
    }

    @Override
    public RestResponse<String> updateNoti(TcbjAdjustUpReqDto dto) {
        AssertUtil.isTrue(dto.getPreNo()!=null, "未传入前置单号");
        AssertUtil.isTrue(dto.getStatus()!=null, "未传入修改状态");

        // The entity carries only the new status, and the wrapper restricts the update to rows
        // whose pre_no column equals the given pre-number.
        DRAOrderEo draOrderEo = new DRAOrderEo();
        UpdateWrapper<DRAOrderEo> draOrderEoUpdateWrapper = new UpdateWrapper<>();
        draOrderEoUpdateWrapper.eq("pre_no",dto.getPreNo());
        draOrderEo.setStatus(Integer.valueOf(dto.getStatus()));
      // The mapper's affected-row count is returned as text, e.g. "2" when two rows share the
      // pre-number, or "0" when none match, which is not treated as an error.
      return  new RestResponse<>(tcbjDRAOrderMapper.update(draOrderEo,draOrderEoUpdateWrapper)+"");
    }

    @Override
    public RestResponse<String> addCargo(TcbjAdjustItemReqDto dto) {
        // Adding and removing cargo both require the cargo id; other fields are left to the
        // service.
        AssertUtil.isTrue(dto.getCargoId()!=null, "未传入货号Id");
        return tcbjAdjustService.addCargo(dto);
    }

    @Override
    public RestResponse<String> delCargo(TcbjAdjustItemReqDto dto) {
        AssertUtil.isTrue(dto.getCargoId()!=null, "未传入货号Id");
        return tcbjAdjustService.delCargo(dto);
    }

    @Override
    public RestResponse<String> audit(TcbjAdjustAuReqDto dto) {
        // Audit is delegated without any field check here.
        return tcbjAdjustService.audit(dto);
    }


}
