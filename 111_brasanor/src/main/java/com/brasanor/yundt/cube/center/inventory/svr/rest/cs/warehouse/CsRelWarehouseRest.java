/*
 * Exposes related-warehouse operations under /v2/csRelWarehouse, sending command calls to one
 * injected bean and reads to another. add, update, delete and queryByPrimaryKey log their input
 * first. update, delete and queryByPrimaryKey then require a non-null positive id through
 * AssertUtil, with a message that names the id. Only after that do they forward the call.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import java.util.List;

/**
 * CsRelWarehouse rest 实现类
 *
 */
@Api(tags = "V2:关联仓库操作")
@RestController
@RequestMapping("/v2/csRelWarehouse")
public class CsRelWarehouseRest implements ICsRelWarehouseApi, ICsRelWarehouseQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseRest.class);

    /**
     * Handles add, update, delete and also queryWarehouseByConditions.
     */
    @Autowired
    private ICsRelWarehouseApi csRelWarehouseApi;
    /**
     * Handles queryByPrimaryKey and queryByPage.
     */
    @Autowired
    private ICsRelWarehouseQueryApi csRelWarehouseQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsRelWarehouseAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csRelWarehouseApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsRelWarehouseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null check short-circuits before id > 0L, so a null path value is not unboxed. For
        // example, id 0 fails and id 12 passes.
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        return csRelWarehouseApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        return csRelWarehouseApi.delete(id);
    }

    @Override
    public RestResponse<CsRelWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Same id rule as update and delete, so a lookup by id 0 is stopped here.
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        return csRelWarehouseQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsRelWarehouseRespDto>> queryByPage(@Validated @RequestBody CsRelWarehouseQueryDto queryDto) {
        // Neither logs nor checks anything, and the validated query with whatever paging values it
        // carries goes straight to the delegate.
        return csRelWarehouseQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsRelWarehouseRespDto>> queryWarehouseByConditions(@Validated @RequestBody CsRelWarehouseQueryDto csRelWarehouseQueryDto) {
        // Returns an unpaged list and, although it is a query, is served by the command delegate
        // csRelWarehouseApi.
        return csRelWarehouseApi.queryWarehouseByConditions(csRelWarehouseQueryDto);
    }
}
