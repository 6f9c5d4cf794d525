/*
 * Handles writes for warehouse shipment relations, addressed either by record id or by warehouse
 * code. Each request goes to the injected service and is answered with RestResponse.VOID or the
 * service's result. Id-based update and delete log their input and first require a positive id;
 * add logs its DTO but has no id to check. Generate and edit take the same request type and both
 * return the service's Boolean flag.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsRelWarehouseShipmentApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsRelWarehouseShipmentService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class CsRelWarehouseShipmentApiImpl implements ICsRelWarehouseShipmentApi {

    /**
     * Protected and static, so subclasses share this logger, which is named after this class.
     */
    protected static Logger logger = LoggerFactory.getLogger(CsRelWarehouseShipmentApiImpl.class);

    @Autowired
    protected ICsRelWarehouseShipmentService csRelWarehouseShipmentService;

    @Override
    public RestResponse<Long> add(CsRelWarehouseShipmentAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse(csRelWarehouseShipmentService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsRelWarehouseShipmentUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The check runs after the log line, so a rejected id such as 0 or null still shows in the
        // log; null is caught by the first operand before id > 0 would unbox it.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csRelWarehouseShipmentService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csRelWarehouseShipmentService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * 生成仓发关系
     */
    @Override
    public RestResponse<Boolean> generateRelInfo(CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {
        Boolean resFlag = csRelWarehouseShipmentService.generateRelInfo(relWarehouseShipmentGenerateReqDto);
        return new RestResponse<>(resFlag);
    }

    /**
     * 根据仓库Code删除仓发关系
     */
    @Override
    public RestResponse<Void> deleteRelInfo(String warehouseCode) {
        // Removal is keyed by warehouse code alone and returns no flag, unlike generateRelInfo and
        // editRelInfo.
        csRelWarehouseShipmentService.deleteRelInfo(warehouseCode);
        return RestResponse.VOID;
    }

    /**
     * 根据仓库Code修改仓发关系
     */
    @Override
    public RestResponse<Boolean> editRelInfo(CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {
        Boolean resFlag = csRelWarehouseShipmentService.editRelInfo(relWarehouseShipmentGenerateReqDto);
        return new RestResponse<>(resFlag);
    }
}
