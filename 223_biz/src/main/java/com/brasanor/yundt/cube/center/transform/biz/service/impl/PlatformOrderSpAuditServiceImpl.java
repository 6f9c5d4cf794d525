/*
 * Creates, edits, soft-deletes and reads platform order audit records through
 * PlatformOrderSpAuditDas, converting between the request/response DTOs and the entity with
 * DtoHelper. Each method builds a fresh entity from the incoming DTO and passes it to a single DAS
 * call. Only removal runs inside a transaction. The paged query sorts by audit_time, newest first,
 * and rebuilds the page object around converted DTOs so callers never receive entities.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditPageQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpAuditRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpAuditService;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderSpAuditDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderSpAuditEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PlatformOrderSpAuditServiceImpl implements IPlatformOrderSpAuditService{
    @Resource
    private PlatformOrderSpAuditDas platformOrderSpAuditDas;

    @Override
    public Long addPlatformOrderSpAudit(PlatformOrderSpAuditReqDto addReqDto) {
        // A fresh entity is filled from the DTO, so the insert uses only the values the caller
        // supplied.
        PlatformOrderSpAuditEo platformOrderSpAuditEo = new PlatformOrderSpAuditEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderSpAuditEo);
        platformOrderSpAuditDas.insert(platformOrderSpAuditEo);

        // The id is read back from the same entity after the insert, so the result depends on
        // insert writing the generated key into that object.
        return platformOrderSpAuditEo.getId();
    }

    @Override
    public void modifyPlatformOrderSpAudit(PlatformOrderSpAuditReqDto modifyReqDto) {
        PlatformOrderSpAuditEo platformOrderSpAuditEo = new PlatformOrderSpAuditEo();
        DtoHelper.dto2Eo(modifyReqDto, platformOrderSpAuditEo);
        // The entity holds only what the DTO carried, and no lookup is made before the update, so
        // the caller must send the identifying fields along with the values to change.
        platformOrderSpAuditDas.updateSelective(platformOrderSpAuditEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrderSpAudit(String ids, Long instanceId) {
        // ids is a comma-separated string such as "3,7", which yields the rows 3 and 7. A blank or
        // spaced piece such as "3, 7" makes Long.valueOf throw NumberFormatException, and the
        // transaction then rolls back any rows already marked deleted in this call.
        String[] removeIds = ids.split(",");
        for (String removeId : removeIds) {
            // 逻辑删除
            platformOrderSpAuditDas.logicDeleteById(Long.valueOf(removeId));
        }

    }

    @Override
    public PlatformOrderSpAuditRespDto queryById(Long id) {
        // A new response DTO is returned on every call, filled from whatever selectByPrimaryKey
        // gives back.
        PlatformOrderSpAuditEo platformOrderSpAuditEo = platformOrderSpAuditDas.selectByPrimaryKey(id);
        PlatformOrderSpAuditRespDto platformOrderSpAuditRespDto = new PlatformOrderSpAuditRespDto();
        DtoHelper.eo2Dto(platformOrderSpAuditEo, platformOrderSpAuditRespDto);
        return platformOrderSpAuditRespDto;
    }

    @Override
    public PageInfo<PlatformOrderSpAuditRespDto> queryByPage(PlatformOrderSpAuditPageQueryReqDto pageQueryReqDto) {
        PlatformOrderSpAuditEo platformOrderSpAuditEo = new PlatformOrderSpAuditEo();
        DtoHelper.dto2Eo(pageQueryReqDto, platformOrderSpAuditEo);
        //排序
        platformOrderSpAuditEo.setOrderByDesc("audit_time");
        // Page number and size come from the same request DTO that supplied the filter fields.
        PageInfo<PlatformOrderSpAuditEo> eoPageInfo = platformOrderSpAuditDas.selectPage(platformOrderSpAuditEo, pageQueryReqDto.getPageNum(), pageQueryReqDto.getPageSize());

        PageInfo<PlatformOrderSpAuditRespDto> dtoPageInfo = new PageInfo<PlatformOrderSpAuditRespDto>();
        // Paging counters are copied from the entity page to the DTO page, except list and
        // navigatepageNums. The list is refilled below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<PlatformOrderSpAuditRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,PlatformOrderSpAuditRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
