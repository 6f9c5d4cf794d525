/*
 * Exposes physical-warehouse maintenance under /v2/csPhysicsWarehouse. Command calls go to one
 * injected bean and read calls to another. add, update, delete and the three standard queries log
 * their input. update, delete and queryByPrimaryKey also check through AssertUtil that the id is
 * non-null and positive before forwarding. initPhysicsWarehouse,
 * initPhysicsWarehouseByOrganizationIdList and updatePhysicsWarehouse forward directly with no
 * logging or check.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * CsPhysicsWarehouse rest 实现类
 *
 */
@Api(tags = "V2:物理仓库操作")
@RestController
@RequestMapping("/v2/csPhysicsWarehouse")
public class CsPhysicsWarehouseRest implements ICsPhysicsWarehouseApi, ICsPhysicsWarehouseQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseRest.class);

    /**
     * Handles add, update, delete, both init methods and updatePhysicsWarehouse.
     */
    @Autowired
    private ICsPhysicsWarehouseApi csPhysicsWarehouseApi;
    /**
     * Handles queryByPrimaryKey, queryByPage and queryByParam.
     */
    @Autowired
    private ICsPhysicsWarehouseQueryApi csPhysicsWarehouseQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsPhysicsWarehouseAddReqDto addReqDto) {
        // The body is logged before it is forwarded, so the input is recorded even if the delegate
        // fails.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csPhysicsWarehouseApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test is evaluated first, so a null id is never unboxed. For example, id 1
        // passes while id 0 or any negative value fails.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        return csPhysicsWarehouseApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same id rule as update, applied after logging and before the delete is forwarded.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        return csPhysicsWarehouseApi.delete(id);
    }

    /**
     * Takes the same validated CsPhysicsWarehouseAddReqDto as add but routes it to
     * initPhysicsWarehouse, without logging.
     */
    @Override
    public RestResponse<Long> initPhysicsWarehouse(@Validated @RequestBody CsPhysicsWarehouseAddReqDto addReqDto) {
        return csPhysicsWarehouseApi.initPhysicsWarehouse(addReqDto);
    }

    /**
     * All organization ids go to the delegate in one call, and the single Long result comes from
     * it.
     */
    @Override
    public RestResponse<Long> initPhysicsWarehouseByOrganizationIdList(List<Long> organizationIdList) {
        return csPhysicsWarehouseApi.initPhysicsWarehouseByOrganizationIdList(organizationIdList);
    }

    @Override
    public RestResponse<Void> updatePhysicsWarehouse(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        // Routes to updatePhysicsWarehouse rather than update and applies none of the logging or
        // id checking that update does.
        return csPhysicsWarehouseApi.updatePhysicsWarehouse(id, updateReqDto);
    }

    @Override
    public RestResponse<CsPhysicsWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Logged before the check, so ids that fail it still appear in the log.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        return csPhysicsWarehouseQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsWarehouseRespDto>> queryByPage(@Validated @RequestBody CsPhysicsWarehouseQueryDto queryDto) {
        // pageNum and pageSize are given to LogUtils as extra names alongside the query.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        csPhysicsWarehouseQueryApi.queryByPage(queryDto);

        return csPhysicsWarehouseQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsPhysicsWarehouseRespDto>> queryByParam(@Validated @RequestBody CsPhysicsWarehouseQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));

        csPhysicsWarehouseQueryApi.queryByParam(queryDto);
        return csPhysicsWarehouseQueryApi.queryByParam(queryDto);
    }


}
