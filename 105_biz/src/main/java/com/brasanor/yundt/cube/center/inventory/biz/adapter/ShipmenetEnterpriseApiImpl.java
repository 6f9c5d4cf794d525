/*
 * Implements both the write API and the query API for shipment enterprise records. Writes go to
 * csShipmenetEnterpriseService and reads to csShipmenetEnterpriseQueryService. Each id-based
 * method checks that the id is non-null and positive before calling a service. The lookup by id
 * also requires an entity to be found before copying it into a response dto. queryByParam converts
 * the entity list from the query service into response dtos itself, while the page, code and
 * order-number queries wrap the dtos the service returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.IcsShipmenetEnterpriseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.IcsShipmenetEnterpriseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.IcsShipmenetEnterpriseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOrderPreRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 物流公司关系表 服务实现类
 * </p>
 *
 */
public abstract class ShipmenetEnterpriseApiImpl implements IcsShipmenetEnterpriseApi, IcsShipmenetEnterpriseQueryApi {

    private static final Logger log = LoggerFactory.getLogger(ShipmenetEnterpriseApiImpl.class);

    @Autowired
    protected IcsShipmenetEnterpriseService csShipmenetEnterpriseService;
    /**
     * Private, while the write service is protected, so subclasses can reach only the write
     * service directly.
     */
    @Autowired
    private IcsShipmenetEnterpriseQueryService csShipmenetEnterpriseQueryService;

    @Override
    public RestResponse<Long> add(CsShipmenetEnterpriseAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csShipmenetEnterpriseService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsShipmenetEnterpriseUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id , LogUtils.buildLogContent(updateReqDto));
        // The message speaks of an empty id, but the same check also covers zero and negative ids.
        AssertUtil.isTrue(id != null && id > 0, " id不能为空");
        csShipmenetEnterpriseService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id不能为空");
        csShipmenetEnterpriseService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsShipmenetEnterpriseRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id不能为空");
        // The entity is looked up by key. If none is found, the check fails with "查询不到实体";
        // otherwise the entity and a new dto go to CubeBeanUtils.copyProperties, and that dto is
        // returned.
        CsShipmenetEnterpriseEo eo = csShipmenetEnterpriseQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, "查询不到实体");
        CsShipmenetEnterpriseRespDto dto = new CsShipmenetEnterpriseRespDto();
        CubeBeanUtils.copyProperties(dto, eo);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsShipmenetEnterpriseRespDto>> queryByPage(CsShipmenetEnterpriseQueryDto queryDto) {
        return new RestResponse<>(csShipmenetEnterpriseQueryService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<List<CsShipmenetEnterpriseRespDto>> queryByParam(CsShipmenetEnterpriseQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Entities, not dtos, come back here. DtoHelper.eoList2DtoList fills a fresh ArrayList
        // with CsShipmenetEnterpriseRespDto objects, so the response always carries a list object,
        // even when the query finds nothing.
        List<CsShipmenetEnterpriseEo> result = csShipmenetEnterpriseQueryService.queryByParam(queryDto);
        List<CsShipmenetEnterpriseRespDto> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(result, list, CsShipmenetEnterpriseRespDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<List<CsOrderPreRespDto>> handlePreDocumentInfoByOrderNo(String orderNo) {
        // The order number is passed to the query service without any check, and its list of
        // CsOrderPreRespDto is wrapped unchanged.
        return new RestResponse<>(csShipmenetEnterpriseQueryService.handlePreDocumentInfoByOrderNo(orderNo));
    }

    @Override
    public RestResponse<CsShipmenetEnterpriseRespDto> queryByCode(String code) {
        // The code lookup is wrapped as returned, so an unknown code gives whatever the service
        // returns for it.
        return new RestResponse<>(csShipmenetEnterpriseQueryService.queryByCode(code));
    }

}
