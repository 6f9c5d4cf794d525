/*
 * Stores item change applications and turns approved ones into items. A request is validated and
 * copied into a record, and its nested item DTO is saved as JSON in the content column. Commit
 * moves a record to auditing. Audit, on success, reads the content back and either updates the
 * linked item or adds a new one, records an item version, and writes the status and item id back
 * onto the record. Reads parse the content again and attach the first matching audit row from
 * ItemAuditDas.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemChangeApplyStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemChangeApplyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.biz.base.constants.ItemType;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemChangeApplyService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemVersionService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAuditDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemChangeApplyDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAuditEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemChangeApplyEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description：商品版本信息服务
 */
@Service(value = "iItemChangeApplyService")
public class ItemChangeApplyServiceImpl implements IItemChangeApplyService {

	private static Logger logger = LoggerFactory
			.getLogger(ItemChangeApplyServiceImpl.class);

	/**
	 * Holds the application records, including the content JSON that audit and the read methods
	 * parse.
	 */
	@Resource
	private ItemChangeApplyDas itemChangeApplyDas;

	@Resource
	private IItemService itemService;

	@Resource
	private ItemAuditDas itemAuditDas;


	@Resource
	IItemVersionService itemVersionService;

	/**
	 * Runs in one transaction. The id returned is whatever the eo holds after insert;
	 * getItemChangeApplyEo cleared any id the request carried.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long add(ItemChangeApplyReqDto changeApplyDto) {
		Long id = null;
		ItemChangeApplyEo itemChangeApplyEo = getItemChangeApplyEo(changeApplyDto);
		itemChangeApplyDas.insert(itemChangeApplyEo);
		id = itemChangeApplyEo.getId();
		return id;
	}

	/**
	 * Sets the auditing status, which queryByPage treats apart from draft when deciding whether to
	 * attach audit details. The eo carries only the id and that status.
	 */
	@Override
	public void commit(Long id){
		ItemChangeApplyEo itemChangeApplyEo = new ItemChangeApplyEo();
		itemChangeApplyEo.setId(id);
		itemChangeApplyEo.setStatus(ItemChangeApplyStatus.AUDITING.getStatus());
		itemChangeApplyDas.updateSelective(itemChangeApplyEo);
	}

	@Override
	public Long update(ItemChangeApplyReqDto itemChangeApplyReqDto) {
		if (null == itemChangeApplyReqDto.getId()) {
			throw new ItemBusinessRuntimeException("申请记录id不能为空");
		}
		ItemChangeApplyEo itemChangeApplyEo = this.getItemChangeApplyEo(itemChangeApplyReqDto);
		itemChangeApplyEo.setId(itemChangeApplyReqDto.getId());
		// The update time is set here, but the private update used by audit does not set one.
		itemChangeApplyEo.setUpdateTime(new Date());
		itemChangeApplyDas.updateSelective(itemChangeApplyEo);
		return itemChangeApplyEo.getId();
	}

	/**
	 * Mutates the request as well as building the eo. A blank code is replaced with a random UUID
	 * string, so add and update always store a code. A missing item name throws before the SKU
	 * check runs.
	 */
	private ItemChangeApplyEo getItemChangeApplyEo(ItemChangeApplyReqDto itemChangeApplyReqDto) {
		if(StringUtils.isEmpty(itemChangeApplyReqDto.getItemName())){
			throw new ItemBusinessRuntimeException("商品名称不能为空");
		}
		if (StringUtils.isEmpty(itemChangeApplyReqDto.getCode())) {
			itemChangeApplyReqDto.setCode(UUID.randomUUID().toString());
		}
		// SKU codes are checked against the nested DTO, with the tenant passed separately, before
		// the tenant is copied onto that DTO.
		itemService.validSkuCode(itemChangeApplyReqDto.getItemChangeApplyDto(),itemChangeApplyReqDto.getTenantId());

		ItemChangeApplyEo itemChangeApplyEo = ItemChangeApplyEo.newInstance(itemChangeApplyReqDto.getExtFields());
		DtoHelper.dto2Eo(itemChangeApplyReqDto,itemChangeApplyEo);
		//设置租户号和应用id
		itemChangeApplyReqDto.getItemChangeApplyDto().setInstanceId(itemChangeApplyReqDto.getInstanceId());
		itemChangeApplyReqDto.getItemChangeApplyDto().setTenantId(itemChangeApplyReqDto.getTenantId());
		itemChangeApplyEo.setId(null);
		itemChangeApplyEo.setContent(JSON.toJSONString(itemChangeApplyReqDto.getItemChangeApplyDto()));
		return itemChangeApplyEo;
	}

	/**
	 * Only the AUDIT_SUCCESS status touches items. Any other status just writes that status back;
	 * itemId stays 0, so no item id is stored and the response returns 0.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public AuditResultRespDto audit(ChangeApplyAuditReqDto changeApplyAuditReqDto) {
		long itemId = 0;
		if (ItemChangeApplyStatus.AUDIT_SUCCESS.getStatus().equals(changeApplyAuditReqDto.getStatus())){
			ItemChangeApplyEo itemChangeApplyEo = itemChangeApplyDas.selectByPrimaryKey(changeApplyAuditReqDto.getChangeApplyId());
			ItemChangeApplyDto itemChangeApplyDto = JSON.parseObject(itemChangeApplyEo.getContent(),ItemChangeApplyDto.class);
			// The content's non-null values go onto the record, so the record keeps the seller, shop and owner the content leaves out.
			CubeBeanUtils.copyProperties(itemChangeApplyEo, itemChangeApplyDto, false);
			// Seller, shop and owner on the DTO are taken from the record, replacing whatever the
			// content held.
			itemChangeApplyDto.setSellerId(itemChangeApplyEo.getSellerId());
			itemChangeApplyDto.setShopId(itemChangeApplyEo.getShopId());
			itemChangeApplyDto.setOwnerId(itemChangeApplyEo.getOwnerId());
			// A record's item id overrides the content's. When the record has none, the content's
			// item id, if any, is kept.
			if( itemChangeApplyEo.getItemId()!=null){
				itemChangeApplyDto .setItemId(itemChangeApplyEo.getItemId());
			}
			// A known item id selects the update path; otherwise a new item is added.
			if (itemChangeApplyDto.getItemId() != null) {
				itemId = itemChangeApplyDto.getItemId();
				itemService.updateItem(itemChangeApplyDto);
			}else{
				// A default status is applied only when the content has none and gives a type.
				// General, virtual and bundle types start as item drafts and any other type as
				// products waiting to publish. A null type leaves the status null.
				if (itemChangeApplyDto.getItemStatus() == null && itemChangeApplyDto.getType() != null) {
					// 商品
					List<Integer> itemTypeIndexList = Arrays.asList(ItemType.GENERAL.getIndex(), ItemType.VIRTUAL.getIndex(), ItemType.BUNDLE.getIndex());
					itemChangeApplyDto.setItemStatus(itemTypeIndexList.contains(itemChangeApplyDto.getType()) ? ItemStatus.ITEM_DRAFT.getStatus() : ItemStatus.PRODUCT_WAIT_PUBLISHED.getStatus());
				}
				itemId = itemService.addItem(itemChangeApplyDto);

			}
			// A version is recorded on both the update and the add path, using the id just
			// resolved.
			itemVersionService.addItemVersion(itemId);
		}
		// The write-back request carries only id, status, instance, tenant and, on success, the
		// item id. This is the private update overload, so name and SKU checks are skipped and the
		// content is not rewritten.
		ItemChangeApplyReqDto changeApply = new ItemChangeApplyReqDto();
		changeApply.setId(changeApplyAuditReqDto.getChangeApplyId());
		changeApply.setStatus(changeApplyAuditReqDto.getStatus());
		changeApply.setInstanceId(changeApplyAuditReqDto.getInstanceId());
		changeApply.setTenantId(changeApplyAuditReqDto.getTenantId());
		if (itemId > 0) {
			changeApply.setItemId(itemId);
		}
		update(changeApply,itemId);

		AuditResultRespDto auditResultRespDto = new AuditResultRespDto();
		auditResultRespDto.setItemId(itemId);
		return auditResultRespDto;
	}

	/**
	 * Builds the eo from the request's ext fields and sets the item id when it is positive. dto2Eo
	 * then copies the request over it, including the same item id that audit placed on the
	 * request.
	 */
	private Long update(ItemChangeApplyReqDto changeApply,long itemId) {
		if (null == changeApply) {
			throw new ItemBusinessRuntimeException("申请信息不能为空");
		}
		ItemChangeApplyEo itemChangeApplyEo = ItemChangeApplyEo.newInstance(changeApply.getExtFields());
		if(itemId>0){
			itemChangeApplyEo.setItemId(itemId);
		}
		DtoHelper.dto2Eo(changeApply,itemChangeApplyEo);
		itemChangeApplyDas.updateSelective(itemChangeApplyEo);
		return itemChangeApplyEo.getId();
	}


	@Override
	public ItemChangeApplyRespDto getById(Long id,ItemChangeApplyReqDto itemChangeApplyReqDto,Long tenantId,Long instanceId) {
		// The three other parameters are not read. Lookup is by id alone.
		if (null == id) {
			logger.error("版本Id不能为空");
			throw new ItemBusinessRuntimeException("版本Id不能为空");
		}
		ItemChangeApplyEo itemChangeApplyEo = itemChangeApplyDas.selectByPrimaryKey(id);
		if(null == itemChangeApplyEo){
			throw new ItemBusinessRuntimeException("找不到对应的数据");
		}
		ItemChangeApplyRespDto itemVersionDto = new ItemChangeApplyRespDto();
		DtoHelper.eo2Dto(itemChangeApplyEo,itemVersionDto);
		//将content转为对象
		ItemChangeApplyDto itemChangeApplyDto = JSON.parseObject(itemChangeApplyEo.getContent(),ItemChangeApplyDto.class);
		itemVersionDto.setItemChangeApplyDto(itemChangeApplyDto);

		// Audit details are attached whatever the record's status, unlike queryByPage.
		queryAuditDetail(itemVersionDto);
		return itemVersionDto;
	}

	@Override
	public PageInfo<ItemChangeApplyRespDto> queryByPage(ItemChangeApplyReqDto dto, Integer pageNum, Integer pageSize) {
		// The filter eo is copied from the request, then the create and update time bounds are
		// applied to it.
		ItemChangeApplyEo itemChangeApplyEo = ItemChangeApplyEo.newInstance(dto.getExtFields());
		DtoHelper.dto2Eo(dto,itemChangeApplyEo);
		QueryParamUtils.fillQueryCreateStartTime(dto.getCreateBeginTime(),itemChangeApplyEo);
		QueryParamUtils.fillQueryCreateEndTime(dto.getCreateEndTime(),itemChangeApplyEo);
		QueryParamUtils.fillQueryUpdateStartTime(dto.getUpdateBeginTime(),itemChangeApplyEo);
		QueryParamUtils.fillQueryUpdateEndTime(dto.getUpdateEndTime(),itemChangeApplyEo);
		// The not-equal status filter is used only when no exact status is given, and it is added
		// to any filters the eo already holds.
		if (dto.getStatus() == null && dto.getNeStatus() != null) {
			List<SqlFilter> sqlFilterList = itemChangeApplyEo.getSqlFilters();
			if (sqlFilterList == null) {
				sqlFilterList = new ArrayList<>();
			}
			sqlFilterList.add(SqlFilter.ne("status", dto.getNeStatus()));
			itemChangeApplyEo.setSqlFilters(sqlFilterList);
		}
		PageInfo<ItemChangeApplyEo> pageInfo = itemChangeApplyDas.selectPage(itemChangeApplyEo,pageNum,pageSize);
		PageInfo<ItemChangeApplyRespDto> itemChangeApplyRespDtoPageInfo = new PageInfo();
		// Paging totals are copied, but the list and page-number navigation are not. The list is
		// rebuilt from converted DTOs below.
		CubeBeanUtils.copyProperties(itemChangeApplyRespDtoPageInfo,pageInfo,new String[]{"list","navigatepageNums"});
		List<ItemChangeApplyRespDto> itemChangeApplyRespDtos = new ArrayList<>();
		DtoHelper.eoList2DtoList(pageInfo.getList(),itemChangeApplyRespDtos,ItemChangeApplyRespDto.class);
		for (ItemChangeApplyRespDto itemChangeApplyRespDto : itemChangeApplyRespDtos ) {
			// Each DTO is matched to its eo by id to parse that record's content. For a page of n
			// rows this costs up to n×n comparisons.
			for (ItemChangeApplyEo itemChange : pageInfo.getList()) {
				if (itemChangeApplyRespDto.getId().equals(itemChange.getId())) {
					itemChangeApplyRespDto.setItemChangeApplyDto(JSON.parseObject(itemChange.getContent(),ItemChangeApplyDto.class));
					break;
				}
			}
		}
		List<Long> snapshotIdList = new ArrayList<>();
		for (ItemChangeApplyRespDto itemChangeApplyRespDto : itemChangeApplyRespDtos ) {
			// Records still in draft or auditing are skipped here, so audit fields stay unset for
			// them.
			if(!ItemChangeApplyStatus.AUDITING.getStatus().equals(itemChangeApplyRespDto.getStatus()) && !ItemChangeApplyStatus.DRAFT.getStatus().equals(itemChangeApplyRespDto.getStatus())){
				queryAuditDetail(itemChangeApplyRespDto);
			}
			snapshotIdList.add(itemChangeApplyRespDto.getSnapshotId());
		}
		itemChangeApplyRespDtoPageInfo.setList(itemChangeApplyRespDtos);
		return itemChangeApplyRespDtoPageInfo;
	}

	//查询审核结果
	private void queryAuditDetail(ItemChangeApplyRespDto itemChangeApplyRespDto){
		// Audit rows are matched by version id equal to the application id, plus instance and
		// tenant. Only the first row of a one-row page is used; when none matches, the DTO's audit
		// fields are left untouched.
		ItemAuditEo itemAuditEo = new ItemAuditEo();
		itemAuditEo.setVersionId(itemChangeApplyRespDto.getId());
		itemAuditEo.setInstanceId(itemChangeApplyRespDto.getInstanceId());
		itemAuditEo.setTenantId(itemChangeApplyRespDto.getTenantId());
		PageInfo<ItemAuditEo> last = itemAuditDas.selectPage(itemAuditEo,1,1);
		if (null != last && !CollectionUtils.isEmpty(last.getList())) {
			itemAuditEo = last.getList().get(0);
			itemChangeApplyRespDto.setResult(itemAuditEo.getResult());
			itemChangeApplyRespDto.setAuditDesc(itemAuditEo.getAuditDesc());
			itemChangeApplyRespDto.setAuditPerson(itemAuditEo.getAuditPerson());
			// The audit time comes from the audit row's create time.
			itemChangeApplyRespDto.setAuditTime(itemAuditEo.getCreateTime());
			itemChangeApplyRespDto.setAuditPersonName(itemAuditEo.getAuditPersonName());
		}
	}

}
