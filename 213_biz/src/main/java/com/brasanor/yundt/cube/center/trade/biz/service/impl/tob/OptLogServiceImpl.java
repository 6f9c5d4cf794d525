/*
 * Stores and queries business operation log entries through OptLogDas, converting results to
 * OptLogReqDto with EoUtil, in the same pattern as the attachment service. saveOptLog also builds
 * a new entry from its arguments, the current time and the user name reported by the injected
 * IContext, and then inserts it. queryByNoAndType returns the entries for one business number and
 * type, sorted by creation time with the newest first.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.OptLogDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务操作日志 服务实现类
 *
 */
@Service
public class OptLogServiceImpl implements IOptLogService {

    @Resource
    private OptLogDas optLogDas;
    
    @Resource
    private IContext context;

    @Override
    public Long addBoOptLog(OptLogEo optLogEo) {
        optLogDas.insert(optLogEo);
        // The id is read back from the object that was just inserted, as in saveOptLog.
        return optLogEo.getId();
    }

    @Override
    public void modifyBoOptLog(OptLogEo optLogEo) {
        // Nulling createTime keeps the caller's value for that column out of the selective update.
        EoUtil.setNullVal(optLogEo, "createTime");
        optLogDas.updateSelective(optLogEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBoOptLog(String ids) {
        // "4,9" logically deletes 4 and then 9. A blank or non-numeric piece throws
        // NumberFormatException, and the transaction then rolls back the earlier deletes of this
        // call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            optLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public OptLogReqDto queryById(Long id) {
        OptLogEo boOptLogEo = optLogDas.selectByPrimaryKey(id);
        return EoUtil.eoToDto(boOptLogEo,OptLogReqDto.class);
    }

    @Override
    public List<OptLogReqDto> queryByIds(List<Long> optLogId) {
        OptLogEo query = SqlFilterBuilder.create(OptLogEo.class).in("id", optLogId).eo();
        List<OptLogEo> boOptLogs = optLogDas.select(query);
        return EoUtil.eoListToDtoList(boOptLogs,OptLogReqDto.class);
    }

    @Override
    public PageInfo<OptLogReqDto> queryByPage(OptLogReqDto boOptLogPageReqDto, Integer pageNum, Integer pageSize) {
        OptLogEo queryEo = EoUtil.dtoToEo(boOptLogPageReqDto, OptLogEo.class);
        PageInfo<OptLogEo> eoPageInfo = optLogDas.selectPage(queryEo, pageNum, pageSize);
        return EoUtil.eoPageToDtoPage(eoPageInfo, OptLogReqDto.class);
    }

    @Override
    public List<OptLogReqDto> queryByNoAndType(String bizNo, String bizType) {
    	OptLogEo query = SqlFilterBuilder.create(OptLogEo.class).eq("bizNo", bizNo).eq("bizType", bizType).eo();
    	// The descending sort on createTime puts the latest operation first in the returned list.
    	query.setOrderByDesc("createTime");
        return EoUtil.eoListToDtoList(optLogDas.select(query), OptLogReqDto.class);
    }

	@Override
	public Long saveOptLog(String bizType, String bizNo,
			String optType, String description) {
		OptLogEo optLogEo  = OptLogEo.newInstance();
		optLogEo.setBizType(bizType);
		optLogEo.setBizNo(bizNo);
		optLogEo.setOptType(optType);
		// optTime is the server clock at the moment of saving, not a time supplied by the caller.
		optLogEo.setOptTime(new Date());
		// The operator is whatever user the injected context reports for the current call.
		optLogEo.setOptPerson(context.userName());
		optLogEo.setDescription(description);
		optLogDas.insert(optLogEo);
		return optLogEo.getId();
	}
    
}
