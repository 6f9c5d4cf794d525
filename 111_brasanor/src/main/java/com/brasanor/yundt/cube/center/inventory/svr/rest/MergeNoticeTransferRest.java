/*
 * Offers two endpoints for merging transfer notices, both forwarding to an injected
 * IMergeNoticeTransferApi. One lists the entries waiting to be merged, and the other runs the
 * merge for the mergeNo taken from the path.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IMergeNoticeTransferApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.MergeNoticeTransferDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/mergeNoticeTransfer")
public class MergeNoticeTransferRest implements IMergeNoticeTransferApi {

    @Autowired
    IMergeNoticeTransferApi mergeNoticeTransferApi;

    @Override
    public RestResponse<List<MergeNoticeTransferDto>> queryWaitMergeList() {
        return mergeNoticeTransferApi.queryWaitMergeList();
    }

    @Override
    public RestResponse<Void> doMerge(@PathVariable("mergeNo") String mergeNo) {
        return mergeNoticeTransferApi.doMerge(mergeNo);
    }
}
