/*
 * Routes document requests to IDocService, making exactly one service call per API method and
 * answering each with RestResponse.VOID. The class is registered as bean "docApi".
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IDocApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocUpdateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IDocService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Title: 文档API服务实现<br>
 * Description: 文档的新增/修改/上下架/删除<br>
 */
@Service("docApi")
public class DocApiImpl implements IDocApi {

    @Resource
    private IDocService iDocService;

    @Override
    public RestResponse<Void> add(DocCreateReqDto docCreateReqDto) {
        // Any result of the service call is dropped, so callers receive no identifier for the new
        // document.
        this.iDocService.addDoc(docCreateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modify(DocUpdateReqDto docUpdateReqDto) {
        this.iDocService.modifyDoc(docUpdateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> shelf(ShelfStatusReqDto statusReqDto) {
        // The request type is the same ShelfStatusReqDto from the data API package that ApiImpl
        // uses for onShelf.
        this.iDocService.shelfDoc(statusReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> remove(DocRemoveReqDto docRemoveReqDto) {
        // This calls the service's remove rather than a removeDoc method.
        this.iDocService.remove(docRemoveReqDto);
        return RestResponse.VOID;
    }

}
