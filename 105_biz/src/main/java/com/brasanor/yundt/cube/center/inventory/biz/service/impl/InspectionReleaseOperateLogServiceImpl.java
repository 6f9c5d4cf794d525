/*
 * Writes and reads operation log records for inspection release. The generic add, modify and query
 * methods convert between request DTOs, entities and response DTOs through DtoHelper.
 * addOperateLog instead builds a log entry for an imported quality inspection report, taking the
 * creator from the request or, when blank, from the current context user. Removal logically
 * deletes each id of a comma-separated list inside one transaction, and the paged query rebuilds a
 * PageInfo of response DTOs from the entity page.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.QualityInspectionReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseOperateLogService;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseOperateLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseOperateLogEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 待检放行操作日志服务实现
 * </p>
 */
@Service
public class InspectionReleaseOperateLogServiceImpl implements IInspectionReleaseOperateLogService {
    @Resource
    private InspectionReleaseOperateLogDas inspectionReleaseOperateLogDas;

    /**
     * Supplies the current user name when a report import names no creator.
     */
    @Resource
    private IContext iContext;
    /**
     * 新增
     *
     * @param addReqDto 参数信息
     * @return 添加结果信息
     */
    @Override
    public Long addInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto addReqDto) {
        // The returned id is read from the entity after the insert, so it is whatever the insert
        // set on it.
        InspectionReleaseOperateLogEo inspectionReleaseOperateLogEo = new InspectionReleaseOperateLogEo();
        DtoHelper.dto2Eo(addReqDto, inspectionReleaseOperateLogEo);

        inspectionReleaseOperateLogDas.insert(inspectionReleaseOperateLogEo);

        return inspectionReleaseOperateLogEo.getId();
    }

    @Override
    public void addOperateLog(QualityInspectionReqDto addReqDto){
        InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
        // The description is this prefix followed by the report result, so a result of PASS gives
        // 更新报告结果:PASS, and a null result appends the text null.
        String logDesc = "更新报告结果:";
        logEo.setSkuCode(addReqDto.getLongCode());
        logEo.setBatch(addReqDto.getBatch());
        // A null, empty or whitespace-only creator falls back to the context user.
        if(StringUtils.isNotBlank(addReqDto.getCreatePerson())){
            logEo.setCreatePerson(addReqDto.getCreatePerson());
        }else{
            logEo.setCreatePerson(iContext.userName());
        }
        // The operate code is fixed for every entry written by this method.
        logEo.setOperate("import_quality_inspection_report");
        logEo.setDescription(logDesc + addReqDto.getReportResult());
        inspectionReleaseOperateLogDas.insert(logEo);
    }

    /**
     * 修改
     *
     * @param modifyReqDto 参数信息
     */
    @Override
    public void modifyInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto modifyReqDto) {
        // Only the fields copied from the DTO go into the entity handed to updateSelective.
        InspectionReleaseOperateLogEo inspectionReleaseOperateLogEo = new InspectionReleaseOperateLogEo();
        DtoHelper.dto2Eo(modifyReqDto, inspectionReleaseOperateLogEo);
        inspectionReleaseOperateLogDas.updateSelective(inspectionReleaseOperateLogEo);
    }

    /**
     * 删除
     *
     * @param ids 参数保存信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInspectionReleaseOperateLog(String ids, Long instanceId) {
        // For "3,7" records 3 and then 7 are deleted; an empty part such as in "3,,7" makes
        // Long.valueOf throw, and the transaction rolls back any deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inspectionReleaseOperateLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据ID查询
     *
     * @param id 待检放行操作日志ID
     * @return ID参数Dto
     */
    @Override
    public InspectionReleaseOperateLogRespDto queryById(Long id) {
        // Entity fields are copied into a new response DTO by DtoHelper.
        InspectionReleaseOperateLogEo inspectionReleaseOperateLogEo = inspectionReleaseOperateLogDas.selectByPrimaryKey(id);
        InspectionReleaseOperateLogRespDto inspectionReleaseOperateLogRespDto = new InspectionReleaseOperateLogRespDto();
        DtoHelper.eo2Dto(inspectionReleaseOperateLogEo, inspectionReleaseOperateLogRespDto);
        return inspectionReleaseOperateLogRespDto;
    }

    /**
     * 分页查询
     *
     * @param filter   条件参数
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @return 参数列表
     */
    @Override
    public PageInfo<InspectionReleaseOperateLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO, then an entity whose fields act as the query
        // conditions.
        InspectionReleaseOperateLogReqDto inspectionReleaseOperateLogReqDto = JSON.parseObject(filter, InspectionReleaseOperateLogReqDto.class);
        InspectionReleaseOperateLogEo inspectionReleaseOperateLogEo = new InspectionReleaseOperateLogEo();
        DtoHelper.dto2Eo(inspectionReleaseOperateLogReqDto, inspectionReleaseOperateLogEo);
        PageInfo<InspectionReleaseOperateLogEo> eoPageInfo = inspectionReleaseOperateLogDas.selectPage(inspectionReleaseOperateLogEo, pageNum, pageSize);
        PageInfo<InspectionReleaseOperateLogRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except list and navigatepageNums, because the list is converted
        // to DTOs separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleaseOperateLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseOperateLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
