/*
 * Exposes read-only HTTP endpoints for logic warehouses under /v2/csLogicWarehouse. Each endpoint
 * logs its input and returns the RestResponse of the injected ICsLogicWarehouseQueryApi unchanged.
 * Lookup by id rejects non-positive ids locally. Both POST endpoints rely on @Validated bean
 * validation of the same CsLogicWarehouseQueryDto. /page returns a PageInfo page and /queryByParam
 * returns a plain List of matches.
 */
package com.brasanor.yundt.module.inventory.rest.cs.warehouse;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.module.inventory.rest.util.LogUtils;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"库存中心V2：（逻辑）仓库操作"})
@RestController
@RequestMapping({"/v2/csLogicWarehouse"})
public class CsLogicWarehouseRest {
    private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseRest.class);

    // Injected by type; the controller keeps no other state, so its endpoints do not depend on
    // call order.
    @Autowired
    private ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;

    /**
     * @param id
     * @return CsLogicWarehouseRespDto
     * @api {GET} /v2/csLogicWarehouse/{id}/queryByPrimaryKey 根据id查询仓库详情
     * @apiGroup (库存中心V2)（逻辑）仓库
     * @apiVersion 2.0
     * @apiPermission none
     * @apiParam {Long} id 主键ID，请求参数保持和接口定义一致即可
     */
    @GetMapping(value = {"/{id}/queryByPrimaryKey"}, produces = {"application/json"})
    @ApiOperation(value = "根据id查询仓库详情", notes = "根据id查询仓库详情")
    public RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        // The id is logged before validation, so rejected ids such as null or 0 still appear in
        // the log.
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Short-circuit && reaches id.longValue() only when id is non-null; id=0 or id=-1 fail and
        // throw before the query API is called.
        AssertUtil.isTrue((id != null && id.longValue() > 0L), "参数有误");
        return this.csLogicWarehouseQueryApi.queryByPrimaryKey(id);
    }

    /**
     * @param queryDto
     * @return PageInfo<CsLogicWarehouseRespDto>
     * @api {POST} /v2/csLogicWarehouse/page 分页查询参数（通用方法）
     * @apiGroup (库存中心V2)（逻辑）仓库
     * @apiVersion 2.0
     * @apiPermission none
     * @apiDescription 分页查询参数
     * @apiParam {CsLogicWarehouseQueryDto} queryDto
     */
    @PostMapping(value = {"/page"}, produces = {"application/json"})
    @ApiOperation(value = "分页查询逻辑仓库（通用方法）", notes = "分页查询逻辑仓库")
    public RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto) {
        // pageNum and pageSize are named to LogUtils along with the DTO, unlike /queryByParam
        // below, which passes only the DTO.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, new String[]{"pageNum", "pageSize"}));
        return this.csLogicWarehouseQueryApi.queryByPage(queryDto);
    }


    /**
     * @param queryDto
     * @return List<CsLogicWarehouseRespDto>
     * @api {POST} /v2/csLogicWarehouse/queryByParam 查询仓库集合
     * @apiGroup (库存中心V2)（逻辑）仓库
     * @apiVersion 2.0
     * @apiPermission none
     * @apiDescription 查询仓库集合
     * @apiParam {CsLogicWarehouseQueryDto} queryDto
     */
    @PostMapping(value = {"/queryByParam"}, produces = {"application/json"})
    @ApiOperation(value = "查询仓库集合", notes = "查询仓库集合")
    public RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto) {
        // Takes the same DTO and validation as /page, but returns the full List rather than a
        // PageInfo wrapper, and the log call names no paging fields.
        logger.info("查询仓库集合：[{}]", LogUtils.buildLogContent(queryDto));
        return this.csLogicWarehouseQueryApi.queryByParam(queryDto);
    }

}
