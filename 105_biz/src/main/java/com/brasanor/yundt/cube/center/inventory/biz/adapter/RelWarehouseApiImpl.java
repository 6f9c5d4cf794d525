/*
 * Exposes logical warehouse operations as an API. Adds, updates and deletes go to
 * csRelWarehouseService, and reads go to csRelWarehouseQueryService. Update, delete and the
 * single-record lookup first require a non-null, positive id. The lookup also requires the record
 * to exist, and it builds its response dto from the stored entity. The paging, condition and list
 * queries hand the query dto to the query service and wrap its result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 逻辑仓库 服务实现类
 * </p>
 *
 */
public abstract class RelWarehouseApiImpl implements ICsRelWarehouseApi {

    private static final Logger log = LoggerFactory.getLogger(RelWarehouseApiImpl.class);

    @Autowired
    protected ICsRelWarehouseService csRelWarehouseService;
    @Autowired
    protected ICsRelWarehouseQueryService csRelWarehouseQueryService;

    @Override
    public RestResponse<Long> add(CsRelWarehouseAddReqDto addReqDto) {
        // The request dto is logged through LogUtils.buildLogContent before the service is called,
        // so the input appears in the log whatever the add then does.
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csRelWarehouseService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsRelWarehouseUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id must be non-null and greater than zero. AssertUtil.isTrue checks this before
        // update is called, so the log line above still records a rejected id.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csRelWarehouseService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csRelWarehouseService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsRelWarehouseRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        // The query service returns an entity, not a dto. A missing row fails the existence check
        // with "记录不存在"; otherwise the entity is handed with a new response dto to
        // CubeBeanUtils.copyProperties, and that dto is returned.
        CsRelWarehouseEo eo = csRelWarehouseQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsRelWarehouseRespDto dto = new CsRelWarehouseRespDto();
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsRelWarehouseRespDto>> queryByPage(CsRelWarehouseQueryDto queryDto) {
        PageInfo<CsRelWarehouseRespDto> pageInfo = csRelWarehouseQueryService.queryByPage(queryDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<CsRelWarehouseRespDto>> queryWarehouseByConditions(CsRelWarehouseQueryDto queryDto) {
        return new RestResponse<>(csRelWarehouseQueryService.queryWarehouseByConditions(queryDto));
    }

    public RestResponse<List<CsRelWarehouseRespDto>> queryList(CsRelWarehouseQueryDto queryDto) {
        return new RestResponse<>(csRelWarehouseQueryService.queryList(queryDto));
    }

}
