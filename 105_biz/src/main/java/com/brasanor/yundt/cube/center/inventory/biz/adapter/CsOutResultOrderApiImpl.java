/*
 * Handles writes on outbound result orders: add, update, delete, data repair, unhooking, string
 * validity results, SAP numbers and plan-time refreshes. Most methods hand their arguments to the
 * injected result order service. They wrap its return in a RestResponse, or return
 * RestResponse.VOID when there is no value. createConsignmentByOutResultOrderNo and
 * refreshPlanTime first take a lock from the lock service, keyed by method name and document
 * number. Under that lock they load the result orders for that number through the domain, require
 * at least one, and pass the first to the service, releasing the lock in a finally block. The
 * service, domain and lock service are the only state.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutResultOrderRepairDataDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderStringValidReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutResultSolutionToHangRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import lombok.extern.slf4j.Slf4j;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 结果单主表 Api实现
 * </p>
 *
 */
@Slf4j
public abstract class CsOutResultOrderApiImpl implements ICsOutResultOrderApi {

    /**
     * The target of most calls in this class.
     */
    @Resource
    protected ICsOutResultOrderService csOutResultOrderService;

    /**
     * Only read from, to load result orders by document number inside the two locked methods.
     */
    @Autowired
    protected IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * Package-private and injected, this supplies the per-document locks used by
     * createConsignmentByOutResultOrderNo and refreshPlanTime.
     */
    @Autowired
    ILockService lockService;

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<String> sendBack(TcbjResGenReqDto reqDto) {
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<String>> distributorSendBack(List<TcbjResGenReqDto> reqDtoList) {
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<Void> updateStringValidResult(List<CsOutResultOrderStringValidReqDto> stringValidReqDtoList) {
        // One empty response object serves both the early return and the normal path, so callers
        // get the same response whether or not work was done.
        RestResponse<Void> restResponse = new RestResponse<>();
        // 判断传入参数不能为空
        if (CollectionUtils.isEmpty(stringValidReqDtoList)) {
            // A null or empty list ends here without any call to the service.
            return restResponse;
        }
        csOutResultOrderService.updateStringValidResult(stringValidReqDtoList);
        return restResponse;
    }

    @Override
    public RestResponse<Void> repairData(String documentNo, List<CsOutResultOrderRepairDataDto> repairDataDtos) {
        // The service applies the repair rows to the order with the given document number, and
        // RestResponse.VOID is returned unless the service throws.
        csOutResultOrderService.repairData(documentNo, repairDataDtos);
        return RestResponse.VOID;
    }

    public RestResponse<Long> updateOutResultOrder(CsOutResultOrderAddReqDto updateReqDto) {
        // The method takes an add request DTO even though it updates, and it returns the Long the
        // service reports as the body.
        return new RestResponse<>(csOutResultOrderService.updateOutResultOrder(updateReqDto));
    }

    /**
     * 出库结果单解除挂起
     */
    public RestResponse<Void> unhook(String documentNo, String remark) {
        // The remark is passed to the service together with the document number.
        csOutResultOrderService.unhook(documentNo, remark);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateSapNoById(Long id, String sapNo) {
        // Both values are logged before the service call, so the request shows in the log even if
        // the update then fails.
        log.info("updateSapNoById根据id修改结果单sapNo,id:{},sapNo:{}",id,sapNo);
        csOutResultOrderService.updateSapNoById(id,sapNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsOutResultSolutionToHangRespDto> solutionToHang(CsOutResultSolutionToHangReqDto csOutResultSolutionToHangReqDto) {
        // The service builds the whole response body, and this method only wraps it.
        return new RestResponse<>(csOutResultOrderService.solutionToHang(csOutResultSolutionToHangReqDto));
    }

    @Override
    public RestResponse<Void> outInResultOrderCallBackNoticeOrderSend(List<String> documentNos) {
        return null;
    }

    private CsOutResultOrderAddReqDto changeParam(TcbjResGenReqDto reqDto) {
        CsOutResultOrderAddReqDto addReqDto = new CsOutResultOrderAddReqDto();
        CubeBeanUtils.copyProperties(addReqDto, reqDto);
        addReqDto.setRelevanceNo(reqDto.getNotiNo());
        addReqDto.setPreOrderNo(reqDto.getPreNo());
        addReqDto.setBusinessType(reqDto.getType() + "");
        addReqDto.setExternalOrderNo(reqDto.getNotiNo());

        ContactDto contactDto = new ContactDto();
        CubeBeanUtils.copyProperties(contactDto, reqDto);
        List<CsOutResultOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        BigDecimal totalQuantity = BigDecimal.valueOf(0);
        for (TcbjResGenItemReqDto resGenItemReqDto : reqDto.getResGenItemReqDtos()) {
            CsOutResultOrderDetailAddReqDto detailAddReqDto = new CsOutResultOrderDetailAddReqDto();
            detailAddReqDto.setCargoCode(resGenItemReqDto.getCargoCode());
            detailAddReqDto.setQuantity(BigDecimal.valueOf(resGenItemReqDto.getNum().intValue()));
            detailAddReqDto.setBatch(resGenItemReqDto.getBatch());
            totalQuantity = totalQuantity.add(detailAddReqDto.getQuantity());
            if (StringUtils.isNotBlank(resGenItemReqDto.getOtherField1())) {
                try {
                    JSONObject json = JSON.parseObject(resGenItemReqDto.getOtherField1());
                    Long tradeOrderItemId = json.getObject("tradeOrderItemId", Long.class);
                    detailAddReqDto.setTradeOrderItemId(tradeOrderItemId);
                } catch (Exception ex) {
                    log.info("参数转换错误，不处理:{}", JSON.toJSONString(ex));
                }
            }

            detailAddReqDtoList.add(detailAddReqDto);
        }
        addReqDto.setTotalQuantity(totalQuantity);
        addReqDto.setContactDto(contactDto);
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        return addReqDto;
    }

    public RestResponse<Void> createConsignmentByOutResultOrderNo(String documentNo) {
        // The key is the lock name plus the document number. Calls for different documents
        // therefore do not wait on each other, while calls for the same document run one at a
        // time. The numbers 20 and 25 are passed with TimeUnit.SECONDS.
        Mutex mutex = lockService.lock("createConsignmentByOutResultOrderNo", documentNo, 20, 25, TimeUnit.SECONDS);
        try {
            // The domain may return several result orders for one document number, and only the
            // first one is used below.
            List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByDocumentNo(documentNo);
            // An empty result throws here with the message that the result order number was not
            // found, and the finally block still releases the lock.
            AssertUtils.notEmpty(inOutResultOrderEos, "结果单单号查询不存在");
            csOutResultOrderService.createConsignmentByOutResultOrderNo(inOutResultOrderEos.get(0));
        } finally {
            // Unlock runs on success and on failure alike. Without it, an exception from the
            // lookup or the service would leave the lock for this document held.
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }
    public RestResponse<Void> refreshPlanTime(String documentNo, CsShipmenetEnterpriseAddReqDto reqDto) {
        // This uses its own lock name, so it does not exclude a concurrent
        // createConsignmentByOutResultOrderNo on the same document. It only excludes other
        // refreshPlanTime calls for that document.
        Mutex mutex = lockService.lock("refreshPlanTime", documentNo, 20, 25, TimeUnit.SECONDS);
        try {
            List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByDocumentNo(documentNo);
            AssertUtils.notEmpty(inOutResultOrderEos, "结果单单号查询不存在");
            // The first matching result order and the request DTO are both handed to the service
            // while the lock is still held.
            csOutResultOrderService.refreshPlanTime(inOutResultOrderEos.get(0), reqDto);
        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> add(CsOutResultOrderAddReqDto addReqDto) {
        // The body is the Long returned by the service's add.
        return new RestResponse<>(csOutResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsOutResultOrderUpdateReqDto updateReqDto) {
        // Nothing comes back from the service, and success is signalled only by returning
        // RestResponse.VOID.
        csOutResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        // Deletion is by primary key only, and any failure surfaces as an exception from the
        // service.
        csOutResultOrderService.delete(id);
        return RestResponse.VOID;
    }

}
