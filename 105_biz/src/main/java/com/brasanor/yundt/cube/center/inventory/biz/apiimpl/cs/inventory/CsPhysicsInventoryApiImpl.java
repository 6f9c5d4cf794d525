/*
 * Forwards the add, update and delete of physics inventory records to ICsPhysicsInventoryService.
 * It logs each request and requires a positive id for update and delete before the service is
 * called.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csPhysicsInventoryApi")
public class CsPhysicsInventoryApiImpl implements ICsPhysicsInventoryApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryApiImpl.class);

    @Autowired
    private ICsPhysicsInventoryService csPhysicsInventoryService;

    @Override
    public RestResponse<Long> add(CsPhysicsInventoryAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The Long returned by the service is the response body, and addReqDto is not checked
        // here.
        return new RestResponse<>(csPhysicsInventoryService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsPhysicsInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Null, 0 or negative ids fail this check before the service update runs.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        csPhysicsInventoryService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // This is the same positive-id check as in update, and once the service delete returns,
        // RestResponse.VOID is the reply.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        csPhysicsInventoryService.delete(id);
        return RestResponse.VOID;
    }

}
