package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 出库通知单明细查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICsOutNoticeOrderDetailQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/cs-out-notice-order-detail")
public interface ICsOutNoticeOrderDetailQueryApi {

    /**
     * 按物料、数量、在途仓匹配在途的入库通知明细
     */
    @PostMapping("/in-transit-in-notice-detail")
    RestResponse<PageInfo<InTransitInNoticeDetailVo>> inTransitInNoticeDetail(@RequestBody InTransitInNoticeDetailReqDto reqDto);
}
