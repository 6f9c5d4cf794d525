/*
 * Registers InNoticeOrderApiImpl as the bean tcbj_ICsInNoticeOrderApi but replaces add, update,
 * delete and createInNoticeOrder with versions that ignore their arguments and change nothing. Any
 * operation not declared here runs the inherited code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.InNoticeOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库通知单 服务实现类
 * </p>
 *
 */
@Service("tcbj_ICsInNoticeOrderApi")
public class TcbjInNoticeOrderApiImpl extends InNoticeOrderApiImpl {

    /**
     * Private static logger bound to this subclass.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInNoticeOrderApiImpl.class);

    // 以下操作在此实现中不做处理，均返回 null
    public RestResponse<Long> add(CsInNoticeOrderAddReqDto addReqDto) {
        // No notice order is stored, so there is no new id to give back.
        return null;
    }

    public RestResponse<Void> update(Long id, CsInNoticeOrderUpdateReqDto updateReqDto) {
        // Neither the id nor the update data is read.
        return null;
    }

    public RestResponse<Void> delete(Long id) {
        // The id is not looked up and no record is removed.
        return null;
    }

    public RestResponse<Long> createInNoticeOrder(String relevanceNo) {
        // The relevance number is never read, so no notice order is built from it.
        return null;
    }
}
