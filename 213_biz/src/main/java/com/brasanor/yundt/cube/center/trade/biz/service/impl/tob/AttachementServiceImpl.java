/*
 * Stores, updates, deletes and looks up attachment records through the injected AttachementDas,
 * which is the class's only state. Write methods pass the AttachementEo straight to the DAS. Read
 * methods first build a query Eo, either from an id, a SqlFilterBuilder filter or a request DTO,
 * and then convert the results back into AttachementReqDto with EoUtil. Removal is a logical
 * delete for each id, all inside one transaction.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IAttachementService;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.AttachementDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 附件信息 服务实现类
 *
 */
@Service
public class AttachementServiceImpl implements IAttachementService {

	@Resource
	private AttachementDas attachementDas;

	@Override
	public Long addAttachement(AttachementEo attachementEo) {
		attachementDas.insert(attachementEo);
		// Returns whatever id the passed object holds after the insert, so the caller gets a
		// generated key only if the insert writes it back onto the same object.
		return attachementEo.getId();
	}

	@Override
	public void modifyAttachement(AttachementEo attachementEo) {
		// Clearing createTime keeps the caller's value for that column out of the selective update
		// that follows.
		EoUtil.setNullVal(attachementEo, "createTime");
		attachementDas.updateSelective(attachementEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeAttachement(String ids) {
		// Ids arrive as one comma-separated string: "3,7" deletes 3 and then 7. A blank or
		// non-numeric piece, such as "" or " 7", makes Long.valueOf throw, and rollbackFor =
		// Exception rolls back the deletes already done in this call.
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			attachementDas.logicDeleteById(Long.valueOf(id));
		}
	}

	@Override
	public AttachementReqDto queryById(Long id) {
		AttachementEo attachementEo = attachementDas.selectByPrimaryKey(id);
		return EoUtil.eoToDto(attachementEo, AttachementReqDto.class);
	}

	@Override
	public List<AttachementReqDto> queryByIds(List<Long> attachementId) {
		// The filter becomes an id IN (...) condition over the given list.
		AttachementEo query = SqlFilterBuilder.create(AttachementEo.class).in("id", attachementId).eo();
		List<AttachementEo> attachements = attachementDas.select(query);
		return EoUtil.eoListToDtoList(attachements, AttachementReqDto.class);
	}

	@Override
	public PageInfo<AttachementReqDto> queryByPage(AttachementReqDto attachementReqDto, Integer pageNum, Integer pageSize) {
		// The DTO's fields are copied into an Eo that serves as the query example for the page.
		AttachementEo queryEo = EoUtil.dtoToEo(attachementReqDto, AttachementEo.class);
		PageInfo<AttachementEo> eoPageInfo = attachementDas.selectPage(queryEo, pageNum, pageSize);
		return EoUtil.eoPageToDtoPage(eoPageInfo, AttachementReqDto.class);
	}

	@Override
	public List<AttachementReqDto> queryByNoAndType(String bizNo, String bizType) {
		// Both conditions must match: the same bizNo and the same bizType.
		AttachementEo query = SqlFilterBuilder.create(AttachementEo.class).eq("bizNo", bizNo).eq("bizType", bizType).eo();
		return EoUtil.eoListToDtoList(attachementDas.select(query), AttachementReqDto.class);
	}

}
