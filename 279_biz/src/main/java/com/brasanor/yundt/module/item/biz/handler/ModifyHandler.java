/*
 * Applies an edit to an existing item through the item center's change-apply workflow. It first
 * refuses items that isAttended flags. It then loads the current item detail and takes the item
 * off shelf if it is on shelf. Next it creates a draft change apply, commits it and audits it as
 * successful. If any RuntimeException occurs during the apply steps, an item that was on shelf is
 * put back on shelf and the exception is rethrown. After the audit, it reloads the item by the id
 * the audit returns, passes the old and new details to modifyItemVirStorage, and puts the item
 * back on shelf if it was on shelf before.
 */
package com.brasanor.yundt.module.item.biz.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemChangeApplyApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemChangeApplyStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemLibTypeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.extension.itempublishchannel.IItemPublishChannel;
import com.brasanor.yundt.module.item.biz.service.IItemCommonService;
import com.brasanor.yundt.module.item.biz.service.IItemValidateRule;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "modifyHandler")
public class ModifyHandler implements IServiceHandler, IItemValidateRule {


	private static final Logger logger = LoggerFactory.getLogger(ModifyHandler.class);

    @Resource
    private IContext context;
	
	@Resource
	private IItemChangeApplyApi iItemChangeApplyApi;
	
	@Resource
	private IItemCommonService itemCommonService;
	
	@Resource
	private IItemQueryApi itemQueryApi;

	@Resource
	private IItem iItem;


	@Resource
	private IItemService itemService;

	@Override
	public Object handle(ServiceEvent<?> serviceEvent) {
		logger.info("======>修改商品");
		// The event data is cast to ItemChangeApplyDto; its itemId selects the item to change.
		ItemChangeApplyDto itemChangeApplyDto = (ItemChangeApplyDto)serviceEvent.getData();
        //判断该商品是否已经参与过活动：
        Long itemId = itemChangeApplyDto.getItemId();
        // isAttended comes from IItemValidateRule; when it returns true, the request fails with
        // NOT_MODIFY before any shelf change or apply is made.
        boolean attended = isAttended(itemId);
        if (attended) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NOT_MODIFY);
        }
		// Loads the current item together with its SKUs. This snapshot, oldItemDetail, decides the
		// initial off-shelf step, the restore in the catch block and the final on-shelf step.
		RestResponse<ItemDetailRespDto> itemDetailRespDtoRestResponse = itemQueryApi.queryItemDetail(itemChangeApplyDto.getItemId(), "sku",null);
		ItemDetailRespDto oldItemDetail = RestResponseHelper.extractData(itemDetailRespDtoRestResponse);
		//如果商品上架，先下架再修改
		if (ItemStatus.ITEM_ONSHELF.getStatus().equals(oldItemDetail.getItem().getStatus())) {
			// This off-shelf call sits outside the try block, so if it fails the exception
			// propagates and no restore is attempted.
			ServiceEvent<?> offshelfEvent = new ServiceEvent<>(ItemEventCodeEnum.OFF_SHELF.getCode(), ItemEventCodeEnum.OFF_SHELF.getName(), String.valueOf(oldItemDetail.getItem().getId()));
			itemService.doService(offshelfEvent);
		}
		AuditResultRespDto auditResultRespDto;
		try {
		if (Objects.isNull(itemChangeApplyDto)) {
			BizExceptionHelper.throwBizException(ItemModuleExceptionCode.INVALID_PARAM);
		}
		// attrs is parsed as a JSON string. If parsing yields null, or publishChannel names no
		// known channel, the request fails with INVALID_ITEM_PUBLISH_CHANNEL.
		JSONObject jsonObject = JSON.parseObject(itemChangeApplyDto.getAttrs());
		IItemPublishChannel iItemPublishChannel = null == jsonObject ? null : itemCommonService.getItemPublishChannel(jsonObject.getString("publishChannel"));
		if (null == iItemPublishChannel) {
			BizExceptionHelper.throwBizException(ItemModuleExceptionCode.INVALID_ITEM_PUBLISH_CHANNEL);
		}
		// Instance, tenant, owner and seller come from the stored item rather than from the
		// request, so the apply stays bound to the item's existing ownership.
		Long instanceId = oldItemDetail.getItem().getInstanceId();
		Long tenantId = oldItemDetail.getItem().getTenantId();
		Long userId = oldItemDetail.getItem().getOwnerId();//对应发起修改人
		Long sellerId = oldItemDetail.getItem().getSellerId();
		ItemChangeApplyReqDto itemChangeApplyReqDto = new ItemChangeApplyReqDto();
		// Copies bean properties between the two DTOs; the setters that follow then fix item id,
		// type, ownership and status whatever the copy produced.
		CubeBeanUtils.copyProperties(itemChangeApplyReqDto, itemChangeApplyDto);

		itemChangeApplyReqDto.setItemId(itemChangeApplyDto.getItemId());
		itemChangeApplyReqDto.setType(itemChangeApplyDto.getType());
		itemChangeApplyReqDto.setInstanceId(instanceId);//设置原来商品实例id
		itemChangeApplyReqDto.setTenantId(tenantId);
		itemChangeApplyReqDto.setSellerId(sellerId);
		itemChangeApplyReqDto.setOwnerId(userId);
		// The apply is created as DRAFT, and the commit and audit calls below move it on.
		itemChangeApplyReqDto.setStatus(ItemChangeApplyStatus.DRAFT.getStatus());
		// The virtual flag is set on the nested DTO before it is attached, so the submitted apply
		// carries it. For example, a type equal to VIRTUAL_ITEM's type gives true, and any other
		// type gives false.
		if(ItemLibTypeEnum.VIRTUAL_ITEM.getType().equals(itemChangeApplyReqDto.getType())){
			itemChangeApplyDto.setVirtual(true);
		}else{
			itemChangeApplyDto.setVirtual(false);
		}
		itemChangeApplyReqDto.setItemChangeApplyDto(itemChangeApplyDto);
		// add returns the new apply id, which both commit and audit use; extractData turns a
		// failed response into an exception, which leads to the restore.
		RestResponse<Long> addResponse = iItemChangeApplyApi.add(itemChangeApplyReqDto);
		Long applyId = RestResponseHelper.extractData(addResponse);

		RestResponse<Void> commitResponse = iItemChangeApplyApi.commit(applyId);
		RestResponseHelper.extractData(commitResponse);

		// The audit is submitted as AUDIT_SUCCESS, so the change is approved immediately. Its
		// tenant and instance come from the current context, not from the stored item.
		ChangeApplyAuditReqDto changeApplyAuditReqDto = new ChangeApplyAuditReqDto();
		changeApplyAuditReqDto.setChangeApplyId(applyId);
		changeApplyAuditReqDto.setStatus(ItemChangeApplyStatus.AUDIT_SUCCESS.getStatus());
		changeApplyAuditReqDto.setTenantId(context.tenantId());
		changeApplyAuditReqDto.setInstanceId(context.instanceId());
		RestResponse<AuditResultRespDto> auditResponse = iItemChangeApplyApi.audit(changeApplyAuditReqDto);
		auditResultRespDto = RestResponseHelper.extractData(auditResponse);
		} catch (RuntimeException e) {
			if (ItemStatus.ITEM_ONSHELF.getStatus().equals(oldItemDetail.getItem().getStatus())) {
				ServiceEvent<?> restoreEvent = new ServiceEvent<>(ItemEventCodeEnum.ON_SHELF.getCode(), ItemEventCodeEnum.ON_SHELF.getName(), String.valueOf(oldItemDetail.getItem().getId()));
				itemService.doService(restoreEvent);
			}
			throw e;
		}
		// The item is reloaded by the id the audit result returns; together with the old snapshot,
		// this gives modifyItemVirStorage the before and after state.
		RestResponse<ItemDetailRespDto> queryResult = itemQueryApi.queryItemDetail(auditResultRespDto.getItemId(), "sku",null);
		ItemDetailRespDto itemDetailRespDto = queryResult.getData();
		//在审核之后判断商品
		iItem.modifyItemVirStorage(auditResultRespDto.getItemId(), oldItemDetail, itemDetailRespDto);
		//重新将之前是上架的商品上架
		if (ItemStatus.ITEM_ONSHELF.getStatus().equals(oldItemDetail.getItem().getStatus())) {
			//需要重新将之前是上架的商品上架
			ServiceEvent<?> onShelfEvent = new ServiceEvent<>(ItemEventCodeEnum.ON_SHELF.getCode(), ItemEventCodeEnum.ON_SHELF.getName(), String.valueOf(auditResultRespDto.getItemId()));
			// The item is put on shelf again only if the snapshot taken before the edit showed it
			// as on shelf.
			itemService.doService(onShelfEvent);
		}
		// A successful run returns null; failures are reported only through exceptions.
		return null;
	}
}
