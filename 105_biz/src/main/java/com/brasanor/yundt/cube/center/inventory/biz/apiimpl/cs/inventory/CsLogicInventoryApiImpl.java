/*
 * Forwards the add, update and delete of logic inventory records to ICsLogicInventoryService after
 * logging each request, with no checks of its own on ids or DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csLogicInventoryApi")
public class CsLogicInventoryApiImpl implements ICsLogicInventoryApi {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryApiImpl.class);

    @Autowired
    private ICsLogicInventoryService csLogicInventoryService;

    @Override
    public RestResponse<Long> add(CsLogicInventoryAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The Long that the service returns is passed back unchanged as the response body.
        return new RestResponse<>(csLogicInventoryService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsLogicInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id goes to the service exactly as received, including null or 0, and
        // RestResponse.VOID is returned once the service returns.
        csLogicInventoryService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // As in update, the id is forwarded as given, and VOID is the reply after the service
        // delete returns.
        csLogicInventoryService.delete(id);
        return RestResponse.VOID;
    }

}
