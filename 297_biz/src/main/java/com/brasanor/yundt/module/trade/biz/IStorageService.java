/*
 * Declares a storage strategy that type() identifies by a String. It offers query and operate
 * calls that return untyped RestResponse objects, plus a default return operation.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.dto.request.StorageQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.StorageReqDto;

public interface IStorageService {

    /**
     * 负责类型选择
     */
    String type();

    /**
     * 库存查询
     * @param queryReq
     */
    RestResponse queryItemStorage(StorageQueryReqDto queryReq);

    /**
     * 库存操作
     * @param storageReq
     */
    RestResponse operatingItemStorage(StorageReqDto storageReq);


    /**
     * Implementations that do not override this default get back a newly constructed RestResponse,
     * and reqDto is never read.
     */
    default public RestResponse returnItemStorage(StorageReqDto reqDto){
        RestResponse restResponse = new RestResponse();
        //TODO 走默认 没有特殊类型的服务的时候，进行补偿
        return restResponse;
    }
}
