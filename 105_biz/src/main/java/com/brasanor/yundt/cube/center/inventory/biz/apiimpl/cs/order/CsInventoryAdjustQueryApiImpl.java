/*
 * Read side for inventory adjustment orders. It offers lookup by id, a paged query and a list
 * query by parameters, each delegated to ICsInventoryAdjustQueryService. The id and paged queries
 * already receive response DTOs from the service. The parameter query receives entities and
 * converts them here. No input is validated in this class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInventoryAdjustQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInventoryAdjustQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 调整单查询api实现
 */
@Service("csInventoryAdjustQueryApi")
public class CsInventoryAdjustQueryApiImpl implements ICsInventoryAdjustQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryAdjustQueryApiImpl.class);

    @Resource
    private ICsInventoryAdjustQueryService csInventoryAdjustQueryService;

    /**
     * 根据主键获取信息
     *
     * @param id 调整单id
     */
    @Override
    public RestResponse<CsInventoryAdjustRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // queryById already returns the response DTO, so no copy is needed. A null or unknown id
        // is left for the service to handle, and whatever it returns becomes the body.
        CsInventoryAdjustRespDto dto = this.csInventoryAdjustQueryService.queryById(id);
        return new RestResponse<>(dto);
    }

    /**
     * 分页查询
     *
     * @param queryDto 分页查询参数
     */
    @Override
    public RestResponse<PageInfo<CsInventoryAdjustRespDto>> queryByPage(CsInventoryAdjustQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Page number and size travel inside queryDto; the service builds the PageInfo.
        PageInfo<CsInventoryAdjustRespDto> pageInfo = this.csInventoryAdjustQueryService.queryByPage(queryDto);
        return new RestResponse<>(pageInfo);
    }

    /**
     * 根据参数查询
     *
     * @param queryDto 查询参数
     */
    @Override
    public RestResponse<List<CsInventoryAdjustRespDto>> queryByParam(CsInventoryAdjustQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        // This service method returns entities rather than DTOs, so they are converted below
        // before being returned.
        List<CsInventoryAdjustEo> result = this.csInventoryAdjustQueryService.queryByParam(queryDto);
        // A fresh mutable list is created as the target for the conversion, so an empty result
        // gives an empty list.
        List<CsInventoryAdjustRespDto> list = Lists.newArrayList();
        // eoList2DtoList fills the list with one CsInventoryAdjustRespDto per entity, created from
        // the class argument.
        DtoHelper.eoList2DtoList(result, list, CsInventoryAdjustRespDto.class);
        return new RestResponse<>(list);
    }
}
