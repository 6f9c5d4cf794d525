/*
 * Manages relation records keyed by id and by warehouse code under /v1/csRelWarehouseShipment.
 * Commands go to one delegate: add, update, delete, and the generate, edit and delete of relation
 * info. All lookups go to the other delegate, whether by id, warehouse code, page, list or
 * parameters. Methods that take a numeric id log it and check that it is positive before
 * delegating, while warehouse-code methods pass the code on unchecked, and every response is the
 * delegate's RestResponse returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsRelWarehouseShipmentApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsRelWarehouseShipmentQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentParticularsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：
 * 类型与发货组织的关联关系表rest接口
 *
 */
@RestController
@RequestMapping(value = "/v1/csRelWarehouseShipment")
public class CsRelWarehouseShipmentRest implements ICsRelWarehouseShipmentApi, ICsRelWarehouseShipmentQueryApi {

    /**
     * One static logger; only add, update, delete and queryByPrimaryKey write to it.
     */
    private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseShipmentRest.class);


    /**
     * Commands and queries go to two separately named beans. Both names come from the
     * ralrorix.dg.base.project property, so each can be replaced per project on its own.
     */
    @Resource(name = "${ralrorix.dg.base.project}_RelWarehouseShipmentApi")
    private ICsRelWarehouseShipmentApi csRelWarehouseShipmentApi;

    @Resource(name = "${ralrorix.dg.base.project}_RelWarehouseShipmentQueryApi")
    private ICsRelWarehouseShipmentQueryApi csRelWarehouseShipmentQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsRelWarehouseShipmentAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return this.csRelWarehouseShipmentApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsRelWarehouseShipmentUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));
        // The null test comes first so that && short-circuits before id > 0L unboxes the Long. An
        // id of null, 0 or -1 fails and 12 passes. Logging happens before the check, so rejected
        // calls are still logged.
        AssertUtil.isTrue(id != null && id > 0L,"id参数有误");
        return this.csRelWarehouseShipmentApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
    	logger.info("删除参数：[id:{}]",id);
    	// Same guard as update. delete has no body, so the path id is the only input checked here.
    	AssertUtil.isTrue(id != null && id > 0L,"id参数有误");
        return this.csRelWarehouseShipmentApi.delete(id);
    }

    @Override
    public RestResponse<CsRelWarehouseShipmentRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0L,"id参数有误");
        return this.csRelWarehouseShipmentQueryApi.queryByPrimaryKey(id);
    }

    /**
     * warehouseCode arrives as a path segment and is passed on with no blank or length check. What
     * an unknown code returns is decided by the query delegate.
     */
    @Override
    public RestResponse<CsRelWarehouseShipmentParticularsRespDto> queryByWarehouseCode(@PathVariable("warehouseCode") String warehouseCode) {
        return this.csRelWarehouseShipmentQueryApi.queryByWarehouseCode(warehouseCode);
    }

    /**
     * queryPage and queryRelInfoList bind the same DTO type. One returns a PageInfo wrapper and
     * the other a plain list, and the delegate builds both.
     */
    @Override
    public RestResponse<PageInfo<CsRelWarehouseShipmentPageRespDto>> queryPage(@Validated @RequestBody CsRelWarehouseShipmentPageQueryDto relWarehouseShipmentPageQueryDto) {
        return this.csRelWarehouseShipmentQueryApi.queryPage(relWarehouseShipmentPageQueryDto);
    }

    @Override
    public RestResponse<List<CsRelWarehouseShipmentPageRespDto>> queryRelInfoList(@Validated @RequestBody CsRelWarehouseShipmentPageQueryDto relWarehouseShipmentPageQueryDto) {
        return this.csRelWarehouseShipmentQueryApi.queryRelInfoList(relWarehouseShipmentPageQueryDto);
    }

    @Override
    public RestResponse<List<CsRelWarehouseShipmentRespDto>> queryByParam(@Validated @RequestBody CsRelWarehouseShipmentParamQueryDto relWarehouseShipmentParamQueryDto) {
        return this.csRelWarehouseShipmentQueryApi.queryByParam(relWarehouseShipmentParamQueryDto);
    }

    /**
     * Picking the highest-priority relation for a code happens entirely in the delegate; this
     * method only binds the code from the path.
     */
    @Override
    public RestResponse<CsRelWarehouseShipmentDetailRespDto> queryHighestPriorityByWarehouseCode(@PathVariable("warehouseCode") String warehouseCode) {
        return this.csRelWarehouseShipmentQueryApi.queryHighestPriorityByWarehouseCode(warehouseCode);
    }

    /**
     * generateRelInfo and editRelInfo accept the same DTO and both answer with a Boolean, but they
     * reach different delegate methods, so the endpoint called decides which one runs.
     */
    @Override
    public RestResponse<Boolean> generateRelInfo(@Validated @RequestBody CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {
        return this.csRelWarehouseShipmentApi.generateRelInfo(relWarehouseShipmentGenerateReqDto);
    }

    /**
     * Deletes by warehouse code rather than by id, and unlike delete above it does no check or
     * logging before delegating.
     */
    @Override
    public RestResponse<Void> deleteRelInfo(@PathVariable(value = "warehouseCode") String warehouseCode) {
        return this.csRelWarehouseShipmentApi.deleteRelInfo(warehouseCode);
    }

    @Override
    public RestResponse<Boolean> editRelInfo(@Validated @RequestBody CsRelWarehouseShipmentGenerateReqDto relWarehouseShipmentGenerateReqDto) {
        return this.csRelWarehouseShipmentApi.editRelInfo(relWarehouseShipmentGenerateReqDto);
    }
}
