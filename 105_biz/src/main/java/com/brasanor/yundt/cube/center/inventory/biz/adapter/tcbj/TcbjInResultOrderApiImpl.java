/*
 * Registers the inbound-result-order API as the bean tcbj_InResultOrderApi and changes three
 * operations. refundResultBack logs its request and then always throws a BizException.
 * updateShippingCompany and rollbackInResultOrder do nothing and return null. Every other
 * operation is inherited from CsInResultOrderApiImpl.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInResultOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutResultOrderDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("tcbj_InResultOrderApi")
public class TcbjInResultOrderApiImpl extends CsInResultOrderApiImpl {
    /**
     * Used only by refundResultBack to record the request before it fails.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInResultOrderApiImpl.class);

    /**
     * With REQUIRED propagation, a call made inside an existing transaction joins it, and the
     * unconditional exception marks that transaction for rollback because rollbackFor covers every
     * Exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public RestResponse<Long> refundResultBack(TcbjResGenReqDto reqDto) {
        // Logged before the throw so the rejected request still appears in the logs;
        // LogUtils.buildLogContent formats the DTO for the message.
        log.info("营销云回传退货结果，生成入库结果单,入参：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        // Thrown on every call whatever the input, so no result order is ever produced here.
        throw new BizException("refundResultBack接口已废弃");
    }

    /**
     * 修改物流公司，此实现不做处理
     *
     * @param dto dto
     * @return null
     */
    @Override
    public RestResponse<Integer> updateShippingCompany(InOutResultOrderDto dto) {
        // The DTO is ignored and no record is modified.
        return null;
    }

    /**
     * 回滚入库结果单，此实现不做处理
     *
     * @param rollbackDeliveryOrderReqDto
     * @return null
     */
    public RestResponse<Void> rollbackInResultOrder(RollbackDeliveryOrderReqDto rollbackDeliveryOrderReqDto) {
        // The request is not read and nothing is rolled back.
        return null;
    }
}
