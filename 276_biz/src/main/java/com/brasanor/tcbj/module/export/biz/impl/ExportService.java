package com.brasanor.tcbj.module.export.biz.impl;

import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.dao.eo.ExportRecordEo;
import com.brasanor.tcbj.module.export.dao.mapper.ExportRecordMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Records of export and import tasks: one is created in progress and later set to its end state.
 */
@Service
public class ExportService {

    @Resource
    private ExportRecordMapper exportRecordMapper;

    /** Creates the record of a task in progress and returns its id. */
    public Long init(String fileName, ExportTypeEnum type) {
        ExportRecordEo eo = new ExportRecordEo();
        eo.setFileName(fileName);
        eo.setType(type.name());
        eo.setStatus("processing");
        exportRecordMapper.insert(eo);
        return eo.getId();
    }

    public void fail(Long id, String msg) {
        end(id, "fail", null, msg);
    }

    public void success(Long id, String fileUrl, String msg) {
        end(id, "success", fileUrl, msg);
    }

    private void end(Long id, String status, String fileUrl, String msg) {
        ExportRecordEo eo = new ExportRecordEo();
        eo.setId(id);
        eo.setStatus(status);
        eo.setFileUrl(fileUrl);
        eo.setMsg(msg);
        exportRecordMapper.updateSelective(eo);
    }
}
