/*
 * Spring bean bd_ICsOutResultOrderQueryApi over CsOutResultOrderQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutResultOrderQueryApiImpl;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_ICsOutResultOrderQueryApi")
public class BdOutResultOrderQueryApiImpl extends CsOutResultOrderQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOutResultOrderQueryApiImpl.class);

    /**
     * Passes the query straight to the parent's implementation, so paging and results are exactly
     * the inherited ones and the override adds no behaviour.
     */
    @Override
    public RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(CsOutResultOrderQueryDto queryDto) {
        return super.queryDetailByPage(queryDto);
    }

}
