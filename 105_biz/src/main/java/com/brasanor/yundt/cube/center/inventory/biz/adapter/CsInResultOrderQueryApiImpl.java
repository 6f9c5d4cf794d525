/*
 * Answers read queries for inbound result orders and wraps each result in a RestResponse after
 * logging the input. Lookups by id, by document number and paged detail queries go through
 * csInResultOrderQueryService. queryByParam builds its own MyBatis-Plus condition on the shared
 * in/out result order table through inOutResultOrderDomain's mapper and converts the rows to
 * response DTOs. AssertUtil checks stop a lookup before conversion when the id is unusable or no
 * record is found. The class is abstract, so it is used through a subclass.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public abstract class CsInResultOrderQueryApiImpl implements ICsInResultOrderQueryApi {

    private static final Logger log = LoggerFactory.getLogger(CsInResultOrderQueryApiImpl.class);

    @Autowired
    protected ICsInResultOrderQueryService csInResultOrderQueryService;

    @Autowired
    private IInOutResultOrderDomain inOutResultOrderDomain;


    @Override
    public RestResponse<CsInResultOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // 1 校验
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        // 2 查询详情
        CsInResultOrderEo eo = csInResultOrderQueryService.selectByPrimaryKey(id);
        // 3 校验记录存在
        AssertUtil.isTrue(eo != null,"记录不存在");
        // 2 转化
        CsInResultOrderRespDto dto = new CsInResultOrderRespDto();
        // The new DTO is the target here and the loaded entity is the source, so the DTO that is
        // returned carries the entity's matching properties.
        CubeBeanUtils.copyProperties(dto, eo);
        // 3 返回
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsInResultOrderRespDto>> queryByPage(CsInResultOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        PageInfo<CsInResultOrderRespDto> dto = null;
        // 3 返回
        return new RestResponse<>(dto);
    }

    /**
     * Description 按条件查询入库结果单
     */
    @Override
    public RestResponse<List<CsInResultOrderRespDto>> queryByParam(CsInResultOrderQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        // 1 查询
        QueryWrapper<InOutResultOrderEo> queryWrapper = new QueryWrapper();
        // Only rows whose dr column is 0 and whose order_type is "in" are matched, so outbound
        // rows stored in the same table never come back from this query.
        queryWrapper.eq("dr", 0);
        queryWrapper.eq("order_type", "in");
        // Each optional filter is added only when its field is not blank. A query DTO with all
        // five fields blank therefore returns every inbound row that passes the two fixed
        // conditions.
        if (StringUtils.isNotBlank(queryDto.getDocumentNo())) {
            queryWrapper.eq("document_no", queryDto.getDocumentNo());
        }
        if (StringUtils.isNotBlank(queryDto.getRelevanceNo())) {
            queryWrapper.eq("relevance_no", queryDto.getRelevanceNo());
        }
        if (StringUtils.isNotBlank(queryDto.getPreOrderNo())) {
            queryWrapper.eq("pre_order_no", queryDto.getPreOrderNo());
        }
        if (StringUtils.isNotBlank(queryDto.getBusinessType())) {
            queryWrapper.eq("business_type", queryDto.getBusinessType());
        }
        if (StringUtils.isNotBlank(queryDto.getOrderStatus())) {
            queryWrapper.eq("order_status", queryDto.getOrderStatus());
        }
        // The query runs on the domain mapper for InOutResultOrderEo, not on
        // csInResultOrderQueryService, so the rows have the shared in/out entity type until they
        // are converted below.
        List<InOutResultOrderEo> eoList = inOutResultOrderDomain.getMapper().selectList(queryWrapper);
        // 1.1 判空
        if (CollectionUtils.isEmpty(eoList)) {
            // When nothing matches, the response data is null rather than an empty list, so
            // callers must check for null.
            return new RestResponse<>(null);
        }
        // 2 转化
        List<CsInResultOrderRespDto> dtoList = eoList.stream().map(eo -> {
            CsInResultOrderRespDto dto = new CsInResultOrderRespDto();
            // Each InOutResultOrderEo row becomes its own CsInResultOrderRespDto, and the list
            // keeps the order the mapper returned.
            DtoHelper.eo2Dto(eo, dto);
            return dto;
        }).collect(Collectors.toList());
        // 3 返回
        return new RestResponse<>(dtoList);
    }

    @Override
    public RestResponse<CsInResultOrderRespDto> queryByDocumentNo(String documentNo) {
        // documentNo is not checked here. It goes straight to the service, and whatever that
        // returns, null included, becomes the response data.
        log.info("根据单据号查询详情参数：[{}]", LogUtils.buildLogContent(documentNo));
        // 1 查询
        CsInResultOrderRespDto dto = csInResultOrderQueryService.queryByDocumentNo(documentNo);
        // 2 返回
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<CsInResultOrderDetailRespDto>> queryDetailByPage(CsInResultOrderDetailQueryDto queryDto) {
        // Paging and assembling the goods details both happen in the service, and this method only
        // wraps the page it gets back.
        log.info("分页查询商品详情参数：[{}]", LogUtils.buildLogContent(queryDto));
        // 1 查询+组装
        PageInfo<CsInResultOrderDetailRespDto> dtoPage = csInResultOrderQueryService.queryDetailByPage(queryDto);
        // 2 返回
        return new RestResponse<>(dtoPage);
    }
}
