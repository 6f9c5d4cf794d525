/*
 * Serves read queries for delivery notice orders at the API layer. Most methods hand the request
 * to ICsDeliveryNoticeOrderQueryService and wrap its result in a RestResponse. queryByPrimaryKey
 * builds a combined view itself: it loads the order header, then its detail rows by document
 * number, and computes the distinct SKU count and the planned quantity total. It then follows a
 * chain of linked orders by relevance number: outbound notice, then outbound results, then
 * delivery results. The delivery results replace the total quantity and supply the merge quantity.
 * Finally it parses the header's extension JSON into a contact. The class is abstract, and its
 * services and domains are injected by Spring.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 发货通知单查询服务 Api 层接口
 */
public abstract class CsDeliveryNoticeOrderQueryApiImpl implements ICsDeliveryNoticeOrderQueryApi {

    private static final Logger log = LoggerFactory.getLogger(CsDeliveryNoticeOrderQueryApiImpl.class);

    @Autowired
    protected ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;

    /**
     * Gives queryByPrimaryKey its raw mapper, which loads detail rows whose document_no equals the
     * header's document number.
     */
    @Resource
    protected IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    /**
     * Its mapper loads the delivery result orders whose relevance_no matches any of the outbound
     * result document numbers.
     */
    @Resource
    protected IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    protected IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    /**
     * Finds the single outbound notice order whose relevanceNo is this delivery notice's document
     * number.
     */
    @Resource
    protected IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    /**
     * Lists the outbound result orders linked to that outbound notice through its document number.
     */
    @Resource
    protected IInOutResultOrderDomain inOutResultOrderDomain;

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // 校验
        AssertUtil.isTrue(null != id && id>0, "参数有误");
        // Only ids that are non-null and positive get this far. A null header from the service
        // fails the next assertion with 记录不存在.
        CsDeliveryNoticeOrderRespDto csDeliveryNoticeOrderRespDto = csDeliveryNoticeOrderQueryService.queryById(id);
        AssertUtil.isTrue(null != csDeliveryNoticeOrderRespDto, "记录不存在");
        // Seeds the totals with "0" so the response carries them even when no details or
        // downstream orders exist. totalCartons is never set again below, so it always stays zero.
        csDeliveryNoticeOrderRespDto.setTotalQuantity(String.valueOf(BigInteger.ZERO));
        csDeliveryNoticeOrderRespDto.setSkuNum(String.valueOf(BigInteger.ZERO));
        csDeliveryNoticeOrderRespDto.setTotalCartons(BigDecimal.ZERO);
        csDeliveryNoticeOrderRespDto.setMergeQuantity(String.valueOf(BigInteger.ZERO));
        // 查询详情表数据
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> wrapper = new QueryWrapper();
        // The in() call with one document number acts as an equality match, so only this order's
        // detail rows are selected.
        wrapper.in("document_no",csDeliveryNoticeOrderRespDto.getDocumentNo());
        List<ReceiveDeliveryNoticeOrderDetailEo> receiveDeliveryNoticeOrderDetailEos = receiveDeliveryNoticeOrderDetailDomain.getMapper().selectList(wrapper);
        log.info("查询结果：{}",JSON.toJSONString(receiveDeliveryNoticeOrderDetailEos));
        List<CsDeliveryNoticeOrderDetailRespDto> csDeliveryNoticeOrderDetailRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyProperties(csDeliveryNoticeOrderDetailRespDtos, receiveDeliveryNoticeOrderDetailEos);
        // Converts the detail entities into response DTOs in the list that is attached to the
        // header on the next line.
        DtoHelper.eoList2DtoList(receiveDeliveryNoticeOrderDetailEos, csDeliveryNoticeOrderDetailRespDtos, CsDeliveryNoticeOrderDetailRespDto.class);
        log.info("copy结果：{}",JSON.toJSONString(csDeliveryNoticeOrderDetailRespDtos));
        csDeliveryNoticeOrderRespDto.setDeliveryNoticeOrderDetailRespDtoList(csDeliveryNoticeOrderDetailRespDtos);
        // Collapses duplicate longCode values, so a code that appears on two lines counts once.
        // For example, codes A, A, B with plan quantities 3, 2, 5 give skuNum "2" and
        // totalQuantity "10". Every planQuantity must be non-null, because BigDecimal.add throws
        // on null.
        Set<String> skuSet = new HashSet<>();
        BigDecimal totalSkuDecimal = BigDecimal.ZERO;
        for (CsDeliveryNoticeOrderDetailRespDto detailRespDto : csDeliveryNoticeOrderDetailRespDtos) {
            skuSet.add(detailRespDto.getLongCode());
            totalSkuDecimal = totalSkuDecimal.add(detailRespDto.getPlanQuantity());
        }
        log.info("set结果：{}",JSON.toJSONString(skuSet));
        csDeliveryNoticeOrderRespDto.setSkuNum(String.valueOf((skuSet.size())));
        // This planned total stands only when no delivery result orders are found; otherwise the
        // sum of their quantities overwrites it below.
        csDeliveryNoticeOrderRespDto.setTotalQuantity(String.valueOf(totalSkuDecimal));
        // 查询出库通知单
        InOutNoticeOrderEo inOutNoticeOrderEo = new InOutNoticeOrderEo();
        inOutNoticeOrderEo.setRelevanceNo(csDeliveryNoticeOrderRespDto.getDocumentNo());
        // A null result here skips the whole downstream lookup, which leaves the planned totals
        // and a merge quantity of "0".
        inOutNoticeOrderEo = inOutNoticeOrderDomain.selectOne(inOutNoticeOrderEo);
        if (Objects.nonNull(inOutNoticeOrderEo)) {
            // 查询出库结果单
            InOutResultOrderEo inOutResultOrderEo = new InOutResultOrderEo();
            inOutResultOrderEo.setRelevanceNo(inOutNoticeOrderEo.getDocumentNo());
            List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.selectList(inOutResultOrderEo);
            if (CollectionUtils.isNotEmpty(inOutResultOrderEos)) {
                // 查询发货结果单
                List<String> csOutResultOrderDocuNos = inOutResultOrderEos.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());
                QueryWrapper<ReceiveDeliveryResultOrderEo> resultWrapper = new QueryWrapper();
                // The list is non-empty because of the check above, so the IN clause always has at
                // least one value.
                resultWrapper.in("relevance_no",csOutResultOrderDocuNos);
                List<ReceiveDeliveryResultOrderEo> csDeliveryResultOrderEos = receiveDeliveryResultOrderDomain.getMapper().selectList(resultWrapper);
                log.info("发货单结果：{}",JSON.toJSONString(csDeliveryResultOrderEos));
                if (CollectionUtils.isNotEmpty(csDeliveryResultOrderEos)) {
                    List<CsDeliveryResultOrderRespDto> csDeliveryResultOrderRespDtos = Lists.newArrayList();
                    DtoHelper.eoList2DtoList(csDeliveryResultOrderEos, csDeliveryResultOrderRespDtos, CsDeliveryResultOrderRespDto.class);
                    csDeliveryNoticeOrderRespDto.setDeliveryResultList(csDeliveryResultOrderRespDtos);
                    // Single-element arrays let the lambdas accumulate, since local variables they
                    // capture must be effectively final. For example, result orders with
                    // totalQuantity 4 and 6 set totalQuantity to "10".
                    BigDecimal[] totalQuantityDecimal = {BigDecimal.ZERO};
                    csDeliveryResultOrderEos.stream().forEach(dto -> {
                        totalQuantityDecimal[0] = totalQuantityDecimal[0].add(dto.getTotalQuantity());
                    });
                    log.info("发货单结果总箱数：{}",totalQuantityDecimal[0]);
                    csDeliveryNoticeOrderRespDto.setTotalQuantity(String.valueOf(totalQuantityDecimal[0]));

                    // Summed the same way, so merge quantities of 1 and 2 give "3". A null
                    // mergeQuantity on any result order throws.
                    BigDecimal[] totalMergeQuantityDecimal = {BigDecimal.ZERO};
                    csDeliveryResultOrderEos.stream().forEach(dto -> {
                        totalMergeQuantityDecimal[0] = totalMergeQuantityDecimal[0].add(dto.getMergeQuantity());
                    });
                    log.info("发货结果单拼箱数：{}",totalMergeQuantityDecimal[0]);
                    csDeliveryNoticeOrderRespDto.setMergeQuantity(String.valueOf(totalMergeQuantityDecimal[0]));
                }
            }
        }
        // Any parse failure is logged and swallowed. contactDto then stays unset and the rest of
        // the response is still returned.
        if (StringUtils.isNotBlank(csDeliveryNoticeOrderRespDto.getExtension())) {
            try {
                ContactDto contactDto = JSON.parseObject(csDeliveryNoticeOrderRespDto.getExtension(), ContactDto.class);
                csDeliveryNoticeOrderRespDto.setContactDto(contactDto);
            } catch (Exception ex) {
                log.info("捕获异常，逻辑不处理：前置单据收货信息错误");
            }
        }
        return new RestResponse<>(csDeliveryNoticeOrderRespDto);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByDocumentNo(String documentNo) {
        // Takes no argument checks. Whatever the service returns, including null, is wrapped as
        // the body.
        return new RestResponse<>(csDeliveryNoticeOrderQueryService.queryByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
        return new RestResponse<>(csDeliveryNoticeOrderQueryService.queryVersionSecondByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryNoticeOrderDetailRespDto>> queryDeliveryNoticeOrderDetails(CsDeliveryNoticeOrderDetailQueryDto dto) {
        return new RestResponse<>(csDeliveryNoticeOrderQueryService.queryDeliveryNoticeOrderDetails(dto));
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryNoticeOrderRespDto>> queryByPage(CsDeliveryNoticeOrderQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // Paging and filtering are done by the service, and its PageInfo is returned unchanged.
        PageInfo<CsDeliveryNoticeOrderRespDto> pageInfo = csDeliveryNoticeOrderQueryService.queryByPage(queryDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<CsDeliveryNoticeOrderRespDto>> queryByParam(CsDeliveryNoticeOrderQueryDto queryDto) {
        log.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<String>> queryPreOrderNoIsBatch(List<String> preOrderNoList) {
        log.info("批量查询订单关联的发货通知单，没有设置批次的前置单据号（订单号） 入参：[{}]", LogUtils.buildLogContent(preOrderNoList));
        // The service decides which of the given pre-order numbers are returned. This method only
        // logs and wraps the list.
        List<String> list = csDeliveryNoticeOrderQueryService.queryPreOrderNoIsBatch(preOrderNoList);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        return null;
    }
}
