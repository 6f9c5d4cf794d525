package com.ralrorix.dg.base.center.inventory.service.entity;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailPageReqDto;

/**
 * Reads the lines of in/out notice orders.
 */
public interface IInOutNoticeOrderDetailService {

    /**
     * A page of the lines of the notice order given by document number.
     */
    RestResponse<PageInfo<InOutNoticeOrderDetailDto>> page(InOutNoticeOrderDetailPageReqDto query);
}
