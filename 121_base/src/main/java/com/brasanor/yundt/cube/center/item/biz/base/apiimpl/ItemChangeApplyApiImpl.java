/*
 * Spring service that handles item change applications. add, commit and update pass straight
 * through to IItemChangeApplyService. audit also clears item caches: the item id in the audit
 * result is sent to every IItemCacheClearService bean. Cache clearing therefore depends on the
 * service returning a non-null result that carries that id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemChangeApplyApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemChangeApplyService;
import com.brasanor.yundt.cube.center.item.biz.base.service.cache.IItemCacheClearService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("iItemChangeApplyApi")
public class ItemChangeApplyApiImpl implements IItemChangeApplyApi {

    @Resource
    private IItemChangeApplyService itemChangeApplyService;

    @Autowired
    List<IItemCacheClearService> itemCacheClearServiceList;

    @Override
    public RestResponse<Long> add(ItemChangeApplyReqDto itemChangeApplyReqDto) {
        return new RestResponse<>(itemChangeApplyService.add(itemChangeApplyReqDto));
    }

    @Override
    public RestResponse<Void> commit(Long id) {
        itemChangeApplyService.commit(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> updateItemChangeApply(ItemChangeApplyReqDto itemChangeApplyReqDto) {
        return new RestResponse<>(itemChangeApplyService.update(itemChangeApplyReqDto));
    }

    @Override
    public RestResponse<AuditResultRespDto> audit(ChangeApplyAuditReqDto changeApplyAuditReqDto) {
        AuditResultRespDto audit = itemChangeApplyService.audit(changeApplyAuditReqDto);
        // A null audit result skips cache clearing but is still returned as the response body.
        if (audit != null) {
            cleanCache(audit.getItemId());
        }
        return new RestResponse<>(audit);
    }

    private void cleanCache(Long itemId) {
        // Both guards make clearing a no-op rather than an error. A null item id, or a null or
        // empty list of clear services, returns without any call. The lambda parameter named
        // itemChangeApplyService is each cache clear service, not the field of that name.
        if (itemId == null) {
            return;
        }
        if (CollectionUtils.isEmpty(itemCacheClearServiceList)) {
            return;
        }
        itemCacheClearServiceList.forEach(itemChangeApplyService -> itemChangeApplyService.clear(itemId));
    }
}
