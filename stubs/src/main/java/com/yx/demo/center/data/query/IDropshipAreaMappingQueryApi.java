// Stand-in for the outside class IDropshipAreaMappingQueryApi: maps drop-ship address areas to shop areas.
package com.yx.demo.center.data.query;

import com.brasanor.rest.RestResponse;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;

import java.util.List;

public interface IDropshipAreaMappingQueryApi {
    RestResponse<List<DropshipAreaMappingNodeRespDto>> children(String parentCode, Integer level);

    RestResponse<DropshipAreaMappingValidateRespDto> validate(DropshipAreaMappingValidateReqDto reqDto);

    RestResponse<DropshipAreaMappingValidateRespDto> resolve(DropshipAreaMappingResolveReqDto reqDto);
}
