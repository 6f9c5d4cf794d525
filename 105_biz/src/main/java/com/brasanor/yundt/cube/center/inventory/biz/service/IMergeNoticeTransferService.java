/*
 * Contract for merging notices into transfers: fetch the list waiting to merge, then merge one
 * record at a time.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dao.eo.MergeNoticeTransferEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.MergeNoticeTransferDto;

import java.util.List;

public interface IMergeNoticeTransferService {

    List<MergeNoticeTransferDto> queryWaitMergeList();


    /**
     * Takes the entity MergeNoticeTransferEo, not the DTO type that queryWaitMergeList returns.
     */
    void doMerge(MergeNoticeTransferEo mergeNoticeTransfer);
}
