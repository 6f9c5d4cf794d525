/*
 * Answers read-only queries on outbound result orders. queryByPrimaryKey builds the fullest view
 * of one order. It reads the row, swaps in a linked logical warehouse when an enabled link exists,
 * attaches the number of the linked receive-delivery result order, and parses the extension text
 * into contact details. queryByDocumentNo converts the service's response DTO and its detail list
 * into this API's DTO types. queryOverChargeReason reads one field through a lambda query on the
 * domain's mapper. Most other methods pass their arguments to the query service and wrap the
 * result, using four injected collaborators as the only state.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveredOutResultInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsLogisticsDeliveredInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.enums.ValidFlagEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInfoQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import lombok.extern.slf4j.Slf4j;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 结果单主表 Api实现
 * </p>
 *
 */
@Slf4j
public abstract class CsOutResultOrderQueryApiImpl implements ICsOutResultOrderQueryApi {

    /**
     * The main data source, used by most methods here.
     */
    @Autowired
    protected ICsOutResultOrderQueryService csOutResultOrderQueryService;

    /**
     * Used only by queryOverChargeReason, through its mapper.
     */
    @Resource
    protected IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * Used only by queryByPrimaryKey, to find the receive-delivery result order whose relevance
     * number is this order's document number.
     */
    @Resource
    protected IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    /**
     * Used only by queryByPrimaryKey, to look up warehouse links.
     */
    @Resource
    protected ICsRelWarehouseQueryService csRelWarehouseQueryService;

    /**
     * {@inheritDoc}
     * <p>1. 参数必传校验，记录不存在</p>
     * <p>2. 根据主键Id查询记录</p>
     * <p>3. 封装为领域数据对象并返回</p>
     *
     * @param id 数据库主键Id
     * @return RestResponse<CsOutResultOrderRespDto>
     */
    @Override
    public RestResponse<CsOutResultOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // Null, zero and negative ids fail here with 参数有误 before any query runs.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsOutResultOrderEo eo = csOutResultOrderQueryService.selectByPrimaryKey(id);
        // A missing row fails with 记录不存在 instead of returning an empty body.
        AssertUtil.isTrue(eo != null, "记录不存在");
        CsOutResultOrderRespDto dto = new CsOutResultOrderRespDto();
        CubeBeanUtils.copyProperties(dto, eo);

        // This asks for enabled links from the order's warehouse, taken as a physical warehouse,
        // to a logical warehouse.
        CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
        queryDto.setWarehouseId(dto.getWarehouseId());
        queryDto.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        queryDto.setValidFlag(ValidFlagEnum.ENABLE.getCode());
        List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = csRelWarehouseQueryService.queryWarehouseByConditions(queryDto);
        // When a link exists, the stored warehouse moves into the out-physics fields and the first
        // linked logical warehouse takes its place. For example, an order stored with physical
        // warehouse P linked to logical L is returned with warehouse L and out-physics warehouse
        // P. With no link, the fields stay as stored.
        if (CollectionUtils.isNotEmpty(csRelWarehouseRespDtos)) {
            // These two copies must run before the overwrite below, or the physical code and name
            // would be lost.
            dto.setOutPhysicsWarehouseCode(dto.getWarehouseCode());
            dto.setOutPhysicsWarehouseName(dto.getWarehouseName());
            dto.setWarehouseCode(csRelWarehouseRespDtos.get(0).getRefWarehouseCode());
            dto.setWarehouseName(csRelWarehouseRespDtos.get(0).getRefWarehouseName());
        }
        // 查询关联的收发货结果单单号
        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = new ReceiveDeliveryResultOrderEo();
        // Only relevanceNo is set on the probe passed to the domain's selectOne, so the match is
        // on that field alone. No match leaves deliveryResultOrderNo unset.
        csDeliveryResultOrderEo.setRelevanceNo(dto.getDocumentNo());
        csDeliveryResultOrderEo = receiveDeliveryResultOrderDomain.selectOne(csDeliveryResultOrderEo);
        if (Objects.nonNull(csDeliveryResultOrderEo)) {
            dto.setDeliveryResultOrderNo(csDeliveryResultOrderEo.getDocumentNo());
        }
        // Extension text that fails to parse as ContactDto is logged and ignored, leaving
        // contactDto unset, so bad extension text does not fail the query.
        if (StringUtils.isNotBlank(dto.getExtension())) {
            try {
                ContactDto contactDto = JSON.parseObject(dto.getExtension(), ContactDto.class);
                dto.setContactDto(contactDto);
            } catch (Exception ex) {
                log.info("捕获异常，逻辑不处理：前置单据收货信息错误");
            }
        }
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<CsOutResultOrderRespDto> queryByDocumentNo(String documentNo) {
        // The service returns the response DTO from the inventory dto package, which shares its
        // simple name with the DTO this API returns, so the full class name is needed.
        com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto respDto = csOutResultOrderQueryService.queryByDocumentNo(documentNo);
        CsOutResultOrderRespDto dto = CsDtoConvertUtils.convert(respDto, CsOutResultOrderRespDto.class);
        // The detail list is converted on its own into CsOutResultOrderDetailRespDto and then set
        // on the converted header.
        dto.setDetailRespDtoList(CsDtoConvertUtils.convertList(respDto.getDetailRespDtoList(), CsOutResultOrderDetailRespDto.class));
        return new RestResponse<>(dto);
    }

    /**
     * 分页查询结果单明细
     *
     * @param queryDto 结果单主表分页查询参数Dto
     * @return RestResponse<PageInfo < CsOutResultOrderDetailRespDto>>
     */
    @Override
    public RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(CsOutResultOrderQueryDto queryDto) {
        // The field names pageNum and pageSize are passed to LogUtils together with the query when
        // the logged text is built.
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(csOutResultOrderQueryService.queryDetailByPage(queryDto));
    }

    /**
     * 分页查询，只记录参数，返回空数据
     *
     * @param queryDto 结果单主表分页查询参数Dto
     * @return RestResponse<PageInfo < CsOutResultOrderRespDto>>
     */
    @Override
    public RestResponse<PageInfo<CsOutResultOrderRespDto>> queryByPage(CsOutResultOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(null);
    }

    /**
     * 根据条件查询结果单列表
     *
     * @param queryDto 结果单主表条件查询参数查询Dto
     * @return RestResponse<List < CsOutResultOrderRespDto>>
     */
    @Override
    public RestResponse<List<CsOutResultOrderRespDto>> queryByParam(CsOutResultOrderQueryDto queryDto) {
        // The log content is built from the query alone, with no extra field names.
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(csOutResultOrderQueryService.queryByParam(queryDto));
    }

    @Override
    public RestResponse<CsDeliveredOutResultInfoRespDto> queryDeliveredInfo(String preOrderNo) {
        // The lookup is keyed by the pre-order number, and the service's result is wrapped
        // unchanged.
        CsDeliveredOutResultInfoRespDto resultInfoRespDto = csOutResultOrderQueryService.queryDeliveredInfo(preOrderNo);
        return new RestResponse<>(resultInfoRespDto);
    }

    @Override
    public RestResponse<CsLogisticsDeliveredInfoRespDto> queryInfoByExternalOrderNo(CsInfoQueryDto infoQueryDto) {
        // The whole query DTO goes to the service, which builds the logistics delivery info.
        return new RestResponse<>(csOutResultOrderQueryService.queryInfoByExternalOrderNo(infoQueryDto));
    }

    @Override
    public RestResponse<String> queryOverChargeReason(String documentNo) {
        // The query matches on document number and on dr equal to YesNoHelper.NO, so rows with any
        // other dr value are not found. More than one matching row makes the MyBatis-Plus
        // selectOne call fail.
        InOutResultOrderEo inOutResultOrderEo = inOutResultOrderDomain.getMapper().selectOne(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                .eq(InOutResultOrderEo::getDocumentNo, documentNo)
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        // A missing row fails with 结果单查询不存在, but the returned reason can still be null for a row
        // that exists.
        AssertUtil.assertNotNull(inOutResultOrderEo, "结果单查询不存在");
        return new RestResponse<>(inOutResultOrderEo.getOverChargeReason());
    }

    /**
     * 根据关联单据号查询出库结果单明细
     */
    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByRelevanceNo(String relevanceNo) {
        // All matching detail rows for the relevance number come back from the service in one
        // list.
        return new RestResponse<>(csOutResultOrderQueryService.queryDetailByRelevanceNo(relevanceNo));
    }

    @Override
    public RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByDocumentNo(String documentNo) {
        // Detail rows for one document number come straight from the service.
        return new RestResponse<>(csOutResultOrderQueryService.queryDetailByDocumentNo(documentNo));
    }

}
