/*
 * Stores and reads file attachments keyed by a business id and business type through
 * AttachmentDas, and also offers single-record add, modify, logical delete, lookup by id and paged
 * query. addPolicyAttachment treats the list it is given as the full set for that key: it deletes
 * the rows matching the key, then batch inserts new rows, and getPolicyAttachment reads back only
 * their paths. Paged queries turn an entity PageInfo into a DTO PageInfo by copying the paging
 * fields and converting the list on its own.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentMinimumDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.AttachmentRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IAttachmentService;
import com.brasanor.yundt.cube.center.rebate.dao.das.AttachmentDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.AttachmentEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AttachmentServiceImpl implements IAttachmentService {

    @Resource
    private AttachmentDas attachmentDas;

    @Override
    public void addPolicyAttachment(List<AttachmentMinimumDto> attachmentList, Long businessId, String businessType, String name) {

        // The delete runs first so the call replaces the attachments for this businessId and
        // businessType instead of adding to them; an empty attachmentList clears them and then
        // hands insertBatch an empty list.
        AttachmentEo deleteAttachmentEo = new AttachmentEo();
        deleteAttachmentEo.setBusinessId(businessId);
        deleteAttachmentEo.setBusinessType(businessType);
        attachmentDas.delete(deleteAttachmentEo);

        List<AttachmentEo> attachmentEoList = new ArrayList<>();
        for (AttachmentMinimumDto attachment : attachmentList) {

            String path = attachment.getPath();
            AttachmentEo attachmentEo = new AttachmentEo();
            attachmentEo.setBusinessId(businessId);
            attachmentEo.setBusinessType(businessType);
            // Every row in the batch gets the same name argument, so only path and file type
            // differ between rows.
            attachmentEo.setName(name);
            attachmentEo.setPath(path);
            attachmentEo.setDr(0);

            // 生成文件类型
            String fileType = path.substring(path.lastIndexOf(".")).replace(".", "").toUpperCase();
            // The file type is the text after the last dot, upper-cased: "docs/report.pdf" gives
            // ".pdf", then "pdf", then "PDF". A path with no dot makes lastIndexOf return -1, and
            // substring then throws StringIndexOutOfBoundsException; a null path throws
            // NullPointerException one line earlier.
            attachmentEo.setFileType(fileType);
            attachmentEoList.add(attachmentEo);
        }

        // 批量插入
        attachmentDas.insertBatch(attachmentEoList);
    }

    @Override
    public List<AttachmentMinimumDto> getPolicyAttachment(Long businessId, String businessType) {

        // The same list is returned on both branches, so a business key with no attachments yields
        // an empty list, never null.
        List<AttachmentMinimumDto> AttachmentMinimumDtoList = new ArrayList<>();
        AttachmentEo attachmentEo = new AttachmentEo();
        attachmentEo.setBusinessId(businessId);
        attachmentEo.setBusinessType(businessType);
        // Rows are matched on businessId and businessType, and only each row's path is copied into
        // the result.
        List<AttachmentEo> resultList = attachmentDas.select(attachmentEo);

        // 根据id获取附件列表
        if (null != resultList && !resultList.isEmpty()) {

            for (AttachmentEo eo : resultList) {

                AttachmentMinimumDto minimumDto = new AttachmentMinimumDto();
                minimumDto.setPath(eo.getPath());
                AttachmentMinimumDtoList.add(minimumDto);
            }

            return AttachmentMinimumDtoList;
        } else {
            return AttachmentMinimumDtoList;
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addAttachment(AttachmentAddReqDto reqDto) {
        AttachmentEo attachmentEo = new AttachmentEo();
        DtoHelper.dto2Eo(reqDto, attachmentEo);
        attachmentDas.insert(attachmentEo);
        // The returned id is read back from the entity after insert, so it is whatever value
        // insert leaves in that field.
        return attachmentEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAttachment(AttachmentModifyReqDto reqDto) {
        AttachmentEo attachementEo = new AttachmentEo();
        DtoHelper.dto2Eo(reqDto, attachementEo);
        attachmentDas.updateSelective(attachementEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAttachment(String ids) {
        // ids is comma-separated and each piece is trimmed, so "3, 7,12" removes 3, 7 and 12.
        // Java's split drops trailing empty pieces, so "3,7," is fine, but "3,,7" passes "" to
        // Long.valueOf, which throws NumberFormatException and rolls back the earlier deletes
        // under rollbackFor = Exception.class.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            attachmentDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public AttachmentRespDto queryAttachmentById(Long id) {
        AttachmentEo attachementEo = attachmentDas.selectByPrimaryKey(id);
        if (attachementEo == null) {
            // A missing id gives null rather than an exception.
            return null;
        }
        AttachmentRespDto attachmentRespDto = new AttachmentRespDto();
        DtoHelper.eo2Dto(attachementEo, attachmentRespDto);
        return attachmentRespDto;
    }

    @Override
    public PageInfo<AttachmentRespDto> queryAttachmentByPage(AttachmentQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        AttachmentEo attachementEo = new AttachmentEo();
        DtoHelper.dto2Eo(reqDto, attachementEo);
        PageInfo<AttachmentEo> eoPageInfo = attachmentDas.selectPage(attachementEo, pageNum, pageSize);

        PageInfo<AttachmentRespDto> dtoPageInfo = new PageInfo();
        // Paging fields such as totals and page numbers are copied, but "list" and
        // "navigatepageNums" are skipped. The list is then filled with converted DTOs, and
        // navigatepageNums keeps whatever the new PageInfo holds.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AttachmentRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AttachmentRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
