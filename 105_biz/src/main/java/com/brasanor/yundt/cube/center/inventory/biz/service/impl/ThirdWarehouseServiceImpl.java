/*
 * Maintains third-party warehouse records: it adds them, modifies them, logically removes them,
 * fetches one by id and runs a paged search. Add and modify first pass the request through
 * condition, which requires a non-null request with a non-empty warehouse code and name. They then
 * copy the DTO into a fresh entity with DtoHelper before calling the DAS. The paged search builds
 * a query wrapper over the mapper, then rebuilds the page as response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.IThirdWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.ThirdWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ThirdWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ThirdWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ThirdWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ThirdWarehouseServiceImpl implements IThirdWarehouseService {

	@Resource
	private ThirdWarehouseDas thirdWarehouseDas;
	@Resource
	private ThirdWarehouseMapper thirdWarehouseMapper;

	@Override
	public Long addThirdWarehouse(ThirdWarehouseReqDto addReqDto) {

		// Validation runs before the copy, so a null request fails with the assertion message
		// instead of failing inside dto2Eo.
		condition(addReqDto);
		ThirdWarehouseEo thirdWarehouseEo = new ThirdWarehouseEo();
		DtoHelper.dto2Eo(addReqDto, thirdWarehouseEo);
		thirdWarehouseDas.insert(thirdWarehouseEo);
		// The id is read from the entity after insert, so the caller receives whatever key insert
		// has set on that entity.
		return thirdWarehouseEo.getId();
	}

	@Override
	public void modifyThirdWarehouse(ThirdWarehouseReqDto modifyReqDto) {
		condition(modifyReqDto);
		// The id check comes after condition, so a request missing both code and id reports the
		// missing code first.
		AssertUtil.isTrue(!Objects.isNull(modifyReqDto.getId()), "id不能为空！");
		ThirdWarehouseEo thirdWarehouseEo = new ThirdWarehouseEo();
		DtoHelper.dto2Eo(modifyReqDto, thirdWarehouseEo);
		thirdWarehouseDas.updateSelective(thirdWarehouseEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeThirdWarehouse(List<String> ids) {
		// A null or empty list is rejected. Each entry is parsed with Long.valueOf, so a
		// non-numeric entry throws. For ["5","x"], record 5 is deleted, then the parse of "x"
		// throws, and rollbackFor Exception undoes the deletion of 5.
		AssertUtil.isTrue(!CollectionUtil.isEmpty(ids), "id不能为空！");
		for (String id:ids){
			thirdWarehouseDas.logicDeleteById(Long.valueOf(id));

		}

	}

	@Override
	public ThirdWarehouseRespDto queryById(Long id) {
		AssertUtil.isTrue(!Objects.isNull(id), "id不能为空！");
		ThirdWarehouseEo thirdWarehouseEo = thirdWarehouseDas.selectByPrimaryKey(id);
		ThirdWarehouseRespDto thirdWarehouseRespDto = new ThirdWarehouseRespDto();
		DtoHelper.eo2Dto(thirdWarehouseEo, thirdWarehouseRespDto);
		return thirdWarehouseRespDto;
	}

	@Override
	public PageInfo<ThirdWarehouseRespDto> queryByPage(ThirdWarehouseReqDto reqDto, Integer pageNum, Integer pageSize) {

		ExtQueryChainWrapper<ThirdWarehouseEo> filter = new ExtQueryChainWrapper<>(thirdWarehouseMapper, true);
		// Results are ordered newest update first. Each filter below is added only when its value
		// is non-empty, and the added LIKE conditions all apply to the query.
		filter.orderByDesc("update_time");
		if (StringUtil.isNotEmpty(reqDto.getWarehouseName())) {
			filter.like("warehouse_name",reqDto.getWarehouseName());
		}
		if (StringUtil.isNotEmpty(reqDto.getWarehouseCode())) {
			filter.like("warehouse_code",reqDto.getWarehouseCode());
		}
		if (StringUtil.isNotEmpty(reqDto.getVerifySign())) {
			filter.like("verify_sign",reqDto.getVerifySign());
		}

		// pageNum and pageSize are passed through unchecked.
		PageInfo<ThirdWarehouseEo> eoPageInfo = filter.page(pageNum, pageSize);

		PageInfo<ThirdWarehouseRespDto> dtoPageInfo = new PageInfo<>();
		// Page metadata is copied, but list and navigatepageNums are excluded. The list is rebuilt
		// below because its element type changes from entity to response DTO.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<ThirdWarehouseRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ThirdWarehouseRespDto.class);
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	/**
	 * Shared precondition for add and modify: the request must be non-null, and both the warehouse
	 * code and name must be non-empty strings.
	 */
	public void condition(ThirdWarehouseReqDto reqDto) {
		AssertUtil.isTrue(!Objects.isNull(reqDto), "入参不能为空！");
		AssertUtil.isTrue(!StringUtil.isEmpty(reqDto.getWarehouseCode()), "仓库编码不能为空！");
		AssertUtil.isTrue(!StringUtil.isEmpty(reqDto.getWarehouseName()), "仓库名称不能为空！");

	}
}
