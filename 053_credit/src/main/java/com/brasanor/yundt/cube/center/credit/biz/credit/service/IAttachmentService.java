/*
 * Contract for storing, and later replacing, the attachments of a business record, keyed by the
 * record's id and the RelateTypeEnum kind it belongs to.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.AttachmentReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.RelateTypeEnum;
import java.util.List;

/**
 * AttachmentService 服务
 */
public interface IAttachmentService {

    void saveAttachment(Long bizNo, RelateTypeEnum attachmentType,List<AttachmentReqDto> attachmentReqs);

    void updateAttachment(Long bizNo, RelateTypeEnum attachmentType,List<AttachmentReqDto> attachmentReqs);
}
